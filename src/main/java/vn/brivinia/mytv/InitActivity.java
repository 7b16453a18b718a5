/*
 * Picks the app mode from AppVariant, starts the matching welcome screen and ScreenOnOffService,
 * then closes itself.
 */
package vn.brivinia.mytv;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AppVariant;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.mytvb2c.view.splash.WelcomeB2CActivity;
import vn.brivinia.mytv.services.ScreenOnOffService;
import vn.brivinia.mytv.views.WelcomeActivity;
import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class InitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only variant 1 selects default mode; any other value, for example 2, takes the B2C
        // branch.
        if (AppVariant.getVariant() == 1) {
            MainApp.getInstance().initDefaultMode();
            startActivity(new Intent(this, WelcomeActivity.class));
        } else {
            MainApp.getInstance().initB2CMode();
            startActivity(new Intent(this, WelcomeB2CActivity.class));
        }

        startService(new Intent(this, ScreenOnOffService.class));

        // Back from the welcome screen therefore skips this activity.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
