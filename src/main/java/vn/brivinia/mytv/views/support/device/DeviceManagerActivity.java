/*
 * Opens the device list as the root guided step with a reload requested, so the list is fetched
 * when the list step first shows.
 */
package vn.brivinia.mytv.views.support.device;

import android.os.Bundle;

import vn.brivinia.mytv.views.base.BaseActivity;

public class DeviceManagerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeviceManagerFragment fragment = DeviceManagerFragment.newInstance();
        // needsReload is static, so this assignment sets it for the whole class and not just for
        // this instance.
        fragment.needsReload = true;

        fragment.showAsRoot(this);
    }
}
