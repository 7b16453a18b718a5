package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Map;

import brivinia.mytv.data.model.response.ScheduleContentModel;
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/**
 * Plays a programme of a B2C channel's schedule (TV replay): asks the B2C backend for its link
 * (b2c/tvod-link) and opens the B2C player on the programme's time window.
 */
public class TvodB2CPlayUtils {
    private final Activity activity;

    public TvodB2CPlayUtils(Activity activity) {
        this.activity = activity;
    }

    /** Played and playing programmes can be watched; a locked one shows message. */
    public boolean canPlay(int status, String message) {
        if (status == ScheduleContentModel.STATUS_PLAYED || status == ScheduleContentModel.STATUS_PLAYING) return true;
        if (status == ScheduleContentModel.STATUS_LOCKED && activity != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    public void play(Map<String, String> params, final String title, final String channelId, final String mfCode,
                     final Date validFrom, final Date validTo) {
        if (activity == null) return;
        B2CContentPlayer.request(activity, "b2c/tvod-link", params, data -> {
            ChannelLinkData link = new Gson().fromJson(data, ChannelLinkData.class);
            long start = validFrom == null ? 0 : validFrom.getTime();
            long duration = validTo == null ? 0 : validTo.getTime() - start;
            PlayerB2CActivity.startTvod(activity, title, channelId,
                    UrlBuilder.build(link.getUrl(), link.getStreamInfo()), "", "", mfCode,
                    String.valueOf(start), String.valueOf(duration));
        });
    }
}
