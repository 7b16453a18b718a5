/*
 * Gson maps the id, url, title and logo keys of a JSON object onto four string fields.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class FreeHomePageModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("logo")
    val logo: String
)
