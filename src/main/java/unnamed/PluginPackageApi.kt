package unnamed

/** Details (HTML description) of a plugin package by its code; path as its name implies. */
object PluginPackageApi {
    @JvmStatic
    fun getPluginPackageInfo(code: Int, callback: ResultCallback<*>) =
        ApiClient.post("plugin/package-info", mapOf("code" to code.toString()), callback)
}
