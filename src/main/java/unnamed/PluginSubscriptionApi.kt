package unnamed

/** Cancelling a plugin package (MyPlus plan by its code, or VTVcab); paths as their names imply. */
object PluginSubscriptionApi {
    @JvmStatic
    fun cancelPluginMyPlus(planCode: Int, callback: ResultCallback<*>) =
        ApiClient.post("plugin/myplus-cancel", mapOf("code" to planCode.toString()), callback)

    @JvmStatic
    fun cancelVtvCab(callback: ResultCallback<*>) = ApiClient.post("plugin/vtvcab-cancel", emptyMap(), callback)
}
