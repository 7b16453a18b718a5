package brivinia.mytv.data.model.response

import unnamed.JsonName

open class BaseUrl {
    @JsonName(value = "e")
    var encrypt: EncryptUrlModel? = null

    @JsonName(value = "url")
    var url = ""

    @JsonName(value = "node_addr")
    var nodeAddr = ""

    @JsonName(value = "link_to_cdn")
    var linkToCDN = ""

    /**
     * Of the string fields, only thumbnailUrl is nullable, though it starts empty.
     */
    @JsonName(value = "thumbnailUrl")
    var thumbnailUrl: String? = ""

    @JsonName(value = "ad_info")
    var adUrl = ""
}
