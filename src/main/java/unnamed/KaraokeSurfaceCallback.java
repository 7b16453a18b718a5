package unnamed;

import android.view.SurfaceHolder;

import vn.brivinia.mytv.player.karaoke.KaraokePlayerActivity;

/**
 * Hands the karaoke screen its surface once it exists, and stops the player when it goes.
 */
public class KaraokeSurfaceCallback implements SurfaceHolder.Callback {
    private final KaraokePlayerActivity activity;

    public KaraokeSurfaceCallback(KaraokePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        KaraokePlayerActivity.access$attachSurface(activity, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        KaraokePlayerActivity.access$stopPlayer(activity);
    }
}
