package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import android.os.Bundle;
import android.os.Handler;

import unnamed.FimPlusSplashRunnable;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public final class FimPlusB2CSplashActivity extends BaseB2CActivity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // splash layout
        this.setContentView(2131427361);
        (new Handler()).postDelayed((Runnable)(new FimPlusSplashRunnable(this)), 2000L);
    }
}
