package unnamed

import com.google.gson.annotations.SerializedName

/** A B2C programme detail ("b2c/clip-detail"): the programme, its parts, and isSingle 1 when it is a favourite. */
class ClipDetail(
    @SerializedName("content") val content: ContentModel? = null,
    @SerializedName("clips") val clips: List<ClipItem> = ArrayList(),
    @SerializedName("is_favorite") val isSingle: Int = 0
)
