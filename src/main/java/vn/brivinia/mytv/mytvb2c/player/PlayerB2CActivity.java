/*
 * Runs a full-screen player for several kinds of content: movies, clips, trailers, music, live TV,
 * radio and catch-up programmes, chosen by a string content-type extra. Static start helpers pack
 * positional arguments into an Intent bundle; onCreate copies those extras into fields, builds one
 * ExoPlayerEngine and its controller, and starts playback 500 ms later through a shared runnable.
 * Pausing stops live and radio streams and records the server time, while other content is only
 * paused; resuming either reloads the stream, asks the server for a time-shifted live URL, or
 * continues. The controller gets EventBus events only while the activity is resumed, and it sees
 * each key press before the activity does.
 */
package vn.brivinia.mytv.mytvb2c.player;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import java.util.HashMap;

import unnamed.LicenseConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.MediaPlayer2;
import unnamed.PlayerEngine;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.PlayerSource;
import unnamed.ShiftRequest;
import unnamed.EntertainmentB2CRepository;
import unnamed.ExoPlayerEngine;
import unnamed.SurfaceCallback;
import unnamed.DialogCallback;
import unnamed.ServerClock;
import unnamed.DateTimeUtils;
import unnamed.UrlBuilder;
import unnamed.MovieB2CRepository;
import unnamed.DialogUtils;
import unnamed.Logger;
import unnamed.ChannelInfo;
import unnamed.PlayCallback;
import unnamed.ChannelStreamInfo;
import io.reactivex.schedulers.Schedulers;
import unnamed.ChannelFavoriteStore;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public class PlayerB2CActivity extends BaseB2CActivity {

    /**
     * Static, so every instance shares it; the no-argument constructor ties it to the looper of
     * whichever thread first loads this class.
     */
    public static Handler handler = new Handler();
    /**
     * One runnable instance is reused for the first start and for live-TV retries, so the single
     * removeCallbacks call in onDestroy cancels both.
     */
    private final Runnable prepareRunnable = this::prepareAndPlay;
    public String playerType;
    public PlayerEngine player;
    public String contentId;
    public String url;
    public String title;
    public String partition;
    public String quality;
    public String contentType;
    public String typeId;
    /**
     * Resume point in seconds: showRemainingTime multiplies it by 1000, and saveBreakPoint divides
     * milliseconds by 1000 to produce it.
     */
    public int breakPoint;
    /**
     * Time-shift window in minutes; syncTimeShift multiplies it by 60 000 to get milliseconds, and
     * a value of 0 turns time shift off.
     */
    public int tstv;
    public String mfCode;
    public String adsTag;
    /**
     * Holds "0" or "1" once toggled; toggleFavorite maps every value other than "0" to "0".
     */
    public String favStatus;
    public String channelHd;
    public String thumb;
    public String radioLogo;
    /**
     * Parsed from string extras and left at 0 when the extra is missing or is not a number.
     */
    public long tvodStartTime;
    public long tvodDurationTime;
    public VideoPlayerB2CController controller;
    public FrameLayout loadingView, adsContainer;
    /**
     * Counts live-TV error retries; onResume sets it back to 0, so each resume gets three fresh
     * attempts.
     */
    public int retryCount = 0;

    /**
     * Server time taken when live or radio playback was paused; syncTimeShift subtracts it from
     * the resume time to find how long playback was stopped.
     */
    public long timeShiftBase = 0;
    /**
     * Cleared by the first onResume, so every later resume restarts or continues playback.
     */
    public boolean skipNextResume = true;

    /**
     * Empty means no DRM; prepareAndPlay then picks HLS, and isTimeShiftAvailable needs customData
     * to be empty.
     */
    public String licenseServer = "";
    public String customData = "";

    /**
     * Holds the time-shift URL requests so onDestroy can cancel any request still in flight.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public MovieB2CRepository movieRepository;
    public EntertainmentB2CRepository clipRepository;

    /**
     * Only a resume point above 10 seconds opens the dialog; for example 125 is formatted from 125
     * 000 ms. The HTML string is reduced to plain text, and any exception is dropped so playback
     * still starts.
     */
    public final void showRemainingTime() {
        try {
            if (breakPoint > 10) {
                DialogCallback callback = new DialogCallback(PlayerB2CActivity.this);

                DialogUtils.showConfirmDialog(PlayerB2CActivity.this, Html.fromHtml(String.format(getString(2131624303), DateTimeUtils.formatDuration(breakPoint * 1000))).toString(), callback);


            }
        } catch (Exception ex) {

        }
    }

    /**
     * Only acts while the player is playing. Radio and live TV are stopped and their media
     * cleared, and the server time is saved for syncTimeShift; other content is paused and keeps
     * its position.
     */
    public final void pausePlayback() {
        if (player != null && player.isPlaying()) {
            if (getContentType().equals("PlayerB2CActivity:TypeRadio") || getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
                timeShiftBase = ServerClock.Companion.getInstance().getCurrentTime();
                player.stop();
                player.clearMedia();

            } else {
                player.onPause();
            }
        }
    }

    /**
     * Radio reloads the same URL, live TV asks for a stream shifted by the time spent paused, and
     * every other type continues where it was paused.
     */
    public final void resumePlayback() {
        if (!skipNextResume) {
            if (player != null) {
                if (getContentType().equals("PlayerB2CActivity:TypeRadio")) {
                    prepareAndPlay();
                } else if (!getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
                    player.onResume();


                } else {
                    syncTimeShift(ServerClock.Companion.getInstance().getCurrentTime());
                }
            }
        } else {
            // the first resume follows onCreate, which already starts playback
            skipNextResume = false;
        }
    }

    /**
     * Needs initPlayer to have created the player first. Live TV uses DASH with a Widevine license
     * server when customData is set, and HLS with DRM cleared when it is not. Other types reset
     * the engine and always use HLS. The resume dialog is offered only while the position is under
     * 2000 ms right after prepare.
     */
    public final void prepareAndPlay() {
        PlayerSource m;
        if (getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
            m = new PlayerSource(url, TextUtils.isEmpty(customData) ? PlayerSource.SOURCE_TYPE.HLS : PlayerSource.SOURCE_TYPE.DASH);

            if (TextUtils.isEmpty(customData)) {
                player.clearDrm();
            } else {
                player.setDrmConfig(C.WIDEVINE_UUID, licenseServer, null);
            }
        } else {
            player.reset();
            m = new PlayerSource(url, PlayerSource.SOURCE_TYPE.HLS);
        }

        player.setSource(m);
        player.prepare();

        if (player.getCurrentPosition() < 2000) {
            showRemainingTime();
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    /**
     * Called from onResume, so the controller gets EventBus events only while the activity is in
     * the foreground.
     */
    public final void registerController() {
        if (controller != null) {
            EventBus.getDefault().register(controller);
        }
    }

    /**
     * Reads the keys shared by all content first, then the ones specific to the content type.
     * Radio playback is chosen by the separate PlayerType extra; TypeRadio only adds the logo.
     * setAdsTag touches adsContainer, so that view must already be looked up before this runs.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();

        if (extras == null) {
            return;
        }
        setPlayerType(extras.getString("PlayerB2CActivity:PlayerType", "PlayerB2CActivity:PlayerVideo"));
        setContentType(extras.getString("PlayerB2CActivity:ContentType"));
        setVideoTitle(extras.getString("PlayerB2CActivity:Title", ""));
        setUrl(extras.getString("PlayerB2CActivity:Url", ""));
        setThumb(extras.getString("PlayerB2CActivity:Thumb", ""));
        setContentId(extras.getString("PlayerB2CActivity:ContentId", ""));
        setAdsTag(extras.getString("PlayerB2CActivity:AdsTag", ""));
        // Switching on a null String throws a NullPointerException, so a missing type becomes "",
        // which falls to the default case with only the shared fields set.
        if (contentType == null) {
            contentType = "";
        }
        switch (contentType) {
            case "PlayerB2CActivity:TypeMovie":
                setTypeId(extras.getString("PlayerB2CActivity:TypeId"));
                setFavStatus(extras.getString("PlayerB2CActivity:FavStatus"));
                setBreakPoint(extras.getString("PlayerB2CActivity:BreakPoint"));
                setQuality(extras.getString("PlayerB2CActivity:Quality"));
                setPartition(extras.getString("PlayerB2CActivity:Partition"));
                break;
            case "PlayerB2CActivity:TypeLiveTv":
                setTstv(extras.getString("PlayerB2CActivity:Tstv"));
                setMfCode(extras.getString("PlayerB2CActivity:MfCode"));
                setFavStatus(extras.getString("PlayerB2CActivity:FavStatus"));
                setChannelHd(extras.getString("PlayerB2CActivity:ChannelHD"));
                break;
            case "PlayerB2CActivity:TypeRadio":
                setRadioLogo(extras.getString("PlayerB2CActivity:RadioLogo", ""));
                break;
            case "PlayerB2CActivity:TypeBlueSea":
                setQuality(extras.getString("PlayerB2CActivity:Quality"));
                setPartition(extras.getString("PlayerB2CActivity:Partition"));
                setTypeId(extras.getString("PlayerB2CActivity:TypeId"));
                setFavStatus(extras.getString("PlayerB2CActivity:FavStatus"));
                setBreakPoint(extras.getString("PlayerB2CActivity:BreakPoint"));
                break;
            case "PlayerB2CActivity:TypeClip":
                setQuality(extras.getString("PlayerB2CActivity:Quality"));
                setPartition(extras.getString("PlayerB2CActivity:Partition"));
                setTypeId(extras.getString("PlayerB2CActivity:TypeId"));
                setFavStatus(extras.getString("PlayerB2CActivity:FavStatus"));
                setBreakPoint(extras.getString("PlayerB2CActivity:BreakPoint"));
                break;
            case "PlayerB2CActivity:TypeTrailer":
                setQuality(extras.getString("PlayerB2CActivity:Quality"));
                setPartition(extras.getString("PlayerB2CActivity:Partition"));
                break;
            case "PlayerB2CActivity:TypeMusic":
                setTypeId(extras.getString("PlayerB2CActivity:TypeId"));
                setQuality(extras.getString("PlayerB2CActivity:Quality"));
                setPartition(extras.getString("PlayerB2CActivity:Partition"));
                break;
            case "PlayerB2CActivity:TypeTvod":
                setMfCode(extras.getString("PlayerB2CActivity:MfCode"));
                setTvodDurationTime(extras.getString("PlayerB2CActivity:TvodDurationTime"));
                setTvodStartTime(extras.getString("PlayerB2CActivity:TvodStartTime"));
                break;
            default:
                break;
        }
    }

    /**
     * Checks playerType, not contentType, so this stays true for radio content started with the
     * default video player type.
     */
    public boolean isNotRadioPlayer() {
        return !getPlayerType().equals("PlayerB2CActivity:PlayerRadio");
    }

    /**
     * Live TV and catch-up programmes cannot be seeked; every other type, radio included, reports
     * true.
     */
    public boolean isSeekable() {
        return !(getContentType().equals("PlayerB2CActivity:TypeLiveTv") ||
                getContentType().equals("PlayerB2CActivity:TypeTvod"));
    }

    /**
     * Also hides the controller and related-list overlays, so they are not showing when the
     * activity returns.
     */
    public final void unregisterController() {
        if (controller != null) {
            EventBus.getDefault().unregister(controller);
            controller.hideController();
            controller.hideRelatedList();
        }
    }

    /**
     * Flips the flag locally, and for live TV also writes it to the current channel in
     * ChannelFavoriteStore; nothing here sends it to a server.
     */
    public void toggleFavorite() {
        if (favStatus.equals("0")) {
            favStatus = "1";
        } else {
            favStatus = "0";
        }
        if (getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
            ChannelInfo info = ChannelFavoriteStore.INSTANCE.getCurrentChannel();

            if (info != null) {
                try {
                    info.setFavorite(Integer.parseInt(favStatus));
                    ChannelFavoriteStore.INSTANCE.setCurrentChannel(info);
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Only hides the container when the tag is empty; a non-empty tag leaves its visibility as it
     * was. adsContainer must be non-null before this is called.
     */
    public void setAdsTag(String adsTag) {
        this.adsTag = adsTag;
        if (TextUtils.isEmpty(adsTag)) {
            adsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Trims before parsing, so " 95 " gives 95. On a null or non-numeric value the error is logged
     * and the previous value stays, which is 0 at first.
     */
    public void setBreakPoint(String startPoint) {
        try {
            this.breakPoint = Integer.parseInt(startPoint.trim());
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
    }

    public void setChannelHd(String channelHd) {
        this.channelHd = channelHd;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the content type again because it decides which engine to build. Creates an engine
     * only when none exists, so a second call reuses the current engine but attaches new listeners
     * to it. Must run after loadingView is found, because the state listener hides it.
     */
    public final void initPlayer() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        setContentType(bundle.getString("PlayerB2CActivity:ContentType"));
        if (getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
            // The DRM extras use the "PlayerActivity:" key prefix, which matches what startLiveTv
            // writes at positions 10 and 11.
            setCustomData(getIntent().getExtras().getString("PlayerActivity:CustomData", ""));
            setLicenseServer(getIntent().getExtras().getString("PlayerActivity:LicenseServer", ""));
            if (!TextUtils.isEmpty(customData)) {
                if (player == null) {
                    player = new ExoPlayerEngine(this, licenseServer, null);
                    LicenseConfig.customData = customData;
                }
            } else {
                if (player == null) {
                    player = new ExoPlayerEngine(this);
                }
            }
        } else {
            if (player == null) {
                player = new ExoPlayerEngine(this);
            }
        }

        player.setOnErrorListener(error -> {
            if (getContentType().equals("PlayerB2CActivity:TypeLiveTv")) {
                // A live-TV error retries preparation up to three times, 300 ms apart; the fourth
                // error shows the error dialog. Errors on other content types show the dialog
                // straight away.
                if (retryCount < 3) {
                    retryCount++;
                    handler.postDelayed(prepareRunnable, 300);
                } else {
                    DialogUtils.showErrorDialog(PlayerB2CActivity.this, getString(2131624089), true);
                }
            } else {
                DialogUtils.showErrorDialog(PlayerB2CActivity.this, getString(2131624089), true);
            }
        });

        player.setOnStateChangeListener(playbackState -> {
            // Either outcome ends loading, so the spinner does not stay up after an error.
            if (playbackState == MediaPlayer2.STATE_ERROR
                    || playbackState == Player.STATE_READY) {
                loadingView.setVisibility(View.GONE);
            }
        });

        player.initialize();

        // Created once and bound to the content root view; later initPlayer calls keep the first
        // controller.
        if (controller == null) {
            controller = new VideoPlayerB2CController(this, player, findViewById(android.R.id.content));
        }
    }

    public String getChannelHd() {
        return channelHd;
    }

    public String getContentId() {
        return contentId;
    }

    public String getVideoTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public void setMfCode(String mfCode) {
        this.mfCode = mfCode;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    /**
     * The order matters: views are looked up before readIntentExtras and initPlayer use them.
     * Playback starts 500 ms later through the shared runnable, and onDestroy cancels it if the
     * activity closes before then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427367);

        ViewGroup container = findViewById(android.R.id.content);
        container.setLayoutTransition(new LayoutTransition());
        loadingView = findViewById(R.id.loading_view);

        adsContainer = findViewById(R.id.fl_ads_container);

        readIntentExtras();
        initPlayer();
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(new SurfaceCallback(this));

        handler.postDelayed(prepareRunnable, 500);
    }

    @Override
    public void onDestroy() {
        // The pending start or retry is removed before the player is released, so it cannot run
        // prepareAndPlay on a released engine.
        handler.removeCallbacks(prepareRunnable);
        disposables.clear();
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        // The controller gets the first chance at each key; the activity's default handling runs
        // only when there is no controller or it returns false.
        return forwardKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return forwardKeyUp(keyCode, event)
                || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        // Playback is paused before the controller is unregistered.
        pausePlayback();
        unregisterController();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the live-TV retry budget before resumePlayback can trigger new errors.
        retryCount = 0;
        registerController();
        resumePlayback();
    }

    public String getMfCode() {
        return mfCode;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRadioLogo(String radioLogo) {
        this.radioLogo = radioLogo;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb() {
        return thumb;
    }

    public int getTstv() {
        return tstv;
    }

    public long getTvodDurationTime() {
        return tvodDurationTime;
    }

    public long getTvodStartTime() {
        return tvodStartTime;
    }

    /**
     * Returns false for movies whose typeId is "20", trailers, music and catch-up programmes. For
     * example, a movie with typeId "5" returns true.
     */
    public boolean supportsProgress() {
        return !((getContentType().equals("PlayerB2CActivity:TypeMovie")
                && getTypeId().equals("20"))
                || getContentType().equals("PlayerB2CActivity:TypeTrailer")
                || getContentType().equals("PlayerB2CActivity:TypeMusic")
                || getContentType().equals("PlayerB2CActivity:TypeTvod"));
    }

    /**
     * Groups the two types that pausePlayback stops instead of pausing.
     */
    public boolean isLiveContent() {
        return getContentType().equals("PlayerB2CActivity:TypeLiveTv") || getContentType().equals("PlayerB2CActivity:TypeRadio");
    }

    public boolean hasCustomData() {
        return !TextUtils.isEmpty(customData);
    }

    /**
     * Expects at least eight arguments in this order: title, content id, URL, ad tag, thumbnail,
     * code, start time and duration. Fewer arguments throw ArrayIndexOutOfBoundsException. Both
     * times are passed as strings and parsed as longs when the activity reads them.
     */
    public static void startTvod(Context context, String... params) {
        Intent intent = new Intent(context, PlayerB2CActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PlayerB2CActivity:ContentType", "PlayerB2CActivity:TypeTvod");
        bundle.putString("PlayerB2CActivity:Title", params[0]);
        bundle.putString("PlayerB2CActivity:ContentId", params[1]);
        bundle.putString("PlayerB2CActivity:Url", params[2]);
        bundle.putString("PlayerB2CActivity:AdsTag", params[3]);
        bundle.putString("PlayerB2CActivity:Thumb", params[4]);
        bundle.putString("PlayerB2CActivity:MfCode", params[5]);
        bundle.putString("PlayerB2CActivity:TvodStartTime", params[6]);
        bundle.putString("PlayerB2CActivity:TvodDurationTime", params[7]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Karaoke has no case of its own in readIntentExtras, so only the shared fields are filled for
     * it.
     */
    public boolean isNotKaraoke() {
        return !getContentType().equals("PlayerB2CActivity:TypeKaraoke");
    }

    /**
     * Hidden for the radio player and for trailers. Live TV shows controls only when time shift is
     * available: tstv 0 gives false, while tstv 60 with empty customData gives true.
     */
    public boolean canShowControls() {

        boolean rVal = !getPlayerType().equals("PlayerB2CActivity:PlayerRadio") && !getContentType().equals("PlayerB2CActivity:TypeTrailer");

        if (rVal) {
            if (getContentType().equals("PlayerB2CActivity:TypeLiveTv") && !isTimeShiftAvailable()) {
                return false;
            }
        }
        return rVal;
    }

    /**
     * DRM streams are excluded even when the channel has a time-shift window.
     */
    public boolean isTimeShiftAvailable() {
        return getContentType().equals("PlayerB2CActivity:TypeLiveTv") && getTstv() > 0 && TextUtils.isEmpty(customData);
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Also writes the static LicenseConfig field, so setting "" here clears the value the engine
     * reads.
     */
    public void setCustomData(String customData) {
        this.customData = customData;
        LicenseConfig.customData = customData;
    }

    public void setFavStatus(String favStatus) {
        this.favStatus = favStatus;
    }

    public void setLicenseServer(String licenseServer) {
        this.licenseServer = licenseServer;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * A missing status is reported as "0", not null.
     */
    public String getFavStatus() {
        return favStatus == null ? "0" : favStatus;
    }

    public final void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getPartition() {
        return partition;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * Unlike setBreakPoint, a failed parse sets the value to 0, which turns time shift off for the
     * channel.
     */
    public void setTstv(String tstv) {
        try {
            this.tstv = Integer.parseInt(tstv.trim());
        } catch (Exception ex) {
            this.tstv = 0;
            Logger.error(ex.getMessage());
        }
    }

    /**
     * Not trimmed, so " 90" fails to parse and the previous value stays.
     */
    public void setTvodDurationTime(String time) {
        try {
            this.tvodDurationTime = Long.parseLong(time);
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
    }

    public void setTvodStartTime(String time) {
        try {
            this.tvodStartTime = Long.parseLong(time);
        } catch (Exception ex) {
            Logger.error(ex.getMessage());
        }
    }

    /**
     * Used when the time-shift request succeeds; replaces the stream without rebuilding the
     * engine.
     */
    public void changeUrl(String url) {
        setUrl(url);
        prepareAndPlay();
    }

    /**
     * Expects ten arguments: type id, title, content id, URL, ad tag, partition, quality,
     * thumbnail, break point and favorite status.
     */
    public static void startTrailer(Context context, String... params) {
        Intent intent = new Intent(context, PlayerB2CActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PlayerB2CActivity:ContentType", "PlayerB2CActivity:TypeTrailer");
        bundle.putString("PlayerB2CActivity:TypeId", params[0]);
        bundle.putString("PlayerB2CActivity:Title", params[1]);
        bundle.putString("PlayerB2CActivity:ContentId", params[2]);
        bundle.putString("PlayerB2CActivity:Url", params[3]);
        bundle.putString("PlayerB2CActivity:AdsTag", params[4]);
        bundle.putString("PlayerB2CActivity:Partition", params[5]);
        bundle.putString("PlayerB2CActivity:Quality", params[6]);
        bundle.putString("PlayerB2CActivity:Thumb", params[7]);
        bundle.putString("PlayerB2CActivity:BreakPoint", params[8]);
        bundle.putString("PlayerB2CActivity:FavStatus", params[9]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Expects eight arguments, the same order as startTrailer but stopping after the thumbnail.
     */
    public static void startMusic(Context context, String... params) {
        Intent intent = new Intent(context, PlayerB2CActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("PlayerB2CActivity:ContentType", "PlayerB2CActivity:TypeMusic");
        bundle.putString("PlayerB2CActivity:TypeId", params[0]);
        bundle.putString("PlayerB2CActivity:Title", params[1]);
        bundle.putString("PlayerB2CActivity:ContentId", params[2]);
        bundle.putString("PlayerB2CActivity:Url", params[3]);
        bundle.putString("PlayerB2CActivity:AdsTag", params[4]);
        bundle.putString("PlayerB2CActivity:Partition", params[5]);
        bundle.putString("PlayerB2CActivity:Quality", params[6]);
        bundle.putString("PlayerB2CActivity:Thumb", params[7]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Key-up events go to the controller's general handleKeyEvent, while key-down events go to
     * handleKeyDown.
     */
    public final boolean forwardKeyUp(int keyCode, KeyEvent event) {
        return controller != null && controller.handleKeyEvent(keyCode, event);
    }

    /**
     * Uses the same ten-argument order as startTrailer; the break point must be a whole number of
     * seconds for setBreakPoint to parse it.
     */
    public static void startMovie(Context context, String... params) {
        Intent intent = new Intent(context, PlayerB2CActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PlayerB2CActivity:ContentType", "PlayerB2CActivity:TypeMovie");
        bundle.putString("PlayerB2CActivity:TypeId", params[0]);
        bundle.putString("PlayerB2CActivity:Title", params[1]);
        bundle.putString("PlayerB2CActivity:ContentId", params[2]);
        bundle.putString("PlayerB2CActivity:Url", params[3]);
        bundle.putString("PlayerB2CActivity:AdsTag", params[4]);
        bundle.putString("PlayerB2CActivity:Partition", params[5]);
        bundle.putString("PlayerB2CActivity:Quality", params[6]);
        bundle.putString("PlayerB2CActivity:Thumb", params[7]);
        bundle.putString("PlayerB2CActivity:BreakPoint", params[8]);
        bundle.putString("PlayerB2CActivity:FavStatus", params[9]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * pos is in ms and is stored as whole seconds, so 95 500 gives "95". Only movies and clips are
     * saved, under "movie_id" and "content_id" respectively. The request is kept out of
     * disposables: the player closes right after saving, and onDestroy must not cancel the save.
     */
    public void saveBreakPoint(long pos) {
        if (getContentType().equals("PlayerB2CActivity:TypeMovie")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("movie_id", getContentId());
            map.put("partition", getPartition());
            map.put("quality", getQuality());
            map.put("type_id", getTypeId());
            map.put("break_point", "" + (pos / 1000));

            // Created on first use and kept for later saves.
            if (movieRepository == null) {
                movieRepository = new MovieB2CRepository();
            }
            movieRepository.updateBreakPoint(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> { }, Throwable::printStackTrace);
        } else if (getContentType().equals("PlayerB2CActivity:TypeClip")) {
            HashMap<String, String> map = new HashMap<>();

            map.put("content_id", getContentId());
            map.put("break_point", "" + (pos / 1000));
            map.put("partition", getPartition());
            map.put("quality", getQuality());
            map.put("type_id", getTypeId());
            if (clipRepository == null) {
                clipRepository = new EntertainmentB2CRepository();
            }
            clipRepository.updateBreakPoint(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> { }, Throwable::printStackTrace);
        }
    }

    /**
     * Switches the live channel in place: the channel becomes the current one in
     * ChannelFavoriteStore, the URL is built with its stream info, and the fields the controller
     * reads are refreshed.
     */
    public void playChannel(ChannelInfo info, String channelUrl, String thumb, String ads,
                            ChannelStreamInfo streamInfo,
                            PlayCallback callback) {
        ChannelFavoriteStore.INSTANCE.setCurrentChannel(info);

        channelUrl = UrlBuilder.build(channelUrl, streamInfo);
        setVideoTitle(info.getChannelName());
        setUrl(channelUrl);
        setThumb(thumb);
        setContentId(info.getChannelId());
        setAdsTag(ads);
        // A tstv value that cannot be parsed becomes 0, which hides controls for this channel.
        setTstv(info.getTstv());

        setMfCode(info.getMfCode());

        setFavStatus(info.getFavorite() + "");
        // The int cast makes the text a whole number, for example "1".
        setChannelHd((int) info.getHd() + "");

        if (callback != null) {
            callback.onPlay();
            // a given callback handles playback itself
            return;
        }
        // The DRM fields are cleared so prepareAndPlay picks HLS without a license server for the
        // new channel.
        setCustomData("");
        setLicenseServer("");

        prepareAndPlay();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final boolean forwardKeyDown(int keyCode, KeyEvent event) {
        return controller != null && controller.handleKeyDown(keyCode, event);
    }

    /**
     * Works in milliseconds, with a window of tstv × 60 000. Example with tstv 60, a 5-minute
     * pause and a previous shift of 0: the difference is 300 000, the new shift is 0 − 300 000 =
     * −300 000, and the request asks for 5 minutes. A pause as long as the window or longer
     * replaces the difference with the previous shift, so the new shift becomes 0. Needs a
     * non-null controller.
     */
    public void syncTimeShift(long time) {
        long diff = (time - timeShiftBase);
        if (diff >= (tstv)*60*1000) {
            diff = controller.getLastTimeShift();
        }
        diff = controller.getLastTimeShift() - diff;

        // A shift that reaches the window size falls back to live, shift 0.
        if (Math.abs(diff) >= (tstv)*60*1000) {
            diff = 0;
        }

        controller.setLastTimeShift(diff);

        ShiftRequest request = new ShiftRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("channel_id", this.contentId);
        params.put("mf_code", getMfCode());
        // Sends the shift as whole minutes: 300 000 ms gives "5".
        params.put("duration", "" + ((Math.abs(diff) / 1000) / 60));
        params.put("hd", getChannelHd());
        // The work runs on the io scheduler and the response is handled on the main thread. Only
        // response code 0 changes the URL; other codes keep the current stream. The request is
        // added to disposables so onDestroy can cancel it.
        disposables.add(request.getTimeShiftUrl(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        changeUrl(UrlBuilder.build(response.getData().getUrl(), response.getData().getStreamInfo()));
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Expects twelve arguments: title, content id, URL, ad tag, thumbnail, favorite status, code,
     * time-shift minutes, category id, HD flag, license server and custom data. An empty
     * custom-data argument selects plain HLS with time shift allowed.
     */
    public static void startLiveTv(Context context, String... params) {
        Intent intent = new Intent(context, PlayerB2CActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PlayerB2CActivity:ContentType", "PlayerB2CActivity:TypeLiveTv");
        bundle.putString("PlayerB2CActivity:Title", params[0]);
        bundle.putString("PlayerB2CActivity:ContentId", params[1]);
        bundle.putString("PlayerB2CActivity:Url", params[2]);
        bundle.putString("PlayerB2CActivity:AdsTag", params[3]);
        bundle.putString("PlayerB2CActivity:Thumb", params[4]);
        bundle.putString("PlayerB2CActivity:FavStatus", params[5]);
        bundle.putString("PlayerB2CActivity:MfCode", params[6]);
        bundle.putString("PlayerB2CActivity:Tstv", params[7]);
        bundle.putString("PlayerB2CActivity:ChannelCateId", params[8]);
        bundle.putString("PlayerB2CActivity:ChannelHD", params[9]);
        bundle.putString("PlayerActivity:LicenseServer", params[10]);
        bundle.putString("PlayerActivity:CustomData", params[11]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the same ten-argument order as startMovie; readIntentExtras reads the same
     * type-specific fields for clips as for movies.
     */
    public static void startClip(Context context, String... params) {
        Intent intent = new Intent(context, PlayerB2CActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("PlayerB2CActivity:ContentType", "PlayerB2CActivity:TypeClip");
        bundle.putString("PlayerB2CActivity:TypeId", params[0]);
        bundle.putString("PlayerB2CActivity:Title", params[1]);
        bundle.putString("PlayerB2CActivity:ContentId", params[2]);
        bundle.putString("PlayerB2CActivity:Url", params[3]);
        bundle.putString("PlayerB2CActivity:AdsTag", params[4]);
        bundle.putString("PlayerB2CActivity:Partition", params[5]);
        bundle.putString("PlayerB2CActivity:Quality", params[6]);
        bundle.putString("PlayerB2CActivity:Thumb", params[7]);
        bundle.putString("PlayerB2CActivity:BreakPoint", params[8]);
        bundle.putString("PlayerB2CActivity:FavStatus", params[9]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
