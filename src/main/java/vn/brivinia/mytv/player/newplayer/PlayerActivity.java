/*
 * Full-screen player screen that plays either video content through a FlowPlayer or karaoke
 * through a KaraokePlayer, with the choice made per launch from intent extras. Static launch
 * helpers pack the content fields into a Bundle, and onCreate reads them back into public fields
 * before building the matching player and controller view. It then posts the shared startPlayback
 * runnable after a short delay. Key events, lifecycle pauses and teardown are sent to whichever
 * player and controller exist. Playback errors retry a few times, and breakpoints (resume
 * positions in seconds) are offered, sought and reported through the presenter.
 */
package vn.brivinia.mytv.player.newplayer;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ClipChangeEvent;
import unnamed.MovieFavorite;
import unnamed.EventBus;
import unnamed.TimeUtils;
import unnamed.FlowPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.reflect.TypeToken;
import unnamed.KaraokeErrorDialogCallback;
import unnamed.Logger2;
import com.google.gson.Gson;
import unnamed.KaraokePlayer;
import unnamed.KaraokePlayerImpl;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.dialog.DialogClassic;
import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.player.base.BasePlayer2Activity;
import vn.brivinia.mytv.player.newplayer.karaoke.KaraokeControllerView;

import brivinia.mytv.data.model.common.SystemConfig;
import brivinia.mytv.data.model.response.ClipModel;
import brivinia.mytv.data.model.response.KaraokeModel;
import brivinia.mytv.data.model.response.LogoConfigModel;
import brivinia.mytv.data.model.response.MovieModel;

public class PlayerActivity extends BasePlayer2Activity {

    /**
     * Values for the PLAYER_TYPE extra; initPlayers switches on them, and a launch without
     * PLAYER_TYPE falls back to PLAYER_VIDEO in readIntentExtras.
     */
    public static final String PLAYER_VIDEO = "PlayerActivity:PlayerVideo";
    public static final String PLAYER_KARAOKE = "PlayerActivity:PlayerKaraoke";

    public static final String PLAYER_TYPE = "PlayerActivity:PlayerType";
    private static final String PLAYER_URL = "PlayerActivity:Url";
    private static final String PLAYER_ADS = "PlayerActivity:AdsTag";
    private static final String PLAYER_TITLE = "PlayerActivity:Title";
    private static final String PLAYER_CONTENT_ID = "PlayerActivity:ContentId";
    private static final String PLAYER_FAV_STATUS = "PlayerActivity:FavStatus";
    private static final String PLAYER_CDN_URL = "PlayerActivity:CdnUrl";
    private static final String CONTENT_TYPE_ID = "PlayerActivity:TypeId";
    private static final String PLAYER_KARAOKE_MODE = "PlayerActivity:KaraokeMode";

    private static final String PLAYER_MOVIE_MODEL = "PlayerActivity:MovieModel";
    private static final String PLAYER_CONTENT_TYPE = "PlayerActivity:ContentType";

    /**
     * Values for the PLAYER_CONTENT_TYPE extra; they decide which extras readIntentExtras reads,
     * whether the fav button shows, how saveBreakPoint reports and whether pausing stops or
     * pauses.
     */
    private static final String TYPE_MOVIE = "PlayerActivity:TypeMovie";
    private static final String TYPE_MOVIE_4K = "PlayerActivity:TypeMovie4K";
    private static final String TYPE_BLUE_SEA = "PlayerActivity:TypeBlueSea";
    private static final String TYPE_RADIO = "PlayerActivity:TypeRadio";

    private static final String PLAYER_LOGO_CONFIG = "PlayerActivity:LogoConfig";

    private static final String PLAYER_CLIP_MODEL = "PlayerActivity:ClipModel";
    private static final String TYPE_CLIP = "PlayerActivity:TypeClip";

    private static final String PLAYER_PRODUCT_PLUGIN_ID = "PlayerActivity:ProductPluginId";
    private static final String PLAYER_PROVIDER_ID = "PlayerActivity:ProviderId";

    private static final String TYPE_MUSIC = "PlayerActivity:TypeMusic";
    private static final String PLAYER_THUMB_URL = "PlayerActivity:Thumb";
    private static final String PLAYER_QUALITY = "PlayerActivity:Quality";
    private static final String PLAYER_BREAKPOINT = "PlayerActivity:BreakPoint";
    private static final String PLAYER_PARTITION = "PlayerActivity:Partition";
    /**
     * Created once when the class loads and shared by every instance; it carries the delayed
     * startPlayback posts for both first start and error retries.
     */
    public static Handler handler3 = new Handler();
    /**
     * Kept as one instance per activity so onDestroy can cancel exactly the posts this activity
     * made on the shared handler.
     */
    private final Runnable startPlaybackRunnable = this::startPlayback;

