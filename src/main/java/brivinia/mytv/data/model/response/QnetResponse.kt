/*
 * Wraps the single token string returned in a Qnet response body.
 */
package brivinia.mytv.data.model.response

data class QnetResponse(
    val token: String
)
