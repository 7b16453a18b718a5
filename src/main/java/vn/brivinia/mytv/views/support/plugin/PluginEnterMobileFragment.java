/*
 * Shows a guided step with one editable phone number field (id 1) and two buttons, under an empty
 * guidance header. The buttons get ids -4 and -5 through clickAction. Event bus registration in
 * onViewCreated depends on the eventBusEnabled flag, and onDestroy always tries to unregister.
 */
package vn.brivinia.mytv.views.support.plugin;

import vn.brivinia.mytv.R;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.EventBus;
import androidx.leanback.widget.GuidanceStylist;

import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class PluginEnterMobileFragment extends BaseGuidedStepFragment
{
    /**
     * False: the step has no @Subscribe method, so registering on the event bus would throw.
     * onDestroy swallows a failing unregister.
     */
    private boolean eventBusEnabled = false;

    /**
     * Stores the product type under the argument key shared with the other plugin steps.
     */
    public static PluginEnterMobileFragment newInstance(int type)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("PluginHomeFragment:Type", type);
        PluginEnterMobileFragment pluginRegisterEnterCodeFragment = new PluginEnterMobileFragment();
        pluginRegisterEnterCodeFragment.setArguments(bundle);
        return pluginRegisterEnterCodeFragment;
    }
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The field's typed number is held in its edit title, and its id 1 is the handle for
        // finding it later.
        actions.add(new GuidedAction.Builder(getActivity()).id(1)
                .title(R.string.phone_number)
                .editTitle("")
                .description(R.string.verify_input_phone)
                .editDescription(R.string.phone_number)
                .editable(true)
                .build());
    }
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-4).title(getString(R.string.action_continue)).build());
        actions.add(new GuidedAction.Builder(getActivity()).clickAction(-5).title(getString(R.string.action_back)).build());
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Empty title, description and breadcrumb, and no icon, so the header area shows no text.
        return new GuidanceStylist.Guidance("", "", "", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            // ignored: may not have been registered
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (eventBusEnabled) {
            // Any registration made here is paired with the unregister attempt in onDestroy.
            EventBus.getDefault().register(this);
        }
    }
}