    public String playerType;
    public String thumbUrl;
    public String contentLink;
    public String adsTag;
    public String cdnUrl;
    public String contentTitle;
    public String contentType;
    public String contentTypeId;
    public String contentId;
    public String favStatus;
    public String quality;
    public String partition;

    public MovieModel movie;
    public ClipModel clip;
    /**
     * Resume position in seconds, parsed from the PLAYER_BREAKPOINT extra; zero means start from
     * the beginning.
     */
    public int breakPoint;
    /**
     * Counts error retries since the last onResume; capped at three by the error listener.
     */
    public int errorRetryCount = 0;
    public String providerId;
    public String productPluginId;
    /**
     * Wall-clock start of the latest startPlayback, read from SystemConfig; logWatchDuration
     * subtracts it from the current time.
     */
    public long startTimeMillis = 0;
    /**
     * Set by the ad listener once an ad finishes, so later calls to startPlayback clear adsTag and
     * prepare without ads.
     */
    public boolean adsCompleted = false;

    public FlowPlayer player;
    public NewVideoControllerView controllerView;
    public KaraokePlayer karaokePlayer;
    public KaraokeControllerView karaokeControllerView;

    /**
     * Expects at least 14 params in a fixed order: type id, title, content id, url, ads tag,
     * partition, quality, thumb, breakpoint, fav status, cdn url, logo config JSON, product plugin
     * id, provider id. A shorter array throws ArrayIndexOutOfBoundsException before the activity
     * starts.
     */
    public static void playVideo4K(Context context, String... params) {
        Intent intent = new Intent(context, PlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_CONTENT_TYPE, TYPE_MOVIE_4K);
        bundle.putString(CONTENT_TYPE_ID, params[0]);
        bundle.putString(PLAYER_TITLE, params[1]);
        bundle.putString(PLAYER_CONTENT_ID, params[2]);
        bundle.putString(PLAYER_URL, params[3]);

        bundle.putString(PLAYER_ADS, params[4]);

        bundle.putString(PLAYER_PARTITION, params[5]);
        bundle.putString(PLAYER_QUALITY, params[6]);
        bundle.putString(PLAYER_THUMB_URL, params[7]);
        bundle.putString(PLAYER_BREAKPOINT, params[8]);

        bundle.putString(PLAYER_FAV_STATUS, params[9]);
        bundle.putString(PLAYER_CDN_URL, params[10]);

        bundle.putString(PLAYER_LOGO_CONFIG, params[11]);

        bundle.putString(PLAYER_PRODUCT_PLUGIN_ID, params[12]);
        bundle.putString(PLAYER_PROVIDER_ID, params[13]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only the player type and mode are sent, so readIntentExtras leaves contentType empty and
     * reads no breakpoint, quality or partition for karaoke.
     */
    public static void playKaraoke(Context context, int karaokeMode) {
        Intent intent = new Intent(context, PlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_TYPE, PLAYER_KARAOKE);
        bundle.putInt(PLAYER_KARAOKE_MODE, karaokeMode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same 14-param order as playVideo4K, plus the ClipModel, which goes in as a Serializable and
     * comes back through getClip for fav events.
     */
    public static void playClip(Context context, ClipModel clip, String... params) {
        Intent intent = new Intent(context, PlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_CONTENT_TYPE, TYPE_CLIP);

        bundle.putString(CONTENT_TYPE_ID, params[0]);
        bundle.putString(PLAYER_TITLE, params[1]);
        bundle.putString(PLAYER_CONTENT_ID, params[2]);
        bundle.putString(PLAYER_URL, params[3]);

        bundle.putString(PLAYER_ADS, params[4]);

        bundle.putString(PLAYER_PARTITION, params[5]);
        bundle.putString(PLAYER_QUALITY, params[6]);
        bundle.putString(PLAYER_THUMB_URL, params[7]);
        bundle.putString(PLAYER_BREAKPOINT, params[8]);

        bundle.putString(PLAYER_FAV_STATUS, params[9]);
        bundle.putString(PLAYER_CDN_URL, params[10]);
        bundle.putString(PLAYER_LOGO_CONFIG, params[11]);

        bundle.putString(PLAYER_PRODUCT_PLUGIN_ID, params[12]);
        bundle.putString(PLAYER_PROVIDER_ID, params[13]);

        bundle.putSerializable(PLAYER_CLIP_MODEL, clip);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same 14-param order as playVideo4K, plus the MovieModel, which goes in as a Serializable and
     * comes back through getMovie for fav events.
     */
    public static void playMovie(Context context, MovieModel movieModel, String... params) {
        Intent intent = new Intent(context, PlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_CONTENT_TYPE, TYPE_MOVIE);

        bundle.putString(CONTENT_TYPE_ID, params[0]);
        bundle.putString(PLAYER_TITLE, params[1]);
        bundle.putString(PLAYER_CONTENT_ID, params[2]);
        bundle.putString(PLAYER_URL, params[3]);

        bundle.putString(PLAYER_ADS, params[4]);

        bundle.putString(PLAYER_PARTITION, params[5]);
        bundle.putString(PLAYER_QUALITY, params[6]);
        bundle.putString(PLAYER_THUMB_URL, params[7]);
        bundle.putString(PLAYER_BREAKPOINT, params[8]);

        bundle.putString(PLAYER_FAV_STATUS, params[9]);
        bundle.putString(PLAYER_CDN_URL, params[10]);
        bundle.putString(PLAYER_LOGO_CONFIG, params[11]);

        bundle.putString(PLAYER_PRODUCT_PLUGIN_ID, params[12]);
        bundle.putString(PLAYER_PROVIDER_ID, params[13]);

        bundle.putSerializable(PLAYER_MOVIE_MODEL, movieModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Takes 13 params: there is no logo config slot, so params[11] is the product plugin id and
     * params[12] is the provider id.
     */
    public static void playBlueSeaVideo(Context context, String... params) {
        Intent intent = new Intent(context, PlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_CONTENT_TYPE, TYPE_BLUE_SEA);
        bundle.putString(CONTENT_TYPE_ID, params[0]);
        bundle.putString(PLAYER_TITLE, params[1]);
        bundle.putString(PLAYER_CONTENT_ID, params[2]);
        bundle.putString(PLAYER_URL, params[3]);

        bundle.putString(PLAYER_ADS, params[4]);

        bundle.putString(PLAYER_PARTITION, params[5]);
        bundle.putString(PLAYER_QUALITY, params[6]);
        bundle.putString(PLAYER_THUMB_URL, params[7]);
        bundle.putString(PLAYER_BREAKPOINT, params[8]);

        bundle.putString(PLAYER_FAV_STATUS, params[9]);
        bundle.putString(PLAYER_CDN_URL, params[10]);
        bundle.putString(PLAYER_PRODUCT_PLUGIN_ID, params[11]);
        bundle.putString(PLAYER_PROVIDER_ID, params[12]);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * readIntentExtras must run first because initPlayers switches on playerType. Playback itself
     * starts 500 ms later, through the cancellable runnable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initPlayers();
        handler3.postDelayed(startPlaybackRunnable, 500);
    }

    public boolean showTitle() {
        return true;
    }

    public boolean hasFavButton() {
        // Needs a logged-in session and a movie or clip content type; 4K, blue sea, radio, music
        // and karaoke get no fav button.
        return remoteSession.isLogin() && (getContentType().equals(TYPE_MOVIE) || getContentType().equals(TYPE_CLIP));
    }

    public boolean showController() {
        return true;
    }

    public boolean hasRelative() {
        return false;
    }

    public boolean canShowSeekThumb() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground gives playback a fresh allowance of three error retries.
        errorRetryCount = 0;
        resumePlayer();
    }

    @Override
    public void onPause() {
        pausePlayer();
        hideControllers();
        super.onPause();
    }

    @Override
    public void onPlayPause(boolean playWhenReady) {
        if (playWhenReady) {
            controllerView.togglePlayPause();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return handleKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode2, KeyEvent event) {
        return handleKeyUp(keyCode2, event) || super.onKeyUp(keyCode2, event);
    }

    @Override
    public void onDestroy() {
        // Cancels a pending start or retry so startPlayback cannot run on a destroyed activity and
        // its released player.
        handler3.removeCallbacks(startPlaybackRunnable);
        destroyPlayer();
        // Only one controller exists per launch, so the else branch only matters for karaoke.
        if (controllerView != null) {
            controllerView.clear();
        } else if (karaokeControllerView != null) {
            karaokeControllerView.clearRequest();
        }
        super.onDestroy();
    }

    /**
     * The video controller is consulted first; false when neither controller exists, which lets
     * onKeyDown fall through to the default handling.
     */
    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (controllerView != null)
            return controllerView.processKeyDown(keyCode, event);
        else if (karaokeControllerView != null)
            return karaokeControllerView.processKeyDown(keyCode, event);
        return false;
    }

    public final boolean handleKeyUp(int keyCode, KeyEvent event) {
        if (controllerView != null)
            return controllerView.processKeyUp(keyCode, event);
        else if (karaokeControllerView != null)
            return karaokeControllerView.processKeyUp(keyCode, event);
        return false;
    }

    /**
     * initPlayers builds at most one of the two players, so at most one destroy call runs.
     */
    public final void destroyPlayer() {
        if (player != null)
            player.destroyPlayer();
        else if (karaokePlayer != null)
            karaokePlayer.destroyPlayer();
    }

    public final void resumePlayer() {
        if (player != null)
            player.onResume();
        else if (karaokePlayer != null)
            karaokePlayer.onResume();
    }

    public final void pausePlayer() {
        // Acts only while something is playing. Radio content is stopped rather than paused, while
        // other video content and karaoke are paused.
        if (player != null && player.isPlaying()) {
            if (getContentType().equals(TYPE_RADIO)) {
                player.stop();
            } else {
                player.onPause();
            }
        } else if (karaokePlayer != null && karaokePlayer.isPlaying()) {
            karaokePlayer.onPause();
        }
    }

    /**
     * Only the video controller is hidden; the karaoke controller is not touched on pause.
     */
    public final void hideControllers() {
        if (null != controllerView) {
            controllerView.hide();
            controllerView.hideRelated();
        }
    }

    /**
     * Builds nothing when the intent or its extras are missing or the player type is unknown;
     * every later call on the players and controllers checks for null first.
     */
    public final void initPlayers() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {

                switch (getPlayerType()) {
                    case PLAYER_VIDEO: {
                        player = new FlowPlayer(this, binding.playerView);
 
                        player.addStateChangeListener(new FlowPlayer.PlayerStateListener() {
                            @Override
                            public void onStateChanged(int playbackState) {
                                // The loading overlay is removed when the player becomes ready,
                                // and the screen closes when playback ends.
                                if (playbackState == Player.STATE_READY) {
                                    binding.loadingView.setVisibility(View.GONE);
                                } else if (playbackState == Player.STATE_ENDED) {
                                    finish();
                                }
                            }

                            @Override
                            public void onLog(long duration) {
                                Logger2.debug("LogDuration : " + duration);
                                if (duration == 0) return;
                                String durationInSec = (duration / 1000) + "";
                                iPresenter.logDutation(durationInSec, contentId, contentTitle, productPluginId, contentTypeId, partition, providerId);
                            }

                        });

                        // Errors with two minutes or more left are retried after 300 ms, up to
                        // three times. For example, the first three errors each re-post
                        // startPlayback and raise errorRetryCount to 1, 2 and 3. The fourth only
                        // logs watch duration and makes no further retry.
                        player.addErrorListener(e -> {
                            // Less than two minutes left: close instead of retrying
                            if (player.getDuration() - player.getCurrentPosition() < 2 * 60 * 1000) {
                                finish();
                                return;
                            }

                            if (errorRetryCount >= 3) {
                                logWatchDuration();
                                return;
                            }

                            errorRetryCount++;
                            handler3.postDelayed(startPlaybackRunnable, 300);
                        });

                        player.addAdStateListener(adState -> {
                            if (adState == FlowPlayer.AdState.Completed) {
                                adsCompleted = true;
                            }
                        });

                        // The player is initialised before the controller view wraps it.
                        player.initPlayer();
                        controllerView = new NewVideoControllerView(this, player, findViewById(android.R.id.content), remoteSession, new NewVideoControllerView.FavStatusListener() {
                            @Override
                            public void toggleFavStatusClip(boolean fav, String clipId, String typeId) {
                                iPresenter.toggleFavStatusClip(fav, clipId, typeId, isNowFav -> {
                                    controllerView.toggleFavStatusSuccess(isNowFav);
                                    Logger2.debug("toggleFavStatusClip : " + getClip());
                                    if (getClip() != null) {
                                        // The event carries the inverse of the flag passed in, not
                                        // the isNowFav reply, and is published only when a
                                        // ClipModel came with the intent.
                                        EventBus.publish(new ClipChangeEvent(getClip(), !fav));
                                    }
                                    return null;
                                });
                            }

                            @Override
                            public void toggleFavStatusMovie(boolean fav, String movieID, String typeId) {
                                iPresenter.toggleFavStatusMovie(fav, movieID, typeId, isNowFav -> {
                                    controllerView.toggleFavStatusSuccess(isNowFav);
                                    if (getMovie() != null) {
                                        // As with clips, the event carries the inverse of the
                                        // passed flag and is published only when a MovieModel came
                                        // with the intent.
                                        EventBus.publish(new MovieFavorite(getMovie(), !fav));
                                    }
                                    return null;
                                });
                            }

                            @Override
                            public void toggleFavStatusVideo4k(boolean data, String movieId) {
                                // No event is published for 4K content; only the controller's fav
                                // state is updated.
                                iPresenter.toggleFavStatusVideo4k(data, movieId, isNowFav -> {
                                    controllerView.toggleFavStatusSuccess(isNowFav);
                                    return null;

                                });
                            }
                        });
                        break;
                    }

                    case PLAYER_KARAOKE: {

                        int mode = bundle.getInt(PLAYER_KARAOKE_MODE);

                        // The karaoke player asks back through this callback for URLs and quality
                        // lists; the presenter fetches them and hands results to karaokePlayer.
                        karaokePlayer = new KaraokePlayerImpl(this, mode, new KaraokePlayerImpl.RequestCallback() {
                            @Override
                            public void getUrl(String url, String landOrPort, String quality, String mode) {

                                iPresenter.getUrl(url, landOrPort, quality, mode,
                                        urlData -> {
                                            karaokePlayer.getUrlSuccess(urlData);
                                            return null;
                                        },
                                        msg -> {
                                            // A failed URL request shows a two-button dialog with
                                            // the server message, and KaraokeErrorDialogCallback
                                            // handles the buttons.
                                            TwoButtonDialog dialog = TwoButtonDialog.newInstance(msg, getString(R.string.close), getString(R.string.ok));
                                            dialog.setCallback(new KaraokeErrorDialogCallback(PlayerActivity.this));
                                            dialog.show(getSupportFragmentManager(), "TwoButtonDialog");
                                            return null;
                                        });
                            }

                            @Override
                            public void getQuality(KaraokeModel karaoke) {
                                iPresenter.getQuality(karaoke, (listQuality, url) -> {
                                    karaokePlayer.getQualitySuccess(listQuality, url);
                                    return null;

                                });
                            }
                        });
                        // The player is created before the listener is attached and before the
                        // controller view wraps it.
                        karaokePlayer.createPlayer();
                        karaokePlayer.setMediaPlayerStateChangeListener(mediaPlayingState -> {
                            if (mediaPlayingState == Player.STATE_READY)
                                binding.loadingView.setVisibility(View.GONE);
                        });
                        karaokeControllerView = new KaraokeControllerView(this, karaokePlayer, findViewById(android.R.id.content));
                        break;
                    }
                }
            }
        }
    }

    public String getPlayerType() {
        return playerType;
    }

    /**
     * Elapsed time is truncated to whole seconds; for example, a start of 1000000 ms and a current
     * time of 1045500 ms give 45. It is sent with a fixed code and a false flag.
     */
    public final void logWatchDuration() {
        long currentTimeMillis = SystemConfig.INSTANCE.getCurrentTime();
        long durationInSeconds = (currentTimeMillis - startTimeMillis) / 1000;
        iPresenter.writeLogCdn(String.valueOf(289), contentLink, cdnUrl, durationInSeconds, contentTypeId, false, null);
    }

    /**
     * Also runs as the error retry and from timeShiftTo. Clearing adsTag after ads completed keeps
     * a re-prepare from replaying the ads. startTimeMillis is stamped at the end even when a
     * dialog defers prepare until the user chooses.
     */
    public final void startPlayback() {
        if (adsCompleted) adsTag = "";
        if (getPlayerType().equals(PLAYER_KARAOKE)) {
            karaokePlayer.playKaraoke();
        } else if (breakPoint > 5) {
            DialogClassic.ButtonClickListener clickListener = new DialogClassic.ButtonClickListener() {
                @Override
                public void onPositiveClick(DialogFragment dialog) {
                    dialog.dismiss();
                    player.prepare(contentLink, adsTag);
                    // When an ads tag is present, no seek happens here.
                    if (TextUtils.isEmpty(getAdsTag())) {
                        seekToBreakPoint();
                    } 
                }

                @Override
                public void onNegativeClick(DialogFragment dialog) {
                    dialog.dismiss();
                    // Choosing to start over reports a breakpoint of 0 and clears the local one so
                    // a later seekToBreakPoint does nothing.
                    saveBreakPoint(0);
                    breakPoint = 0;
                    player.prepare(contentLink, adsTag);
                }
            };
            // breakPoint is in seconds, so it is turned into milliseconds for formatting; for
            // example, 90 becomes 90000. The formatted string is then parsed as HTML and flattened
            // to plain text.
            String time = Html.fromHtml(
                    String.format(getString(R.string.breakPointMsg), TimeUtils.convertMilisecToStringTime(breakPoint * 1000))).toString();
            showMessageStyleClassic(time, getString(R.string.resumeWatching), getString(R.string.watchFromStart), clickListener);
        } else {
            player.prepare(contentLink, adsTag);
        }
        startTimeMillis = SystemConfig.INSTANCE.getCurrentTime();
    }

    public boolean hasPendingAds() {
        // True only when a non-empty ads tag exists and its ads have not finished.
        return !TextUtils.isEmpty(adsTag) && !adsCompleted;
    }

    /**
     * The position arrives in milliseconds and is sent as whole seconds; for example, 125400
     * becomes "125". Only movie, clip and 4K content report, and 4K sends no type id. Other
     * content types send nothing.
     */
    public void saveBreakPoint(long currentPosition) {
        switch (getContentType()) {
            case TYPE_MOVIE:
                iPresenter.sendBreakPoint(getContentId(), getPartition(), getQuality(), currentPosition / 1000 + "", getContentTypeId(), TYPE_MOVIE);
                break;
            case TYPE_CLIP:
                iPresenter.sendBreakPoint(getContentId(), getPartition(), getQuality(), currentPosition / 1000 + "", getContentTypeId(), TYPE_CLIP);
                break;
            case TYPE_MOVIE_4K:
                iPresenter.sendBreakPoint(getContentId(), getPartition(), getQuality(), currentPosition / 1000 + "", null, TYPE_MOVIE_4K);
                break;
            default:
                break;
        }
    }

    public final void seekToBreakPoint() {
        // Breakpoints of 5 seconds or less are not sought.
        if (breakPoint > 5) {
            // Waits one second before seeking. breakPoint is then cleared so a repeated call does
            // not seek again.
            new Handler().postDelayed(() -> {
                player.seek(breakPoint * 1000);
                breakPoint = 0;
            }, 1000);
        }
    }


    public void showMessageStyleClassic(String msg, String title, String btnTitle, DialogClassic.ButtonClickListener clickListener) {
        DialogClassic dialogClassic = DialogClassic.newInstance(msg, title, btnTitle);
        dialogClassic.setOnClickInterface(clickListener);
        // Uses the framework fragment manager, matching DialogClassic's
        // android.app.DialogFragment, not the support manager that the karaoke dialog uses.
        dialogClassic.show(getFragmentManager(), "DialogClassic");
    }

    public String getAdsTag() {
        return adsTag;
    }

    public String getContentId() {
        return contentId;
    }

    public String getQuality() {
        return quality;
    }

    public String getFavStatus() {
        // Null or empty is reported as "0", so callers can compare with equals without a null
        // check.
        return TextUtils.isEmpty(favStatus) ? "0" : favStatus;
    }

    public String getContentType() {
        return contentType;
    }

    public ClipModel getClip() {
        return clip;
    }

    public MovieModel getMovie() {
        return movie;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getPartition() {
        return partition;
    }

    /**
     * Replaces the stream URL and runs the full start path again, including the ads and breakpoint
     * checks.
     */
    public void timeShiftTo(String url) {
        setContentLink(url);
        startPlayback();
    }

    public void updateFavStatus() {
        // Null or empty counts as "0". Any value other than "0" becomes "0".
        if (getFavStatus().equals("0")) {
            favStatus = "1";
        } else {
            favStatus = "0";
        }
    }

    public String getContentTypeId() {
        return contentTypeId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Missing string extras become empty strings, except player type (video), product plugin id
     * and provider id ("0"). Breakpoint, quality and partition are read only for the content types
     * below, so they stay at 0 or null otherwise.
     */
    public final void readIntentExtras() {

        Bundle bundle;
        Intent intent = getIntent();
        if (intent != null && (bundle = intent.getExtras()) != null) {

            setPlayerType(bundle.getString(PLAYER_TYPE, PLAYER_VIDEO));
            setContentType(bundle.getString(PLAYER_CONTENT_TYPE, ""));
            setContentTitle(bundle.getString(PLAYER_TITLE, ""));
            setContentLink(bundle.getString(PLAYER_URL, ""));
            setThumbUrl(bundle.getString(PLAYER_THUMB_URL, ""));
            setContentId(bundle.getString(PLAYER_CONTENT_ID, ""));
            setAdsTag(bundle.getString(PLAYER_ADS, ""));
            setFavStatus(bundle.getString(PLAYER_FAV_STATUS, ""));
            setCdnUrl(bundle.getString(PLAYER_CDN_URL, ""));

            // The type id must be set before setLogoConfig, because that method passes
            // contentTypeId on to setupLogoConfig.
            setContentTypeId(bundle.getString(CONTENT_TYPE_ID, ""));
            setProductPluginId(bundle.getString(PLAYER_PRODUCT_PLUGIN_ID, "0"));
            setProviderId(bundle.getString(PLAYER_PROVIDER_ID, "0"));

            setLogoConfig(bundle.getString(PLAYER_LOGO_CONFIG, ""));

            if (bundle.containsKey(PLAYER_MOVIE_MODEL))
                setMovie((MovieModel) bundle.getSerializable(PLAYER_MOVIE_MODEL));

            if (bundle.containsKey(PLAYER_CLIP_MODEL))
                setClip((ClipModel) bundle.getSerializable(PLAYER_CLIP_MODEL));


            // A switch on a null String throws NullPointerException, so null is mapped to empty,
            // which matches no case.
            if (contentType == null) contentType = "";

            switch (contentType) {
                case TYPE_MOVIE:
                case TYPE_MOVIE_4K:
                    setBreakPoint(bundle.getString(PLAYER_BREAKPOINT));
                    setQuality(bundle.getString(PLAYER_QUALITY));
                    setPartition(bundle.getString(PLAYER_PARTITION));

                    break;

                case TYPE_BLUE_SEA:
                case TYPE_CLIP:
                    setQuality(bundle.getString(PLAYER_QUALITY));
                    setPartition(bundle.getString(PLAYER_PARTITION));
                    setBreakPoint(bundle.getString(PLAYER_BREAKPOINT));

                    break;

                // Music content reads quality and partition but never a breakpoint, so it always
                // starts from the beginning.
                case TYPE_MUSIC:
                    setQuality(bundle.getString(PLAYER_QUALITY));
                    setPartition(bundle.getString(PLAYER_PARTITION));
                    break;
            }
        }
    }

    public final void setMovie(MovieModel movieModel) {
        this.movie = movieModel;
    }

    public final void setClip(ClipModel clip) {
        this.clip = clip;
    }

    public final void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setAdsTag(String adsTag) {
        this.adsTag = adsTag;
    }

    public void setFavStatus(String favStatus) {
        this.favStatus = favStatus;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setContentTypeId(String contentId) {
        this.contentTypeId = contentId;
    }

    public void setProductPluginId(String providerId) {
        this.productPluginId = providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }

    public void setThumbUrl(String thumbnail) {
        this.thumbUrl = thumbnail;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setLogoConfig(String logoConfigStr) {
        // An empty or missing config skips parsing and setup. The TypeToken gives Gson the generic
        // List<LogoConfigModel> type, which a plain class literal cannot express.
        if (!TextUtils.isEmpty(logoConfigStr)) {
            //logo config
            Type listType = new TypeToken<List<LogoConfigModel>>() {
            }.getType();
            List<LogoConfigModel> logos = new Gson().fromJson(logoConfigStr, listType);
            setupLogoConfig(logos, contentTypeId);
        }
    }

    public void setBreakPoint(String breakPointStr) {
        try {
            // Surrounding whitespace is trimmed, so " 42 " gives 42. A null or non-numeric value
            // throws, is caught and printed, and leaves breakPoint at its previous value, which is
            // 0 on first launch.
            breakPoint = Integer.parseInt(breakPointStr.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
