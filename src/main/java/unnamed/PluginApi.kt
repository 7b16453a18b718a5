package unnamed

/** The plugin (extra package) categories of the old default-mode support screen; path as its name implies. */
object PluginApi {
    @JvmStatic
    fun getListMyTVPlugin(callback: ResultCallback<*>) = ApiClient.post("plugin/list", emptyMap(), callback)
}
