/*
 * Immutable generic wrapper pairing a payload of type T with an integer result and a message.
 */
package vnpt.mytvnet.remote.model

data class BaseResponseSocket<out T>(
    val data: T,
    val result: Int,
    val message : String
) {
    override fun toString(): String {
        return "BaseResponseSocket(data=$data, result=$result, message='$message')"
    }
}
