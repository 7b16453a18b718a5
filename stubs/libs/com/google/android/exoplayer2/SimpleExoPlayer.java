// Stands in for ExoPlayer, which is not served: opens the stream of a media source, then moves
// through buffering, ready (playing or paused) and ended on its own clock, a Handler on the main
// looper, and tells its listeners. It renders nothing; the device host prints, for each player of
// the screen it shows, the address it plays and its state (playersOf, toString).
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private static final int MAX_MANIFEST = 1 << 20;
    private static final List<SimpleExoPlayer> LIVE = new CopyOnWriteArrayList<>();
    private final Context context;
    private Uri uri;
    private boolean failed;
    /**
     * Listener calls always run on the main looper, whereas ExoPlayer calls back on the looper of
     * the thread that made the player.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final DefaultDrmSessionManager drmSessionManager;
    private final Runnable tick = this::tick;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean looping;
    private long durationMs = C.TIME_UNSET;
    private long positionMs;
    private long clockStartMs;
    private int loadId;
    private SurfaceHolder surfaceHolder;

    SimpleExoPlayer(Context context, DefaultDrmSessionManager drmSessionManager) {
        this.context = context;
        this.drmSessionManager = drmSessionManager;
        LIVE.add(this);
    }

    /** The players made (and not yet released) with the given screen or a context wrapping it. */
    public static List<SimpleExoPlayer> playersOf(Context screen) {
        List<SimpleExoPlayer> players = new ArrayList<>();
        for (SimpleExoPlayer player : LIVE) {
            Context c = player.context;
            while (c != screen && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != c) c = ((ContextWrapper) c).getBaseContext();
            if (c == screen) players.add(player);
        }
        return players;
    }

    /** The address it plays and its state: idle, buffering, playing, paused, ended or error. */
    @Override
    public String toString() {
        String name = failed ? "error" : state == STATE_BUFFERING ? "buffering" : state == STATE_ENDED ? "ended"
                : state == STATE_READY ? (playWhenReady ? "playing" : "paused") : "idle";
        return (uri == null ? "none" : uri.toString()) + " " + name;
    }

    /**
     * Opens the source on a worker thread: buffering at once, then ready with the stream's
     * duration (from an HLS playlist with an end tag; unknown for a live stream), or an error when
     * the URL can't be read or the license server gives no keys.
     */
    public void prepare(MediaSource source) {
        final int id = ++loadId;
        handler.removeCallbacks(tick);
        looping = source instanceof LoopingMediaSource;
        positionMs = 0;
        durationMs = C.TIME_UNSET;
        failed = false;
        final Uri uri = source.getUri();
        this.uri = uri;
        setState(STATE_BUFFERING);
        final DefaultHttpDataSourceFactory factory = source.getDataSourceFactory() != null
                ? source.getDataSourceFactory() : new DefaultHttpDataSourceFactory(null);
        new Thread(() -> {
            try {
                if (uri == null) throw new IOException("No URL");
                final long duration = readDuration(factory, uri, 0);
                if (drmSessionManager != null) drmSessionManager.acquireKeys(uri.toString());
                handler.post(() -> {
                    if (id != loadId) return;
                    durationMs = duration;
                    clockStartMs = SystemClock.elapsedRealtime();
                    setState(STATE_READY);
                });
            } catch (final Exception e) {
                handler.post(() -> {
                    if (id != loadId) return;
                    failed = true;
                    setState(STATE_IDLE);
                    ExoPlaybackException error = new ExoPlaybackException(e);
                    for (EventListener listener : listeners) listener.onPlayerError(error);
                });
            }
        }, "SimpleExoPlayer-load").start();
    }

    private static long readDuration(DefaultHttpDataSourceFactory factory, Uri uri, int depth) throws IOException {
        String text = new String(factory.execute(uri, null, null, MAX_MANIFEST), StandardCharsets.UTF_8);
        // Only an HLS playlist gives a duration, summed from its EXTINF lines and, for a master
        // playlist, taken from its first variant; for anything else the duration stays unknown, so
        // playback never ends, while ExoPlayer reads the duration from the media itself.
        if (!text.startsWith("#EXTM3U")) return C.TIME_UNSET;
        String[] lines = text.split("\r?\n");
        double seconds = 0;
        boolean ended = false;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXT-X-STREAM-INF") && depth == 0) {
                for (int j = i + 1; j < lines.length; j++) {
                    String variant = lines[j].trim();
                    if (!variant.isEmpty() && !variant.startsWith("#")) {
                        return readDuration(factory, Uri.parse(resolve(uri.toString(), variant)), 1);
                    }
                }
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                seconds += Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value);
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            }
        }
        return ended ? (long) (seconds * 1000) : C.TIME_UNSET;
    }

    private static String resolve(String base, String ref) {
        if (ref.contains("://")) return ref;
        return java.net.URI.create(base).resolve(ref).toString();
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        scheduleTick();
    }

    private boolean isAdvancing() {
        return state == STATE_READY && playWhenReady;
    }

    private void scheduleTick() {
        handler.removeCallbacks(tick);
        if (isAdvancing() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(tick, Math.max(0, Math.min(1000, durationMs - getCurrentPosition())));
        }
    }

    private void tick() {
        if (!isAdvancing() || durationMs == C.TIME_UNSET) return;
        if (getCurrentPosition() >= durationMs) {
            if (looping) {
                seekTo(0);
            } else {
                positionMs = durationMs;
                setState(STATE_ENDED);
            }
        } else {
            scheduleTick();
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) return;
        positionMs = getCurrentPosition();
        clockStartMs = SystemClock.elapsedRealtime();
        playWhenReady = play;
        setState(state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long position) {
        positionMs = Math.max(0, durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs));
        clockStartMs = SystemClock.elapsedRealtime();
        // From ended a seek goes straight to ready with no buffering state between, unlike
        // ExoPlayer.
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        } else {
            scheduleTick();
        }
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (isAdvancing()) position += SystemClock.elapsedRealtime() - clockStartMs;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    /** Everything is buffered once the stream is open. */
    @Override
    public int getBufferedPercentage() {
        // Gives 0 or 100 from the state alone, where ExoPlayer reports how much of the media is
        // actually buffered.
        return state == STATE_READY || state == STATE_ENDED ? 100 : 0;
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        // Only keeps the holder: nothing is drawn to it, unlike ExoPlayer, which renders video
        // onto its surface.
        surfaceHolder = holder;
    }

    public SurfaceHolder getVideoSurfaceHolder() {
        return surfaceHolder;
    }

    /** Drops the stream (a load under way is ignored) and goes back to idle at position 0. */
    @Override
    public void stop() {
        loadId++;
        failed = false;
        positionMs = 0;
        durationMs = C.TIME_UNSET;
        if (state != STATE_IDLE) setState(STATE_IDLE);
        handler.removeCallbacks(tick);
    }

    @Override
    public void release() {
        stop();
        LIVE.remove(this);
        listeners.clear();
        surfaceHolder = null;
    }
}
