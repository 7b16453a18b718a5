/*
 * Gson maps the category key to categories and favourite to favorites; both lists are mutable.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class BlueSeaHomeModel(
    @SerializedName(value = "category")
    val categories: MutableList<BlueSeaCateModel>,

    @SerializedName(value = "favourite")
    val favorites: MutableList<BlueSeaModel>
)
