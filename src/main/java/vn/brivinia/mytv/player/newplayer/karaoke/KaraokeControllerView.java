/*
 * Provides the on-screen playback controller for the karaoke player: a full-screen overlay that is
 * added to and removed from an anchor view group and shows the title, progress, time, and
 * play/pause, next, playlist and thumbnail buttons. The three-argument constructor inflates and
 * binds the layout, so the `show`, `hide` and key methods need it. `show` attaches the overlay,
 * starts a self-repeating progress message and queues a delayed fade-out. `ControllerHandler`
 * turns those messages into `updateProgress` and `hide` calls, and key events from the activity go
 * through `processKeyUp`. The `showing` and `thumbsShowing` flags track overlay state between
 * these paths.
 */
package vn.brivinia.mytv.player.newplayer.karaoke;

import android.app.Activity;
import android.app.DialogFragment;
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

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.KaraokePlayer;
import unnamed.Logger;
import androidx.fragment.app.FragmentTransaction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.dialog.DialogClassic;
import vn.brivinia.mytv.player.helper.ThumbListFragment;
import vn.brivinia.mytv.player.newplayer.PlayerActivity;

import brivinia.mytv.data.model.response.LogoConfigModel;

/**
 * A view containing controls for a MediaPlayer.
 */
public class KaraokeControllerView extends RelativeLayout {
    /**
     * Auto-hide delay in milliseconds, used by show() and by the left/right key handling.
     */
    private static final int DEFAULT_TIME_OUT = 5000;
    public final Context context;
    /**
     * Carries MSG_SHOW_PROGRESS and MSG_FADE_OUT for this view, so removing those messages cancels
     * the pending refresh or auto-hide.
     */
    public Handler handler = new ControllerHandler(this);
    /**
     * Emptied by clearRequest(); nothing in this class adds to it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public View rootView;
    public ViewGroup anchorView;
    /**
     * True while this view is attached to anchorView through show(); reset by hide().
     */
    public boolean showing;
    /**
     * Guards the thumbnail button against opening a second thumbnail list; hide() resets it.
     */
    public boolean thumbsShowing;
    public KaraokePlayer mediaPlayer;
    public ProgressBar progressBar;
    public TextView videoNameView;
    public ImageView playPauseButton, playListButton, thumbButton, nextButton, favButton;
    public TextView positionView;
    public TextView durationView;
    public TextView infoView;
    /**
     * Backing buffer for formatter; formatTime empties it before each use, so each result holds
     * only one time string.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public TextView contentTitleView;
    public PlayerActivity activity;

    public KaraokeControllerView(Context context) {
        super(context);
        this.context = context;
        // The cast means the context must be a PlayerActivity, or construction fails with
        // ClassCastException.
        activity = (PlayerActivity) this.context;
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * Creates an instance with specified context and a media player.
     *
     * @param context     the activity context
     * @param mediaPlayer the {@link KaraokePlayer}
     * @param anchorView  the view to attach the controller to
     */
    public KaraokeControllerView(Context context, KaraokePlayer mediaPlayer, ViewGroup anchorView) {
        this(context);
        setMediaPlayer(mediaPlayer);
        // Inflates and binds the child views, so playPauseButton and the other controls exist only
        // after this call.
        setAnchorView(anchorView);
    }

    public void clearRequest() {
        disposables.clear();
    }

    private void setAnchorView(ViewGroup view) {
        anchorView = view;
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clears any previously inflated layout, so calling this again leaves exactly one copy of
        // the controls.
        removeAllViews();
        View v = inflateView();
        addView(v, frameParams);
    }

    /**
     * Set the {@link KaraokePlayer} which this Controller will control
     */
    private void setMediaPlayer(KaraokePlayer player) {
        this.mediaPlayer = player;
    }

