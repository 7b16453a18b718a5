package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brivinia.mytv.data.model.common.SystemConfig;
import brivinia.mytv.data.model.response.DrmModel;
import vn.brivinia.mytv.dialog.CountDownDialogFragment;

/**
 * The player of the channel, TVOD, livestream and video screens, shown in their PlayerView. An ad
 * tag (a VAST document or a stream URL) plays before the content. States are the Player.STATE_*
 * values of the content player. onLog gets the time watched, in ms, when the player is destroyed.
 */
public class FlowPlayer {

    /**
     * None before any ad, Playing from the tag fetch until it ends, then Completed or Error; stop
     * and destroyPlayer put Playing back to None without telling listeners.
     */
    public enum AdState { None, Playing, Completed, Error }

    public interface PlayerStateListener {
        void onStateChanged(int state);

        void onLog(long duration);
    }

    public interface PlayerErrorListener {
        void onError(Exception error);
    }

    public interface AdStateListener {
        void onAdState(AdState state);
    }

    /**
     * Captures the first run of characters after a MediaFile start tag, skipping an optional CDATA
     * opening and spaces; the capture stops at '<', ']' or whitespace, so <MediaFile
     * delivery="streaming"><![CDATA[ ad.m3u8 ]]> yields ad.m3u8.
     */
    private static final Pattern VAST_MEDIA_FILE =
            Pattern.compile("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*([^<\\]\\s]+)");

    private final Context context;
    private final PlayerView playerView;
    /**
     * Ad results are posted here and the inactivity timer runs here, so both reach the players and
     * the dialog on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlayerStateListener> stateListeners = new ArrayList<>();
    private final List<PlayerErrorListener> errorListeners = new ArrayList<>();
    private final List<AdStateListener> adStateListeners = new ArrayList<>();
    private final DefaultHttpDataSourceFactory dataSourceFactory;
    private SimpleExoPlayer player;
    private SimpleExoPlayer adPlayer;
    private DrmModel drmInfo;
    private AdState adState = AdState.None;
    private String contentUrl;
    private boolean pausedByLifecycle;
    /**
     * elapsedRealtime at which the current ready-and-playing stretch began, or -1 when none is
     * open; watchedMs sums the closed stretches.
     */
    private long watchStart = -1;
    private long watchedMs;
    private boolean timerCountDown;
    /**
     * Kept as one instance so removeCallbacks cancels the exact runnable that postDelayed
     * scheduled.
     */
    private final Runnable playerTimeout = this::showTimeoutWarning;

