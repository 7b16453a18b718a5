package unnamed

interface TypedSuccessView : BaseView2 {
    /**
     * Both values may be null. errorCode is a String, not an Int result code.
     */
    fun success(message: String?, errorCode: String?)
    fun getType(): Int
}
