package vn.brivinia.mytv.mytvb2c.player;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.brivinia.mytv.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.AdModel;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;
import vn.brivinia.mytv.mytvb2c.widget.EnhanceVideoView;

/** Plays a list of ad videos one after another. */
public final class AdPlayer extends BaseB2CActivity {


    /** List of ad links. */
    public List<AdModel> ads = new ArrayList<>();

    /** Current play position. */
    public int currentIndex;

    /** Remaining closing duration. */
    public int adDuration;

    /** Remaining closing countdown. */
    public Timer timer;

    /** Current dismiss permission. */
    public boolean canDismiss;


    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a non-empty "data" extra the list stays empty and playAd below plays nothing.
        if (getIntent() != null) {
            final String json = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(json)) {
                final Type type = new TypeToken<List<AdModel>>() { }.getType();
                this.ads = new Gson().fromJson(json, type);
            }
        }

        // The views below can only be found after the layout is set.
        setContentView(2131427368);

        // Initialize transition animation
        final ViewGroup container = findViewById(android.R.id.content);
        final LayoutTransition transition = new LayoutTransition();
        container.setLayoutTransition(transition);


        // An ad that can't be played closes the player.
        ((EnhanceVideoView) findCachedView(R.id.player_video)).setOnErrorListener((mp, what, extra) -> {
            stopAndFinish();
            return true;
        });
        // Once an ad plays, its duration counts down each second; at zero any key may close it.
        ((EnhanceVideoView) findCachedView(R.id.player_video))
                .setOnPreparedListener(mp -> startCountdown());
        // At the end of an ad the next one plays; after the last ad the player closes.
        ((EnhanceVideoView) findCachedView(R.id.player_video))
                .setOnCompletionListener(mp -> {
                    if (!playNextAd()) stopAndFinish();
                });

        // Play an ad
        playAd(currentIndex);
    }

    @Override public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys go to the default handling so system volume still works.
                return super.onKeyUp(keyCode, event);


            // Every other key is consumed; it closes the player only once dismissing is allowed.
            default:
                if (canDismiss) {
                    canDismiss = false;
                    stopAndFinish();
                }
                break;
        }
        return true;
    }

    /** Play the next ad; returns false if there is no further ad. */
    public final boolean playNextAd() {
        if (currentIndex + 1 >= ads.size()) {
            return false;
        }
        // currentIndex is advanced only when a further ad exists.
        playAd(++currentIndex);
        return true;
    }

    public final void playAd(final int position) {
        // Out-of-range positions are ignored; with an empty list nothing plays and the screen
        // stays open.
        if (position >= ads.size()) return;
        final AdModel ad = ads.get(position);

        // Cancel the current timer
        cancelTimer();

        // Update ad duration
        adDuration = Integer.parseInt(ad.getDuration());
        
        final String url = ad.getUrl();
        
        ((EnhanceVideoView) findCachedView(R.id.player_video)).stopPlayback();
        ((EnhanceVideoView) findCachedView(R.id.player_video)).setVideoPath(url);
        ((EnhanceVideoView) findCachedView(R.id.player_video)).start();
    }

    public final void stopAndFinish() {
        
        if (findCachedView(R.id.player_video) != null) {
            ((EnhanceVideoView) findCachedView(R.id.player_video)).stopPlayback();
        }
        
        cancelTimer();

        // After a short delay the player gives way to the B2C home, which the ads come before.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, HomeB2CActivity.class));
            finish();
        }, 300L);
    }

    public final void startCountdown() {
        cancelTimer();
        canDismiss = adDuration <= 0;
        final Timer countdown = new Timer();
        timer = countdown;
        countdown.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (timer != countdown) return;
                    adDuration--;
                    if (adDuration <= 0) {
                        canDismiss = true;
                        cancelTimer();
                    }
                });
            }
        }, 1000L, 1000L);
    }

    public final void cancelTimer() {

        if (timer != null) {
            if (timer != null)
                timer.cancel();
            // Clearing the field makes repeated calls do nothing.
            timer = null;
        }
    }

    public static final void setTimer(final AdPlayer instance, final Timer timer)
    {
        instance.timer = timer;
    }

    public static final void setCanDismiss(final AdPlayer instance, final boolean canDismiss)
    {
        instance.canDismiss = canDismiss;
    }

    public static final void setAdDuration(final AdPlayer instance, final int adDuration)
    {
        instance.adDuration = adDuration;
    }

    public static final void stopTimer(final AdPlayer instance)
    {
        instance.cancelTimer();
    }


    /** Get remaining ad countdown. */
    public static final int getAdDuration(final AdPlayer instance)
    {
        return instance.adDuration;
    }

    /** Close this player. */
    public static final void closePlayer(final AdPlayer instance)
    {
        instance.stopAndFinish();
    }

    /** Try playing the next ad if it is existed. */
    public static final boolean tryPlayNext(final AdPlayer instance)
    {
        return instance.playNextAd();
    }

    public static final Timer getTimer(final AdPlayer instance)
    {
        return instance.timer;
    }

    @SuppressWarnings("UseSparseArrays")
    public HashMap<Integer, View> viewCache;
    public static final Companion companion = new Companion();

    public View findCachedView(final int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View view = viewCache.get(id);
        // A view that is not found is stored as null and looked up again on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** Startup class. */
    public static final class Companion {

        public Companion() {
        }

        /** Start the ad player with the given JSON data. */
        public final void launch(final Context context, final String data) {
            final Intent intent = new Intent(context, AdPlayer.class);
            intent.putExtra("data", data);
            ((WelcomeB2CActivity) context).startActivity(intent);
        }
    }
}
