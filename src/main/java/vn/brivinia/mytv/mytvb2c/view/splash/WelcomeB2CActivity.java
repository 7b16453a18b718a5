/*
 * Runs the app's startup sequence: login, network-type detection, app version check, channel
 * loading, then either ads or the home screen. onResume registers on the event bus, posts
 * SplashShownEvent and calls proceedAfterSplash unless the login or update screen is pending. That
 * call either launches login or asks the presenter to detect the network type. From there the
 * presenter answers through view callbacks: onNetworkTypeDetected leads to checkAppVersion, and
 * onAppVersionChecked leads to continueStartup. onUserInfoLoaded starts loadChannels, whose result
 * comes back as a ChannelAvailableEvent. onAdsLoaded ends the screen. The loginRequested and
 * updatePopupShown flags keep a resume from restarting the flow while a child screen's result is
 * pending.
 */
package vn.brivinia.mytv.mytvb2c.view.splash;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import vn.brivinia.mytv.R;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDelegate;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.PackageType;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BackgroundTaskRunner;
import unnamed.WelcomeB2CContract;
import unnamed.ChannelRepositoryFactory;
import kotlin.reflect.KProperty;
import unnamed.B2CError;
import unnamed.ServiceError;
import org.greenrobot.eventbus.EventBus;
import unnamed.CompositeDisposableFactory;
import unnamed.BoxNetworkErrorListener;
import unnamed.NetworkErrorListener;
import unnamed.UpdateDialogListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SplashShownEvent;
import brivinia.mytv.data.model.response.UserInfo;
import unnamed.ServerClock;
import unnamed.NetworkWaitRunnable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ChannelAvailableEvent;
import unnamed.ApiConfig;
import unnamed.ChannelB2CRepository;
import unnamed.AdModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import unnamed.WelcomeB2CPresenter;
import io.reactivex.functions.Consumer;
import unnamed.DialogUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ChannelInfo;
import unnamed.NetworkUtils;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.DimensionUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ChannelFavoriteStore;
import kotlin.Lazy;
import kotlin.LazyKt;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.model.AppUpdateModel;
import vn.brivinia.mytv.model.ChannelModel;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.player.AdPlayer;
import vn.brivinia.mytv.mytvb2c.view.account.LoginB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.main.HomeB2CActivity;
import vn.brivinia.mytv.views.splash.ExpiredVersionActivity;

