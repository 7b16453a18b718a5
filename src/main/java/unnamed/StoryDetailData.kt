package unnamed

import com.google.gson.annotations.SerializedName

/** A B2C story's detail (b2c/story-detail): its pages. */
class StoryDetailData(
    @SerializedName("pages") val pages: List<StoryPage> = emptyList()
)
