/*
 * Rows fragment that shows the service-not-available dialog once its activity is created. It
 * connects the base class's registerEvent and unRegisterEvent hooks to the default EventBus.
 */
package vn.brivinia.mytv.views.sankhau;

import android.os.Bundle;

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;

import vn.brivinia.mytv.views.base.BaseRowsFragment;

public class SanKhauHomeFragment extends BaseRowsFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DialogHelper.showServiceNotAvailable(getActivity(), true);
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
}
