/*
 * Holds the integer verify_id from a verification response.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class VerifyModel(
    @SerializedName("verify_id")
    val verifyId: Int
)
