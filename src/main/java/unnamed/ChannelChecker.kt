package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity

/**
 * Whether the B2C account may play a channel: the channel list marks each channel playable
 * (play = 1) or not, with the server's message (the package it needs) for the latter, shown here.
 * openChannel plays a channel of the radio category ("11") in the player's radio mode.
 */
class ChannelChecker(private val context: Context) {
    fun canPlay(channel: ChannelInfo): Boolean {
        if (channel.play.toInt() == 1) return true
        val message = channel.message ?: channel.requireProductName ?: ""
        if (context is FragmentActivity) {
            SingleButtonDialog.newInstance(message).show(context.supportFragmentManager, "SingleButtonDialog")
        }
        return false
    }

    companion object {
        fun openChannel(context: Context, name: String?, logo: String?, url: String?, channelId: String?) {
            val intent = Intent(context, PlayerB2CActivity::class.java)
            intent.putExtra("PlayerB2CActivity:PlayerType", "PlayerB2CActivity:PlayerRadio")
            intent.putExtra("PlayerB2CActivity:ContentType", "PlayerB2CActivity:TypeRadio")
            intent.putExtra("PlayerB2CActivity:Title", name)
            intent.putExtra("PlayerB2CActivity:ContentId", channelId)
            intent.putExtra("PlayerB2CActivity:Url", url)
            intent.putExtra("PlayerB2CActivity:RadioLogo", logo)
            context.startActivity(intent)
        }
    }
}