    /**
     * Hide the controller view
     */
    public void hide() {
        // With no anchor, as after the one-argument constructor, hiding is a no-op and the flags
        // are left unchanged.
        if (anchorView == null)
            return;

        try {
            anchorView.removeView(this);
            handler.removeMessages(MSG_SHOW_PROGRESS);
        } catch (IllegalArgumentException ex) {
            // If the removal throws, the progress messages are not removed, but the thumbnail
            // container and flags below are still reset.
            Logger.w("MediaController", "already removed");
        }
        rootView.findViewById(R.id.fragmentContainer_thumb).setVisibility(View.GONE);
        // Clearing thumbsShowing here lets the thumbnail button open the list again after any
        // hide, including a seek from the list.
        showing = thumbsShowing = false;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        show(DEFAULT_TIME_OUT);
    }

    /**
     * Show the controller on screen, and it will be hidden after the given timeout
     */
    public void show(int timeout) {
        // The view is added only once. A repeat call while showing skips this block but still
        // restarts the progress refresh and fade-out timer below.
        if (!isShowing() && anchorView != null) {
            hideInfo();
            RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            anchorView.addView(this, tlp);
            showing = true;
        }

        handler.sendEmptyMessage(MSG_SHOW_PROGRESS);

        Message msg = handler.obtainMessage(MSG_FADE_OUT);
        // A timeout of 0 queues no fade-out and leaves any fade-out already queued in place.
        if (timeout != 0) {
            handler.removeMessages(MSG_FADE_OUT);
            handler.sendMessageDelayed(msg, timeout);
        }
        refreshControls();
        // Focus starts on play/pause so D-pad navigation begins from that button each time the
        // controller appears.
        playPauseButton.requestFocus();
        updateProgress();
    }

    public final void pauseMedia() {
        mediaPlayer.pause();
        playPauseButton.setImageResource(R.drawable.selector_img_ic_play);
    }

    public final void resumeMedia() {
        mediaPlayer.resume();
        playPauseButton.setImageResource(R.drawable.selector_img_ic_pause);
    }

    public final void hideInfo() {
        infoView.setVisibility(View.GONE);
    }

