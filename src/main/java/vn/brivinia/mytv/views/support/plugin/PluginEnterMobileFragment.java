package vn.brivinia.mytv.views.support.plugin;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import unnamed.StepAction;
import unnamed.AppEventBus;
import unnamed.StepGuidanceStylist;

import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

/**
 * Guided step with one editable field (id 1), a confirm and a back button, and empty guidance
 * text.
 */
public class PluginEnterMobileFragment extends BaseGuidedStepFragment
{
    /**
     * Always true, so every created view registers on the event bus. onDestroy swallows a failing
     * unregister.
     */
    private boolean eventBusEnabled = true;

    public static PluginEnterMobileFragment newInstance(int type)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("PluginHomeFragment:Type", type);
        PluginEnterMobileFragment pluginRegisterEnterCodeFragment = new PluginEnterMobileFragment();
        pluginRegisterEnterCodeFragment.setArguments(bundle);
        return pluginRegisterEnterCodeFragment;
    }
    public void onCreateActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity()).id(1)
                .title(2131362113)
                .editTitle("")
                .description(2131361953)
                .editDescription(2131362113)
                .editable(true)
                .build());
    }
    public void onCreateButtonActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity()).clickAction(-4).title(getString(2131361887)).build());
        actions.add(new StepAction.Builder(getActivity()).clickAction(-5).title(getString(2131361882)).build());
    }

    @Override
    public StepGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new StepGuidanceStylist.Guidance("", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            AppEventBus.getInstance().unregister(this);
        } catch (Exception e) {
            // ignored: may not have been registered
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (eventBusEnabled) {
            AppEventBus.getInstance().register(this);
        }
    }
}
