package unnamed

import com.google.gson.annotations.SerializedName

/** A story card of the B2C story rows and lists: its id, title and cover picture. */
class StoryContent(
    @SerializedName("story_id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("image") val image: String = ""
)
