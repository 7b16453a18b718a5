/*
 * Each static method hands its arguments to the PlayerUtils method of the same name and returns
 * its result where there is one. No state is kept, so the calls can come in any order.
 */
package unnamed;

import android.app.Activity;

import brivinia.mytv.data.model.response.EncryptUrlModel;
import vn.brivinia.mytv.model.ChannelModel;

/**
 * The channel screens' name for PlayerUtils.
 */
public final class PlaybackHelper {
    /**
     * Private, so the class is only used through its static methods.
     */
    private PlaybackHelper() {
    }

    public static boolean canGetLink(Activity activity, ChannelModel channel) {
        // True only when ChannelPlayer.canPlay allows the channel for this activity.
        return PlayerUtils.canGetLink(activity, channel);
    }

    public static void playRadio(Activity activity, ChannelModel channel, String url) {
        PlayerUtils.playRadio(activity, channel, url);
    }

    public static void playChannel(Activity activity, ChannelModel channel, String url, String thumbnailUrl, EncryptUrlModel encrypt) {
        PlayerUtils.playChannel(activity, channel, url, thumbnailUrl, encrypt);
    }

    /** The category the list was opened from does not change how the channel plays. */
    public static void playChannel(Activity activity, ChannelModel channel, String cateId, String url, String thumbnailUrl, EncryptUrlModel encrypt) {
        PlayerUtils.playChannel(activity, channel, url, thumbnailUrl, encrypt);
    }
}
