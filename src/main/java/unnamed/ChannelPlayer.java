package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;

import vn.brivinia.mytv.model.ChannelModel;

/**
 * Plays a channel of the default-mode screens: asks the backend for its play link and opens the
 * channel player. A channel the account may not play (play flag not 1) is refused with the
 * server's message.
 */
public class ChannelPlayer {
    protected final Context context;

    public ChannelPlayer(Context context) {
        this.context = context;
    }

    public boolean canPlay(ChannelModel channel) {
        if (channel == null) return false;
        if (channel.getPlay() == 1) return true;
        if (context != null && !TextUtils.isEmpty(channel.getMessage())) {
            Toast.makeText(context, channel.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    public void play(ChannelModel channel) {
        play(channel, false);
    }

    /** Refused channels don't play. An auto play (at launch) shows no error when the link can't be had. */
    public void play(ChannelModel channel, boolean autoPlay) {
        if (!canPlay(channel)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("channel_id", channel.getChannelId());
        params.put("mf_code", channel.getMfCode());
        params.put("hd", String.valueOf(channel.getHd()));
        DialogUtils.showLoading(context);
        ApiClient.requestChannel(params, new ChannelPlayCallback(channel, context, autoPlay));
    }
}
