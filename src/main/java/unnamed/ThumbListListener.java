package unnamed;

import vn.brivinia.mytv.mytvb2c.player.ThumbListB2CFragment;
import vn.brivinia.mytv.mytvb2c.player.VideoPlayerB2CController;

/**
 * Plays what is picked in the B2C player's thumbnail list: a time-shift stream (live TV) or a
 * position of the video; the list closes and the controller hides.
 */
public class ThumbListListener implements ThumbListB2CFragment.Interface {
    private final VideoPlayerB2CController controller;

    public ThumbListListener(VideoPlayerB2CController controller) {
        this.controller = controller;
    }

    @Override
    public void onThumbnailSelected(String url, long startTime) {
        VideoPlayerB2CController.storeLastTimeShift(controller, startTime);
        VideoPlayerB2CController.getPlayerActivity(controller).changeUrl(url);
        VideoPlayerB2CController.clearThumbList(controller);
        controller.hideController();
    }

    @Override
    public void onPositionSelected(long position) {
        VideoPlayerB2CController.getMediaPlayer(controller).seekTo(position);
        VideoPlayerB2CController.clearThumbList(controller);
        controller.hideController();
    }
}
