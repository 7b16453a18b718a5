package vn.brivinia.mytv.mytvb2c.view.tvod.activity;

import android.app.Fragment;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TVODB2CHomeContract;
import unnamed.TVODB2CHomePresenter;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.tvod.fragment.TVODB2CHomeFragment;

public final class TVODB2CHomeActivity extends BaseB2CActivity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // A fragment already present, for example after recreation, is kept, and a new presenter is
      // attached to it.
      Fragment fragment = this.getFragmentManager().findFragmentById(2131296696);
      if(fragment == null) {
         String title = this.getIntent().getStringExtra("title");
         // A missing "title" extra reaches the fragment as an empty string.
         fragment = TVODB2CHomeFragment.Companion.newInstance(title != null ? title : "");
         this.getFragmentManager().beginTransaction().replace(2131296696, fragment).commit();
      }
      // The presenter takes the fragment as its view.
      new TVODB2CHomePresenter((TVODB2CHomeContract.View)fragment);

   }

   @Override
   public void onPause() {
      // Events are received only between onResume and onPause, so playback requests are dropped
      // while paused.
      EventBus.getDefault().unregister(this);
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      EventBus.getDefault().register(this);
   }

   @Subscribe
   public final void onEventPlayChannel(PlayChannelEvent e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      this.sendEvent(e.getChannel());
   }
}
