/*
 * Runs the home screen of a TV app. It shows a clock and date taken from AuthenModel rather than
 * the device, hosts the home fragment, and starts the current live channel either at once or after
 * a quiet period without key presses. onResume registers the event bus and a time-tick receiver,
 * refreshes the clock, schedules playback and adds the home fragment; onPause undoes the
 * registrations and cancels pending playback. Key presses, the delayed task and PlayChannelEvent
 * all end in playChannel, which requests the stream for the channel copied from AppVariant. Back
 * on an empty fragment stack opens the nested blurred exit dialog.
 */
package vn.brivinia.mytv.views;

import android.app.Dialog;
import androidx.fragment.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import com.google.gson.Gson;
import vn.brivinia.mytv.R;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AuthenHelper;
import unnamed.ApiClient;
import unnamed.AppVariant;
import unnamed.AuthenHelperInitializer;
import unnamed.ChannelPlayCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.DateTimeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogUtils;
import unnamed.ExitDialogListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LiveTvPlayUtils;
import unnamed.Logger;
import unnamed.PlayChannelEvent;
import unnamed.PlayChannelMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.Subscribe;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.views.base.activity.BaseActivity;
import vn.brivinia.mytv.views.home.HomeFragment;
import vn.brivinia.mytv.views.movie.activity.MovieSearchActivity;

/**
 * The main screen: shows the clock and date, hosts the home fragment and plays the current live channel.<br/>
 */

