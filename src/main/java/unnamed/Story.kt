package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The play data of a B2C picture or text story (the "data" extra, from b2c/story-play): the
 * pictures of its pages, the audio of each page, its text and its name.
 */
class Story(
    @SerializedName("story_id") val id: String = "",
    @SerializedName("story_name") val title: String = "",
    @SerializedName("content") val content: String? = null,
    @SerializedName("page_picture") val pages: List<String> = emptyList(),
    @SerializedName("page_audio") val mediaUrls: List<String>? = null
)
