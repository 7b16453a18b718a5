package brivinia.mytv.data.model.response

import unnamed.JsonName

/**
 * All properties are vars, so equality and hash change when one is edited.
 */
data class ChannelCateModel(
    @JsonName(value = "id")
    var id: String,
    @JsonName(value = "name")
    var name: String,
    @JsonName(value = "logo")
    var logo: String,
    @JsonName(value = "logo_middle")
    var logoMiddle: String,
    @JsonName(value = "logo_large")
    var logoLarge: String
)
