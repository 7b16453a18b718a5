/*
 * Hosts SettingAccountMyTVNetFragment as the root step and passes on the Type extra from the
 * launching intent.
 */
package vn.brivinia.mytv.views.support.account;

import android.content.Intent;
import android.os.Bundle;

import vn.brivinia.mytv.views.base.BaseActivity;

public class SettingAccountMyTVNetActivity extends BaseActivity {
	/**
	 * Left empty, so the back key does nothing here.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String type = "";

		// With no intent or no extras, type stays empty.
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				type = bundle.getString("SettingAccountMyTVNetFragment:Type");
			}
		}

		SettingAccountMyTVNetFragment fragment = SettingAccountMyTVNetFragment.newInstance(type);
		fragment.showAsRoot(this);
	}
}
