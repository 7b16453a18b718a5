// Stands in for ExoPlayer, which is not served: makes the player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer(context, null);
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultDrmSessionManager drmSessionManager) {
        return new SimpleExoPlayer(context, drmSessionManager);
    }
}
