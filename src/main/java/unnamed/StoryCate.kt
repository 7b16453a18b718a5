package unnamed

import com.google.gson.annotations.SerializedName

/** A story category of the B2C story category screen (b2c/story-cate): id, name, story type and logo. */
class StoryCate(
    @SerializedName("cate_id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("logo") val logo: String = ""
)
