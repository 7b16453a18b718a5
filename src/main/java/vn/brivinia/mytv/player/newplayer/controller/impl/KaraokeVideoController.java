/*
 * A controller whose overlay hooks are empty: createView supplies no view, bindView ignores its
 * argument, and the player accessors neither keep nor return a player.
 */
package vn.brivinia.mytv.player.newplayer.controller.impl;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;

import unnamed.MediaPlayer2;
import unnamed.VideoControllerCallbacks;

import vn.brivinia.mytv.player.newplayer.controller.base.BaseVideoController;

public class KaraokeVideoController
        extends BaseVideoController
        implements VideoControllerCallbacks {

    public KaraokeVideoController(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return null;
    }

    @Override
    public void bindView(View v) {

    }

    /**
     * Returns null whatever was passed to setPlayer.
     */
    public MediaPlayer2 getPlayer() {
        return null;
    }

    public void setPlayer(@NonNull MediaPlayer2 player) {

    }

}
