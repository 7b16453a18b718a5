/*
 * Gson fills these fields straight from JSON keys of the same names; every value, flags and sizes
 * included, arrives as a String for callers to parse.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only isShowSerial is declared nullable, yet Gson sets fields by reflection, so a missing key can
 * still leave any field null.
 */
data class FingerPrintModel(
    @SerializedName("isShow")
    val isShow: String,
    @SerializedName("showTime")
    val showTime: String,
    @SerializedName("timeOut")
    val timeOut: String,
    @SerializedName("isShowSerial")
    val isShowSerial: String?,
    @SerializedName("top720")
    val top720: String,
    @SerializedName("topNormal")
    val topNormal: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("textSize")
    val textSize: String,
    @SerializedName("ipClient")
    val ipClient: String,
)
