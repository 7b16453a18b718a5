/*
 * Hosts the support menu fragment and shows the version label. If the launching intent carries an
 * item id, it is forwarded so that item opens at once. The activity also watches D-pad presses and
 * opens the app configuration screen after three Up presses followed by three Down presses,
 * provided no six-second idle gap breaks the sequence.
 */
package vn.brivinia.mytv.views.support;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import unnamed.AppVariant;
import unnamed.DebugLog;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseActivity;
import vn.brivinia.mytv.views.system.ConfigAppActivity;

public class SupportHomeActivity extends BaseActivity {

	private int itemId = -1;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			Bundle b = intent.getExtras();
			if (b != null) {
				// itemId stays -1 when there are no extras or the extras lack this key.
				itemId = b.getInt("SupportHomeActivity:Id", -1);
			}
		}
        setFragmentContent(new SupportHomeFragment());
		resetFragmentFocus();
    }

	/**
	 * commit() is asynchronous, so here the id is only recorded on the fragment; the fragment
	 * clicks the item itself once its activity has been created.
	 */
	public void setFragmentContent(SupportHomeFragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(
				R.id.content_fragment, fragment).commit();
		if (itemId != -1) {
			fragment.performClickItem(itemId);
		}
	}

	private int upCount = 0;
	private int downCount = 0;

	static Handler handler = new Handler();
	private Runnable resetCountsRunnable = new Runnable() {
		@Override
		public void run() {
			upCount = downCount = 0;
		}
	};

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		// Every key press restarts the six-second timer, so the counts are cleared only after six
		// seconds with no key at all.
		handler.removeCallbacks(resetCountsRunnable);
		handler.postDelayed(resetCountsRunnable, 6000);
		if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
			downCount = 0;
			upCount++;
			DebugLog.d("countUp: " + upCount);
		}

		if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
			// 20
			downCount++;
			DebugLog.d("countDow: " + downCount);
			// An Up streak of exactly 3 survives Down presses, and any other Up count is dropped.
			// Up,Up,Up,Down,Down,Down therefore reaches 3 and 3 and opens the config screen, while
			// Up,Down resets upCount to 0.
			if(upCount != 3) {
				upCount = 0;
			}
		}
		if(downCount == upCount && downCount == 3) {
			openConfigApp();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void resetFragmentFocus() {
		TextView tvAppVersion = (TextView) findViewById(R.id.tv_version);
		String versionName = "2.5.3";
		String appVersion = String.format(getString(R.string.app_version), versionName);
		// Appends a suffix chosen by the variant to the version text; any other variant value adds
		// nothing.
		switch (AppVariant.getVariant()) {
			case 0:
				appVersion += "r";
				break;
			case 1:
				appVersion += "r56";
				break;
			case 2:
				appVersion += "st";
				break;
			case 3:
				appVersion += "d";
				break;
		}
		tvAppVersion.setText(appVersion);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(resetCountsRunnable);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		upCount = downCount = 0;
		// This also runs on the first resume after onCreate, so an activity started with an item
		// id closes once shown instead of staying as a menu.
		if (itemId != -1) {
			finish();
		}
	}

	private void openConfigApp() {
		startActivity(new Intent(this, ConfigAppActivity.class));
	}
}
