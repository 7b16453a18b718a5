package vn.brivinia.mytv.mytvb2c.view.fimplus.activity;

import android.os.Bundle;
import android.os.Handler;


import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public final class FimPlusB2CSplashActivity extends BaseB2CActivity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // splash layout
        this.setContentView(2131427361);
        // After two seconds the splash returns to the FimPlus home that started it for a result,
        // which then shows its rows (a new home here would start another splash, and so on).
        (new Handler()).postDelayed(() -> {
            finish();
        }, 2000L);
    }
}
