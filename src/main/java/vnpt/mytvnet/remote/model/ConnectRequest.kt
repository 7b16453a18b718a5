/*
 * Immutable request holding a required clientType plus an optional manufacturerId and clientName.
 */
package vnpt.mytvnet.remote.model

data class ConnectRequest(
    val clientType: String,
    val manufacturerId: String?,
    val clientName: String?
)
