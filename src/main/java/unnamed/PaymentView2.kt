package unnamed

interface PaymentView2 : BaseView2 {
    /**
     * Called with the fetched balance; the other callbacks receive untyped Any results.
     */
    fun onBalance(data: BalanceModel)
    fun onGetTransactionSuccess(data: Any)
    fun onBuyPackageSuccess(data: Any, message:String)
}
