/*
 * Shows a remote-driven control overlay for the player activity whose context it is built with, by
 * adding itself to an anchor view group and removing itself again after a 5 s timeout or on Back.
 * While the overlay is shown and the media is playing, a weak-referenced handler refreshes a
 * 0–1000 progress bar and the time labels about once a second. It also opens the thumbnail strip
 * and the related-channel list as fragments, sends favorite and channel-link requests through
 * RxJava, and plays channels that arrive as EventBus events. Most behaviour branches on the
 * activity's content-type string. The activity comes from the constructor, so setAnchorView must
 * run before any show or update call, because that is when every view field gets bound.
 */
package vn.brivinia.mytv.mytvb2c.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import unnamed.AuthErrorHandler;
import unnamed.AuthService;
import unnamed.ChannelAvailableEvent;
import unnamed.ChannelB2CRepository;
import unnamed.ChannelChecker;
import unnamed.ChannelFavoriteEvent;
import unnamed.ChannelLinkData;
import unnamed.ChannelInfo;
import unnamed.ChannelPlayEvent;
import unnamed.ChannelService;
import unnamed.ClipFavoriteEvent;
import unnamed.ClipService;
import unnamed.DialogUtils;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ErrorWrapper;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MovieFavoriteEvent;
import unnamed.MovieService;
import unnamed.PlayerControl;
import unnamed.RemoteKeyEvent;
import unnamed.RequestChannelsEvent;
import brivinia.mytv.data.model.type.ResponseCode;
import unnamed.ResumeDialogListener;
import unnamed.ServerClock;
import unnamed.ThumbListListener;
import unnamed.TimeUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.SingleButtonDialog;
import vn.brivinia.mytv.mytvb2c.view.channel.fragment.ChannelRelatedFragment;

