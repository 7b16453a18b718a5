package brivinia.mytv.data.model.response

import unnamed.SerializedName

/**
 * Holds only the integer mapped from the verify_id key.
 */
data class VerifyModel(
    @SerializedName("verify_id")
    val verifyId: Int
)
