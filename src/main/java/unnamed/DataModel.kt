package unnamed

import com.google.gson.annotations.SerializedName

/** A section of a B2C content home: its type ("category" or a row), name and items. */
class DataModel<T> {
    @SerializedName("type") var type: String = ""
    @SerializedName("name") var name: String = ""
    @SerializedName("data") var data: T? = null
}
