package unnamed;

import android.app.Activity;

import vn.brivinia.mytv.player.newplayer.PlayerActivity;

/**
 * The older film list's way into the video player with a link it has fetched (a trailer or a
 * film part); the link also serves as the CDN URL.
 */
public final class PlayerHelper {
    private PlayerHelper() {
    }

    public static void doPlayTrailer(Activity activity, String title, String movieId, String typeId, String partition,
                                     String adsTag, String url, String thumbnailUrl, String breakPoint, String favorite) {
        PlayerActivity.playMovie(activity, null, typeId, title, movieId, url, adsTag, partition, "", thumbnailUrl,
                breakPoint, favorite, url, "", "", "");
    }
}
