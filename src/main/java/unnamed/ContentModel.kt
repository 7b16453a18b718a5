package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A B2C content item (clip, music video, kids' and entertainment programme), as the B2C content
 * lists answer it. contentSingle "1" is a single video; otherwise it has several parts.
 */
class ContentModel(
    @SerializedName("CONTENT_ID") val contentId: String = "",
    @SerializedName("TYPE_ID") val typeId: String = "",
    @SerializedName("CONTENT_NAME") val contentName: String = "",
    @SerializedName("CONTENT_DESC") val contentDesc: String = "",
    @SerializedName("CONTENT_ACTOR") val contentActor: String = "",
    @SerializedName("CONTENT_DIRECTOR") val contentDirector: String = "",
    @SerializedName("CONTENT_PUBLISH_YEAR") val contentPublicYear: String = "",
    @SerializedName("CONTENT_SINGLE") val contentSingle: String = "1",
    @SerializedName("CONTENT_HOR_POSTER") val contentHorPosterUrl: String = "",
    @SerializedName("CONTENT_VER_POSTER") val contentVerPosterUrl: String = ""
)
