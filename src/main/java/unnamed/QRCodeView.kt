package unnamed

/**
 * onData receives one String, and a successful payment passes a message String.
 */
interface QRCodeView : LoadingErrorView {
    fun onData(data: String)
    fun onPaymentSuccess(message: String)
}
