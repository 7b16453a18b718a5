package unnamed

import com.google.gson.annotations.SerializedName

/** A page of a B2C story's detail: its title, description, picture and type (s_audio, s_pict, s_text). */
class StoryPage(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val imageUrl: String = "",
    @SerializedName("type") val type: String = ""
)
