/*
 * Maps remote-control JSON keys to a URL and an auto-connect flag left as String.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

data class RemoteControllerConfig(
    @SerializedName("REMOTE_URL")
    val url: String,
    @SerializedName("REMOTE_AUTO_CONNECT")
    val isAutoConnectResponse: String
)
