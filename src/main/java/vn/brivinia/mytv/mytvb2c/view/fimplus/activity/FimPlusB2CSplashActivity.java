package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;


import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public final class FimPlusB2CSplashActivity extends BaseB2CActivity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // splash layout
        this.setContentView(2131427361);
        // After two seconds the FimPlus home replaces the splash.
        (new Handler()).postDelayed(() -> {
            startActivity(new Intent(this, FimPlusB2CHomeActivity.class));
            finish();
        }, 2000L);
    }
}
