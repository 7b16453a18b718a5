package unnamed

/** Registering a MyPlus plugin package by its code; path as its name implies. */
object MyPlusApi {
    @JvmStatic
    fun registerPluginMyPlus(code: Int, callback: ResultCallback<*>) =
        ApiClient.post("plugin/myplus-register", mapOf("code" to code.toString()), callback)
}
