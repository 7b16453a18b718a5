package vn.brivinia.mytv.mytvb2c.utils.playutils;

import android.app.Activity;

import unnamed.ClipB2CPlayUtils;
import unnamed.ContentModel;

/** Plays the B2C music videos in the B2C player. */
public class MusicB2CPlayUtils {
    private final ClipB2CPlayUtils player;

    public MusicB2CPlayUtils(Activity activity) {
        player = new ClipB2CPlayUtils(activity);
    }

    public void play(ContentModel content) {
        player.playMusic(content);
    }
}
