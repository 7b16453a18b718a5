/*
 * Holds the numeric otp_id that Gson reads from a JSON response.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class OtpModel(
    @field:SerializedName("otp_id")
    val id: Int
)
