package brivinia.mytv.data.model.response

import unnamed.JsonName

/**
 * Unlike the other response models here, no field has a default or allows null.
 */
data class AuthenKeyModel(
    @JsonName(value = "key")
    val key: String,

    @JsonName(value = "round")
    val round: Int,
    @JsonName(value = "hashId")
    val hashId: Int
)
