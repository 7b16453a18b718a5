package brivinia.mytv.data.model.response

import unnamed.JsonKey

/**
 * The otp_id is kept as a non-null Int, unlike the String ids nearby.
 */
data class OtpModel(
    @field:JsonKey("otp_id")
    val id: Int
)
