/*
 * Draws a playback control overlay for PlayerActivity over an anchor view group and reacts to
 * remote-control keys. The full constructor stores the player, then inflates and binds the layout.
 * show attaches the overlay, starts a repeating progress refresh and schedules an auto-hide, both
 * through ControllerHandler messages; hide detaches the overlay and stops the refresh. Opening the
 * seek-thumb list pauses playback, cancels the auto-hide and places a ThumbListFragment in the
 * overlay's container, which setSpeed and removeThumbFragment later find by its tag.
 */
package vn.brivinia.mytv.player.newplayer;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import unnamed.Logger;
import unnamed.FlowPlayer;
import unnamed.Logger2;
import androidx.core.content.ContextCompat;
import unnamed.AppPreference;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.player.helper.ThumbListFragment;

import brivinia.mytv.data.model.response.LogoConfigModel;

public class NewVideoControllerView extends RelativeLayout {

    /**
     * The two arrays are parallel: the label at an index names the multiplier at the same index,
     * and speedIndex selects both.
     */
    public static final String[] SPEED_LABELS = {"2x", "4x", "8x", "16x"};
    public static final int[] SPEED_VALUES = {2, 4, 8, 16};

    public Context context;
    public ViewGroup anchorView;
    public View rootView;
    public PlayerActivity activity;
    public ImageView favButton;
    public FlowPlayer mediaPlayer;
    public TextView currentTimeView;
    public TextView durationView;
    public TextView speedView;
    public ProgressBar progressBar;
    public ImageView playPauseButton;
    public ImageView settingsButton, lockButton, seekThumbButton;
    public TextView titleView;
    public StringBuilder formatBuilder;
    public Formatter formatter;
    /**
     * showing is true while the overlay is attached to anchorView, and showSeekThumb is true while
     * the thumb list is open. hide clears both.
     */
    public boolean showing = false, showSeekThumb = false;
    public FavStatusListener favListener;
    public AppPreference userSession;
    public RelativeLayout relatedLayout;
    public int speedIndex = 0; // index into SPEED_VALUES

    // Message 1 hides the controller, message 2 refreshes the progress while playing
    public static class ControllerHandler extends Handler {
        /**
         * Holding the view weakly lets delayed messages stay queued without keeping a discarded
         * controller alive. Messages for a collected view, or for one with no player, are dropped.
         */
        public final WeakReference<NewVideoControllerView> viewRef;

