package unnamed

/** Invitation (voucher) code of the old default-mode screens, on ApiClient's backend. */
object VoucherApi {
    @JvmStatic
    fun sendVoucher(voucher: String, callback: ResultCallback<*>) = ApiClient.post("package/voucher-v3", mapOf("voucher" to voucher), callback)
}
