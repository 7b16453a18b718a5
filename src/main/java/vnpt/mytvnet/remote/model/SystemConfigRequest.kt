/*
 * Holds a nullable phoneId, while activeMute and activeVolume default to true when omitted.
 */
package vnpt.mytvnet.remote.model

data class SystemConfigRequest(val activeMute: Boolean = true, val activeVolume: Boolean = true, val phoneId: String?
)