public final class MainActivity
        extends
        BaseActivity {

    /**
     * Time shown by the clock and date, reread from AuthenModel on each resume and each tick.
     */
    public long currentTime;
    public Locale locale;
    public String dateFormat;
    public String clockFormat;
    /**
     * When true, dispatchKeyEvent still restarts the play countdown but keeps the key from
     * reaching views.
     */
    public boolean isLocked;
    public boolean isInterrupted;
    /**
     * Channel that playChannel will request; rewritten by updateCurrentChannel and may be null.
     */
    public ChannelModel currentChannel;
    public HashMap viewCache;
    /**
     * Registered only between onResume and onPause. The system broadcasts a time tick each minute,
     * and each one rereads the time from AuthenModel before redrawing.
     */
    public final BroadcastReceiver mTimeTickBroadCast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(intent, "intent");

            Logger.log("MainActivity", "On Time tick");

            AuthenModel authenModel = AuthenModel.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(authenModel, "authenModel");
            currentTime = authenModel.getCurrentTime();

            updateClockAndDate();
        }
    };

    /**
     * 15000 ms, the 15 seconds named in the delayed-mode log.
     */
    public final long channelDelayMillis = 15000;

    /**
     * Created along with the activity, so its callbacks run on the main thread's looper.
     */
    public final Handler mHandler = new Handler();

    // The delayed start plays the current channel as an automatic play.
    public final Runnable playChannelTask = () -> playChannel(true);

    /**
     * Built on first use through getLiveTVUtils, not when the activity is created.
     */
    public final Lazy liveTvUtilsLazy = LazyKt.lazy(() -> new LiveTvPlayUtils(this));

    public final Lazy authenHelperLazy = LazyKt.lazy(new AuthenHelperInitializer(this));

    /**
     * Property references for the two lazy values; the getters look them up by index 0 and 1
     * alongside the matching Lazy.
     */
    public static final KProperty[] propertyDelegates = new KProperty[]{
            (KProperty) Reflection.property1(
                    new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "liveTVUtils", "getLiveTVUtils()Lvn/brivinia/mytv/utils/playutil/LiveTvPlayUtils;")),
            (KProperty) Reflection.property1(
                    new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "authenHelper", "getAuthenHelper()Lvn/brivinia/mytv/helper/AuthenHelper;"))
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(2131427366);

        enableKeyIntercept();

        // Formats and locale are read once per creation, so a language change takes effect only
        // when the activity is recreated.
        dateFormat = MainApp.getCurrentLanguage().getDateFormat();
        clockFormat = MainApp.getCurrentLanguage().getTimeFormat();

        String languageCode = MainApp.getCurrentLanguage().getLocaleValue();

        locale = new Locale(languageCode);

        findViewById(R.id.logo).setBackground(ContextCompat.getDrawable(this, 2131165499));
    }

    @Override
    public boolean shouldConsumeKey() {
        return true;
    }

    /**
     * Every key event, down or up, cancels any pending delayed start and reruns
     * playChannelIfNeeded. In delayed mode each press therefore restarts the countdown: a press 10
     * s into the wait moves playback to 15 s after that press.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        Intrinsics.checkParameterIsNotNull(event, "event");

        mHandler.removeCallbacks(playChannelTask);
        isInterrupted = true;

        playChannelIfNeeded();

        // While locked, the key is reported unhandled and never reaches the window's views.
        if (!isLocked) {
            return super.dispatchKeyEvent(event);
        }else {
            return false;
        }
    }

    /**
     * Refreshes currentChannel first so either mode plays the latest channel; a mode other than 0
     * or 1 does nothing.
     */
    public final void playChannelIfNeeded() {

        updateCurrentChannel();

        // 0: play once right away, 1: play after the delay
        switch (PlayChannelMode.mode) {

            case 0:

                // isReady acts as a one-shot flag. It is cleared before playing, so later resumes
                // and key presses skip immediate playback until something sets it again.
                if (MainApp.isReady) {

                    MainApp.isReady = false;

                    Logger.log("Play channel");

                    playChannel(true);
                }

                break;
            case 1:

                Logger.log("Play channel after 15s");

                // dispatchKeyEvent removes any earlier post before reaching here, and onResume
                // relies on onPause having removed it.
                mHandler.postDelayed(playChannelTask, channelDelayMillis);

                break;
        }
    }

    public final void updateCurrentChannel() {
        // The store keeps the channel in the current model; this screen plays the older one, so it
        // is copied through Gson (null stays null).
        Gson gson = new Gson();
        currentChannel = gson.fromJson(gson.toJson(AppVariant.getCurrentChannel()), ChannelModel.class);
    }

    /**
     * EventBus delivers this only between onResume and onPause, while the activity is registered.
     * The event's own auto-play flag is passed through, whereas the delayed task always passes
     * true.
     */
    @Subscribe
    public final void onEventPlayChannel(final PlayChannelEvent e) {

        Intrinsics.checkParameterIsNotNull(e, "e");

        playChannel(e.isAutoPlay());
    }

    /**
     * Undoes what onResume registered; cancelling the task keeps a channel from starting after the
     * screen is left.
     */
    @Override
    public void onPause() {

        // unregisterReceiver throws if the receiver is not registered, so this depends on onResume
        // having run first.
        unregisterReceiver(mTimeTickBroadCast);

        EventBus.getDefault()
                          .unregister(this);

        isInterrupted = true;

        mHandler.removeCallbacks(playChannelTask);

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        EventBus.getDefault()
                          .register(this);

        AuthenModel authenModel = AuthenModel.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(authenModel, "authenModel");
        // Reading the time here shows the correct clock at once instead of waiting for the next
        // tick.
        currentTime = authenModel.getCurrentTime();

        updateClockAndDate();

        registerReceiver(mTimeTickBroadCast, new IntentFilter(Intent.ACTION_TIME_TICK));

        // Each resume schedules playback anew, because onPause cancelled any pending start.
        playChannelIfNeeded();

        FragmentManager fm = getSupportFragmentManager();

        // The fragment manager restores fragments after recreation, so the home fragment is added
        // only when the container is empty; otherwise each resume would replace it with a new
        // instance.
        if (fm.findFragmentById(2131296696) == null) {
            getSupportFragmentManager().beginTransaction()
                                .replace(2131296696, HomeFragment.Companion.newInstance())
                                .commit();
        }
    }

    /**
     * Opens movie search with fixed category and type ids; returning true reports the request as
     * handled.
     */
    @Override
    public boolean onSearchRequested() {

        Intent intent = new Intent(this, MovieSearchActivity.class);

        intent.putExtra("cate_id", "0");
        intent.putExtra("type_id", "2");
        startActivity(intent);

        return true;
    }

    /**
     * Loads the font asset on every call, and this runs on each resume and each tick. Both text
     * views are formatted from the same currentTime using the current language's patterns and
     * locale.
     */
    public final void updateClockAndDate() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "frutigel.ttf");
        TextView clockView = (TextView) findViewCached(R.id.clockView);
        Intrinsics.checkExpressionValueIsNotNull(clockView, "clockView");
        clockView.setTypeface(typeface);

        TextView dateView = (TextView) findViewCached(R.id.dateView);
        Intrinsics.checkExpressionValueIsNotNull(dateView, "dateView");
        dateView.setTypeface(typeface);

        TextView clock = (TextView) findViewCached(R.id.clockView);
        Intrinsics.checkExpressionValueIsNotNull(clock, "clockView");
        clock.setText(DateTimeUtils.format(clockFormat, currentTime, locale));

        TextView date = (TextView) findViewCached(R.id.dateView);
        Intrinsics.checkExpressionValueIsNotNull(date, "dateView");
        date.setText(DateTimeUtils.format(dateFormat, currentTime, locale));
    }

    /**
     * Does nothing when no channel is set or LiveTvPlayUtils refuses it. Otherwise it shows a
     * loading dialog and sends the channel id, mf code and hd value as string parameters, leaving
     * the result to ChannelPlayCallback along with the activity and the auto-play flag.
     */
    public final void playChannel(boolean isAutoPlay) {

        // The same object goes into the parameters and the callback, even if currentChannel is
        // replaced before the response arrives.
        final ChannelModel channelModel = currentChannel;
        if (channelModel != null && getLiveTVUtils().canPlay(channelModel)) {
            DialogUtils.showLoading(this);

            HashMap params = new HashMap();

            String value = channelModel.getChannelId();
            // Throws if the channel id is null; the mf code is checked the same way below.
            Intrinsics.checkExpressionValueIsNotNull(value, "it.channelId");
            params.put("channel_id", value);

            value = channelModel.getMfCode();
            Intrinsics.checkExpressionValueIsNotNull(value, "it.mfCode");
            params.put("mf_code", value);

            params.put("hd", String.valueOf(channelModel.getHd()));

            ApiClient.requestChannel(params, new ChannelPlayCallback(channelModel, this, isAutoPlay));
        }
    }

    /**
     * The property reference is fetched, but only the Lazy supplies the value; the first call
     * builds LiveTvPlayUtils with this activity.
     */
    public final LiveTvPlayUtils getLiveTVUtils() {
        Lazy lazy = liveTvUtilsLazy;
        KProperty property = propertyDelegates[0];
        return (LiveTvPlayUtils) lazy.getValue();
    }

    /**
     * The first call builds AuthenHelper through AuthenHelperInitializer.
     */
    public final AuthenHelper getAuthenHelper() {
        Lazy lazy = authenHelperLazy;
        KProperty property = propertyDelegates[1];
        return (AuthenHelper) lazy.getValue();
    }

    /**
     * Returns false, so onBackPressed always reaches the fragment back-stack check.
     */
    private final boolean hasBackInterceptor() {
        return false;
    }

    /**
     * Caches view lookups by id for the activity's lifetime. A lookup that finds nothing stores
     * null, which the next call treats as a miss and searches again.
     */
    public View findViewCached(int id) {

        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View v = (View) viewCache.get(Integer.valueOf(id));

        if (v == null) {
            v = findViewById(id);
            viewCache.put(id, v);
        }

        return v;
    }

    /**
     * Static bridges that let code outside the class read or write this instance's state and call
     * its methods.
     */
    public static final AuthenHelper access$getAuthenHelper$p(MainActivity $this) {
        return $this.getAuthenHelper();
    }

    public static final boolean access$isInterrupted$p(MainActivity $this) {
        return $this.isInterrupted;
    }

    public static final void access$playChannel(MainActivity $this, boolean isAutoPlay) {
        $this.playChannel(isAutoPlay);
    }

    public static final void access$setInterrupted$p(MainActivity $this, boolean value) {
        $this.isInterrupted = value;
    }

    public static final void access$updateClockAndDate(MainActivity $this) {
        $this.updateClockAndDate();
    }

    public static final void access$setCurrentTime$p(MainActivity $this, long value) {
        $this.currentTime = value;
    }

    /**
     * With an empty support back stack, back shows the exit dialog instead of closing the screen;
     * when the stack has entries, the default handling pops them.
     */
    @Override
    public void onBackPressed() {

        if (!hasBackInterceptor()) {

            FragmentManager fm = getSupportFragmentManager();

            Intrinsics.checkExpressionValueIsNotNull(fm, "fm");
            if (fm.getBackStackEntryCount() == 0) {

                DialogExit exit = DialogExit.companion.newInstance(
                        getString(2131624104),
                        getString(2131624011),
                        getString(2131623990)
                );

                // ExitDialogListener receives the click callbacks; the dialog only forwards clicks
                // to it.
                exit .setOnClickInterface(new ExitDialogListener(this));

                // Shown through the platform fragment manager, not the support one checked above,
                // under the tag from the companion.
                exit.show(getFragmentManager(), DialogExit.companion.getDialogTag());
            }else {
                super.onBackPressed();
            }

        }else {
            super.onBackPressed();
        }
    }

    /**
     * A blurred confirmation dialog whose message and button labels come from arguments set by
     * Companion.newInstance. Clicks go to the OnClickInterface set on it, and its view lookups are
     * cached until its view is destroyed.
     */
    public final static class DialogExit
            extends BlurDialogFragment
    {

        public static final Companion companion;
        /**
         * The argument keys are derived from this tag in the static block, so messageKey becomes
         * "DialogClassic:Message".
         */
        public static String dialogTag;
        public static String messageKey;
        public static String positiveKey;
        public static String negativeKey;

        public OnClickInterface clickListener;
        public HashMap viewCache;

        public static final OnClickInterface getClickListener(DialogExit exit) {
            return exit.clickListener;
        }

        public static final String access$getDialogTag$cp() {
            return dialogTag;
        }

        public static final String access$getMessageKey$cp() {
            return messageKey;
        }

        public static final String access$getNegativeKey$cp() {
            return negativeKey;
        }

        public static final String access$getPositiveKey$cp() {
            return positiveKey;
        }

        public final void setOnClickInterface(OnClickInterface onClickInterface) {
            Intrinsics.checkParameterIsNotNull(onClickInterface, "onClickInterface");
            clickListener = onClickInterface;
        }

        /**
         * Blur settings for BlurDialogFragment: radius 2 on a background scaled down by a factor
         * of 4, with debug output off.
         */
        @Override
        public int getBlurRadius() {
            return (int) 2;
        }

        @Override
        public boolean isDebugEnable() {
            return (boolean) false;
        }

        @Override
        public float getDownScaleFactor() {
            return (float) 4.0F;
        }

        /**
         * Window features must be requested before content is added, which is why the request
         * happens here before inflating. A null window or inflater throws.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            Dialog dialog = this.getDialog();
            Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                window.requestFeature(1);
                if (inflater == null) {
                    Intrinsics.throwNpe();

                    throw null;

                } else {
                    // attachToRoot is false because the dialog framework adds the returned root
                    // itself.
                    View root = inflater.inflate(2131427384, container, false);

                    Intrinsics.checkExpressionValueIsNotNull(root, "inflater!!.inflate(R.lay\u2026lassic, container, false)");
                    return root;
                }
            }
        }

        /**
         * Arguments must exist, which newInstance ensures; a dialog built any other way fails at
         * getString on a null bundle. findViewCached works here because the root returned by
         * onCreateView is already the fragment's view.
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {

            super.onViewCreated(view, savedInstanceState);

            TextView button = ((TextView) this.findViewCached(R.id.btnOk));
            // Clicks are ignored while no listener is set; each callback receives this dialog.
            button.setOnClickListener((View.OnClickListener) (v -> { if (clickListener != null) clickListener.onPositiveClick(this); }));
            button = ((TextView) this.findViewCached(R.id.btnOk));
            // Copying focus into the selected state lets selection-based styling follow the
            // focused button.
            button.setOnFocusChangeListener((View.OnFocusChangeListener) ((v, hasFocus) -> v.setSelected(hasFocus)));
            button = ((TextView) this.findViewCached(R.id.btnCancel));
            button.setOnClickListener((View.OnClickListener) (v -> { if (clickListener != null) clickListener.onNegativeClick(this); }));
            button = ((TextView) this.findViewCached(R.id.btnCancel));
            button.setOnFocusChangeListener((View.OnFocusChangeListener) ((v, hasFocus) -> v.setSelected(hasFocus)));

            Bundle bundle = getArguments();

            TextView message = (TextView) findViewCached(R.id.message);

            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // A missing message becomes empty text.
                message.setText(bundle.getString(messageKey, ""));
                String positive = bundle.getString(positiveKey);
                String negative = bundle.getString(negativeKey);

                // An empty positive label keeps the layout's own text, while an empty negative
                // label hides the cancel button. For example, newInstance(msg, "OK", "") shows
                // only the OK button.
                if (!TextUtils.isEmpty(positive)) {
                     button = ((TextView) this.findViewCached(R.id.btnOk));
                     Intrinsics.checkExpressionValueIsNotNull(button, "btnOk");
                     button.setText(positive);
                }

                if (!TextUtils.isEmpty(negative)) {
                    button = ((TextView) this.findViewCached(R.id.btnCancel));
                    button.setText(negative);
                } else {
                    button = ((TextView) this.findViewCached(R.id.btnCancel));
                    button.setVisibility(View.GONE);
                }

            }
        }

        /**
         * Before the view exists this returns null without caching, so a later call made after
         * creation still finds the view.
         */
        public View findViewCached(int id) {

            if (viewCache == null) {
                viewCache = new HashMap();
            }

            View v = (View) viewCache.get(Integer.valueOf(id));

            if (v == null) {

                View view = getView();

                if (view == null) {
                    return null;
                } else {
                    v = view.findViewById(id);
                    viewCache.put(id, v);
                }
            }
            return v;
        }

        public void clearViewCache() {
            HashMap cache = viewCache;
            if (cache != null) {

                cache.clear();
                return;
            }
        }

        /**
         * Clearing here keeps references to destroyed views from being served when the view is
         * created again.
         */
        @Override
        public void onDestroyView() {

            super.onDestroyView();

            clearViewCache();
        }

        public static final class Companion {

            public Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final String getDialogTag() {
                return DialogExit.access$getDialogTag$cp();
            }

            public final String getMessageKey() {
                return DialogExit.access$getMessageKey$cp();
            }

            public final String getNegativeKey() {
                return DialogExit.access$getNegativeKey$cp();
            }

            public final String getPositiveKey() {
                return DialogExit.access$getPositiveKey$cp();
            }

            /**
             * The texts travel in the arguments, so they survive the system recreating the
             * fragment.
             */
            public final DialogExit newInstance(String message, String positive, String negative) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                Intrinsics.checkParameterIsNotNull(positive, "positive");
                Intrinsics.checkParameterIsNotNull(negative, "negative");
                DialogExit fragment = new DialogExit();
                Bundle args = new Bundle();
                args.putString(getMessageKey(), message);
                args.putString(getPositiveKey(), positive);
                args.putString(getNegativeKey(), negative);
                fragment.setArguments(args);
                return fragment;
            }
        }

        static {
            // The keys must be built after dialogTag is assigned; the companion is created last.
            dialogTag = "DialogClassic";
            messageKey = dialogTag + ":Message";
            positiveKey = dialogTag + ":Positive";
            negativeKey = dialogTag + ":Negative";
            companion = new Companion(null);
        }

        /**
         * Both callbacks receive the dialog so the listener can act on it.
         */
        public interface OnClickInterface {

            void onNegativeClick(DialogExit dialog);

            void onPositiveClick(DialogExit dialog);
        }

    }
}
