/*
 * Immutable value pairing a required deviceName with a phoneId.
 */
package vnpt.mytvnet.remote.model

data class PairDevice(
    val deviceName: String,
    val phoneId: String
)
