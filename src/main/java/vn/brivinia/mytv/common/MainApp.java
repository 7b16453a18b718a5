/*
 * Application subclass that sets up process-wide services and keeps static state and helpers used
 * across screens. attachBaseContext wraps the base context in the stored locale and configures
 * ACRA crash reports. onCreate then starts Crashlytics, stores the singleton, builds the Dagger
 * component and injects itself, and loads environment and home-page settings from preferences.
 * Static helpers read or change the language, open the main, settings or splash screens, and
 * restart the app; the two splash restarts reset the shared UserInfo and flag RemoteStatus before
 * relaunching. The nested Language enum pairs each supported language with its locale code, api
 * code and date formats.
 */
package vn.brivinia.mytv.common;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.multidex.MultiDexApplication;

import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

import org.acra.ACRA;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

import org.acra.config.CoreConfigurationBuilder;
import org.acra.annotation.AcraCore;
import dagger.android.AndroidInjector;
import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.AppPreference;
import vn.brivinia.mytv.BuildConfig;
import unnamed.ContextUtils;
import com.crashlytics.android.Crashlytics;
import dagger.android.DispatchingAndroidInjector;
import unnamed.EnvironmentConfig;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;
import io.fabric.sdk.android.Fabric;
import unnamed.LocaleHelper;
import unnamed.Logger;
import org.acra.config.HttpSenderConfigurationBuilder;
import unnamed.RemoteManager;
import unnamed.RemoteStatus;

import vn.brivinia.mytv.views.home.MainActivity;
import vn.brivinia.mytv.views.splash.SplashScreenActivity;

import brivinia.mytv.data.model.common.Config;
import brivinia.mytv.data.model.response.UserInfo;

/**
 * The annotation names BuildConfig for ACRA; attachBaseContext sets the same class again on its
 * runtime builder.
 */
@AcraCore(buildConfigClass = BuildConfig.class)
public class MainApp extends MultiDexApplication implements HasActivityInjector, HasBroadcastReceiverInjector, HasServiceInjector {
    /**
     * Only onWelcomeFinished writes this flag in this class.
     */
    public static  boolean isReady;
    /**
     * Assigned in onCreate; the static helpers that use it (getCurrentLanguage, setLanguage,
     * getResource, getAppPackageName) need onCreate to have run.
     */
    public static MainApp instance;
    /**
     * Read once in onCreate from the secure settings and cached for getAndroidId.
     */
    public static String androidId;
    public static boolean isLaunched = true;

    public static String getAndroidId() {
        return androidId;
    }

    public static String getAppPackageName() {
        return getInstance().getPackageName();
    }

    /**
     * Returns null when the stored code matches no Language value.
     */
    public static Language getCurrentLanguage() {
        String              appLanguage = LocaleHelper.getLanguage(instance);
        return Language.getLangFromLocaleString(appLanguage);
    }

    /** Stores the app's language; it takes effect in the contexts wrapped from now on. */
    public static void setLanguage(Language language) {
        LocaleHelper.setLanguage(instance, language.getLocaleValue());
    }

    /** Restarts the app so every screen is built again in the stored language. */
    public static void applyLanguage(Activity activity) {
        restartApplication(activity);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model        = Build.MODEL;
        // Manufacturer "acme" with model "box1" gives capitalize("acme") + " box1", while model
        // "acme box1" already starts with the maker and gives capitalize(model) alone, so the
        // maker is not repeated; the check is case-sensitive.
        return !model.startsWith(manufacturer) ? ContextUtils.capitalize(manufacturer) + " "
                + model : ContextUtils.capitalize(model);
    }

    public static MainApp getInstance() {
        return instance;
    }

    /** Mode chosen at launch by InitActivity from the build variant. */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_B2C = 2;
    /**
     * Per instance and starts at MODE_DEFAULT until initB2CMode runs.
     */
    public int appMode = MODE_DEFAULT;

    /** InitActivity picked the default mode (variant 1): the default welcome and main screens. */
    public void initDefaultMode() {
        appMode = MODE_DEFAULT;
    }

    /** InitActivity picked the B2C mode: the B2C welcome and home screens. */
    public void initB2CMode() {
        appMode = MODE_B2C;
    }

    /** Set when the welcome screen's config screen (request 100) came back. */
    public static boolean configUpdated;

    /** This app is the device's home launcher (seen by the B2C welcome screen on start). */
    public static boolean isLauncher;

    /** The welcome flow (default or B2C) is over: the home screen may auto-play once. */
    public void onWelcomeFinished() {
        isReady = true;
    }

    /** Hides the status and navigation bars (immersive sticky), on every activity resume. */
    public static void setupDecorView(View decorView) {
        decorView.setSystemUiVisibility(3846);
    }