    private final Player.EventListener contentListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Counts as watching only when ready with playWhenReady set; buffering, pausing and
            // ending all close the open stretch.
            updateWatchClock(playWhenReady && playbackState == Player.STATE_READY);
            // Iterates a copy, so a listener that adds a listener during the callback does not
            // break the loop.
            for (PlayerStateListener listener : new ArrayList<>(stateListeners)) {
                listener.onStateChanged(playbackState);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            for (PlayerErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onError(error);
            }
        }
    };

    public FlowPlayer(Context context, PlayerView playerView) {
        this.context = context;
        this.playerView = playerView;
        this.dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "MyTVNet"));
    }

    public void addStateChangeListener(PlayerStateListener listener) {
        stateListeners.add(listener);
    }

    public void addErrorListener(PlayerErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdStateListener(AdStateListener listener) {
        adStateListeners.add(listener);
    }

    public void initPlayer() {
        initPlayerV2(null);
    }

    /** A DRM model with a license server makes the player fetch keys there before it plays. */
    public void initPlayerV2(DrmModel drmInfo) {
        this.drmInfo = drmInfo;
        // The previous content player is released before a new one is built; listeners survive
        // because this class keeps them, not the player.
        if (player != null) player.release();
        DefaultDrmSessionManager drmSessionManager = null;
        if (drmInfo != null && !TextUtils.isEmpty(drmInfo.getLicenseServer())) {
            // Widevine keys come from the license server through LicenseDrmCallback; without a
            // server URL the player gets no DRM session manager.
            drmSessionManager = new DefaultDrmSessionManager(C.WIDEVINE_UUID, new LicenseDrmCallback(drmInfo.getLicenseServer()));
        }
        player = ExoPlayerFactory.newSimpleInstance(context, drmSessionManager);
        player.addListener(contentListener);
        if (playerView != null) playerView.setPlayer(player);
    }

    /** Plays the ad tag first when there is one, then the content. */
    public void prepare(String url, String adUrl) {
        // Rebuilds the player after destroyPlayer, reusing the last DRM settings.
        if (player == null) initPlayerV2(drmInfo);
        contentUrl = url;
        if (TextUtils.isEmpty(adUrl)) {
            playContent(false);
        } else {
            playAd(adUrl);
        }
    }

    /** Plays url again and again, with no ad. */
    public void prepareLoop(String url) {
        if (player == null) initPlayerV2(drmInfo);
        contentUrl = url;
        playContent(true);
    }

    private MediaSource sourceFor(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        // Any DRM model forces DASH, whatever the path ends with: a.m3u8 with drmInfo set still
        // gets a DashMediaSource. Everything else is treated as HLS.
        if (path.endsWith(".mpd") || drmInfo != null) {
            return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        }
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    private void playContent(boolean loop) {
        if (player == null) return;
        MediaSource source = sourceFor(contentUrl);
        player.prepare(loop ? new LoopingMediaSource(source) : source);
        player.setPlayWhenReady(true);
        // Each content start restarts the inactivity timer.
        restartTimeout();
    }

    private void playAd(final String adUrl) {
        setAdState(AdState.Playing);
        // The tag is read on its own thread, and only the resolved URL is posted back to the main
        // thread.
        new Thread(() -> {
            String mediaUrl = adUrl;
            try {
                String text = new String(dataSourceFactory.execute(Uri.parse(adUrl), null, null, 1 << 20), StandardCharsets.UTF_8);
                // Text without "<VAST" is taken as a stream URL, so mediaUrl stays adUrl; a VAST
                // document with no match, or any read failure, gives null.
                if (text.contains("<VAST")) {
                    Matcher m = VAST_MEDIA_FILE.matcher(text);
                    mediaUrl = m.find() ? m.group(1) : null;
                }
            } catch (Exception e) {
                mediaUrl = null;
            }
            final String resolved = mediaUrl;
            handler.post(() -> startAd(resolved));
        }, "FlowPlayer-ad").start();
    }

    private void startAd(String mediaUrl) {
        // Drops the result if stop or destroyPlayer ended the ad while the tag was loading.
        if (adState != AdState.Playing || player == null) return;
        if (mediaUrl == null) {
            // A failed tag still goes through finishAd, so the content starts after an Error
            // state.
            finishAd(AdState.Error);
            return;
        }
        // The ad player is built without DRM, and its source is always HLS.
        adPlayer = ExoPlayerFactory.newSimpleInstance(context);
        adPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) finishAd(AdState.Completed);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                finishAd(AdState.Error);
            }
        });
        if (playerView != null) playerView.setPlayer(adPlayer);
        adPlayer.prepare(new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mediaUrl)));
        adPlayer.setPlayWhenReady(true);
    }

    private void finishAd(AdState state) {
        // Lets finishAd act once per ad: an end and an error could both arrive, and stop may
        // already have reset the state.
        if (adState != AdState.Playing) return;
        releaseAdPlayer();
        // The view returns to the content player before the content starts.
        if (playerView != null) playerView.setPlayer(player);
        setAdState(state);
        playContent(false);
    }

    private void releaseAdPlayer() {
        if (adPlayer != null) {
            adPlayer.release();
            adPlayer = null;
        }
    }

    private void setAdState(AdState state) {
        adState = state;
        for (AdStateListener listener : new ArrayList<>(adStateListeners)) {
            listener.onAdState(state);
        }
    }

    public AdState getAdState() {
        return adState;
    }

    /**
     * While an ad plays, pause, resume and isPlaying act on the ad player; seek, position,
     * duration and buffer read only the content player.
     */
    private SimpleExoPlayer active() {
        return adPlayer != null ? adPlayer : player;
    }

    public void seek(long positionMs) {
        if (player != null) player.seekTo(positionMs);
    }

    public void pause() {
        if (active() != null) active().setPlayWhenReady(false);
    }

    public void resume() {
        if (active() != null) active().setPlayWhenReady(true);
    }

    public void stop() {
        if (player != null) player.stop();
        releaseAdPlayer();
        // The silent reset makes startAd ignore a tag result that is still on its way.
        if (adState == AdState.Playing) adState = AdState.None;
        if (playerView != null) playerView.setPlayer(player);
    }

    public void onPause() {
        // Remembers whether playback was requested, so onResume restarts only what the lifecycle
        // paused and not a pause the user made.
        pausedByLifecycle = active() != null && active().getPlayWhenReady();
        pause();
    }

    public void onResume() {
        if (pausedByLifecycle) resume();
        pausedByLifecycle = false;
    }

    public boolean isPlaying() {
        SimpleExoPlayer p = active();
        return p != null && p.getPlayWhenReady() && p.getPlaybackState() == Player.STATE_READY;
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** C.TIME_UNSET while the length is unknown, as for a live stream. */
    public long getDuration() {
        return player == null ? C.TIME_UNSET : player.getDuration();
    }

    public int getBufferPercent() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    /** Reports the time watched, then releases the players; listeners stay for the next init. */
    public void destroyPlayer() {
        // Closes an open stretch first so the reported total includes it; the total then resets,
        // so the next session counts from zero.
        updateWatchClock(false);
        long watched = watchedMs;
        watchedMs = 0;
        for (PlayerStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onLog(watched);
        }
        // Cancels the pending warning so it cannot fire after the players are released.
        handler.removeCallbacks(playerTimeout);
        releaseAdPlayer();
        if (adState == AdState.Playing) adState = AdState.None;
        if (player != null) {
            player.release();
            player = null;
        }
        if (playerView != null) playerView.setPlayer(null);
    }

    private void updateWatchClock(boolean playing) {
        long now = SystemClock.elapsedRealtime();
        if (playing && watchStart < 0) {
            watchStart = now;
        } else if (!playing && watchStart >= 0) {
            // For example, ready at 10,000 ms and paused at 25,000 ms adds 15,000 ms.
            watchedMs += now - watchStart;
            watchStart = -1;
        }
    }

    /**
     * After SystemConfig.playerTimeout minutes of playing, a countdown warning is shown: letting
     * it run out closes the screen, a key press starts the wait again.
     */
    public void enableTimerCountDown() {
        timerCountDown = true;
        restartTimeout();
    }

    private void restartTimeout() {
        handler.removeCallbacks(playerTimeout);
        long minutes = SystemConfig.INSTANCE.getPlayerTimeout();
        // No timer is set unless the countdown is enabled and the setting is positive; a setting
        // of 5 posts the warning after 300,000 ms.
        if (timerCountDown && minutes > 0) {
            handler.postDelayed(playerTimeout, minutes * 60_000L);
        }
    }

    private void showTimeoutWarning() {
        // Skips the dialog unless the context is a FragmentActivity that is not finishing.
        if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing()) return;
        CountDownDialogFragment dialog = CountDownDialogFragment.newInstance();
        dialog.setOnCancelCallBack(new CountDownDialogFragment.CountDownListener() {
            @Override
            public void onFinish() {
                ((Activity) context).finish();
            }

            @Override
            public void onCancel() {
                // Cancelling the countdown starts the full wait again.
                restartTimeout();
            }
        });
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "CountDownDialogFragment");
    }
}
