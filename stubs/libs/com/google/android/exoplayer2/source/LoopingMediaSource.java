// Stands in for ExoPlayer, which is not served: plays the wrapped stream again and again.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource source;

    public LoopingMediaSource(MediaSource source) {
        this.source = source;
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public DefaultHttpDataSourceFactory getDataSourceFactory() {
        return source.getDataSourceFactory();
    }
}
