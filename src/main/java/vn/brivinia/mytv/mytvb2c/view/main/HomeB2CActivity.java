/*
 * Runs the home screen: it shows a clock and date driven by a server time, hosts the home
 * fragment, plays the current channel, and asks before exiting. onCreate reads the date and time
 * patterns and the locale, binds the clock and date views, and puts the home fragment in its
 * container. onResume registers with the event bus, takes the time from ServerClock, redraws, asks
 * for area info (whose answer may replace the time) and listens for minute ticks; onPause undoes
 * these steps and cancels any delayed play. serverTime and currentChannel are shared by the
 * receiver, the Rx callback and the play methods, and key presses restart the auto-play decision.
 */
package vn.brivinia.mytv.mytvb2c.view.main;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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

import unnamed.PackageType;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AreaInfo;
import kotlin.reflect.KProperty;
import org.greenrobot.eventbus.EventBus;
import unnamed.AuthenHelperInitializer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.PlayChannelEvent;
import unnamed.CompositeDisposableInitializer;
import unnamed.ExitClickInterface;
import kotlin.jvm.functions.Function0;
import unnamed.ServerClock;
import unnamed.DateTimeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.functions.Consumer;
import unnamed.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.ChannelInfo;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.AuthenticateB2CHelper;
import unnamed.AreaInfoRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.ChannelFavoriteStore;
import kotlin.Lazy;
import kotlin.LazyKt;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public final class HomeB2CActivity extends BaseB2CActivity {

    /**
     * Set in onCreate from the current language and read by updateClockAndDate on every redraw.
     */
    public Locale                                  locale;
    public String datePattern;
    public String timePattern;

    /**
     * While true, dispatchKeyEvent still cancels and reschedules playback but does not pass the
     * event to the base class, and it reports the event as unhandled.
     */
    public boolean dialogShowing;
    public final Handler                           handler;
    public final Runnable                          playRunnable;
    /**
     * Delay before the scheduled play for package type 1; the log text in autoPlayChannel repeats
     * this value as "15s", so change both together.
     */
    public final long                              delayMillis;
    public boolean                                 interacting;
    /**
     * The one outstanding area-info subscription; it is removed from the composite before a new
     * request replaces it, and again in onDestroy.
     */
    private Disposable                             areaInfoDisposable;

    public HomeB2CActivity() {
        delayMillis = 15000L;
        handler = new Handler();
        // The delayed start plays the current channel as an automatic play.
        playRunnable = () -> playChannel(true);
    }

    // Any key press cancels the pending delayed playback and runs the auto play logic again
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Cancelling first means presses never stack several pending plays: under type 1 each
        // press pushes the start back by a full delay, so presses at 0 s and 10 s give one play at
        // 25 s.
        handler.removeCallbacks(playRunnable);
        interacting = true;
        autoPlayChannel();
        // Short-circuit order matters: while dialogShowing is true the base dispatch is skipped
        // entirely.
        return !dialogShowing && super.dispatchKeyEvent(event);
    }

    /**
     * Type 0 plays at once, but only on the first call after MainApp.isReady is set, because
     * the flag is cleared here. Type 1 schedules playback after delayMillis. Any other type does
     * nothing.
     */
    public final void autoPlayChannel() {
        // The channel is re-read from the store on each call, so the play that follows uses the
        // latest choice, not the one from the last call.
        loadCurrentChannel();
        if (PackageType.companion.getType() == 0) {
            // With type 0 and the flag already cleared, nothing plays: only the first key press
            // after the app becomes ready starts playback, and later presses do nothing.
            if (MainApp.isReady) {
                MainApp.isReady = false;
                Logger.log("Play channel");
                playChannel(true);
                return;
            }
        } else if (PackageType.companion.getType() == 1) {
            Logger.log("Play channel after 15s");
            // This pending post is removed by the next key press and by onPause, so it only fires
            // after a full quiet delay while the screen is in front.
            handler.postDelayed(playRunnable, delayMillis);
            return;
        } else {
            PackageType.companion.getType();
        }
    }

    public final void loadCurrentChannel() {
        currentChannel = ChannelFavoriteStore.INSTANCE.getCurrentChannel();
    }

    /**
     * The area code comes from the stored AreaInfo if there is one, otherwise from the "area_code"
     * user-info entry, otherwise it is "". A present key mapped to null throws a
     * NullPointerException.
     */
    public final void requestAreaInfo() {
        String areaCode;

        AreaInfo areaInfo = ChannelFavoriteStore.INSTANCE.getAreaInfo();
        if (areaInfo == null) {
            ServerClock serverClock = ServerClock.companion.getInstance();
            if (serverClock.getUserInfo().containsKey("area_code")) {
                Object areaCodeValue = serverClock.getUserInfo().get("area_code");
                if (areaCodeValue == null) {
                    throw null;
                }
                areaCode = (String) areaCodeValue;
            } else {
                areaCode = "";
            }
        } else {
            areaCode = areaInfo.getAreaCode();
        }

        // CompositeDisposable.remove also disposes, so an earlier, still-running request is
        // cancelled and cannot overwrite serverTime later.
        if (areaInfoDisposable != null) {
            getMCompositeDisposable().remove(areaInfoDisposable);
        }
        // The request runs on the IO scheduler and its result comes back on the main thread, so
        // the clock views are touched only on the UI thread; a failure is only logged, and the
        // clock keeps the ServerClock time.
        areaInfoDisposable = (new AreaInfoRequest())
                        .request(areaCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> {
                                    // The area's answer carries the server clock: the clock
                                    // follows it.
                                    if (info.getServerTime() > 0) {
                                        // A time of zero or below is ignored, leaving the value
                                        // set in onResume.
                                        serverTime = info.getServerTime();
                                        updateClockAndDate();
                                    }
                                }, e -> Logger.error(e));
        getMCompositeDisposable().add(areaInfoDisposable);

    }

    @Override
    public void onDestroy() {
        // Cancels a pending area request before base teardown, so no answer reaches the views of a
        // destroyed activity.
        if (areaInfoDisposable != null) {
            getMCompositeDisposable().remove(areaInfoDisposable);
        }
        super.onDestroy();
    }


    /**
     * Both views must already be bound by onCreate; if either is null a NullPointerException is
     * thrown. Both texts come from the same serverTime, so clock and date always agree.
     */
    public final void updateClockAndDate() {
        // The typeface is built from the asset again on every call: on each resume, minute tick
        // and area answer.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "frutigel.ttf");
        TextView textView = mClockView;
        if (textView == null) {
            throw null;
        }
        textView.setTypeface(typeface);

        textView = mDateView;
        if (textView == null) {

            throw null;
        }
        textView.setTypeface(typeface);
        textView = mClockView;
        if (textView == null) {
            throw null;
        }
        textView.setText(DateTimeUtils.format(timePattern , serverTime, locale));
        textView = mDateView;
        if (textView == null) {
            throw null;
        }
        textView.setText(DateTimeUtils.format( datePattern, serverTime, locale));
    }

    /**
     * currentChannel may still be null here, and it is passed on to canPlay as it is.
     */
    public final boolean isChannelReady() {
        return getLiveTVB2CPlayUtils().canPlay(currentChannel);
    }



    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fm, "fm");
        // With no fragment back entries, back asks before leaving; otherwise the base class pops
        // the top entry and the exit dialog is not shown.
        if (fm.getBackStackEntryCount() == 0) {
            DialogExit newInstance = DialogExit.companion.newInstance(getString(R.string.exit_app_msg), getString(R.string.action_yes), getString(R.string.action_no));
            newInstance.setOnClickInterface(new ExitClickInterface(this));
            // Shown under the companion tag, which is the dialog's "DialogClassic" tag.
            newInstance.show(getFragmentManager(), DialogExit.companion.getTag());
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       
        setContentView(R.layout.activity_home_b2c);
        // The language is fetched and checked again before each use; its date and time formats
        // become the patterns, and its locale value becomes the Locale used to format them.
        MainApp.Language language = MainApp.getCurrentLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "MainApp.getCurrentLanguage()");
        datePattern = language.getDateFormat();
        language = MainApp.getCurrentLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "MainApp.getCurrentLanguage()");
        timePattern = language.getTimeFormat();
        language = MainApp.getCurrentLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "MainApp.getCurrentLanguage()");
        String languageCode = language.getLocaleValue();
        locale = new Locale(languageCode);
        // The views must be bound here, before onResume's first updateClockAndDate, which throws
        // if they are null.
        View findViewById = findViewById(R.id.clockView);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.clockView)");
        mClockView = (TextView) findViewById;
        findViewById = findViewById(R.id.dateView);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.dateView)");
        mDateView = (TextView) findViewById;
        findViewById(R.id.logo).setBackground(ContextCompat.getDrawable(this, R.drawable.logo));
        // On every onCreate, including a recreation, replace puts a new home fragment into the
        // container; commit applies it asynchronously.
        getFragmentManager().beginTransaction().replace(R.id.homeContainer, HomeB2CFragment.Companion.newInstance()).commit();
    }

    /**
     * Delivered only between the register call in onResume and the unregister call in onPause;
     * with EventBus's default mode it runs on the thread that posts the event.
     */
    @Subscribe

    public final void onEventPlayChannel(PlayChannelEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        playChannel(e.isAutoPlay());
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the tick receiver and the bus registration are undone, and any
        // scheduled play is cancelled so it cannot start while the screen is hidden.
        unregisterReceiver((BroadcastReceiver) mTimeTickBroadCast);
        EventBus.getDefault().unregister(this);
        interacting = true;
        handler.removeCallbacks(playRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // The clock is seeded from ServerClock so it shows at once; the area answer may later
        // replace this value.
        serverTime = ServerClock.companion.getInstance().getCurrentTime();
        updateClockAndDate();
        requestAreaInfo();
        // TIME_TICK reaches only receivers registered in code, such as this one, and arrives once
        // a minute; each tick re-reads ServerClock.
        registerReceiver((BroadcastReceiver) mTimeTickBroadCast, new IntentFilter("android.intent.action.TIME_TICK"));
    }

    /**
     * Does nothing unless the player reports the current channel as playable and a current channel
     * is set. The channel's link is asked for and the player opens on it; an automatic play shows
     * no error when the link can't be had.
     */
    public final void playChannel(boolean autoPlay) {
        // isChannelReady runs before the null test, so canPlay can be called with a null channel.
        if (isChannelReady() && currentChannel != null) {
            getLiveTVB2CPlayUtils().playChannel(currentChannel, autoPlay);
        }
    }

    /**
     * An exit prompt over a blurred background. Its message and button texts travel in the
     * arguments bundle under the static keys, and each button click goes to onClickInterface.
     */
    public static final class DialogExit extends BlurDialogFragment {

        public static final Companion                               companion;
        public DialogExit.OnClickInterface                         onClickInterface;
        /**
         * Maps view id to view; filled lazily by findCachedView and cleared in onDestroyView, so
         * views from a destroyed hierarchy are not handed out again.
         */
        public HashMap cachedViews;

        static {
            // The tag and the three bundle keys are assigned only here; the static fields declared
            // below carry no initializers, so these values stay.
            companion = new Companion(null);
            tag = "DialogClassic";
            messageKey = "DialogClassic:Message";
            positiveKey = "DialogClassic:Positive";
            negativeKey = "DialogClassic:Negative";
        }

        public static final OnClickInterface access$getOnClickInterface$p(DialogExit $this) {
            return $this.onClickInterface;
        }

        public static final  String getDialogTag()
        {
            return tag;
        }

        public static final String getMessageKey() {
            return messageKey;
        }

        public static final String getNegativeKey() {
            return negativeKey;
        }

        public static final String getPositiveKey() {
            return positiveKey;
        }

        public static final class Companion
        {

            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final String getTag() {
                return DialogExit.getDialogTag();
            }

            public final String getMessageKey() {
                return DialogExit.getMessageKey();
            }

            public final String getNegativeKey() {
                return DialogExit.getNegativeKey();
            }

            public final  String getPositiveKey() {
                return DialogExit.getPositiveKey();
            }


            /**
             * The texts are kept in fragment arguments rather than fields, so the platform
             * restores them when the dialog is recreated. All three must be non-null.
             */
            public final  DialogExit newInstance(String message, String positive, String negative) {
                Intrinsics.checkParameterIsNotNull(message, "message");
                Intrinsics.checkParameterIsNotNull(positive, "positive");
                Intrinsics.checkParameterIsNotNull(negative, "negative");

                DialogExit exit = new DialogExit();
                Bundle args = new Bundle();
                args.putString(getMessageKey(), message);
                args.putString(getPositiveKey(), positive);
                args.putString(getNegativeKey(), negative);
                exit.setArguments(args);
                return exit;
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The window is obtained and its title removed before the layout is inflated; feature
            // 1 is Window.FEATURE_NO_TITLE, which must be requested before content is added. A
            // missing window throws a NullPointerException.
            Window window = getDialog().getWindow();
            if (window == null) {
                throw null;
            }
            window.requestFeature(1);
            return inflater.inflate(R.layout.dialog_classic, container, false);
        }

        public final   void setOnClickInterface(  OnClickInterface onClickInterface) {
            Intrinsics.checkParameterIsNotNull(onClickInterface, "onClickInterface");
            this.onClickInterface = onClickInterface;
        }

        @Override
        public  void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView textView = (TextView) findCachedView(R.id.btnOk);
            if (textView == null)
                throw null;

            // With no listener set, a click does nothing and the dialog stays open.
            textView.setOnClickListener(v -> { if (onClickInterface != null) onClickInterface.onPositiveClick(this); });
            // The selected state follows focus, so selector styling marks the focused button.
            findCachedView(R.id.btnOk).setOnFocusChangeListener((v, hasFocus) -> v.setSelected(hasFocus));



            findCachedView(R.id.btnCancel).setOnClickListener(v -> { if (onClickInterface != null) onClickInterface.onNegativeClick(this); });
            findCachedView(R.id.btnCancel).setOnFocusChangeListener((v, hasFocus) -> v.setSelected(hasFocus));
            Bundle bundle = getArguments();

            TextView textView1 = (TextView) findCachedView(R.id.message);



            if(textView1 == null) {
                throw null;
            } else {
                // A missing message shows as an empty text.
                textView1.setText(bundle.getString(getMessageKey(), ""));
                String positive = bundle.getString(getPositiveKey());
                String negative = bundle.getString(getNegativeKey());
                // An empty or missing positive text keeps the label from the layout.
                if(!TextUtils.isEmpty(positive)) {
                    TextView okButton = (TextView) findCachedView(R.id.btnOk);
                    okButton.setText(positive);
                }

                // An empty negative text hides the cancel button with GONE; for example,
                // newInstance(msg, "OK", "") gives a dialog with one button.
                if(!TextUtils.isEmpty(negative)) {
                    TextView cancelButton = (TextView) findCachedView(R.id.btnCancel);
                    cancelButton.setText(negative);
                } else {
                    TextView cancelButton = (TextView)findCachedView(R.id.btnCancel);
                    cancelButton.setVisibility(View.GONE);
                }

            }
        }


        /**
         * The background is scaled down four times before it is blurred with radius 2, which keeps
         * the blur cheap; library debug output is off.
         */
        @Override
        public float getDownScaleFactor() {
            return 4.0F;
        }

        @Override
        public boolean isDebugEnable() {
            return false;
        }

        @Override
        public int getBlurRadius() {
            return 2;
        }


        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Clearing after the view is destroyed stops findCachedView from returning views of
            // the old hierarchy.
            clearCachedViews();
        }

        /**
         * A null map entry counts as a miss, so an id that findViewById could not resolve is
         * searched again on each call. The method returns null while the fragment has no view.
         */
        public  View findCachedView(int viewId) {
            if(this.cachedViews == null) {
                this.cachedViews = new HashMap();
            }

            View cachedView;
            if(this.cachedViews.get(Integer.valueOf(viewId)) == null) {
                View rootView = this.getView();
                if(rootView == null) {
                    return null;
                }

                cachedView = rootView.findViewById(viewId);
                this.cachedViews.put(Integer.valueOf(viewId), cachedView);
            } else {
                cachedView = (View)this.cachedViews.get(Integer.valueOf(viewId));
            }

            return cachedView;
        }

        public void clearCachedViews() {
            if(this.cachedViews != null) {
                this.cachedViews.clear();
            }

        }

        public static String tag;
        public static String messageKey;
        public static String positiveKey;
        public static String negativeKey;

        /**
         * Each callback receives the dialog that was clicked.
         */
        public interface OnClickInterface {

            void onNegativeClick(DialogExit dialog);

            void onPositiveClick(DialogExit dialog);
        }
    }



    /**
     * Runs on the main thread once a minute while registered; it refreshes serverTime from
     * ServerClock, replacing any value set by the area answer.
     */
    public final BroadcastReceiver mTimeTickBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            ServerClock serverClock = ServerClock.companion.getInstance();
            HomeB2CActivity.this.serverTime = serverClock.getCurrentTime();
            HomeB2CActivity.this.updateClockAndDate();
        }
    };

    public long serverTime;

    public TextView mClockView;
    public TextView mDateView;

    public ChannelInfo currentChannel;

    /**
     * Kotlin's lazy holder builds the helper on the first getAuthenHelper call and returns that
     * same instance on every later call.
     */
    public final Lazy authenHelperLazy = LazyKt.lazy((Function0) AuthenHelperInitializer.INSTANCE);


    public final AuthenticateB2CHelper getAuthenHelper() {
        Lazy value = authenHelperLazy;
        return (AuthenticateB2CHelper) value.getValue();
    }

    /**
     * The composite is likewise created on first use and then shared by requestAreaInfo and
     * onDestroy.
     */
    public final Lazy compositeDisposableLazy = LazyKt.lazy((Function0) CompositeDisposableInitializer.INSTANCE);

    public final CompositeDisposable getMCompositeDisposable() {
        Lazy value = compositeDisposableLazy;
        return (CompositeDisposable) value.getValue();
    }


    public static final KProperty[] delegatedProperties2;


    static {

        // Reflection descriptors naming the two lazy-backed properties and their getter
        // signatures, stored in delegatedProperties2.
        PropertyReference1Impl desc = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeB2CActivity.class), "authenHelper", "getAuthenHelper()Lvn/brivinia/mytv/mytvb2c/utils/AuthenticateB2CHelper;");

        PropertyReference1Impl disposableDesc = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeB2CActivity.class), "mCompositeDisposable", "getMCompositeDisposable()Lio/reactivex/disposables/CompositeDisposable;");

        delegatedProperties2 = new KProperty[]{(KProperty) Reflection.property1(desc), (KProperty) Reflection.property1(disposableDesc)};
    }


    // Accessors used by the listener, runnable and consumer classes
    public static final  AuthenticateB2CHelper access$getAuthenHelper$p(HomeB2CActivity $this) {
        return $this.getAuthenHelper();
    }
    public static final boolean access$isInteracting$p(HomeB2CActivity $this) {
        return $this.interacting;
    }


    public static final ChannelInfo access$getCurrentChannel$p(HomeB2CActivity $this) {
        return $this.currentChannel;
    }

    public static final void access$setServerTime$p(HomeB2CActivity $this, long serverTime) {
        $this.serverTime = serverTime;
    }


    public static final void access$updateClockAndDate(HomeB2CActivity $this) {
        $this.updateClockAndDate();
    }

    public static final void access$playChannel(HomeB2CActivity $this, boolean autoPlay) {
        $this.playChannel(autoPlay);
    }


}
