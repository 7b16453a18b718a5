/*
 * Response with an optional type and title and untyped JSON data elements.
 */
package brivinia.mytv.data.model.response

import com.google.gson.JsonElement

data class ClipNetNew(
    val type: String?,
    val title:String?,
     val data: List<JsonElement>
)
