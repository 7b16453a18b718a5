/*
 * Generic titled section; typeId comes from the "type_id" key, and data holds a payload of type T.
 */
package vn.brivinia.mytv.model

data class HomePageModelK<T>(
    @com.google.gson.annotations.SerializedName("type_id")
    val typeId: String,

    @com.google.gson.annotations.SerializedName("title")
    val title: String,

    @com.google.gson.annotations.SerializedName("data")
    val data: T,

    )
