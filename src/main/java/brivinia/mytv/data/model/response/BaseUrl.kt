/*
 * Open Gson model of URL-related fields, several read from short or snake_case JSON keys such as e
 * and node_addr.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

open class BaseUrl {
    @SerializedName(value = "e")
    var encrypt: EncryptUrlModel? = null

    @SerializedName(value = "url")
    var url = ""

    @SerializedName(value = "node_addr")
    var nodeAddr = ""

    @SerializedName(value = "link_to_cdn")
    var linkToCDN = ""

    /**
     * Nullable, so an explicit JSON null stays null despite the empty default.
     */
    @SerializedName(value = "thumbnailUrl")
    var thumbnailUrl: String? = ""

    @SerializedName(value = "ad_info")
    var adUrl = ""
}
