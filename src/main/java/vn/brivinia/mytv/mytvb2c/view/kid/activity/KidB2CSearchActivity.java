package vn.brivinia.mytv.mytvb2c.view.kid.activity;

import android.os.Bundle;

import unnamed.KidSearchContract;
import unnamed.KidSearchPresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.kid.fragment.KidB2CSearchFragment;

/**
 * This activity reads no extras and never registers with EventBus; its presenter gets
 * only the fragment.
 */
public final class KidB2CSearchActivity extends BaseB2CActivity {
    @Override
    public void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        KidB2CSearchFragment fragment = KidB2CSearchFragment.Companion.newInstance();
        showFragment(fragment);
        new KidSearchPresenter((KidSearchContract.View) fragment);
    }
}