    /**
     * Example: 3725000 ms gives 3725 s, so 1 hour, 2 minutes and 5 seconds, printed as "1:02:05".
     * 125000 ms gives 0 hours and prints "00:02:05". The two-field form is reached only when hours
     * come out negative.
     */
    public final String formatTime(long timeMs) {
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        // The Formatter appends to formatBuilder, so it is emptied first, or earlier results would
        // stay in front.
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
     * Returns progress on a 0–1000 scale, matching progressBar's max set in setupListeners. It
     * returns 0 when there is no player or bar, or when the duration is not yet known (0 or less).
     */
    public final int updateProgress() {
        if (mediaPlayer == null || progressBar == null)
            return 0;

        long duration = mediaPlayer.getDuration();
        if (duration <= 0)
            return 0;
        long currentPosition = mediaPlayer.getCurrentPosition();
        // Reaching the end of the track closes the player activity.
        if (currentPosition >= duration) {
            activity.finish();
        }

        if (currentPosition > duration) {
            ((PlayerActivity) context).finish();
        }

        // Example: position 30000 ms of a 120000 ms track gives 30000*1000/120000 = 250, a quarter
        // of the bar.
        long progressInMs = (int) (currentPosition * 1000L / duration);
        progressBar.setSecondaryProgress(mediaPlayer.getBufferPercent());
        // Clamped to 0..1000 so an out-of-range position still gives a valid bar value.
        int progress = (int) Math.min(Math.max(0, progressInMs), 1000);
        progressBar.setProgress(progress);

        if (durationView != null)
            durationView.setText(formatTime(duration));
        if (positionView != null)
            positionView.setText(formatTime(currentPosition));
        if (contentTitleView != null)
            contentTitleView.setText(((PlayerActivity) context).getContentTitle());
        return progress;
    }

    public final void refreshControls() {
        if (mediaPlayer != null) {
            if (videoNameView != null)
                videoNameView.setText(mediaPlayer.getVideoName());
            if (favButton != null)
                favButton.setImageResource(mediaPlayer.getFavStatus().equals("1") ? R.drawable.selector_img_ic_inf_favourite : R.drawable.selector_img_ic_favourite);
            // The playlist button is dimmed and made unfocusable and unclickable when the playlist
            // is missing or empty or the play mode is 0. Otherwise it is left as it is.
            if (mediaPlayer.getPlayList() != null && mediaPlayer.getPlayList().size() != 0 && mediaPlayer.getPlayMode() != 0) {
            } else {
                playListButton.setImageResource(R.drawable.img_ic_seek_next_dimm);
                playListButton.setFocusable(false);
                playListButton.setClickable(false);
            }
            if (mediaPlayer.isPlaying())
                playPauseButton.setImageResource(R.drawable.selector_img_ic_pause);
            else
                playPauseButton.setImageResource(R.drawable.selector_img_ic_play);
        }
    }

    /**
     * Consumes no key-down events; all controller key handling happens in processKeyUp.
     */
    public boolean processKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean processKeyUp(int keyCode, KeyEvent event) {
        // Back hides a visible controller and resumes playback if paused. With the controller
        // hidden, Back opens the exit dialog and pauses instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                hide();
                // resume if PAUSE
                if (mediaPlayer != null && !isPlaying())
                    resumeMedia();
            } else {
                showExitDialog();
                pauseMedia();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // While hidden, these keys only reveal the controller and are consumed. While visible
            // they return false, so normal focus navigation and clicks handle them.
            if (!isShowing()) {
                show();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (!isShowing()) {
                show();
                return true;
            } else {
                // Left/right on a visible controller restart the 5 s auto-hide countdown but stay
                // unconsumed, so they still move focus.
                handler.removeMessages(MSG_FADE_OUT);
                Message msg = handler.obtainMessage(MSG_FADE_OUT);
                handler.sendMessageDelayed(msg, DEFAULT_TIME_OUT);
            }
        }
        return false;
    }

    public final void showExitDialog() {
        DialogClassic dialogClassic = DialogClassic.newInstance(context.getString(R.string.title_exit),
                context.getString(R.string.no), context.getString(R.string.yes));
        // Positive click resumes playback after the pause done in processKeyUp; negative click
        // closes the player activity.
        dialogClassic.setOnClickInterface(new DialogClassic.ButtonClickListener() {
            @Override
            public void onPositiveClick(DialogFragment dialog) {
                dialog.dismiss();
                resumeMedia();
            }

            @Override
            public void onNegativeClick(DialogFragment dialog) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialogClassic.show(activity.getFragmentManager(), "DialogClassic");
    }

    public final void bindViews(View v) {
        videoNameView = v.findViewById(R.id.controller_video_name_view);
        favButton = v.findViewById(R.id.controller_fav_button);
        nextButton = v.findViewById(R.id.controller_next_button);
        playListButton = v.findViewById(R.id.controller_play_list_button);
        infoView = v.findViewById(R.id.controller_info_text);
        thumbButton = v.findViewById(R.id.controller_thumb_button);
        positionView = v.findViewById(R.id.controller_position_text);
        durationView = v.findViewById(R.id.controller_duration_text);
        progressBar = v.findViewById(R.id.controller_seek_bar);
        playPauseButton = v.findViewById(R.id.controller_play_pause_button);
        // Must run after all findViewById calls, because setupListeners dereferences these fields.
        setupListeners();
    }

    public final void setupListeners() {
        // 1000 steps matches the per-mille value computed in updateProgress.
        progressBar.setMax(1000);

        favButton.setOnClickListener(v -> onFavClick());
        nextButton.setOnClickListener(v -> {
            // When playNext returns true the activity is closed. Otherwise the controller is
            // hidden and its labels refreshed for the new item.
            if (mediaPlayer.playNext()) {
                activity.finish();
            } else {
                hide();
                refreshControls();
            }
        });
        playListButton.setOnClickListener(v ->
                KaraokePlayListDialogFragment.newInstance(mediaPlayer.getPlayMode())
                        .show(((Activity) context).getFragmentManager(), "KaraokePlayListDialogFragment")
        );
        playPauseButton.setOnClickListener(v -> togglePlayPause());
        thumbButton.setOnClickListener(v -> {
            if (!thumbsShowing)
                showThumbs();
        });

        // Sets the same initial labels and playlist-button state as refreshControls.
        if (mediaPlayer != null) {
            if (videoNameView != null)
                videoNameView.setText(mediaPlayer.getVideoName());
            if (favButton != null)
                favButton.setImageResource(mediaPlayer.getFavStatus().equals("1") ? R.drawable.selector_img_ic_inf_favourite : R.drawable.selector_img_ic_favourite);
            if (mediaPlayer.getPlayList() != null && mediaPlayer.getPlayList().size() != 0 && mediaPlayer.getPlayMode() != 0) {
            } else {
                playListButton.setImageResource(R.drawable.img_ic_seek_next_dimm);
                playListButton.setFocusable(false);
                playListButton.setClickable(false);
            }
        }
    }

    public final void onFavClick() {

    }

    public final void togglePlayPause() {
        // Pausing cancels auto-hide so the controller stays up while paused. Resuming restarts the
        // progress loop, which stops itself when playback is not running, and queues a 5000 ms
        // fade-out.
        if (mediaPlayer.isPlaying()) {
            pauseMedia();
            handler.removeMessages(MSG_FADE_OUT);
        } else {
            resumeMedia();
            updateProgress();
            handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
            Message msg = handler.obtainMessage(MSG_FADE_OUT);
            handler.removeMessages(MSG_FADE_OUT);
            handler.sendMessageDelayed(msg, 5000);
        }
    }

    public final View inflateView() {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; setAnchorView supplies the match-parent layout params when
        // adding it.
        rootView = inflate.inflate(R.layout.ctrl_karaoke, null);
        bindViews(rootView);
        return rootView;
    }

    public final void showThumbs() {
        // Playback is paused and thumbsShowing is set before the fragment is built. If newInstance
        // returns null the method stops with both already in effect.
        pauseMedia();
        thumbsShowing = true;
        final ThumbListFragment fragment = ThumbListFragment.newInstance((byte) 2, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), 20, mediaPlayer.getThumbnailUrl());
        if (fragment == null)
            return;

        fragment.setmListener(new ThumbListFragment.PlaybackListener() {
            @Override
            public void onItemVODClicked(long position) {
                rootView.findViewById(R.id.fragmentContainer_thumb).setVisibility(View.GONE);
                mediaPlayer.seek(position);
                hide();
            }

            @Override
            public void onItemLiveClick(String channelId, String channelName, long channelNumber, List<LogoConfigModel> logoConfigs) {
                // no op
            }
        });

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace keeps at most one thumbnail list in the container under the "ThumbListFragment"
        // tag.
        transaction.replace(R.id.fragmentContainer_thumb, fragment, "ThumbListFragment");
        transaction.commit();

        // Auto-hide is cancelled so the controller stays while the user browses thumbnails.
        handler.removeMessages(MSG_FADE_OUT);
        rootView.findViewById(R.id.fragmentContainer_thumb).setVisibility(View.VISIBLE);
    }

    private static final int MSG_SHOW_PROGRESS = 2;
    private static final int MSG_FADE_OUT = 1;

    /**
     * Holds the controller only through a WeakReference, so queued messages do not keep the view
     * alive. Once it is collected, messages return without effect.
     */
    public static class ControllerHandler extends Handler {
        public final WeakReference<KaraokeControllerView> viewRef;

        public ControllerHandler(KaraokeControllerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            KaraokeControllerView view = viewRef.get();
            if (view == null || view.mediaPlayer == null)
                return;

            int pos;
            switch (msg.what) {
                case MSG_FADE_OUT:
                    view.hide();
                    break;
                case MSG_SHOW_PROGRESS:
                    // The refresh loop ends here once the controller is hidden or playback stops.
                    // show() and togglePlayPause() start it again.
                    if (!view.isShowing() || !view.isPlaying())
                        return;

                    pos = view.updateProgress();
                    // schedule the next progress refresh
                    msg = obtainMessage(MSG_SHOW_PROGRESS);
                    // pos is the 0–1000 progress value, not a time. For example, pos 250 schedules
                    // the next refresh in 750 ms, and any multiple of 1000 gives a full 1000 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }
        }
    }
}
