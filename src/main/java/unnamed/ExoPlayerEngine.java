package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.C;

import java.util.Map;

/**
 * The B2C player's engine. With a license server it plays Widevine-protected streams, asking that
 * server (the one the play response named) for keys.
 */
public class ExoPlayerEngine extends BasePlayer {
    public ExoPlayerEngine(Context context) {
        super(context);
    }

    public ExoPlayerEngine(Context context, String licenseServer, Map<String, String> headers) {
        super(context);
        setDrmConfig(C.WIDEVINE_UUID, licenseServer, headers);
    }
}
