/*
 * Opens a TVOD schedule screen from intent extras. It builds the schedule fragment from the
 * channel and message extras and shows it. It then attaches a presenter that takes the fragment as
 * its view, along with the channel id, mf_code and tvod values. While resumed, it listens on the
 * default EventBus for play-channel events and hands each channel to sendEvent.
 */
package vn.brivinia.mytv.mytvb2c.view.tvod.activity;

import android.app.Fragment;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayChannelEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TVODB2CSchedulePresenter;
import unnamed.TvodScheduleContract;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.tvod.fragment.TVODB2CScheduleFragment;

public final class TVODB2CScheduleActivity extends BaseB2CActivity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      String channelId = this.getIntent().getStringExtra("channel_id");
      String mfCode = this.getIntent().getStringExtra("mf_code");
      String tvodPlay = this.getIntent().getStringExtra("tvod_play");
      String channelName = this.getIntent().getStringExtra("title");
      String tvod = this.getIntent().getStringExtra("tvod");
      String message = this.getIntent().getStringExtra("message");
      TVODB2CScheduleFragment.Companion companion = TVODB2CScheduleFragment.Companion;
      // Each of these extras must be present. A null one throws here, before the fragment is
      // created.
      Intrinsics.checkExpressionValueIsNotNull(channelName, "channelName");
      Intrinsics.checkExpressionValueIsNotNull(channelId, "channelId");
      Intrinsics.checkExpressionValueIsNotNull(mfCode, "mfCode");
      Intrinsics.checkExpressionValueIsNotNull(tvodPlay, "tvodPlay");
      Intrinsics.checkExpressionValueIsNotNull(message, "message");
      Fragment fragment = companion.newInstance(channelName, channelId, mfCode, tvodPlay, message);
      this.showFragment(fragment);
      TvodScheduleContract.View view = (TvodScheduleContract.View)fragment;
      // tvod is checked only after showFragment has run, so a missing tvod extra throws after the
      // fragment has been handed over.
      Intrinsics.checkExpressionValueIsNotNull(tvod, "tvod");
      new TVODB2CSchedulePresenter(view, channelId, mfCode, tvod);
   }

   @Override
   public void onPause() {
      EventBus.getDefault().unregister(this);
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Registration follows onResume and onPause, so play events arrive only while this screen is
      // in the foreground.
      EventBus.getDefault().register(this);
   }

   @Subscribe
   public final void onEventPlayChannel(PlayChannelEvent e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      this.sendEvent(e.getChannel());
   }
}
