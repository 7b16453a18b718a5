package unnamed

interface TypedSuccessView : BaseView2 {
    /**
     * Told the server's message and the answer data (as JSON) once the request succeeded.
     */
    fun success(message: String, data: String)
    fun getType(): Int
}
