/*
 * onCreate only runs the base class's version, so the screen shows no fragment and creates no
 * presenter.
 */
package vn.brivinia.mytv.mytvb2c.view.myplus.activity;

import android.os.Bundle;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;

public final class MyPlusB2CCateActivity extends BaseB2CActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