    /** Opens the device's settings screen (the B2C home's settings item). */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A device with no settings activity only gets an error logged; nothing is shown.
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Logger.e("Settings", "No settings screen on this device");
        }
    }

    public static Resources getResource() {
        return instance.getResources();
    }

    public static void gotoMainPage(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP returns to an existing MainActivity in the task and removes the screens above
        // it; the caller is then finished too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Restart app when login success
     */
    public static void onLoginSuccess(Context context){
        // Reset user before start splash again
        UserInfo.getInstance().reset();
        // The user is reset before the restart flag is set here; restartApplication does the same
        // two steps in the opposite order.
        RemoteStatus.getInstance().setRestart(true);
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK together with CLEAR_TASK drops the whole existing task, so the splash screen
        // starts a fresh back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Restart app
     */
    public static void restartApplication(Context context){
        RemoteStatus.getInstance().setRestart(true);
        // Reset user before start splash again
        UserInfo.getInstance().reset();
        // Same relaunch as onLoginSuccess; the context must be an Activity because it is cast to
        // finish it.
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Restart application from config setting
     */
    public static void restartApplicationFromConfigEnviroment(Context context){
        //fetch the packagemanager so we can get the default launch activity
        PackageManager pm = context.getPackageManager();
        //check if we got the PackageManager
        if (pm != null) {
            //create the intent with that package name and flag
            Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());
            // getLaunchIntentForPackage gives null when the package has no launcher activity, in
            // which case only an error is logged.
            if (mStartActivity != null) {
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int mPendingIntentId = 223344;
                // create a pending intent so the application is restarted after System.exit(0) was called.
                // We use an AlarmManager to call this intent in 100ms
                PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The RTC alarm runs on wall-clock time and does not wake the device;
                // FLAG_CANCEL_CURRENT above replaces any earlier pending intent with the same
                // request code, so only this one fires.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                //kill the application
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // Moving to the home screen first takes the app off screen before the process
                // ends.
                context.startActivity(intent);
                // The process stops here, so no code after this call in the caller runs.
                System.exit(0);
            } else {
                Logger.e("Restart", "Was not able to restart application, mStartActivity null");
            }
        } else {
            Logger.e("Restart", "Was not able to restart application, PM null");
        }
    }

    /**
     * Update important user info when login
     */
    public static void updateUserInfo(UserInfo info){
        // Values are copied into the shared UserInfo singleton rather than replacing it, so
        // anything holding that instance sees the new values.
        UserInfo userInfo = UserInfo.getInstance();
        userInfo.setEpgAreaCode(info.getEpgAreaCode());
        userInfo.setDebug(info.getDebug());
        userInfo.setDeviceId(info.getDeviceId());
        userInfo.setActiveDate(info.getActiveDate());
        userInfo.setAreaCode(info.getAreaCode());
        userInfo.setB2b(info.getB2b());
        userInfo.setCreateDate(info.getCreateDate());
        userInfo.setEmail(info.getEmail());
        userInfo.setId(info.getId());
        userInfo.setUserType(info.getUserType());
        userInfo.setUsername(info.getUsername());
        userInfo.setUserTeamId(info.getUserTeamId());
        userInfo.setUpdateUserId(info.getUpdateUserId());
        userInfo.setTypeDeviceId(info.getTypeDeviceId());
        userInfo.setTemplateId(info.getTemplateId());
        userInfo.setStreamingAreaCode(info.getStreamingAreaCode());
        userInfo.setRegisterUserId(info.getRegisterUserId());
        userInfo.setStatus(info.getStatus());
        userInfo.setProduct_id(info.getProduct_id());
        userInfo.setPassword(info.getPassword());
        userInfo.setPackageId(info.getPackageId());
        userInfo.setPackageCode(info.getPackageCode());
        userInfo.setMobile(info.getMobile());
        userInfo.setMytvCreateDate(info.getMytvCreateDate());
        userInfo.setMytvnetMemberId(info.getMytvnetMemberId());
        userInfo.setManufacturerId(info.getManufacturerId());
        userInfo.setLockLevel(info.getLockLevel());
        userInfo.setIdentify(info.getIdentify());
        userInfo.setMacAddress(info.getMacAddress());
        userInfo.setIpAddress(info.getIpAddress());
        userInfo.setFwVersion(info.getFwVersion());
        userInfo.setLastChangeProductDate(info.getLastChangeProductDate());
        userInfo.setDeviceName(info.getDeviceName());
        userInfo.setChannelLockList(info.getChannelLockList());
        userInfo.setChargeType(info.getChargeType());
        userInfo.setMemberB2bId(info.getMemberB2bId());
        userInfo.setEpgVersion(info.getEpgVersion());
        userInfo.setLastLoginDate(info.getLastLoginDate());
        userInfo.setLockPassword(info.getLockPassword());
        userInfo.setFullName(info.getFullName());
        userInfo.setAccountMoney(info.getAccountMoney());
        userInfo.setSubAccountMoney(info.getSubAccountMoney());
        userInfo.setDeviceCount(info.getDeviceCount());
        userInfo.setProductName(info.getProductName());
        userInfo.setEmailVerify(info.getEmailVerify());
        userInfo.setMobileVerify(info.getMobileVerify());
        // The product list is read straight from the field, not through a getter.
        userInfo.setListProduct(info.listProduct);
    }

    /**
     * Filled by appComponent.inject in onCreate and returned by the Has…Injector methods so Dagger
     * can inject activities, receivers and services.
     */
    @Inject public DispatchingAndroidInjector<Activity>              activityInjector;
    @Inject public DispatchingAndroidInjector<BroadcastReceiver>     broadcastReceiverInjector;
    @Inject public DispatchingAndroidInjector<Service>               serviceInjector;
    @Inject public AppPreference dataManager;

    public AppComponent appComponent;
    public String userAgent;

    @Override public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override public void attachBaseContext(Context base) {
        // Runs before onCreate, so instance and the injected fields are not set yet; Vietnamese is
        // passed to LocaleHelper as the default locale.
        super.attachBaseContext(LocaleHelper.onAttach(base, Language.VIETNAMESE.getLocaleValue()));

        // ACRA is set up here, ahead of onCreate, so crashes during the rest of startup can still
        // be reported; reports are JSON sent by HTTP POST.
        final CoreConfigurationBuilder builder = new CoreConfigurationBuilder(this);
        builder.setBuildConfigClass(BuildConfig.class)
                .setReportFormat(StringFormat.JSON);

        HttpSenderConfigurationBuilder pluginConfigurationBuilder = builder.getPluginConfigurationBuilder(HttpSenderConfigurationBuilder.class);
        pluginConfigurationBuilder.setUri("http://127.0.0.1:8080/write.php");
        pluginConfigurationBuilder.setHttpMethod(HttpSender.Method.POST);
        pluginConfigurationBuilder.setEnabled(true);

        ACRA.init(this, builder);
    }

    @Override public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }

    public String getUserAgent() {
        return userAgent;
    }

    @Override @SuppressLint("HardwareIds") public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        // instance is set before the Dagger component is built and before the later setup steps in
        // this method.
        instance = this;
        appComponent = AppComponent2.builder()
                .application(this)
                .build();
        // Fills dataManager and the injectors; every later step that reads dataManager depends on
        // this call.
        appComponent.inject(this);
        RemoteManager.getInstance().init(this);
        // The story and BlueSea pages load their pictures through Universal Image Loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // The environment is chosen from what the preferences store, before any config is read.
        EnvironmentConfig.loadEnvironment(dataManager);

        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The stored home-page config is copied into the shared Config object at each start.
        Config.INSTANCE.setCONFIG_HOMEPAGE(dataManager.loadConfigHomePage());
        dataManager.getVideoQualityId();

        // ExoPlayer builds this user agent from the given app name, the app's version name and the
        // Android release.
        userAgent = Util.getUserAgent(this, "MyTVNet");

        // On isVinaGo builds the auto-start preference is forced on at each start.
        if(ContextUtils.isVinaGo()){
            dataManager.saveConfigAutoStartApp(true);
        }
    }

    @Override public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    public enum Language {
	    /**
	     * Vietnamese dates are day-first and English dates month-first. The api value differs from
	     * the locale value for Vietnamese ("vn" against "vi"). The display name is the language's
	     * own name, shown on the language screen.
	     */
	    VIETNAMESE("vi", "vn", "Tiếng Việt", "HH:mm", "EEE, dd/MM/yyyy", "dd/MM/yyyy"), ENGLISH("en", "en",
			    "English", "HH:mm", "EE, MM/dd/yyyy", "MM/dd/yyyy");

	    public String localeValue;
        public String apiValue;
        public String displayName;
	    public String timeFormat;
	    public String dateTimeFormat;
	    public String dateFormat;

        /**
         * The first argument is the locale code stored in localeValue.
         */
        Language(String value, String apiValue, String name, String timeFormat,
                 String dateTimeFormat, String dateFormat) {
            this.localeValue = value;
            this.apiValue = apiValue;
            this.displayName = name;
	        this.timeFormat = timeFormat;
	        this.dateTimeFormat = dateTimeFormat;
	        this.dateFormat = dateFormat;
        }

        public static Language getLangFromLocaleString(String localeValue) {
            for (Language s : values()) {
                // A linear match on the locale code: "vi" gives VIETNAMESE, while the api code
                // "vn" matches nothing; unknown or null input falls through to null.
                if (s.getLocaleValue().equals(localeValue)) return s;
            }
            return null;
        }

        public String getApiValue() {
            return apiValue;
        }

        public String getDisplayName() {
            return displayName;
        }

	    public String getDateFormat() {
		    return dateFormat;
	    }

        public String getDateTimeFormat() {
            return dateTimeFormat;
        }

        public String getLocaleValue() {
            return localeValue;
        }

        public String getTimeFormat() {
            return timeFormat;
        }
    }
}
