/*
 * Gson-mapped home page entry with id, url, title and logo, declared as non-null Strings even
 * though Gson does not enforce Kotlin nullability.
 */
package vn.brivinia.mytv.model

data class FreeHomePageModel(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,

    @com.google.gson.annotations.SerializedName("url")
    val url: String,

    @com.google.gson.annotations.SerializedName("title")
    val title: String,

    @com.google.gson.annotations.SerializedName("logo")
    val logo: String,
)
