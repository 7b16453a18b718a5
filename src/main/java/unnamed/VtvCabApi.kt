package unnamed

/** Registering the VTVcab plugin package; path as its name implies. */
object VtvCabApi {
    @JvmStatic
    fun registerVTVCab(callback: ResultCallback<*>) = ApiClient.post("plugin/vtvcab-register", emptyMap(), callback)
}
