package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.MusicVideoModel;

/**
 * A click on a music video: plays the video's link in the player; a video without a link shows
 * that it is unavailable.
 */
public final class MusicVideoClickHandler {
    private MusicVideoClickHandler() {
    }

    public static void onItemClicked(Activity activity, MusicVideoModel item) {
        if (TextUtils.isEmpty(item.getLinkVideoUrl())) {
            DialogUtils.showMessage(activity, R.string.error_video_unavailable, false);
            return;
        }
        PlayerLauncher.playVod(activity, item.getVideoName(), item.getLinkVideoUrl(), item.getThumbnailUrl());
    }
}
