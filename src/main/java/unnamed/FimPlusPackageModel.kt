package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A FimPlus package handed to the FimPlus register and cancel flows (intent extra "data", JSON):
 * type 1 is the free package; code 21 or 6 names which one.
 */
class FimPlusPackageModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("price") val price: Long = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("upgrade_description") val upgradeDescription: String = "",
    @SerializedName("free_description") val freeDescription: String = ""
)
