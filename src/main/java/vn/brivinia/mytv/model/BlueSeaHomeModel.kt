/*
 * Gson-mapped home payload that splits the JSON "category" and "favourite" arrays into two typed
 * read-only lists.
 */
package vn.brivinia.mytv.model

data class BlueSeaHomeModel(

    @com.google.gson.annotations.SerializedName("category")
    val categories: List<BlueSeaCateModel>,

    @com.google.gson.annotations.SerializedName("favourite")
    val favorites: List<BlueSeaModel>,
)
