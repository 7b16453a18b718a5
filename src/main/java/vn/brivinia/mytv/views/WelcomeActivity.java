/*
 * Runs the startup screen: once StartupTask finishes it either shows a login dialog, when no
 * account is saved, or authenticates straight away. A successful authentication stores the session
 * and server values, then loads the configuration and opens MainActivity. Auth error codes reopen
 * the login dialog, code -39 shows a retry or exit dialog depending on screen size, and other
 * failures offer a retry. Results from screens started with request codes 100, 10 and 999 are
 * routed in onActivityResult.
 */
package vn.brivinia.mytv.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import vn.brivinia.mytv.R;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDelegate;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.AppState;
import unnamed.AppVariant;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.AuthenService;
import unnamed.ConfigLoader;
import org.greenrobot.eventbus.EventBus;
import unnamed.DimensionUtils;
import unnamed.ErrorHandler;
import unnamed.LoginDialog;
import unnamed.LoginSuccessEvent;
import io.reactivex.schedulers.Schedulers;
import brivinia.mytv.data.model.common.SystemConfig;
import unnamed.RequestParams;
import brivinia.mytv.data.model.type.ResponseCode;
import unnamed.ServerConfig;
import unnamed.ServiceError;
import unnamed.StartupTask;
import unnamed.ApiClient;
import unnamed.RetryAuthenListener;
import unnamed.ExitListener;
import unnamed.ErrorRetryListener;
import unnamed.ErrorExitListener;
import unnamed.ErrorDismissListener;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.views.base.activity.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    public int retryCount = 0;
    public int launchAction = 0;
    public LoginDialog loginDialog;
    private Disposable authenDisposable;

    /**
     * CLEAR_TOP plus finish keeps this screen out of the back stack; the app is told that startup
     * is done only after the main screen has been started.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, vn.brivinia.mytv.views.home.MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        MainApp.getInstance().onWelcomeFinished();
    }

    public final void showVersionLabel() {
        TextView versionText = findViewById(2131296850);
        // A suffix is added to the formatted label by build variant; for example, variant 1 turns
        // the label into the formatted text followed by "r56", and variants outside 0 to 3 get no
        // suffix.
        String versionName = String.format(getString(2131624021), "2.7.2");
        switch (AppVariant.getVariant()) {
            case 0:
                versionName += "r";
                break;
            case 1:
                versionName += "r56";
                break;
            case 2:
                versionName += "st";
                break;
            case 3:
                versionName += "d";
                break;
        }
        versionText.setText(versionName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 opens the main screen whatever the result; code 10 re-authenticates only on
        // RESULT_OK.
        if (requestCode == 100) {
            MainApp.configUpdated = true;
            openMainActivity();
        } else if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                //request authen
                authenticate();
            }
        } else if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                // After a successful login the event is posted and config is loaded directly,
                // without another authenticate call; a cancelled login clears launchAction and
                // still opens the main screen.
                EventBus.getDefault().post(new LoginSuccessEvent());
                fetchConfig();
            } else {
                launchAction = 0;
                openMainActivity();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared app state is reset before the launch action or any startup step reads it.
        AppState.reset();

        try {
            // The launch action defaults to 0; the catch also covers a null intent.
            this.launchAction = getIntent().getIntExtra("action", 0);
        } catch (NullPointerException e) {
            this.launchAction = 0;
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(2131427378);
        findViewById(R.id.logo).setBackground(ContextCompat.getDrawable(this, 2131165550));
        showVersionLabel();

        new StartupTask(this, () -> {
            // A login that the user declines still opens the main screen, with launchAction
            // cleared.
            if (TextUtils.isEmpty(AppVariant.getSavedAccount())) {
                loginDialog = new LoginDialog(this);
                loginDialog.setListener(success -> {
                    if (success) {
                        authenticate();
                    } else {
                        launchAction = 0;
                        openMainActivity();
                    }
                });
                loginDialog.open();
            } else authenticate();
            return null;
        });
    }

    public final void fetchConfig(){
        // On success the main screen opens; any other result goes to showErrorDialog with its
        // message.
        ConfigLoader.load(new HashMap<>(), (result, message) -> {
            if (result == ResponseCode.SUCCESS.getValue()) {
                openMainActivity();
            } else {
                showErrorDialog(result, false, message);
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void authenticate() {
        AuthenService service = ApiClient.Companion.getAuthenService(AuthenService.class);
        RequestParams params = new RequestParams();
        params.addDefaults();
        // The subscription is kept so onDestroy can dispose it; each retry starts a new one.
        authenDisposable = service.authenticate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_content -> {
                    int resultCode = _content.getResult();
                    if (resultCode == ResponseCode.SUCCESS.getValue()) {
                        applyAuthen(_content);
                        fetchConfig();
                    } else if (resultCode == -39) {
                        if (DimensionUtils.isLargeScreen()) {
                            TwoButtonDialog dialog = TwoButtonDialog.newInstance(_content.getMessage(), getString(2131624288), getString(2131623975));
                            dialog.setCallback(new RetryAuthenListener(this));
                            dialog.show(getSupportFragmentManager(), "TwoButtonDialog");
                        } else {
                            TwoButtonDialog dialog = TwoButtonDialog.newInstance(_content.getMessage(), getString(2131623976), getString(2131623975));
                            dialog.setCallback(new ExitListener(this));
                            dialog.show(getSupportFragmentManager(), "TwoButtonDialog");
                        }
                    } else if (resultCode == ResponseCode.ERROR_AUTHEN_1.getValue()
                            || resultCode == ResponseCode.ERROR_AUTHEN_2.getValue()
                            || resultCode == ResponseCode.ERROR_AUTHEN_3.getValue()
                            || resultCode == ResponseCode.ERROR_AUTHEN_4.getValue()) {
                        if (loginDialog == null) {
                            loginDialog = new LoginDialog(this);
                        }
                        loginDialog.setListener(success -> {
                            if (success) {
                                authenticate();
                            } else {
                                launchAction = 0;
                                openMainActivity();
                            }
                        });
                        loginDialog.open();
                    } else
                        ErrorHandler.showError(this, _content.getMessage(), _content.getResult(), () -> {
                            authenticate();
                            return null;
                        });
                }, e -> ErrorHandler.showError(WelcomeActivity.this, new ServiceError(e).getMessage(), () -> {
                    authenticate();
                    return null;
                }));
    }

    public final void applyAuthen(AuthenModel model) {
        // The session goes with every later request (RequestParams takes it from SystemConfig).
        brivinia.mytv.data.model.common.SystemConfig.INSTANCE.setSession(model.getSession());
        ServerConfig.epgServer = model.getEpgServer();
        // The EPG address always ends in a slash, for example "abc" becomes "abc/".
        if (!ServerConfig.epgServer.endsWith("/"))
            ServerConfig.epgServer += "/";

        // The players read the timeout and its warning (minutes) from SystemConfig.
        SystemConfig.INSTANCE.setPlayerTimeout(model.getPlayerTimeOut());
        SystemConfig.INSTANCE.setPlayerTimeoutWarning(model.getPlayerTimeoutWarn());

        AuthenModel authenModel = AuthenModel.getInstance();
        authenModel.setServerTime(model.getServerTime());
        authenModel.setUserProfiles(model.getUserProfiles());
        authenModel.setUserType(model.getUserType());

        // The new-device handling runs only when the flag equals 1.
        if (model.getIsNewDevice() == 1)
            AppVariant.handleNewDevice();

        // True only for user type 2; other types leave it false.
        AppState.userTypeTwo = model.getUserType() == 2;
    }

    /**
     * Uses the same split for -39 as authenticate but with the error listeners; other codes get a
     * two-button dialog whose callback is ErrorDismissListener.
     */
    public final void showErrorDialog(int resultCode, boolean hasConfig, String message) {
        if (resultCode == -39) {
            if (DimensionUtils.isLargeScreen()) {
                TwoButtonDialog dialog = TwoButtonDialog.newInstance(message, getString(2131624288), getString(2131623975));
                dialog.setCallback(new ErrorRetryListener(this));
                dialog.show(getSupportFragmentManager(), "TwoButtonDialog");
            } else {
                TwoButtonDialog dialog = TwoButtonDialog.newInstance(message, getString(2131623976), getString(2131623975));
                dialog.setCallback(new ErrorExitListener(this));
                dialog.show(getSupportFragmentManager(), "TwoButtonDialog");
            }
        } else {
            TwoButtonDialog dialog = TwoButtonDialog.newInstance(message, getString(2131624001), getString(2131623984));
            dialog.setCallback(new ErrorDismissListener(this));
            dialog.show(getSupportFragmentManager(), "TwoButtonDialog");
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before super keeps a late authentication result from showing dialogs or
        // opening screens on a destroyed activity.
        if (authenDisposable != null) {
            authenDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }
}
