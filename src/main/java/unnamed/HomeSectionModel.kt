package unnamed

import com.google.gson.annotations.SerializedName

/** A section of a B2C content screen: its type ("category" or "content"), title and items. */
class HomeSectionModel<T> {
    @SerializedName("type") var type: String = ""
    @SerializedName("title") var title: String = ""
    @SerializedName("data") var data: T? = null
}