public class VideoPlayerB2CController extends RelativeLayout {
    public Context context;
    public PlayerB2CActivity activity;
    /**
     * Playback speeds used as the thumb-list scale. speedIndex indexes both this array and
     * SPEED_LABELS, so the two arrays must keep the same length and order.
     */
    public static final int[] SPEED_VALUES = {2, 4, 8, 16};
    public static final String[] SPEED_LABELS = {"2x", "4x", "8x", "16x"};
    public boolean shown = false;
    public boolean thumbListShown = false;
    public boolean relatedShown;
    /**
     * -1 means no time-shift position is stored yet. showThumbList then starts from the current
     * server time, and resetThumbListState turns it into an offset of 0, since -1 / 1000 is 0 in
     * integer division.
     */
    public long lastTimeShift = -1;
    /**
     * Offset in seconds, taken from lastTimeShift / 1000 by resetThumbListState. For live TV,
     * updateProgress maps it into the time-shift window.
     */
    public long timeShiftOffset;
    public PlayerControl mediaPlayer;
    /**
     * Starts as true. Nothing shown in this class reads or writes it afterwards.
     */
    public boolean hideAllowed = true;
    /**
     * formatter writes into this builder, so formatTime clears it before each use to keep the
     * previous result from being prefixed.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    /**
     * Runs the MSG_HIDE auto-hide and the MSG_PROGRESS refresh loop on the thread that builds the
     * controller.
     */
    public Handler handler = new MessageHandler(this);
    public ChannelService channelService;
    public MovieService movieService;
    public ClipService clipService;
    public AuthService authService;
    public ViewGroup anchorView;
    public View controlView;
    public TextView titleText;
    public ImageView favoriteIcon;
    public ImageView playPauseButton;
    public ImageView thumbListButton;
    public TextView currentTimeText, durationText;
    public ProgressBar progressBar;
    public LinearLayout toolbarLayout;
    public FrameLayout thumbListContainer;
    public FrameLayout timeShiftContainer;
    public RelativeLayout timeShiftLayout;
    public LinearLayout speedLayout;
    public RelativeLayout relatedLayout;
    public ImageView fastForwardButton;
    public ImageView rewindButton;
    public TextView speedText;
    public ChannelChecker channelChecker;
    public int speedIndex = 0; // default 2x
    /**
     * Holds every RxJava subscription made by the favorite, channel-link and channel-list
     * requests.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The context must be a PlayerB2CActivity or the cast throws. activity is set here because
     * bindViews and updateControls call it as soon as setAnchorView runs.
     */
    public VideoPlayerB2CController(Context context) {
        super(context);
        this.context = context;
        activity = (PlayerB2CActivity) this.context;
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * this(context) must run first so that activity is set before setAnchorView inflates and binds
     * the views.
     */
    public VideoPlayerB2CController(Context context, PlayerControl mediaPlayer, ViewGroup anchorView) {
        this(context);
        setMediaPlayer(mediaPlayer);
        setAnchorView(anchorView);
    }

    /**
     * Can be called again. removeAllViews drops the old control view, and a fresh one is inflated
     * and bound, so all view fields point to the new views. The anchor is only remembered here;
     * show2 adds the controller to it.
     */
    public final void setAnchorView(ViewGroup view) {
        anchorView = view;

        LayoutParams frameParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        removeAllViews();
        View v = createControlView();
        addView(v, frameParams);
    }

    public void setLastTimeShift(long lastTimeShift) {
        this.lastTimeShift = lastTimeShift;
    }

    public final void setMediaPlayer(PlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public final View createControlView() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent. setAnchorView supplies the match-parent layout params when
        // it adds the view.
        controlView = inflater.inflate(2131427583, null);
        bindViews(controlView);
        return controlView;
    }

    public final void bindViews(View view) {
        titleText = view.findViewById(R.id.tv_title);
        favoriteIcon = view.findViewById(R.id.fav_icon);
        playPauseButton = view.findViewById(R.id.playpause);
        thumbListButton = view.findViewById(R.id.ic_thumb);
        currentTimeText = view.findViewById(R.id.current_time);
        durationText = view.findViewById(R.id.duration);
        progressBar = view.findViewById(R.id.progress);
        toolbarLayout = view.findViewById(R.id.toolbar_layout);
        thumbListContainer = view.findViewById(R.id.fl_thumb_list);
        timeShiftContainer = view.findViewById(R.id.fl_time_shift);
        timeShiftLayout = view.findViewById(R.id.rl_time_shift);
        speedLayout = view.findViewById(R.id.ll_speed_layout);
        rewindButton = view.findViewById(R.id.ic_rewind);
        fastForwardButton = view.findViewById(R.id.ic_fast_forward);
        speedText = view.findViewById(R.id.tv_speed);

        // The related-list panel is only inflated for non-radio players. For any other player
        // relatedLayout stays null, which is why showRelatedList returns early when
        // isNotRadioPlayer is false.
        if (activity.isNotRadioPlayer()) {
            relatedLayout = (RelativeLayout) LayoutInflater.from(context).inflate(2131427602, null);
        }
        // Runs after every findViewById above, because updateControls touches almost all of these
        // views.
        setupProgressBar();
        setupListeners();
    }

    public final void setupProgressBar() {
        // With a maximum of 1000, progress is in tenths of a percent. updateProgress scales both
        // the primary and the secondary (buffer) progress to this range.
        progressBar.setMax(1000);
        updateControls();
    }

    public final void setupListeners() {
        playPauseButton.setOnClickListener(v -> togglePlayPause());
        // Only opens the strip. A second click while it is already shown does nothing.
        thumbListButton.setOnClickListener(v -> {
            if (!isThumbListShown()) {
                showThumbList();
            }
        });
        favoriteIcon.setOnClickListener(v -> onTypeAction());

        rewindButton.setOnClickListener(v -> { });
        fastForwardButton.setOnClickListener(v -> { });
        // The dialog opens with the current speed preselected.
        speedText.setOnClickListener(v -> showSpeedDialog(speedIndex));
    }

    public final void showThumbList() {
        // Content that cannot show controls never gets a strip, and playback is not paused in that
        // case.
        if (!activity.canShowControls()) return;
        // Playback stays paused while the strip is shown. The Back path in handleKeyDown resumes
        // it when the controller is hidden.
        pausePlayback();

        thumbListShown = true;
        ThumbListB2CFragment thumbListFragment = null;
        // the first argument selects the thumb list mode
        switch (activity.getContentType()) {
            case "PlayerB2CActivity:TypeLiveTv":
                // Live mode starts from the stored time-shift position. When none is stored (-1),
                // it starts from the current server time, which is also passed as the upper bound.
                thumbListFragment = ThumbListB2CFragment.newInstance((byte) 1,
                        lastTimeShift == -1 ? ServerClock.Companion.getInstance().getCurrentTime() : lastTimeShift,
                        ServerClock.Companion.getInstance().getCurrentTime(),
                        60,
                        activity.getThumb(),
                        activity.getContentId(),
                        activity.getMfCode(),
                        activity.getContentId(),
                        activity.getTstv());
                break;
            case "PlayerB2CActivity:TypeTvod":
                // TVOD mode passes the programme start time together with the player position and
                // duration.
                thumbListFragment = ThumbListB2CFragment.newInstance((byte) 3, activity.getTvodStartTime(),
                        mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), 20, activity.getThumb());
                break;
            default:
                // Every other content type uses plain position and duration.
                thumbListFragment = ThumbListB2CFragment.newInstance((byte) 2, mediaPlayer.getCurrentPosition(),
                        mediaPlayer.getDuration(), 20, activity.getThumb());
                break;
        }

        if (thumbListFragment == null) {
            return;
        }

        // The listener gets this controller, so the strip's choices can reach back into the
        // controller.
        thumbListFragment.setListener(new ThumbListListener(this));

        // The strip starts at the currently selected speed, so a choice from an earlier visit
        // carries over.
        thumbListFragment.setScale(SPEED_VALUES[speedIndex]);
        // The tag is what applySpeed and resetThumbListState use to find this fragment again.
        activity.getFragmentManager().beginTransaction().replace(R.id.fl_thumb_list, thumbListFragment, "ThumbListB2CFragment")
                .commit();

        // The auto-hide is cancelled so the controller stays up while the user browses the strip.
        handler.removeMessages(MSG_HIDE);

        // updateControls always hides speedText, so it is only shown again here, and only for
        // content types other than clip, BlueSea and music.
        if(!activity.getContentType().equals("PlayerB2CActivity:TypeClip") && !activity.getContentType().equals("PlayerB2CActivity:TypeBlueSea") && !activity.getContentType().equals("PlayerB2CActivity:TypeMusic")){
            speedText.setVisibility(View.VISIBLE);
            speedText.setText(String.valueOf(SPEED_LABELS[speedIndex]));
        }
        controlView.findViewById(R.id.fl_thumb_list).setVisibility(View.VISIBLE);
    }

