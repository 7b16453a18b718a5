package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A row of the FimPlus "movie package" tab: one FimPlus package (plugin 21 FimPlus, 6 FimPlus
 * VIP). Its JSON keys are those of FimPlusPackageModel, so the row is handed to the register and
 * cancel flows as it is. focusIndex/columnIndex/rowIndex are its place in the list; -1 marks a
 * package the account's product_plugin rules out (see FimPlusPackageMovieFragment.filterMovies).
 */
class Movie(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val pluginId: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("price") val price: Long = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("upgrade_description") val upgradeDescription: String = "",
    @SerializedName("free_description") val freeDescription: String = "",
    var focusIndex: Int = 0,
    var columnIndex: Int = 0,
    var rowIndex: Int = 0
)
