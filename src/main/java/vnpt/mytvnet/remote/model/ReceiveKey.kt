/*
 * Holds a single string keyCode and is Serializable, so it can pass through Java serialization.
 */
package vnpt.mytvnet.remote.model

import java.io.Serializable

data class ReceiveKey(val keyCode: String): Serializable
