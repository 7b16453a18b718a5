package vn.brivinia.mytv.mytvb2c.view.main;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v17.preference.R;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogFragment;

import java.util.HashMap;
import java.util.Locale;

import unnamed.PackageType;
import unnamed.Subscribe;
import unnamed.AreaInfo;
import unnamed.KProperty;
import unnamed.OkClickListener;
import unnamed.EventBus;
import unnamed.OkFocusListener;
import unnamed.CancelClickListener;
import unnamed.CancelFocusListener;
import unnamed.AuthenHelperInitializer;
import unnamed.AndroidSchedulers;
import unnamed.PlayChannelSuccessConsumer;
import unnamed.CompositeDisposable;
import unnamed.PlayChannelErrorConsumer;
import unnamed.PlayChannelEvent;
import unnamed.CompositeDisposableInitializer;
import unnamed.ExitClickInterface;
import unnamed.PlayRunnable;
import unnamed.ShiftRequest;
import unnamed.AreaInfoSuccessConsumer;
import unnamed.Function0;
import unnamed.AreaInfoErrorConsumer;
import unnamed.ServerClock;
import unnamed.DateTimeUtils;
import unnamed.DefaultConstructorMarker;
import unnamed.Consumer;
import unnamed.DialogUtils;
import unnamed.Intrinsics;
import unnamed.AppResources;
import unnamed.Logger;
import unnamed.ChannelInfo;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.AuthenticateB2CHelper;
import unnamed.AreaInfoRequest;
import unnamed.Schedulers;
import unnamed.ChannelFavoriteStore;
import unnamed.Lazy;
import unnamed.LazyKt;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public final class HomeB2CActivity extends BaseB2CActivity {

    public Locale                                  locale;
    public String datePattern;
    public String timePattern;

    public boolean dialogShowing;
    public final Handler                           handler;
    public final Runnable                          playRunnable;
    public final long                              delayMillis;
    public boolean                                 interacting;

    public HomeB2CActivity() {
        // 15000 ms is 15 s, matching the "Play channel after 15s" log.
        delayMillis = 15000L;
        handler = new Handler();
        playRunnable = new PlayRunnable(this);
    }

    // Any key press cancels the pending delayed playback and runs the auto play logic again
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Removing the pending callback before rescheduling keeps at most one delayed playback
        // queued, so each key press restarts the countdown.
        handler.removeCallbacks(playRunnable);
        // Marks that the user has interacted; the runnable and consumer classes read this through
        // access$isInteracting$p.
        interacting = true;
        autoPlayChannel();
        // While the exit dialog flag is set, the key is consumed without normal dispatch, but the
        // countdown has already been reset above.
        return !dialogShowing && super.dispatchKeyEvent(event);
    }

    /**
     * Type 0 plays at once, but only on the first call after MainApp.firstLaunch is set, because
     * the flag is cleared here. Type 1 schedules playback after delayMillis. Any other type does
     * nothing.
     */
    public final void autoPlayChannel() {
        loadCurrentChannel();
        if (PackageType.companion.getType() == 0) {
            if (MainApp.firstLaunch) {
                MainApp.firstLaunch = false;
                Logger.log("Play channel");
                playChannel(true);
                return;
            }
        } else if (PackageType.companion.getType() == 1) {
            Logger.log("Play channel after 15s");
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
     * Picks the area code in this order: the stored AreaInfo, then "area_code" from the server
     * clock's user info, then an empty string.
     */
    public final void requestAreaInfo() {
        String areaCode;

        AreaInfo areaInfo = ChannelFavoriteStore.INSTANCE.getAreaInfo();
        if (areaInfo == null) {
            ServerClock serverClock = ServerClock.companion.getInstance();
            if (serverClock.getUserInfo().containsKey("area_code")) {
                Object obj = serverClock.getUserInfo().get("area_code");
                if (obj == null) {
                    throw null;
                }
                areaCode = (String) obj;
            } else {
                areaCode = "";
            }
        } else {
            areaCode = areaInfo.getAreaCode();
        }

        // The disposable goes into the shared composite, and the result is delivered to the
        // consumers on the Android main thread.
        getMCompositeDisposable()
                .b((new AreaInfoRequest())
                        .request(areaCode)
                        .b(Schedulers.b())
                        .a(AndroidSchedulers.a())
                        .a((Consumer) new AreaInfoSuccessConsumer(this),
                                (Consumer) new AreaInfoErrorConsumer(this)));

    }


    /**
     * Runs on resume and on every TIME_TICK broadcast, which comes once a minute. Both views must
     * already be bound in onCreate. The font is loaded from assets on each call.
     */
    public final void updateClockAndDate() {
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
        // The time is formatted from serverTime rather than the device clock, using the language's
        // patterns and locale.
        textView.setText(DateTimeUtils.format(timePattern , serverTime, locale));
        textView = mDateView;
        if (textView == null) {
            throw null;
        }
        textView.setText(DateTimeUtils.format( datePattern, serverTime, locale));
    }

    public final boolean isChannelReady() {
        return getLiveTVB2CPlayUtils().canPlay(currentChannel);
    }



    /**
     * With an empty back stack, Back asks for confirmation through DialogExit instead of
     * finishing. Otherwise the top fragment entry is popped as usual.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        Intrinsics.a(fm, "fm");
        if (fm.getBackStackEntryCount() == 0) {
            DialogExit newInstance = DialogExit.companion.newInstance(getString(AppResources.string.exit_app_msg), getString(AppResources.string.action_yes), getString(AppResources.string.action_no));
            newInstance.setOnClickInterface(new ExitClickInterface(this));
            newInstance.show(getFragmentManager(), DialogExit.companion.getTag());
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       
        setContentView(AppResources.layout.activity_home_b2c);
        // Patterns and locale are read once here, so a language change shows up only when the
        // activity is created again.
        MainApp.LANGUAGE language = MainApp.getCurrentLanguage();
        Intrinsics.a((Object) language, "MainApp.getCurrentLanguage()");
        datePattern = language.getDatePattern();
        language = MainApp.getCurrentLanguage();
        Intrinsics.a((Object) language, "MainApp.getCurrentLanguage()");
        timePattern = language.getTimePattern();
        language = MainApp.getCurrentLanguage();
        Intrinsics.a((Object) language, "MainApp.getCurrentLanguage()");
        String languageCode = language.getLanguageCode();
        locale = new Locale(languageCode);
        View findViewById = findViewById(AppResources.id.clockView);
        Intrinsics.a(findViewById, "findViewById(R.id.clockView)");
        mClockView = (TextView) findViewById;
        findViewById = findViewById(AppResources.id.dateView);
        Intrinsics.a(findViewById, "findViewById(R.id.dateView)");
        mDateView = (TextView) findViewById;
        ((ImageView) findViewById(R.id.logo)).setBackground(ContextCompat.getDrawable((Context) this, AppResources.drawable.logo));
        // Replaces whatever is in homeContainer with a new HomeB2CFragment each time onCreate
        // runs.
        getFragmentManager().beginTransaction().replace(AppResources.id.homeContainer, HomeB2CFragment.companion.newInstance()).commit();
    }

    @Subscribe

    public final void onEventPlayChannel(PlayChannelEvent e) {
        // A null event is rejected before playback is attempted.
        Intrinsics.b(e, "e");
        playChannel(e.isAutoPlay());
    }

    @Override
    public void onPause() {
        // Unregistration here pairs with registration in onResume. The same receiver and
        // subscriber are never left registered while paused.
        unregisterReceiver((BroadcastReceiver) mTimeTickBroadCast);
        EventBus.a().c(this);
        // Cancels any queued delayed playback so it cannot fire while the activity is in the
        // background.
        interacting = true;
        handler.removeCallbacks(playRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.a().b(this);
        // serverTime is refreshed before drawing, so the clock is correct at once instead of after
        // the next minute tick.
        serverTime = ServerClock.companion.getInstance().getCurrentTime();
        updateClockAndDate();
        requestAreaInfo();
        // TIME_TICK can only be received by a receiver registered at runtime, so it is registered
        // here on each resume.
        registerReceiver((BroadcastReceiver) mTimeTickBroadCast, new IntentFilter("android.intent.action.TIME_TICK"));
    }

    /**
     * Does nothing unless the player reports the current channel as playable and a current channel
     * is set. The loading indicator is shown before the shift request starts. autoPlay is passed
     * on to both result consumers.
     */
    public final void playChannel(boolean autoPlay) {
        if (isChannelReady()) {


            ChannelModel channelModel = currentChannel;
            if (channelModel != null) {
                DialogUtils.showLoading((Context) this);
                HashMap hashMap = new HashMap();
                String channelId = channelModel.getChannelId();
                Intrinsics.a((Object) channelId, "it.channelId");
                // Request parameters are channel_id, mf_code and hd, the last one converted to its
                // string form.
                hashMap.put("channel_id", channelId);
                String mfCode = channelModel.getMfCode();
                Intrinsics.a((Object) mfCode, "it.mfCode");
                hashMap.put("mf_code", mfCode);
                hashMap.put("hd", String.valueOf(channelModel.getHd()));

                getMCompositeDisposable()
                        .b(new ShiftRequest()
                                .request(hashMap)
                                .a(AndroidSchedulers.a())
                                .b(Schedulers.b())
                                .a(new PlayChannelSuccessConsumer(this, autoPlay),
                                        new PlayChannelErrorConsumer(this, autoPlay)));
            }
        }
    }

    /**
     * Exit confirmation dialog. Its texts travel in the fragment arguments under the keys below,
     * so they stay with the fragment instance.
     */
    public static final class DialogExit extends BlurDialogFragment {

        public static final Companion                               companion;
        public DialogExit.OnClickInterface                         onClickInterface;
        public HashMap cachedViews;

        static {
            // Tag and argument keys are set in the static block so the companion getters never
            // return null.
            companion = new Companion(null);
            tag = "DialogClassic";
            messageKey = "DialogClassic:Message";
            positiveKey = "DialogClassic:Positive";
            negativeKey = "DialogClassic:Negative";
        }

        /**
         * Lets the click listener classes reach the callback set with setOnClickInterface.
         */
        public static final OnClickInterface access$getOnClickInterface$p(DialogExit $this) {
            return $this.onClickInterface;
        }

        public static final  String getTag()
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
                return DialogExit.getTag();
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
             * All three texts must be non-null. They are stored as arguments rather than fields so
             * onViewCreated can read them back.
             */
            public final  DialogExit newInstance(String message, String positive, String negative) {
                Intrinsics.b(message, "message");
                Intrinsics.b(positive, "positive");
                Intrinsics.b(negative, "negative");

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
            Window window = getDialog().getWindow();
            if (window == null) {
                throw null;
            }
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog
            // content is set, which is why it is done in onCreateView.
            window.requestFeature(1);
            return inflater.inflate(AppResources.layout.dialog_classic, container, false);
        }

        public final   void setOnClickInterface(  OnClickInterface onClickInterface) {
            Intrinsics.b(onClickInterface, "onClickInterface");
            this.onClickInterface = onClickInterface;
        }

        @Override
        public  void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView textView = (TextView) findCachedView(AppResources.id.btnOk);
            if (textView == null)
                throw null;

            textView.setOnClickListener(new OkClickListener(this));
            ((TextView) findCachedView(AppResources.id.btnOk)).setOnFocusChangeListener(new OkFocusListener(this));



            ((TextView)findCachedView(AppResources.id.btnCancel)).setOnClickListener(new CancelClickListener(this));
            ((TextView)findCachedView(AppResources.id.btnCancel)).setOnFocusChangeListener(new CancelFocusListener(this));
            Bundle bundle = getArguments();

            TextView textView1 = (TextView) findCachedView(AppResources.id.message);



            if(textView1 == null) {
                throw null;
            } else {
                // A missing message shows as empty text.
                textView1.setText(bundle.getString(getMessageKey(), ""));
                String positive = bundle.getString(getPositiveKey());
                String negative = bundle.getString(getNegativeKey());
                // An empty positive text keeps the label from the layout.
                if(!TextUtils.isEmpty(positive)) {
                    TextView okButton = (TextView) findCachedView(AppResources.id.btnOk);
                    okButton.setText(positive);
                }

                if(!TextUtils.isEmpty(negative)) {
                    TextView cancelButton = (TextView) findCachedView(AppResources.id.btnCancel);
                    cancelButton.setText(negative);
                } else {
                    TextView cancelButton = (TextView)findCachedView(AppResources.id.btnCancel);
                    cancelButton.setVisibility(8);
                }

            }
        }


        @Override
        public float b() {
            return 4.0F;
        }

        @Override
        public boolean d() {
            return false;
        }

        @Override
        public int a() {
            return 2;
        }


        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The cache is cleared with the view, so a recreated view never gets views from the
            // old hierarchy.
            clearCachedViews();
        }

        /**
         * Looks views up by id and memoizes them. It returns null before the view exists or after
         * it is destroyed. A cached null counts as a miss and is looked up again.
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

        public interface OnClickInterface {

            void onNegativeClick(DialogExit dialog);

            void onPositiveClick(DialogExit dialog);
        }
    }



    /**
     * The same receiver instance is registered in onResume and unregistered in onPause. It
     * refreshes serverTime from the server clock on each tick.
     */
    public final BroadcastReceiver mTimeTickBroadCast = (BroadcastReceiver) (new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.b(context, "context");
            Intrinsics.b(intent, "intent");
            ServerClock serverClock = ServerClock.companion.getInstance();
            HomeB2CActivity.this.serverTime = serverClock.getCurrentTime();
            HomeB2CActivity.this.updateClockAndDate();
        }
    });

    public long serverTime;

    public TextView mClockView;
    public TextView mDateView;

    public ChannelInfo currentChannel;

    /**
     * Created on first access only.
     */
    public final Lazy authenHelperLazy = LazyKt.a((Function0) AuthenHelperInitializer.INSTANCE);


    public final AuthenticateB2CHelper getAuthenHelper() {
        Lazy value = authenHelperLazy;
        return (AuthenticateB2CHelper) value.getValue();
    }

    /**
     * One composite collects the disposables of both the area info and the play requests.
     */
    public final Lazy compositeDisposableLazy = LazyKt.a((Function0) CompositeDisposableInitializer.INSTANCE);

    public final CompositeDisposable getMCompositeDisposable() {
        Lazy value = compositeDisposableLazy;
        return (CompositeDisposable) value.getValue();
    }


    public static final KProperty[] delegatedProperties2;


    static {

        // Property descriptors for the two lazy-backed properties, in the order authenHelper, then
        // mCompositeDisposable.
        PropertyReference1Impl desc = new PropertyReference1Impl(Reflection.a(HomeB2CActivity.class), "authenHelper", "getAuthenHelper()Lvn/brivinia/mytv/mytvb2c/utils/AuthenticateB2CHelper;");

        PropertyReference1Impl disposableDesc = new PropertyReference1Impl(Reflection.a(HomeB2CActivity.class), "mCompositeDisposable", "getMCompositeDisposable()Lio/reactivex/disposables/CompositeDisposable;");

        delegatedProperties2 = new KProperty[]{(KProperty) Reflection.a(desc), (KProperty) Reflection.a(disposableDesc)};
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
