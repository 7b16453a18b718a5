/*
 * Gson model of a clip home screen: a category list plus content rows, each row an Item holding
 * titled, identified clips.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class ClipCateHomeModel(
    @SerializedName("cate") val cateModels: List<ClipCateModel>,
    @SerializedName("content") val movies: List<Item>,
) {
    data class Item(
        @SerializedName("title") val title: String = "",
        @SerializedName("id") val id: String = "",
        @SerializedName("data") val data: List<ClipModel> = mutableListOf(),
    )
}