        public ControllerHandler(NewVideoControllerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            NewVideoControllerView view = viewRef.get();
            if (view == null || getMediaPlayer(view) == null) return;
            switch (msg.what) {
                case 1:
                    view.hide();
                    break;
                case 2:
                    if (view.isShowing() && view.isPlaying()) {
                        msg = obtainMessage(2);
                        int pos = updateProgressOf(view);
                        // The chain stops by itself once the overlay is hidden or playback pauses.
                        // The delay uses the 0..1000 bar value: a progress of 250 waits 750 ms,
                        // and a progress of 0 or 1000 waits the full 1000 ms.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }

    public Handler handler = new ControllerHandler(this);

    /**
     * The context must be a PlayerActivity. It is cast here and used for every visibility, content
     * and fragment query.
     */
    public NewVideoControllerView(Context context) {
        super(context);
        this.context = context;
        this.activity = (PlayerActivity) this.context;
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    public NewVideoControllerView(Context context, FlowPlayer mediaPlayer, ViewGroup anchorView, AppPreference userSession, FavStatusListener listener) {
        this(context);
        this.userSession = userSession;
        this.favListener = listener;
        setMediaPlayer(mediaPlayer);
        setAnchorView(anchorView);
    }

    private void setMediaPlayer(FlowPlayer player) {
        this.mediaPlayer = player;
    }

    /**
     * Clears earlier children and inflates a fresh layout, so calling this again rebinds every
     * view field.
     */
    private void setAnchorView(ViewGroup view) {
        this.anchorView = view;
        LayoutParams frameParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        removeAllViews();
        View v = inflateView();
        addView(v, frameParams);
    }

    public final View inflateView() {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflate.inflate(R.layout.new_controller, null);
        this.bindViews(rootView);
        return rootView;
    }

    public final void bindViews(View v) {
        titleView = v.findViewById(R.id.tv_title);
        favButton = v.findViewById(R.id.btn_fav);
        playPauseButton = v.findViewById(R.id.btn_play);
        seekThumbButton = v.findViewById(R.id.btn_seekDown);
        currentTimeView = v.findViewById(R.id.tv_currentTime);
        durationView = v.findViewById(R.id.tv_duration);
        progressBar = v.findViewById(R.id.vod_seekbar);
        lockButton = v.findViewById(R.id.btn_lock);
        settingsButton = v.findViewById(R.id.btn_setting);
        speedView = v.findViewById(R.id.speedView);
        // The related layout is inflated only when the activity reports related content. It is not
        // attached to any parent here.
        if (activity.hasRelative())
            relatedLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.fragment_related, null);
        this.setupProgressBar();
        this.bindClickListeners();
    }

    public final void setupProgressBar() {
        // Progress uses a 0..1000 scale instead of milliseconds, and updateProgress maps the
        // position onto it.
        progressBar.setMax(1000);
        //Begin update screen
        this.updateVisibility();
    }

    //Set button and listener
    public final void bindClickListeners() {
        playPauseButton.setOnClickListener(v -> {
            togglePlayPause();
        });
        seekThumbButton.setOnClickListener(v -> {
            if (!isShowSeekThumb()) showSeekThumb();
        });

        favButton.setOnClickListener(v -> {
            onFavClicked();
        });

        // Speed button: opens a dialog to pick speed
        speedView.setOnClickListener(v -> {
            showSpeedDialog(speedIndex);
        });
    }

    public void clear() {
        this.favListener = null;
    }

    /**
     * Returns the bar value so the handler can time the next refresh. For a position of 30000 ms
     * and a duration of 120000 ms, 1000*30000/120000 = 250, and the labels read 00:00:30 and
     * 00:02:00. A position past the duration finishes the activity, but the views are still
     * updated in this call.
     */
    public final int updateProgress() {
        if (mediaPlayer == null || progressBar == null) {
            return 0;
        }
        long duration = mediaPlayer.getDuration();
        long position = mediaPlayer.getCurrentPosition();
        if (position > duration)
            ((PlayerActivity) context).finish();
        long pos = Math.max(0L, (int) (1000L * position / duration));
        pos = Math.min(pos, 1000L);
        progressBar.setProgress((int) pos);
        if (durationView != null)
            durationView.setText(formatTime(duration));
        currentTimeView.setText(formatTime(position));
        if (titleView != null)
            titleView.setText(((PlayerActivity) context).getContentTitle());

        return (int) pos;
    }

    /**
     * The shared formatter appends into formatBuilder, so the builder is cleared first; otherwise
     * each result would contain all earlier ones. 3725000 ms is 3725 s, or 1 h 2 min 5 s, and
     * prints as 1:02:05, while 65000 ms prints as 00:01:05. The two-field form is reached only
     * when hours is negative.
     */
    public final String formatTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else if (hours == 0) {
            return formatter.format("00:%02d:%02d", minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Reapplied on every first show, so the overlay follows the activity's current state. A
     * favorite status of "1" selects the btn_unfavorite drawable. Settings, lock and speed are
     * always hidden here; only showSeekThumb reveals the speed label.
     */
    public final void updateVisibility() {
        if (!activity.showController()) {
            rootView.setVisibility(GONE);
        } else
            rootView.setVisibility(VISIBLE);
        if (!activity.hasFavButton())
            favButton.setVisibility(GONE);
        else {
            favButton.setVisibility(VISIBLE);
            favButton.setImageDrawable(ContextCompat.getDrawable(context,
                    activity.getFavStatus().equals("1") ?
                            R.drawable.btn_unfavorite : R.drawable.btn_favorite));
        }
        if (!activity.showTitle()) titleView.setVisibility(GONE);
        else titleView.setVisibility(VISIBLE);
        if (!activity.canShowSeekThumb())
            seekThumbButton.setVisibility(GONE);
        else seekThumbButton.setVisibility(VISIBLE);
        settingsButton.setVisibility(GONE);
        lockButton.setVisibility(GONE);
        speedView.setVisibility(GONE);

    }

    public void show() {
        updateView();
        show(5000);
    }

    public void updateView() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.ic_pause);
        } else {
            playPauseButton.setImageResource(R.drawable.ic_play);
        }
    }

    /**
     * The showing flag makes the attach step run once, because adding a view that already has a
     * parent throws. Every call restarts the progress refresh. A nonzero timeout replaces any
     * pending hide, so the countdown starts over. A timeout of 0 schedules no hide but leaves an
     * earlier hide queued.
     */
    public void show(int timeout) {
        if (!isShowing() && anchorView != null) {
            this.updateVisibility();
            LayoutParams tlp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            anchorView.addView(this, tlp);
            showing = true;
        }

        handler.sendEmptyMessage(2);
        Message msg = handler.obtainMessage(1);
        if (timeout != 0) {
            handler.removeMessages(1);
            handler.sendMessageDelayed(msg, timeout);
        }
        playPauseButton.requestFocus();
        updateProgress();
    }

    public void hide() {
        if (anchorView == null) {
            return;
        }
        // If removeView throws, the refresh message is not removed here, but the handler still
        // ends the chain once showing becomes false below.
        try {
            anchorView.removeView(this);
            handler.removeMessages(2);
        } catch (IllegalArgumentException ex) {
            Logger.w("MediaController", "already removed");
        }
        // The thumb container is hidden and both flags are reset, so the next show starts with the
        // plain controls.
        rootView.findViewById(R.id.fragmentContainer).setVisibility(GONE);
        showing = false;
        showSeekThumb = false;
    }

    public void hideRelated() {
        if (relatedLayout != null)
            anchorView.removeView(relatedLayout);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_related_container);
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * The activity refreshes its stored status before the icon is chosen: true shows btn_favorite
     * and false shows btn_unfavorite.
     */
    public void toggleFavStatusSuccess(Boolean favStatus) {
        Logger2.debug(favStatus);
        this.activity.updateFavStatus();
        if (favStatus)
            favButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_favorite));
        else favButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_unfavorite));
    }

    /**
     * This and resumePlayback keep the button icon in step with the player state. Both need
     * mediaPlayer to be set.
     */
    public final void pausePlayback() {
        mediaPlayer.pause();
        playPauseButton.setImageResource(R.drawable.ic_play);
    }

    public final void resumePlayback() {
        mediaPlayer.resume();
        playPauseButton.setImageResource(R.drawable.ic_pause);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public boolean isShowSeekThumb() {
        return showSeekThumb;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * show runs first and schedules a hide after 5000 ms. Pausing then cancels that hide, so the
     * controls stay up while paused. Resuming restarts the refresh and schedules the hide again
     * for 5000 ms.
     */
    public void togglePlayPause() {
        show();
        if (mediaPlayer.isPlaying()) {
            pausePlayback();
            handler.removeMessages(1);
        } else {
            resumePlayback();
            updateProgress();
            handler.sendEmptyMessage(2);
            Message msg = handler.obtainMessage(1);
            handler.removeMessages(1);
            handler.sendMessageDelayed(msg, 5000);
        }
    }

    /**
     * Does nothing if the activity disallows thumbnails. Otherwise it pauses playback, builds the
     * list from the current position, duration and thumb URL, and cancels the auto-hide so the
     * list stays open.
     */
    public final void showSeekThumb() {
        if (!activity.canShowSeekThumb()) {
            return;
        }
        pausePlayback();
        //Show fragment
        showSeekThumb = true;
        ThumbListFragment thumbListFragment = ThumbListFragment.newInstance((byte) 2,
                mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(),
                20, this.activity.getThumbUrl());
        // Either pick closes the list and the overlay. A live pick time-shifts the activity to the
        // channel alias, and a VOD pick seeks the player to the chosen time.
        thumbListFragment.setmListener(new ThumbListFragment.PlaybackListener() {
            @Override
            public void onItemLiveClick(String channelAlias, String channelName, long timeShift, List<LogoConfigModel> logos) {
                getActivity(NewVideoControllerView.this).timeShiftTo(channelAlias);
                dismissThumbList(NewVideoControllerView.this);
                hide();
            }

            @Override
            public void onItemVODClicked(long timeToPlay) {
                dismissThumbList(NewVideoControllerView.this);
                getMediaPlayer(NewVideoControllerView.this).seek(timeToPlay);
                hide();
            }
        });
        thumbListFragment.updateSpeed(SPEED_VALUES[speedIndex]);
        //add fragment to UI
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // setSpeed and removeThumbFragment look the fragment up by this tag, so all three must use
        // the same string.
        transaction.replace(R.id.fragmentContainer, thumbListFragment, "ThumbListFragment");
        transaction.commit();
        handler.removeMessages(1);
        // The speed label is offered for every content type except TypeClip, TypeBlueSea and
        // TypeMusic.
        if (!activity.getContentType().equals("PlayerActivity:TypeClip") && !activity.getContentType().equals("PlayerActivity:TypeBlueSea")
                && !activity.getContentType().equals("PlayerActivity:TypeMusic")) {
            speedView.setVisibility(VISIBLE);
            speedView.setText(SPEED_LABELS[speedIndex]);
        }
        rootView.findViewById(R.id.fragmentContainer).setVisibility(VISIBLE);

    }

    public final void setSpeed(int index) {
        // The index must be within 0..3. SPEED_VALUES is read before the try block, so an
        // out-of-range index throws here instead of being ignored.
        int speedValue = SPEED_VALUES[index];
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ThumbListFragment thumbListFragment = (ThumbListFragment) fragmentManager.findFragmentByTag("ThumbListFragment");
            // The speed changes only while the thumb list is open and the pick differs from the
            // current one; otherwise speedIndex stays as it was.
            if (thumbListFragment != null) {
                if (index != speedIndex) {
                    speedIndex = index;
                    speedView.setText(SPEED_LABELS[speedIndex]);
                    thumbListFragment.updateSpeed(speedValue);
                }
            }
        } catch (NullPointerException npe) {
            // ignore
        }

    }

    public final void onFavClicked() {
        // Only logged-in users can toggle favorites, and only for movie, clip and 4K movie
        // content; other types do nothing.
        if (!userSession.isLogin()) {
            return;
        }
        switch (activity.getContentType()) {
            case "PlayerActivity:TypeMovie":
                toggleFavMovie();
                break;
            case "PlayerActivity:TypeClip":
                toggleFavClip();
                break;
            case "PlayerActivity:TypeMovie4K":
                toggleFavVideo4k();
                break;
        }
    }

    public final void toggleFavMovie() {
        // Sends the current status (true when the activity reports "1") and leaves the actual
        // toggle to the listener. The movie and clip calls pass the content type id as their third
        // argument.
        boolean favStatus = activity.getFavStatus().equals("1");
        favListener.toggleFavStatusMovie(favStatus, activity.getContentId(), activity.getContentTypeId());
    }

    public final void toggleFavClip() {
        boolean favStatus = activity.getFavStatus().equals("1");
        favListener.toggleFavStatusClip(favStatus, activity.getContentId(), activity.getContentTypeId());
    }

    public final void toggleFavVideo4k() {
        boolean favStatus = activity.getFavStatus().equals("1");
        favListener.toggleFavStatusVideo4k(favStatus, activity.getContentId());
    }

    /**
     * Returns false for every key, so key-down events are left to the caller.
     */
    public boolean processKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Returns true when the key is consumed here. While the activity has pending ads, no key is
     * handled.
     */
    public boolean processKeyUp(int keyCode, KeyEvent event) {
        if (activity.hasPendingAds()) return false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first closes a visible overlay and resumes paused playback. With the
                // overlay hidden, movie, 4K movie and clip content may instead exit and save a
                // break point.
                if (isShowing()) {
                    hide();
                    if (mediaPlayer != null && !isPlaying()) {
                        resumePlayback();
                    }
                    return true;
                } else {
                    switch (activity.getContentType()) {
                        case "PlayerActivity:TypeMovie":
                        case "PlayerActivity:TypeMovie4K":
                        case "PlayerActivity:TypeClip":
                            return exitWithBreakPoint();
                    }
                    return false;
                }
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Pauses through the player directly. The icon is refreshed only when show runs
                // because the overlay was hidden. The key is reported as unconsumed either way.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (!isShowing()) {
                        show();
                    }
                } else {
                    resumePlayback();
                    handler.sendEmptyMessage(2);
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (isShowing()) {
                    if (!isShowSeekThumb() && activity.canShowSeekThumb()) {
                        showSeekThumb();
                        return true;
                    }
                } else {
                    show();
                    return true;
                }
                break;
            // The first press shows the overlay and opens the list, and a press with the overlay
            // already up opens the list. Later presses step the list by injecting a right D-pad
            // key. Instrumentation's synchronous key sending cannot run on the main thread, so it
            // runs on a new thread.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (!showing) {
                    show();
                    showSeekThumb();
                } else if (!showSeekThumb) {
                    showSeekThumb();
                } else {
                    new Thread(() -> {
                        Instrumentation instrumentation = new Instrumentation();
                        instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_RIGHT);
                    }).start();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                if (!isShowing()) {
                    show();
                    return true;
                }
                return false;
            }
            // Left and right only wake a hidden overlay. Once it is visible, returning false
            // leaves them to the caller.
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if (!isShowing()) {
                    show();
                    return true;
                }
                return false;
            }
            // Same three steps as fast forward, but with a left D-pad key.
            case KeyEvent.KEYCODE_MEDIA_REWIND: {
                if (!showing) {
                    show();
                    showSeekThumb();
                } else if (!showSeekThumb) {
                    showSeekThumb();
                } else {
                    new Thread(() -> {
                        Instrumentation instrumentation = new Instrumentation();
                        instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_LEFT);
                    }).start();
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Exits only for a logged-in user who is past the first 5000 ms: the position is saved as a
     * break point and the activity finishes. Otherwise back is not consumed.
     */
    public final boolean exitWithBreakPoint() {
        if (!userSession.isLogin()) return false;
        if (mediaPlayer.getCurrentPosition() > 5000) {
            activity.saveBreakPoint(mediaPlayer.getCurrentPosition());
            activity.finish();
            return true;
        } else {
            return false;
        }
    }

    // Dialog to choose the seek-thumb speed.
    public final void showSpeedDialog(int selectedIndex) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setSingleChoiceItems(SPEED_LABELS, selectedIndex, (dialog, which) -> {
            dialog.dismiss();
            setSpeed(which);
        });
        builder.setCancelable(false);
        builder.setNegativeButton(this.context.getString(R.string.dialog_button_cancel), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Static helpers like this one and the accessors below let ControllerHandler and the
     * thumb-list listener reach the view's members.
     */
    public static void dismissThumbList(NewVideoControllerView thisView) {
        thisView.removeThumbFragment();
    }

    /**
     * The container is hidden and the fragment removed only when a fragment with the thumb-list
     * tag exists.
     */
    public final void removeThumbFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment f = fragmentManager.findFragmentByTag("ThumbListFragment");
        if (f != null) {
            rootView.findViewById(R.id.fragmentContainer).setVisibility(GONE);

            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.remove(f);
            transaction.commit();
        }
    }

    public static PlayerActivity getActivity(NewVideoControllerView thiz) {
        return thiz.activity;
    }

    public static FlowPlayer getMediaPlayer(NewVideoControllerView thisView) {
        return thisView.mediaPlayer;
    }

    public interface FavStatusListener {
        void toggleFavStatusMovie(boolean favStatus, String movieId, String deviceId);

        void toggleFavStatusClip(boolean favStatus, String clipId, String deviceId);

        void toggleFavStatusVideo4k(boolean favStatus, String clipId);
    }

    public static int updateProgressOf(NewVideoControllerView view) {
        return view.updateProgress();
    }
}
