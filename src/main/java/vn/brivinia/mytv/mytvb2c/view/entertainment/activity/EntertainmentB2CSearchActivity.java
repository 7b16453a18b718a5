package vn.brivinia.mytv.mytvb2c.view.entertainment.activity;

import android.os.Bundle;

import unnamed.EntertainmentB2CSearchContract;
import unnamed.EntertainmentB2CSearchPresenter;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.entertainment.fragment.EntertainmentB2CSearchFragment;

/**
 * màn hình tìm kiếm nội dung giải trí
 */

public final class EntertainmentB2CSearchActivity extends BaseB2CActivity {

    /**
     * Only type_id is required, and the fragment takes no arguments. This screen neither registers
     * with EventBus nor handles play-channel events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EntertainmentB2CSearchFragment eFragment;
        String typeId = getIntent().getStringExtra("type_id");
        EntertainmentB2CSearchFragment.Companion companion = EntertainmentB2CSearchFragment.Companion;
        eFragment = companion.newInstance();
        showFragment(eFragment);
        // This check runs after showFragment, so a missing type_id fails after the fragment is
        // shown.
        Intrinsics.checkExpressionValueIsNotNull(typeId, "typeId");
        EntertainmentB2CSearchContract.View view = (EntertainmentB2CSearchContract.View)eFragment;
        // The presenter attaches itself to the view
        new EntertainmentB2CSearchPresenter(view, typeId);
    }

}
