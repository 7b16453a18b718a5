package unnamed

/**
 * The MyTV packages of the old default-mode screens: the list to change to and the change itself
 * (confirmed with the account password). Paths are not in the sources; each is the name its
 * method implies under "package/".
 */
object PackageApi {
    @JvmStatic
    fun getMyTVPackageList(callback: ResultCallback<*>) = ApiClient.post("package/mytv-list", emptyMap(), callback)

    @JvmStatic
    fun doUpGradePackage(password: String, productId: String, callback: ResultCallback<*>) =
        ApiClient.post("package/upgrade", mapOf("password" to password, "product_id" to productId), callback)
}
