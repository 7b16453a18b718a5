package unnamed

import com.google.gson.annotations.SerializedName

/** A part of a B2C programme (clips of "b2c/clip-detail"). */
class ClipItem(
    @SerializedName("SERIES_ID") val id: String = "",
    @SerializedName("SERIES_PARTITION") val partition: String = "",
    @SerializedName("SERIES_DURATION") val duration: String = ""
)