    public final void showRelatedList() {
        if (!activity.isNotRadioPlayer()) {
            return;
        }

        // Hides the control bar first, so the list and the controller are never on screen
        // together.
        hideController();


        relatedShown = true;
        // The panel is full height and wraps its width, pinned to the left edge of the anchor.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.LEFT;
        anchorView.addView(relatedLayout, layoutParams);
        Fragment fragment = ChannelRelatedFragment.Companion.newInstance();
        ((ChannelRelatedFragment) fragment).setItemClickListener(channel -> {
            // The checker is created on first use and then shared with onChannelPlayed.
            if (channelChecker == null) {
                channelChecker = new ChannelChecker(context);
            }

            // Only channels the checker accepts are requested. A rejected click does nothing here.
            if (channelChecker.canPlay(channel)) {
                playChannel(channel);
            }

        });
        activity.getFragmentManager().beginTransaction().replace(R.id.fl_list_related, fragment).commit();
    }

    /**
     * Safe to call when the list was never shown. The null check covers radio players, where
     * relatedLayout is never inflated, and the fragment lookup may find nothing.
     */
    public void hideRelatedList() {
        relatedShown = false;
        if (relatedLayout != null) {
            anchorView.removeView(relatedLayout);
        }


        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.fl_list_related);
        if (fragment != null) {
            activity.getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Choosing an item dismisses the dialog and applies the speed. The only other way out is the
     * negative button, because the dialog cannot be cancelled.
     */
    public final void showSpeedDialog(int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setSingleChoiceItems(SPEED_LABELS, index, (dialog, which) -> {
            dialog.dismiss();
            applySpeed(which);
        });
        builder.setCancelable(false);
        builder.setNegativeButton(context.getString(2131623975), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * The speed only changes while the thumb strip fragment exists and the index differs from the
     * current one. Otherwise speedIndex, the label and the fragment scale stay as they are. For
     * example, choosing index 2 from index 0 stores 2, shows "8x" and sets the scale to 8.
     */
    public final void applySpeed(int index) {
        int scale = SPEED_VALUES[index];
        try {
            final ThumbListB2CFragment fragment = (ThumbListB2CFragment) activity.getFragmentManager().findFragmentByTag("ThumbListB2CFragment");
            if (fragment != null) {
                if (index != speedIndex) {
                    speedIndex = index;
                    speedText.setText(String.valueOf(SPEED_LABELS[speedIndex]));
                    fragment.setScale(scale);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pausing cancels the auto-hide so paused controls stay visible. Resuming restarts the
     * progress loop and schedules exactly one hide 5 s later; the removal before sending prevents
     * a second pending hide.
     */
    public final void togglePlayPause() {
        if (mediaPlayer.isPlaying()) {
            pausePlayback();
            handler.removeMessages(MSG_HIDE);
        } else {
            resumePlayback();
            updateProgress();
            handler.sendEmptyMessage(MSG_PROGRESS);
            Message msg = handler.obtainMessage(MSG_HIDE);
            handler.removeMessages(MSG_HIDE);
            handler.sendMessageDelayed(msg, 5000L);
        }
    }

    /**
     * The icon follows the action taken here. Direct calls to mediaPlayer elsewhere, as in the
     * play/pause key, leave it for updatePlayPauseIcon to correct.
     */
    public final void pausePlayback() {
        mediaPlayer.pause();
        playPauseButton.setImageResource(2131165387);
    }

    public final void resumePlayback() {
        mediaPlayer.resume();
        playPauseButton.setImageResource(2131165385);
    }

    public boolean isRelatedShown() {
        return relatedShown;
    }


    public long getLastTimeShift() {
        return lastTimeShift;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Message codes for handler: MSG_HIDE hides the controller and MSG_PROGRESS drives the refresh
     * loop.
     */
    private static final int MSG_HIDE = 1;
    private static final int MSG_PROGRESS = 2;

    public boolean isThumbListShown() {
        return thumbListShown;
    }

    public boolean isControllerShown() {
        return shown;
    }

    /**
     * Makes the icon match the player's real state. showDefault calls it before showing the
     * controller.
     */
    public void updatePlayPauseIcon() {
        if (mediaPlayer == null) return;

        if (mediaPlayer.isPlaying()) {
            playPauseButton.setImageResource(2131165385);
        } else {
            playPauseButton.setImageResource(2131165387);
        }
    }

    /**
     * Does nothing until an anchor is set. A second call is tolerated: removeView failing with
     * IllegalArgumentException is only logged.
     */
    public void hideController() {
        if (anchorView == null) return;
        try {
            anchorView.removeView(this);
            // Removing pending MSG_PROGRESS messages stops the refresh loop while the controller
            // is off screen.
            handler.removeMessages(MSG_PROGRESS);
        } catch (IllegalArgumentException e) {
            LogUtils.debug("MediaController", "already removed");
        }
        // This only hides the strip container; the fragment stays attached. resetThumbListState is
        // what removes it.
        controlView.findViewById(R.id.fl_thumb_list).setVisibility(View.GONE);
        shown = false;
        thumbListShown = false;
    }

    /**
     * Removes the strip fragment found by its tag and recomputes the time-shift offset. For
     * non-karaoke content the offset is first reset to 0, and when time shift is available it is
     * then overwritten. For example, lastTimeShift 90000 gives 90.
     */
    public final void resetThumbListState() {
        Fragment fragment = ((Activity) context).getFragmentManager().findFragmentByTag("ThumbListB2CFragment");
        if (fragment != null) {
            controlView.findViewById(R.id.fl_thumb_list).setVisibility(View.GONE);
            ((Activity) context).getFragmentManager().beginTransaction().remove(fragment).commit();
        }
        if (activity.isNotKaraoke()) {
            timeShiftOffset = 0;
        }
        if (activity.isTimeShiftAvailable()) {
            timeShiftOffset = lastTimeShift / 1000;
        }
    }

    /**
     * Returns true when the key is consumed. Radio content only reacts to Enter or Center, which
     * opens the related list; every other key passes through.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (activity.getContentType().equals("PlayerB2CActivity:TypeRadio")) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER: {
                    if (!isRelatedShown()) {
                        showRelatedList();
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (!isRelatedShown()) {
                    showRelatedList();
                    return true;
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if (!isControllerShown() && !relatedShown) {
                    showDefault();
                    return true;
                }
                return false;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                if (!isControllerShown() && !relatedShown) {
                    showDefault();
                    return true;
                }
                return false;
            }
            case KeyEvent.KEYCODE_DPAD_UP: {
                // Up on a visible controller opens the strip. Up on a hidden controller shows it,
                // and only that case consumes the key.
                if (isControllerShown() && !isThumbListShown() && activity.canShowControls()) {
                    showThumbList();
                }
                if (!isControllerShown() && !relatedShown) {
                    showDefault();
                    return true;
                }
                return false;
            }
            // Returns false even after acting, so the play/pause key still reaches other handlers.
            // Pausing also brings the controller up.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (!isControllerShown()) {
                        showDefault();
                    }
                } else {
                    mediaPlayer.resume();
                }
                return false;
            }
            // Back closes layers in order: related list first, then the controller (resuming
            // playback if it is paused), and only then the resume dialog for movies and for clips
            // whose type id is not "7".
            case KeyEvent.KEYCODE_BACK: {
                if (relatedShown) {
                    hideRelatedList();
                    return true;
                }
                if (isControllerShown()) {
                    this.hideController();
                    if (mediaPlayer != null && !isPlaying()) this.resumePlayback();
                    return true;
                } else {
                    if (activity.getContentType().equals("PlayerB2CActivity:TypeMovie") || (activity.getContentType().equals("PlayerB2CActivity:TypeClip") && !activity.getTypeId().equals("7"))) {
                        return showPlaybackDialog();
                    }
                    return false;
                }
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The favorite state is read before the request and picks the direction. Only a response code
     * of 0 flips the activity's state, swaps the icon and posts a MovieFavoriteEvent with the new
     * state. For example, status "1" sends a removal, shows the non-favorite icon and posts false.
     */
    public final void toggleMovieFavorite() {
        if (movieService == null) {
            movieService = new MovieService();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("movie_id", activity.getContentId());
        params.put("type_id", activity.getTypeId());

        boolean isFavorite = activity.getFavStatus().equals("1");

        // Request errors show a single-button dialog, and the favorite state stays unchanged.
        disposables.add(movieService.setFavorite(activity.getFavStatus().equals("1"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        activity.toggleFavorite();

                        if (isFavorite) {
                            favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131165343));
                            EventBus.getDefault().post(new MovieFavoriteEvent(activity.getContentId(), false));
                        } else {
                            favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131165344));
                            EventBus.getDefault().post(new MovieFavoriteEvent(activity.getContentId(), true));
                        }
                    }
                }, throwable -> SingleButtonDialog.newInstance(new ErrorWrapper(throwable).getMessage()).show(activity.getSupportFragmentManager(), "SingleButtonDialog")));
    }

    /**
     * Works like toggleMovieFavorite but calls the clip service and posts a ClipFavoriteEvent
     * without an id. Any nonzero code leaves everything unchanged.
     */
    public final void toggleClipFavorite() {
        if (clipService == null) {
            clipService = new ClipService();
        }

        boolean isFavorite = activity.getFavStatus().equals("1");
        disposables.add(clipService.setFavorite(isFavorite, activity.getContentId(), activity.getTypeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() != 0) return;
                    activity.toggleFavorite();
                    if (isFavorite) {
                        favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131165343));
                        EventBus.getDefault().post(new ClipFavoriteEvent(false));
                    } else {
                        favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131165344));
                        EventBus.getDefault().post(new ClipFavoriteEvent(true));
                    }
                }, throwable -> SingleButtonDialog.newInstance(new ErrorWrapper(throwable).getMessage()).show(activity.getSupportFragmentManager(), "SingleButtonDialog")));
    }

    /**
     * The channel variant has no response-code check: any successful emission swaps the icon and
     * posts the new state as the string "0" or "1". It also does not call activity.toggleFavorite.
     */
    public final void toggleFavorite() {
        if (channelService == null) {
            channelService = new ChannelService();
        }

        boolean isFavorite = activity.getFavStatus().equals("1");

        // subscribeOn still moves the request onto the io scheduler even though it comes after
        // observeOn. The callbacks run on the main thread.
        disposables.add(channelService.setFavorite(isFavorite, activity.getContentId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (isFavorite) {
                        favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131165343));
                        EventBus.getDefault().post(new ChannelFavoriteEvent(activity.getContentId(), "0"));
                    } else {
                        favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131165344));
                        EventBus.getDefault().post(new ChannelFavoriteEvent(activity.getContentId(), "1"));
                    }
                }, throwable -> SingleButtonDialog.newInstance(new ErrorWrapper(throwable).getMessage()).show(activity.getSupportFragmentManager(), "SingleButtonDialog")));
    }

    /**
     * The favorite icon acts only for movie, live TV and clip content. Any other type ignores the
     * click.
     */
    public final void onTypeAction() {
        switch (activity.getContentType()) {
            case "PlayerB2CActivity:TypeMovie":
                toggleMovieFavorite();
                break;
            case "PlayerB2CActivity:TypeLiveTv":
                toggleFavorite();
                break;
            case "PlayerB2CActivity:TypeClip":
                toggleClipFavorite();
                break;
        }
    }

    /**
     * The dialog only appears past 5000 ms of playback. In that case playback pauses and true
     * consumes the Back key. Otherwise false lets Back close the player normally.
     */
    public final boolean showPlaybackDialog() {
        long currentTime = mediaPlayer.getCurrentPosition();
        if (currentTime > 5000) {
            pausePlayback();
            ResumeDialogListener listener = new ResumeDialogListener(this);
            // The current position, formatted by TimeUtils, is inserted into the resource string,
            // and the result is read as HTML into plain text.
            String message = Html.fromHtml(String.format(MainApp.getInstance().getString(2131624333), TimeUtils.formatDuration(currentTime))).toString();
            DialogUtils.showConfirmDialog(context, message, listener);
            return true;
        }
        return false;
    }

    /**
     * Visibility is recomputed from the activity's flags on every show. Fast-forward, rewind and
     * the speed label always end up hidden here, and only showThumbList brings the speed label
     * back.
     */
    public final void updateControls() {
        if (!activity.canShowControls()) {
            controlView.setVisibility(View.GONE);
        } else {
            controlView.setVisibility(View.VISIBLE);
        }
        if (activity.hasCustomData()) {
            currentTimeText.setVisibility(View.GONE);
            playPauseButton.setVisibility(View.GONE);
        } else {
            currentTimeText.setVisibility(View.VISIBLE);
            playPauseButton.setVisibility(View.VISIBLE);
        }

        if (!activity.supportsProgress()) {
            favoriteIcon.setVisibility(View.GONE);
        } else {
            favoriteIcon.setVisibility(View.VISIBLE);
            // A status of "1" selects the favorite icon. Any other value, including an empty one,
            // selects the non-favorite icon.
            int favIcon = activity.getFavStatus().equals("1") ? 2131165344 : 2131165343;
            favoriteIcon.setImageDrawable(ContextCompat.getDrawable(context, favIcon));
        }

        if (!activity.isSeekable()) {
            timeShiftLayout.setVisibility(View.GONE);
        } else {
            timeShiftLayout.setVisibility(View.VISIBLE);
        }

        if (!activity.canShowControls()) {
            thumbListButton.setVisibility(View.GONE);
        } else {
            thumbListButton.setVisibility(View.VISIBLE);
        }

        fastForwardButton.setVisibility(View.GONE);
        rewindButton.setVisibility(View.GONE);
        speedText.setVisibility(View.GONE);
    }

    public void showDefault() {
        updatePlayPauseIcon();
        show2(5000);
    }

    /**
     * Adds the controller to the anchor only when it is not already shown, so calling it again
     * just restarts the timers. A timeout of 0 schedules no new hide but also keeps any hide
     * already pending.
     */
    public void show2(int timeout) {
        if (!isControllerShown() && anchorView != null) {
            updateControls();

            LayoutParams frameParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            anchorView.addView(this, frameParams);

            shown = true;
        }
        // Starts the progress loop. The handler keeps rescheduling it only while the controller is
        // shown and playing.
        handler.sendEmptyMessage(MSG_PROGRESS);
        Message msg = handler.obtainMessage(MSG_HIDE);
        if (timeout != 0) {
            handler.removeMessages(MSG_HIDE);
            handler.sendMessageDelayed(msg, timeout);
        }
        playPauseButton.requestFocus();
        updateProgress();
    }

    /**
     * Returns the progress value in 0–1000, or 0 when the player or bar is missing. For live TV
     * the duration label shows the server time of day instead of the media duration.
     */
    public final int updateProgress() {
        if (mediaPlayer == null || progressBar == null) return 0;

        long duration = mediaPlayer.getDuration();
        if (activity.getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
            duration = TimeUtils.toTimeOfDay(ServerClock.Companion.getInstance().getCurrentTime());
        }

        long position = mediaPlayer.getCurrentPosition();
        // Non-live content that has reached its end closes the activity. The refresh still runs to
        // the end of this method.
        if (duration > 0 && position >= duration && !activity.getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
            activity.finish();
        }

        long pos = 0;
        switch (activity.getContentType()) {
            case "PlayerB2CActivity:TypeLiveTv":
                // For live TV with time shift, the bar maps the offset onto a window of tstv
                // minutes. For example, tstv 60 gives 3600 s, an offset of -1800 gives (1800 *
                // 1000) / 3600 = 500, and an offset of 0 gives a full bar. Without time shift the
                // bar stays at 0.
                pos = activity.isTimeShiftAvailable() ? (timeShiftOffset + (activity.getTstv() * 60)) * 1000 / (activity.getTstv() * 60) : 0;
                break;
            default:
                if (duration > 0 && position > duration) {
                    activity.finish();
                }
                // Plain progress, for example position 30000 of 120000 ms gives 250. A zero or
                // unknown duration gives 0 and avoids dividing by zero.
                pos = duration > 0 ? (int) (1000 * position / duration) : 0;
        }

        // Clamped so that offsets outside the window or positions past the end still fit the bar's
        // 0–1000 range.
        pos = Math.min(Math.max(0, pos), 1000);
        // The buffer percentage (0–100) times 10 matches the bar's scale of 1000.
        progressBar.setSecondaryProgress(mediaPlayer.getBufferPercentage() * 10);
        progressBar.setProgress((int) pos);

        if (durationText != null) {
            if ("PlayerB2CActivity:TypeTvod".equals(activity.getContentType())) {
                durationText.setText(formatTime((long) TimeUtils.toTimeOfDay(activity.getTvodDurationTime())));
            } else {
                durationText.setText(formatTime(duration));
            }
        }

        if (currentTimeText != null) {
            if (activity.getContentType().equals("PlayerB2CActivity:TypeLiveTv") && activity.isTimeShiftAvailable()) {
                // With time shift, live TV shows the server time minus tstv minutes, not the
                // player position.
                currentTimeText.setText(
                        formatTime((long) TimeUtils.toTimeOfDay(ServerClock.Companion.getInstance().getCurrentTime() - (activity.getTstv() * 60 * 1000))));
            } else if ("PlayerB2CActivity:TypeTvod".equals(activity.getContentType())) {
                // TVOD shows the wall-clock time: the start time of day plus the position.
                currentTimeText.setText(formatTime(position + (long) TimeUtils.toTimeOfDay(activity.getTvodStartTime())));
            } else {
                currentTimeText.setText(formatTime(position));
            }
        }
        if (titleText != null) {
            titleText.setText(((PlayerB2CActivity) context).getVideoTitle());
        }
        return (int) pos;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. 3725000 ms gives 1:02:05, and 65000 ms
     * gives 00:01:05, because a zero hour count is printed as a literal "00".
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
     * Asks for the stream link of a channel and shows a loading dialog, which is hidden on both
     * success and error. On code 0, channels in category "11" open through ChannelChecker; all
     * others play in this activity, and the related list closes.
     */
    public final void playChannel(final ChannelInfo channel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("channel_id", channel.getChannelId());
        params.put("mf_code", channel.getMfCode());
        params.put("hd", (int) channel.getHd() + "");

        DialogUtils.showLoading(context);

        if (channelService == null) {
            channelService = new ChannelService();
        }

        disposables.add(channelService.getChannelLink(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
            DialogUtils.hideLoading();
            if (response.getCode() == 0) {
                ChannelLinkData model = response.getData();
                if (channel.getCateId().equals("11")) {
                    ChannelChecker.Companion.openChannel(context, channel.getChannelName(), channel.getLogo(), model.getUrl(), channel.getChannelId());
                } else {
                    activity.playChannel(channel, model.getUrl(), model.getBackupUrl(), "", model.getStreamInfo(), null);
                }
                hideRelatedList();
            } else if (response.getCode() == ResponseCode.ERROR_AUTHEN_1.getValue() ||
                    response.getCode() == ResponseCode.ERROR_AUTHEN_2.getValue() ||
                    response.getCode() == ResponseCode.ERROR_AUTHEN_3.getValue() ||
                    response.getCode() == ResponseCode.ERROR_AUTHEN_4.getValue()) {
                if (authService == null) {
                    authService = new AuthService();
                }

                disposables.add(authService.refreshToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(auth -> {
                    if (auth.getCode() == ResponseCode.SUCCESS.getValue()) {
                        playChannel(channel);
                    } else {
                        AuthErrorHandler.handle(this, activity, response.getMessage(), () -> {
                            playChannel(channel);
                            return null;
                        });
                    }
                }, throwable -> {
                    SingleButtonDialog.newInstance(new ErrorWrapper(throwable).getMessage())
                            .show(activity.getSupportFragmentManager(), "SingleButtonDialog");
                }));
            } else {
                SingleButtonDialog.newInstance(response.getMessage())
                        .show(activity.getSupportFragmentManager(), "SingleButtonDialog");
            }
        }, throwable -> {
            DialogUtils.hideLoading();
            SingleButtonDialog.newInstance(new ErrorWrapper(throwable).getMessage())
                    .show(activity.getSupportFragmentManager(), "SingleButtonDialog");
        }));
    }

    /** The related list asks for the channels: they load from the B2C backend and come back as a ChannelAvailableEvent. */
    @Subscribe
    public void onRequestChannels(RequestChannelsEvent event) {
        disposables.add(new ChannelB2CRepository().getChannels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(channels -> EventBus.getDefault().post(new ChannelAvailableEvent(channels)), throwable ->
                        SingleButtonDialog.newInstance(new ErrorWrapper(throwable).getMessage()).show(activity.getSupportFragmentManager(), "SingleButtonDialog")));
    }

    /** Channel up and down: the next or the previous channel of the B2C channel list plays. */
    @Subscribe
    public void onRemoteKey(RemoteKeyEvent event) {
        // Only channel up/down keys give a step. Digit events, which are posted without a content
        // id, stop here.
        int step = event.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_UP ? 1 : event.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_DOWN ? -1 : 0;
        if (step == 0) return;
        disposables.add(new ChannelB2CRepository().getChannels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(channels -> {
                    // Finds the current channel by id, then wraps with floorMod. For example, in
                    // [A, B, C] with B current, +1 gives C; with A current, -1 gives floorMod(-1,
                    // 3) = 2, which is C. If the id is not found, i equals the list size before
                    // the wrap.
                    int i = 0;
                    while (i < channels.size() && !channels.get(i).getChannelId().equals(event.getContentId())) i++;
                    // The chosen channel goes through onChannelPlayed, so it passes the same
                    // ChannelChecker gate as a click in the list.
                    if (!channels.isEmpty()) onChannelPlayed(new ChannelPlayEvent(channels.get(Math.floorMod(i + step, channels.size()))));
                }, throwable -> SingleButtonDialog.newInstance(new ErrorWrapper(throwable).getMessage()).show(activity.getSupportFragmentManager(), "SingleButtonDialog")));
    }

    /**
     * Handles both EventBus posts and the direct call from onRemoteKey. The checker is created
     * lazily and shared with the related-list click handler.
     */
    @Subscribe
    public void onChannelPlayed(ChannelPlayEvent event) {
        ChannelInfo channel = event.getChannel();
        if (channelChecker == null) {
            channelChecker = new ChannelChecker(context);
        }

        if (channelChecker.canPlay(channel)) {
            playChannel(channel);
        }
    }

    /**
     * Digits are forwarded only for live TV and only consumed there. Channel up/down is forwarded
     * with the content id for live TV and radio, but consumed for every content type.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
            case KeyEvent.KEYCODE_NUMPAD_0:
            case KeyEvent.KEYCODE_NUMPAD_1:
            case KeyEvent.KEYCODE_NUMPAD_2:
            case KeyEvent.KEYCODE_NUMPAD_3:
            case KeyEvent.KEYCODE_NUMPAD_4:
            case KeyEvent.KEYCODE_NUMPAD_5:
            case KeyEvent.KEYCODE_NUMPAD_6:
            case KeyEvent.KEYCODE_NUMPAD_7:
            case KeyEvent.KEYCODE_NUMPAD_8:
            case KeyEvent.KEYCODE_NUMPAD_9: {
                if ("PlayerB2CActivity:TypeLiveTv".equals(activity.getContentType())) {
                    EventBus.getDefault().post(new RemoteKeyEvent(keyCode));
                    return true;
                }
                return false;
            }
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_UP: {
                if ("PlayerB2CActivity:TypeLiveTv".equals(activity.getContentType()) || "PlayerB2CActivity:TypeRadio".equals(activity.getContentType())) {
                    EventBus.getDefault().post(new RemoteKeyEvent(keyCode, activity.getContentId()));
                }
                return true;
            }
        }

        return false;
    }

    /**
     * A static class with a weak reference, so pending delayed messages do not keep the controller
     * or its activity in memory. Messages are dropped once the controller is collected or has no
     * player.
     */
    private static class MessageHandler extends Handler {
        public final WeakReference<VideoPlayerB2CController> mView;

        public MessageHandler(VideoPlayerB2CController view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoPlayerB2CController view = mView.get();
            if (view == null || getMediaPlayer(view) == null) {
                return;
            }

            switch (msg.what) {
                case MSG_HIDE:
                    view.hideController();
                    break;
                case MSG_PROGRESS:
                    if (view.isControllerShown() && view.isPlaying()) {
                        msg = obtainMessage(MSG_PROGRESS);
                        // The delay comes from the returned progress value (0–1000), not from a
                        // millisecond position. Progress 250 waits 750 ms, and 0 or 1000 waits the
                        // full 1000 ms.
                        sendMessageDelayed(msg, 1000 - (refreshProgress(view) % 1000));
                    }
                    break;
            }
        }
    }

    /**
     * Static bridge to resetThumbListState for callers outside this class.
     */
    public static void clearThumbList(VideoPlayerB2CController controller) {
        controller.resetThumbListState();
    }

    public static PlayerControl getMediaPlayer(VideoPlayerB2CController controller) {
        return controller.mediaPlayer;
    }

    public static PlayerB2CActivity getPlayerActivity(VideoPlayerB2CController controller) {
        return controller.activity;
    }

    public static int refreshProgress(VideoPlayerB2CController controller) {
        return controller.updateProgress();
    }

    /**
     * Stores the value like setLastTimeShift and returns it unchanged, so callers can use it
     * inline.
     */
    public static long storeLastTimeShift(VideoPlayerB2CController controller, long lastTimeShift) {
        controller.lastTimeShift = lastTimeShift;
        return lastTimeShift;
    }
}
