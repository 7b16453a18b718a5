package unnamed

import com.google.gson.annotations.SerializedName

/** A found story of the B2C story search (b2c/story-search): its id, title and cover picture. */
class SearchItem(
    @SerializedName("story_id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("image") val image: String = ""
)
