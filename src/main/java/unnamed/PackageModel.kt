package unnamed

import com.google.gson.annotations.SerializedName

/** An extra package's details for its register/cancel flow: code, name, price and HTML description. */
class PackageModel(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("price") val price: Long = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("registered") val registered: Int = 0
)
