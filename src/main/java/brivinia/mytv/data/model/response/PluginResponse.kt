/*
 * Gson maps the JSON product_plugin_id string onto pluginId here.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class PluginResponse(
    @field:SerializedName("product_plugin_id")
    val pluginId: String
)
