package unnamed

interface PaymentView : LifecycleView {
    fun getBalance()
    fun getTransaction()
    /**
     * deviceId and transType are required; the package and transaction details may be null.
     */
    fun buyPackage(deviceId: String, transType: String, packageId: String?, packagePrice: String?, transProvider: String?, transMethod: String?, packageCode: String?)
}
