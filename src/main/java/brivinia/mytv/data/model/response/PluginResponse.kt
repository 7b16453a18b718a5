package brivinia.mytv.data.model.response

import unnamed.JsonKey

/**
 * Holds only product_plugin_id, as a non-null String.
 */
data class PluginResponse(
    @field:JsonKey("product_plugin_id")
    val pluginId: String
)
