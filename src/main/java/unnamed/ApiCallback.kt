/*
 * Callback that receives a response payload with its numeric code and message.
 */
package unnamed

interface ApiCallback : BaseView2 {
    fun onResponse(data: Any?, code: Int, message: String)
}
