/*
 * Immutable value pairing an integer authenCode with a string tvId.
 */
package vnpt.mytvnet.remote.model

data class GenerateCode(
    val authenCode: Int,
    val tvId: String
)
