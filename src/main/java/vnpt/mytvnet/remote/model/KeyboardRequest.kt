/*
 * Holds a required phoneId, while keyboardType, keyword and maxLength default to null when
 * omitted.
 */
package vnpt.mytvnet.remote.model

data class KeyboardRequest(
    val phoneId: String,
    val keyboardType: String? = null,
    val keyword: String? = null,
    val maxLength: Int? = null
)
