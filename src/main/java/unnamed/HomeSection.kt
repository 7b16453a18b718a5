package unnamed

import com.google.gson.annotations.SerializedName

/** A section of a B2C home page: its type ("channel", "category", ...), title and items. */
class HomeSection<T>(
    @SerializedName("type") val type: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("value") val value: T
)
