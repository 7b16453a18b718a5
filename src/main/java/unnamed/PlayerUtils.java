package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import brivinia.mytv.data.model.response.ChannelUrlModel;
import brivinia.mytv.data.model.response.EncryptUrlModel;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.player.channel.ChannelPlayerActivity;
import vn.brivinia.mytv.player.newplayer.RadioPlayerActivity;
import vn.brivinia.mytv.player.tvod.TvodPlayerActivity;

/**
 * Play steps of the older default-mode screens: whether a channel may be played (ChannelPlayer),
 * and opening the channel or radio player on a play link the screen has fetched.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static boolean canGetLink(Activity activity, ChannelModel channel) {
        return new ChannelPlayer(activity).canPlay(channel);
    }

    /** A programme of the schedule may be watched once aired (see TvodB2CPlayUtils.canPlay). */
    public static boolean canGetLink(Activity activity, int status, String message) {
        return new TvodB2CPlayUtils(activity).canPlay(status, message);
    }

    /** Opens the TV-replay player on a programme: start (epoch ms) and duration (ms) as text. */
    public static void doPlay(Activity activity, String title, String channelId, String url, String thumbnailUrl,
                              String mfCode, String startMillis, String durationMillis) {
        long start = Long.parseLong(startMillis);
        String end = String.valueOf(start + Long.parseLong(durationMillis));
        TvodPlayerActivity.Companion.launchTVOD(activity, title, channelId, url, "", thumbnailUrl, mfCode, "",
                startMillis, end, url, "", "", "", title);
    }

    /** A radio channel plays in the radio player. */
    public static void playRadio(Activity activity, ChannelModel channel, String url) {
        RadioPlayerActivity.companion.launch(activity, channel.getChannelName(), channel.getLogo(), url, channel.getChannelId());
    }

    /** Opens the channel player on the channel and its play link (url, thumbnail, encrypted parts). */
    public static void playChannel(Activity activity, ChannelModel channel, String url, String thumbnailUrl, EncryptUrlModel encrypt) {
        Gson gson = new Gson();
        JsonObject link = new JsonObject();
        link.addProperty("url", url);
        link.addProperty("thumbnailUrl", thumbnailUrl);
        link.add("e", gson.toJsonTree(encrypt));
        link.add("channel_copyright", gson.toJsonTree(channel.getChannelCopyrights()));
        link.add("drm_info", gson.toJsonTree(channel.getDrmModel()));
        link.add("drm_today_info", new JsonObject());
        brivinia.mytv.data.model.response.ChannelModel current =
                gson.fromJson(gson.toJson(channel), brivinia.mytv.data.model.response.ChannelModel.class);
        ChannelPlayerActivity.Companion.launch(activity, current, gson.fromJson(link, ChannelUrlModel.class));
    }
}
