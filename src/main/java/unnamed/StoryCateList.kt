package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The B2C story category screen's data (b2c/story-cate): the categories of a story type and its
 * sections, each a titled row of stories.
 */
class StoryCateList(
    @SerializedName("categories") val categories: List<StoryCate> = emptyList(),
    @SerializedName("sections") val sections: List<Section> = emptyList()
) {
    class Section(
        @SerializedName("title") val title: String = "",
        @SerializedName("items") val items: List<StoryContent> = emptyList()
    )
}
