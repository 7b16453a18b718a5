package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.HashMap;

import brivinia.mytv.data.model.response.DrmModel;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/**
 * Plays a B2C channel: asks the B2C backend for its link (b2c/channel-link) and opens the B2C
 * player on it, with the DRM license server and custom data for a protected channel. A channel
 * the account may not play (play flag not 1) is refused with the server's message.
 */
public class LiveTVB2CPlayUtils {
    private final Activity activity;

    public LiveTVB2CPlayUtils(Activity activity) {
        this.activity = activity;
    }

    public static LiveTVB2CPlayUtils create(Fragment fragment) {
        return new LiveTVB2CPlayUtils(fragment.getActivity());
    }

    public boolean canPlay(ChannelModel channel) {
        if (channel == null) return false;
        if (channel.getPlay() == 1) return true;
        if (activity != null && !TextUtils.isEmpty(channel.getMessage())) {
            Toast.makeText(activity, channel.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    public void play(ChannelInfo channel) {
        playChannel(channel);
    }

    public void playChannel(ChannelInfo channel) {
        playChannel(channel, false);
    }

    /** An automatic play (the home screen's) shows no error when the link can't be had. */
    public void playChannel(final ChannelInfo channel, boolean autoPlay) {
        if (activity == null || !canPlay(channel)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("channel_id", channel.getChannelId());
        params.put("mf_code", channel.getMfCode());
        params.put("hd", String.valueOf(channel.getHd()));
        B2CContentPlayer.request(activity, "b2c/channel-link", params,
                data -> start(channel, new Gson().fromJson(data, ChannelLinkData.class)), !autoPlay);
    }

    private void start(ChannelInfo channel, ChannelLinkData link) {
        // The channel played is the last channel, as the player's list pick makes it.
        ChannelFavoriteStore.INSTANCE.setCurrentChannel(channel);
        DrmModel drm = link.getDrmInfo();
        PlayerB2CActivity.startLiveTv(activity,
                channel.getChannelName(),
                channel.getChannelId(),
                UrlBuilder.build(link.getUrl(), link.getStreamInfo()),
                channel.getAdUrl() == null ? "" : channel.getAdUrl(),
                channel.getLogo(),
                String.valueOf(channel.getFavorite()),
                channel.getMfCode(),
                channel.getTstv(),
                channel.getCateId(),
                String.valueOf(channel.getHd()),
                drm == null ? "" : drm.getLicenseServer(),
                drm == null ? "" : drm.getCustomData());
    }
}
