package unnamed

interface PaymentView : LifecycleView {
    fun getBalance()
    fun getTransaction()
    /**
     * The first argument (the payment token) may be null; the package details are required.
     */
    fun buyPackage(productName: String?, packageDays: String, packagePrice: String, packageId: String, packageId1: String, new_product_id: String, product_type: String)
}
