// Stands in for ExoPlayer, which is not served: gets the keys for a protected stream from the
// license server before the player plays it.
package com.google.android.exoplayer2.drm;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DefaultDrmSessionManager {
    private final UUID uuid;
    private final MediaDrmCallback callback;

    public DefaultDrmSessionManager(UUID uuid, MediaDrmCallback callback) {
        this.uuid = uuid;
        this.callback = callback;
    }

    /**
     * Runs a key request for the stream (its URL is the request body) and fails when the license
     * server answers nothing.
     */
    public byte[] acquireKeys(String streamUrl) throws Exception {
        byte[] keys = callback.executeKeyRequest(uuid, new ExoMediaDrm.KeyRequest(streamUrl.getBytes(StandardCharsets.UTF_8), null));
        if (keys == null || keys.length == 0) {
            throw new IOException("No license for " + streamUrl);
        }
        return keys;
    }
}
