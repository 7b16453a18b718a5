/*
 * Plays DASH or HLS streams on a SimpleExoPlayer that is built lazily and rebuilt only when the
 * DRM setup changes. setDrmConfig and clearDrm set drmChanged, and the next initialize, which
 * prepare calls, releases the old player and builds one with a DRM session manager for the license
 * server. setSource only stores the source; prepare turns it into a media source by type and
 * starts playback. The surface holder and listeners live in fields so a rebuilt player gets them
 * again.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;
import java.util.UUID;

/**
 * PlayerEngine on ExoPlayer. prepare plays the set source at once; a DRM config takes effect at
 * the next prepare, with LicenseConfig.customData sent to the license server.
 */
public class BasePlayer implements PlayerEngine {
    protected final Context context;
    protected final DefaultHttpDataSourceFactory dataSourceFactory;
    protected SimpleExoPlayer player;
    private PlayerSource source;
    private UUID drmUuid;
    private String licenseServer;
    private Map<String, String> drmHeaders;
    /**
     * True when the DRM fields differ from those the current player was built with.
     */
    private boolean drmChanged;
    /**
     * Whether playback was running when onPause came, so onResume restarts only in that case.
     */
    private boolean pausedByLifecycle;
    private SurfaceHolder surfaceHolder;
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerStateChangeListener stateListener;

    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (stateListener != null) stateListener.onStateChanged(playbackState);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            notifyError(error);
        }
    };

    protected void notifyError(Exception error) {
        // STATE_ERROR goes to the state listener before the exception reaches the error listener;
        // subclasses may call this for their own failures.
        if (stateListener != null) stateListener.onStateChanged(STATE_ERROR);
        if (errorListener != null) errorListener.onError(error);
    }

    public BasePlayer(Context context) {
        this.context = context;
        // One factory serves both the media sources and the license requests.
        this.dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "MyTVNet"));
    }

    @Override
    public void initialize() {
        // An existing player is reused unless the DRM setup changed, so repeated prepare calls
        // keep the same instance.
        if (player != null && !drmChanged) return;
        if (player != null) player.release();
        DefaultDrmSessionManager drmSessionManager = null;
        // DRM is used only with both a scheme and a non-empty license server; otherwise the
        // manager stays null and the player plays clear streams.
        if (drmUuid != null && !TextUtils.isEmpty(licenseServer)) {
            HttpMediaDrmCallback callback = new HttpMediaDrmCallback(licenseServer, dataSourceFactory);
            if (drmHeaders != null) {
                for (Map.Entry<String, String> header : drmHeaders.entrySet()) {
                    callback.setKeyRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (!TextUtils.isEmpty(LicenseConfig.customData)) {
                callback.setKeyRequestProperty("customdata", LicenseConfig.customData);
            }
            drmSessionManager = new DefaultDrmSessionManager(drmUuid, callback);
        }
        drmChanged = false;
        player = ExoPlayerFactory.newSimpleInstance(context, drmSessionManager);
        player.addListener(listener);
        // Restores a surface given through setDisplay, possibly before this player existed.
        player.setVideoSurfaceHolder(surfaceHolder);
    }

    @Override
    public void setSource(PlayerSource source) {
        this.source = source;
    }

    @Override
    public void prepare() {
        initialize();
        // With no source the player is still built but nothing is prepared.
        if (source == null) return;
        Uri uri = Uri.parse(source.getUrl() == null ? "" : source.getUrl());
        // Any type other than DASH is treated as HLS.
        MediaSource mediaSource = source.getType() == PlayerSource.SOURCE_TYPE.DASH
                ? new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                : new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (player != null) player.setVideoSurfaceHolder(holder);
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void resume() {
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void seekTo(long positionMs) {
        if (player != null) player.seekTo(positionMs);
    }

    @Override
    public void reset() {
        // Stops but keeps the player, unlike release.
        if (player != null) player.stop();
    }

    @Override
    public void stop() {
        if (player != null) player.stop();
    }

    @Override
    public void clearMedia() {
        stop();
        // The next prepare then builds or reuses the player but prepares nothing.
        source = null;
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            // Null makes the next initialize build a new player even when drmChanged is false.
            player = null;
        }
    }

    @Override
    public void onPause() {
        // A stream that was buffering counts as not playing and stays paused after onResume.
        pausedByLifecycle = isPlaying();
        pause();
    }

    @Override
    public void onResume() {
        if (pausedByLifecycle) resume();
        pausedByLifecycle = false;
    }

    @Override
    public void setDrmConfig(UUID uuid, String licenseServer, Map<String, String> headers) {
        this.drmUuid = uuid;
        this.licenseServer = licenseServer;
        this.drmHeaders = headers;
        drmChanged = true;
    }

    @Override
    public void clearDrm() {
        // Only a previously set scheme forces a rebuild; clearing twice, or with no DRM, keeps the
        // current player.
        drmChanged = drmUuid != null;
        drmUuid = null;
        licenseServer = null;
        drmHeaders = null;
    }

    @Override
    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setStateChangeListener(MediaPlayerStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** C.TIME_UNSET while the length is unknown, as for a live stream. */
    @Override
    public long getDuration() {
        return player == null ? C.TIME_UNSET : player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public int getBufferPercentage() {
        return player == null ? 0 : player.getBufferedPercentage();
    }
}
