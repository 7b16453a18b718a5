/*
 * Holds the playback address fields of one stream answer, mapped from JSON keys such as url,
 * node_addr, link_to_cdn and e. String fields start as empty strings, so keys absent from the JSON
 * read as "" instead of null.
 */
package vn.brivinia.mytv.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public class BaseUrl {
        @SerializedName("url")
        public String url = "";

        @SerializedName("node_addr")
        public String nodeAddr = "";

        @SerializedName("link_to_cdn")
        public String linkToCDN = "";

        @SerializedName("e")
        public EncryptUrlModel encrypt;

        /**
         * The value= form maps the same single key as the plain form used on the other fields.
         */
        @SerializedName(value = "thumbnailUrl")
        public String thumbnailUrl = "";

        @SerializedName("ad_info")
        public String adInfo = "";

        public final String getAdInfo() {
                return adInfo;
        }

        public final EncryptUrlModel getEncrypt() {
                return encrypt;
        }

        public final String getLinkToCDN() {
                return linkToCDN;
        }

        public final String getNodeAddr() {
                return nodeAddr;
        }

        public final String getThumbnailUrl() {
                return thumbnailUrl;
        }

        public final String getUrl() {
                return url;
        }

        /**
         * Each String setter calls Kotlin's checkNotNullParameter first, so passing null throws
         * before the field changes; JSON nulls written by Gson never pass through this check.
         */
        public final void setAdInfo(String adInfo) {
                Intrinsics.checkNotNullParameter(adInfo, "<set-?>");
                this.adInfo = adInfo;
        }

        /**
         * Unlike the String setters, this accepts null, and encrypt starts null when the e key is
         * missing.
         */
        public final void setEncrypt(EncryptUrlModel encrypt) {
                this.encrypt = encrypt;
        }

        public final void setLinkToCDN(String linkToCDN) {
                Intrinsics.checkNotNullParameter(linkToCDN, "<set-?>");
                this.linkToCDN = linkToCDN;
        }

        public final void setNodeAddr(String nodeAddr) {
                Intrinsics.checkNotNullParameter(nodeAddr, "<set-?>");
                this.nodeAddr = nodeAddr;
        }

        public final void setThumbnailUrl(String thumbnailUrl) {
                Intrinsics.checkNotNullParameter(thumbnailUrl, "<set-?>");
                this.thumbnailUrl = thumbnailUrl;
        }

        public final void setUrl(String url) {
                Intrinsics.checkNotNullParameter(url, "<set-?>");
                this.url = url;
        }
}
