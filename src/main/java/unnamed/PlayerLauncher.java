package unnamed;

import android.content.Context;

import vn.brivinia.mytv.player.livestream.LivestreamPlayerActivity;

/**
 * The older livestream detail screen's way into the livestream player: the stream URL also serves
 * as the CDN URL, with no ad tag, logo config or type id.
 */
public final class PlayerLauncher {
    private PlayerLauncher() {
    }

    public static void playVodIntro(Context context, String title, String url, String thumbnailUrl) {
        LivestreamPlayerActivity.Companion.playLiveVODIntro(context, title, url, "", thumbnailUrl, url, "", "");
    }

    public static void playLiveTV(Context context, String title, String url, String thumbnailUrl, String startTime,
                                  String mfCode, String contentId) {
        LivestreamPlayerActivity.Companion.playLiveLiveTV(context, title, url, "", startTime, "", thumbnailUrl, mfCode,
                contentId, url, "", "");
    }

    public static void playTvod(Context context, String title, String url, String thumbnailUrl, String startTime, String endTime) {
        LivestreamPlayerActivity.Companion.playLiveTvod(context, title, url, "", thumbnailUrl, startTime, endTime, url, "", "");
    }

    public static void playVod(Context context, String title, String url, String thumbnailUrl) {
        LivestreamPlayerActivity.Companion.playLiveVOD(context, title, url, "", thumbnailUrl, url, "", "");
    }
}
