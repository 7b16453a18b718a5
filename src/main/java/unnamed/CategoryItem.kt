package unnamed

import com.google.gson.annotations.SerializedName

/** A channel category of the B2C channel home (its id, name and logo). */
class CategoryItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("logo_middle") val logoMiddle: String = ""
)
