/*
 * Shows the Fafilm splash layout, then after two seconds opens FafilmB2CHomeActivity and finishes
 * itself, so pressing back on the home does not return to the splash.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import unnamed.SplashContract;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.model.FafilmPromoModel;

public final class FafilmSplashActivity extends BaseB2CActivity implements SplashContract.View {
    public List<FafilmPromoModel> promoModels = new ArrayList();

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // splash layout
        setContentView(2131427360);
        // After two seconds the Fafilm home replaces the splash.
        (new Handler()).postDelayed(() -> {
            startActivity(new Intent(this, FafilmB2CHomeActivity.class));
            finish();
        }, 2000L);
    }

}
