// Stands in for ExoPlayer, which is not served: a stream the player opens.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public interface MediaSource {
    Uri getUri();

    /** The factory whose user agent the player sends when it opens the stream. */
    DefaultHttpDataSourceFactory getDataSourceFactory();
}
