/*
 * SurfaceHolder callback that gives the activity's player the surface when it is created and takes
 * it away when it is destroyed, doing nothing while there is no player.
 */
package unnamed;

import android.view.SurfaceHolder;

import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

/**
 * Gives the B2C player's engine the surface while it exists.
 */
public class SurfaceCallback implements SurfaceHolder.Callback {
    private final PlayerB2CActivity activity;

    public SurfaceCallback(PlayerB2CActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (activity.player != null) activity.player.setDisplay(holder);
    }

    /**
     * Size or format changes need no action here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (activity.player != null) activity.player.setDisplay(null);
    }
}