public final class WelcomeB2CActivity extends BaseB2CActivity implements WelcomeB2CContract.View {
    /**
     * Kotlin property metadata for the two lazy fields. Entry 0 belongs to the disposable
     * container and entry 1 to the channel repository, matching the indices the getters read.
     */
    public static final KProperty[] DELEGATES = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WelcomeB2CActivity.class), "mCompositeDisposable", "getMCompositeDisposable()Lio/reactivex/disposables/CompositeDisposable;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WelcomeB2CActivity.class), "channelRepositoryB2C", "getChannelRepositoryB2C()Lvn/brivinia/mytv/mytvb2c/network/channel/ChannelB2CRepository;"))};
    public static final Companion COMPANION = new Companion(null);
    /**
     * Both objects are created on first use through their getters. Every channel subscription is
     * added to this container, so disposing it in onDestroy cancels them all.
     */
    public final Lazy compositeDisposable = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);
    public final Lazy channelRepository = LazyKt.lazy(ChannelRepositoryFactory.INSTANCE);
    public WelcomeB2CContract.Presenter presenter;
    public final Handler handler = new Handler();
    public ProgressDialog progressDialog;
    /**
     * Set when the login screen is launched, so the resume that follows does not call
     * proceedAfterSplash again. The result handler continues the flow instead. setLoginRequested
     * lets the callback classes clear it.
     */
    public boolean loginRequested;
    /**
     * Set while the update screen is open. It is cleared only when that screen returns without
     * RESULT_OK, which lets the next resume restart the flow.
     */
    public boolean updatePopupShown;

    // Accessors used by the callback classes of this screen.
    public static final void dismissProgressOf(WelcomeB2CActivity activity) {
        activity.dismissProgress();
    }

    public static final void loadChannelsOf(WelcomeB2CActivity activity) {
        activity.loadChannels();
    }

    public static final Handler handlerOf(WelcomeB2CActivity activity) {
        return activity.handler;
    }

    public static final void openSettingsOf(WelcomeB2CActivity activity) {
        activity.openSettings();
    }

    public static final void openMyTvSettingsOf(WelcomeB2CActivity activity) {
        activity.openMyTvSettings();
    }

    public static final void proceedAfterSplashOf(WelcomeB2CActivity activity) {
        activity.proceedAfterSplash();
    }

    public static final void setLoginRequested(WelcomeB2CActivity activity, boolean loginRequested) {
        activity.loginRequested = loginRequested;
    }

    public final CompositeDisposable getCompositeDisposable() {
        Lazy lazy = this.compositeDisposable;
        KProperty property = DELEGATES[0];
        return (CompositeDisposable) lazy.getValue();
    }

    public final ChannelB2CRepository getChannelRepository() {
        Lazy lazy = this.channelRepository;
        KProperty property = DELEGATES[1];
        return (ChannelB2CRepository) lazy.getValue();
    }

    /**
     * getPresenter throws until setPresenter has assigned the field, so no presenter call may come
     * before that.
     */
    public WelcomeB2CContract.Presenter getPresenter() {
        WelcomeB2CContract.Presenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            return current;
        }
    }

    public final void loadChannels() {
        // Fetches channels on the io scheduler and delivers them on the main thread. Success posts
        // a ChannelAvailableEvent, which this activity receives only while registered, between
        // onResume and onPause. On failure, the message is a B2CError's own or one wrapped in
        // ServiceError, and BackgroundTaskRunner gets a retry task that calls loadChannels again.
        this.getCompositeDisposable().add(this.getChannelRepository().getChannels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(channels -> EventBus.getDefault().post(new ChannelAvailableEvent(channels)),
                e -> BackgroundTaskRunner.run(this, e instanceof B2CError ? e.getMessage() : new ServiceError(e).getMessage(), () -> {
                    loadChannels();
                    return null;
                })));
    }

    public final void openSettings() {
        Intent intent = new Intent("android.settings.SETTINGS");
        this.startActivity(intent);
    }

    public final void openMyTvSettings() {
        Intent intent = new Intent("com.android.settings.MyTVSettings");
        this.startActivity(intent);
    }

    public final void goToHome() {
        Intent intent = new Intent(this, HomeB2CActivity.class);
        this.startActivity(intent);
        // Finishing removes the welcome screen from the back stack, so Back from home does not
        // return here. The application is told afterwards.
        this.finish();
        MainApp.getInstance().onWelcomeFinished();
    }

    public final void proceedAfterSplash() {
        Map loginInfo = ChannelFavoriteStore.INSTANCE.getLoginInfo();
        boolean startLogin = false;
        // The start_login extra comes from startLogin, which relaunches this activity to force a
        // login even when login info is saved.
        if (this.getIntent().hasExtra("start_login")) {
            startLogin = this.getIntent().getBooleanExtra("start_login", false);
        }

        // Example: with saved login info and no start_login extra, the network path runs. With no
        // saved info, or with start_login set to true, the login screen opens instead.
        if (loginInfo != null && !loginInfo.isEmpty() && !startLogin) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                this.getPresenter().detectNetworkType();
            } else {
                // No network yet: show a message and check again shortly.
                this.showProgressRes(2131624471);
                // elapsedRealtime is monotonic, so the start time given to the runnable is not
                // affected by clock changes. The first check runs 300 ms later.
                long startTime = SystemClock.elapsedRealtime();
                this.handler.postDelayed(new NetworkWaitRunnable(this, startTime), 300L);
            }
        } else {
            this.getIntent().removeExtra("start_login"); // once: the login's answer goes on with the start
            Intent intent = new Intent(this, LoginB2CActivity.class);
            // Request code 1000 is matched in onActivityResult. Setting the flag stops onResume
            // from re-entering this method while the login result is pending.
            this.startActivityForResult(intent, 1000);
            this.loginRequested = true;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login, proceedAfterSplash runs again. Any other result does nothing
        // here, and loginRequested stays true, so later resumes do not retry on their own.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                this.proceedAfterSplash();
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                this.getPresenter().continueAfterUpdate();
            } else {
                this.updatePopupShown = false;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.setContentView(2131427378);
        ImageView logo = this.findViewById(R.id.logo);
        Intrinsics.checkExpressionValueIsNotNull(logo, "findViewById<ImageView>(R.id.logo)");
        logo.setBackground(ContextCompat.getDrawable(this, 2131165549));
        // The presenter instance is not stored here. The field is only assigned through
        // setPresenter.
        new WelcomeB2CPresenter((WelcomeB2CContract.View) this);
        // Seeds the network type from the stored value. onNetworkTypeDetected overwrites it once
        // detection finishes.
        PackageType.INSTANCE.setNetworkType(ChannelFavoriteStore.INSTANCE.getNetworkType());
    }

    @Subscribe
    public final void onEventChannelAvailable(ChannelAvailableEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        List channels = e.getChannels();
        // Swaps the stored last channel for the fresh object with the same id. Example: a stored
        // channel with id 5 and a list containing id 5 stores the new entry; a list without id 5
        // keeps the old one.
        ChannelModel lastChannel = ChannelFavoriteStore.INSTANCE.getLastChannel();
        if (lastChannel != null) {
            Iterator iterator = channels.iterator();

            Object found;
            while (true) {
                if (iterator.hasNext()) {
                    found = iterator.next();
                    if (!Intrinsics.areEqual(((ChannelInfo) found).getChannelId(), lastChannel.getChannelId())) {
                        continue;
                    }
                    break;
                }

                found = null;
                break;
            }

            ChannelInfo channel = (ChannelInfo) found;
            if (channel != null) {
                ChannelFavoriteStore.INSTANCE.setLastChannel(channel);
            }
        }

        // Startup continues whether or not a matching channel was found.
        this.getPresenter().continueStartup();
    }

    @Override
    public void onPause() {
        // This unregistration pairs with the registration in onResume. Events posted while the
        // screen is paused are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.getCompositeDisposable().dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Posted only after registering, so this activity is already subscribed when the event
        // goes out.
        EventBus.getDefault().post(new SplashShownEvent());
        // Example: on the first resume both flags are false and the flow starts. A resume that
        // follows the login launch is skipped.
        if (!this.loginRequested && !this.updatePopupShown) {
            this.proceedAfterSplash();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        ResolveInfo info = this.getPackageManager().resolveActivity(intent, 0);
        // isLauncher is set only when the default home activity belongs to this app's package. The
        // "android" package, which resolves when no default home is chosen, is excluded. This
        // method never clears the flag.
        if (info.activityInfo != null && !Intrinsics.areEqual("android", info.activityInfo.packageName) && Intrinsics.areEqual("vn.brivinia.mytv", info.activityInfo.packageName)) {
            MainApp.isLauncher = true;
        }

    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        // User info is stored globally and in the server clock before the channel load starts.
        UserInfo.setCurrent(userInfo);
        ServerClock.getInstance().setUserInfo(userInfo);
        this.loadChannels();
    }

    public final void showProgress(String msg) {
        // One dialog is created on demand and reused. The message is set only while it is not
        // showing, so a second call during display keeps the first message.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }

        ProgressDialog dialog = this.progressDialog;
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (!dialog.isShowing()) {
            ProgressDialog current = this.progressDialog;
            if (current != null) {
                current.setMessage(msg);
            }

            current = this.progressDialog;
            if (current != null) {
                current.setCancelable(false);
            }

            current = this.progressDialog;
            if (current != null) {
                current.show();
            }

        }
    }

    public final void showProgressRes(int msgRes) {
        String msg = this.getString(msgRes);
        Intrinsics.checkExpressionValueIsNotNull(msg, "getString(msgRes)");
        this.showProgress(msg);
    }

    public final void dismissProgress() {
        if (this.progressDialog != null) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            // Dropping the reference makes the next showProgress build a new dialog.
            this.progressDialog = (ProgressDialog) null;
        }

    }

    @Override
    public void onNetworkTypeDetected(String networkType) {
        Intrinsics.checkParameterIsNotNull(networkType, "networkType");
        PackageType.INSTANCE.setNetworkType(networkType);
        // For network type "0", every "https" in the base URL becomes "http", so a base URL that
        // started with https now starts with http. Other types leave the URL unchanged.
        if (Intrinsics.areEqual(networkType, "0")) {
            String baseUrl = ApiConfig.INSTANCE.getBaseUrl();
            if (StringsKt.contains(baseUrl, "https", false)) {
                baseUrl = StringsKt.replace(baseUrl, "https", "http", false);
            }

            ApiConfig.INSTANCE.setBaseUrl(baseUrl);
        }

        // The version check follows every detected type.
        this.getPresenter().checkAppVersion();
    }

    @Override
    public void showNetworkError(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Box devices and other devices get different confirm labels and listeners. The message
        // and the second button text are shared.
        if (DimensionUtils.isBoxDevice()) {
            DialogUtils.showConfirmDialog(this, msg, this.getString(2131624288), this.getString(2131623975), new BoxNetworkErrorListener(this));
        } else {
            DialogUtils.showConfirmDialog(this, msg, this.getString(2131623976), this.getString(2131623975), new NetworkErrorListener(this));
        }

    }

    @Override
    public void onAppVersionChecked(AppUpdateModel appVersionModel) {
        // A null model, or a popup flag other than 1, continues startup directly. A flag of 1
        // opens the update screen under request code 1 and sets updatePopupShown first, so
        // onResume will not restart the flow.
        if (appVersionModel == null) {
            this.getPresenter().continueStartup();
        } else if (appVersionModel.isPopupUpdate() == (byte) 1) {
            this.updatePopupShown = true;
            Intent intent = new Intent(this, ExpiredVersionActivity.class);
            intent.putExtra("is_force", (int) appVersionModel.isForceUpdate());
            intent.putExtra("end_date", appVersionModel.getEndate());
            this.startActivityForResult(intent, 1);
        } else {
            this.getPresenter().continueStartup();
        }

    }

    @Override
    public <T> void showRetryMessage(CharSequence msg, Callable<T> func) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(func, "func");
        BackgroundTaskRunner.run(this, msg.toString(), func);
    }

    @Override
    public void onAdsLoaded(List<? extends AdModel> ads) {
        Intrinsics.checkParameterIsNotNull(ads, "ads");
        // An empty ad list goes straight to home. Otherwise the ads are played first.
        if (ads.isEmpty()) {
            this.goToHome();
        } else {
            this.openAds(ads);
        }

    }

    public final void openAds(List<? extends AdModel> ads) {
        // The ad list is handed to the player as one Gson JSON string, and this screen is then
        // finished.
        String data = (new Gson()).toJson(ads);
        AdPlayer.Companion adPlayer = AdPlayer.companion;
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        adPlayer.launch(this, data);
        this.finish();
    }

    @Override
    public ProgressDialog showLoading() {
        return createProgressDialog(this);
    }

    @Override
    public void hideLoading(ProgressDialog loading) {
        Intrinsics.checkParameterIsNotNull(loading, "loading");
        loading.dismiss();
    }

    @Override
    public <T> void showUpdateAppVersion(CharSequence msg, int versionCode, Callable<T> func) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(func, "func");
        DialogUtils.showConfirmDialog(this, msg.toString(), this.getString(2131624001), this.getString(2131623998), new UpdateDialogListener(this));
    }

    @Override
    public void startLogin() {
        // The relaunch carries start_login=true, so the new instance's proceedAfterSplash opens
        // login even with saved info. Finishing this instance leaves only the new one running.
        this.startActivity(new Intent(this, WelcomeB2CActivity.class).putExtra("start_login", true));
        this.finish();
    }

    @Override
    public void setPresenter(WelcomeB2CContract.Presenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
