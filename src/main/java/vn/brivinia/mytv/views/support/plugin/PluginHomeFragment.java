/*
 * Entry step for one add-on product. It shows a header naming the product and three actions:
 * introduction, a subscription action labelled by the status argument, and back. Type and status
 * come from the arguments built by newInstance and are held in fields. The click handler reads
 * them to choose the next step: the intro, a code or phone-number step to register, a pending
 * notice, or the password step to cancel. After creation the step also requests package info for
 * the product's plan code and, on success, re-applies the action titles.
 */
package vn.brivinia.mytv.views.support.plugin;

import vn.brivinia.mytv.R;

import android.app.FragmentManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultCallback;
import unnamed.AppLog;
import unnamed.ApiResponse;
import unnamed.PluginPackageApi;
import unnamed.ApiError;
import java.util.ArrayList;
import unnamed.DialogUtils;

import vn.brivinia.mytv.dialog.DialogLeanback;
import brivinia.mytv.data.model.response.ProductModel;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.WebViewGuidedStepFragment;

public class PluginHomeFragment extends WebViewGuidedStepFragment {

    /**
     * Subscription status from the arguments: 0 labels action 1 as register, 1 as cancel, and any
     * other value as pending.
     */
    private int status;
    private int productType;
    private String titleText = "";
    private String descriptionText = "";
    public static PluginHomeFragment newInstance(int type, int st)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("PluginHomeFragment:Type", type);
        bundle.putInt("PluginHomeFragment:Status", st);
        PluginHomeFragment pluginHomeFragment = new PluginHomeFragment();
        pluginHomeFragment.setArguments(bundle);
        return pluginHomeFragment;
    }

    /**
     * Dialog click listener. It uses command to pop the back stack down to and including the
     * DialogLeanback entry, with the inclusive flag.
     */
    public static void popToGuidedStep(int opt, final EnhancedGuidedStepFragment command) {
        command.popBackStackToGuidedStepFragment(DialogLeanback.class, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Plan code for the info request. It stays 0 when the arguments are missing or the type
        // has no mapping, and the request is sent with 0 anyway.
        int code = 0;

        Bundle arg = getArguments();
        if(arg != null) {
            productType = arg.getInt("PluginHomeFragment:Type");
            status = arg.getInt("PluginHomeFragment:Status", 0);
            String name = "";
            if(productType > 0) {
                switch (productType) {
                    case 20:
                        name = getString(R.string.text_fpt);
                        code = 6;
                        break;
                    case 22:
                        name = getString(R.string.text_fpt_play);
                        code = 5;
                        break;
                    case 25:
                        name = getString(R.string.text_k_plus);
                        code = 7;
                        break;
                    case 1000:
                        name = getString(R.string.text_vtv_cab);
                        code = 1;
                        break;
                    case 1001:
                        name = getString(R.string.text_plugin_by_phone);
                        code = 3;
                        break;
                }
            }
            titleText = Html.fromHtml(String.format(getString(R.string.plugin_home_title), name)).toString();
            descriptionText = Html.fromHtml(String.format(getString(R.string.plugin_home_description), name)).toString();
            getGuidanceStylist().getTitleView().setText(titleText);
            getGuidanceStylist().getDescriptionView().setText(descriptionText);
        }
        // The reply's product data is not read. A successful reply only triggers the title
        // refresh, and a failure shows the error.
        PluginPackageApi.getPluginPackageInfo(code, new ResultCallback<ApiResponse<ProductModel>>() {
            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }

            @Override
            public void onSuccess(ApiResponse<ProductModel> response) {
                if (response.getResult() == 0) {
                    // isAdded skips the refresh when the reply arrives after the step has left its
                    // activity.
                    if(isAdded()) {
                        refreshActionTitles();
                    }
                } else {
                    showMessage(response.getMessage());
                }
            }
        });
    }

    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // GuidedStepFragment builds its actions during onCreate, before onActivityCreated
            // runs, so status is read from the arguments here as well.
            status = getArguments().getInt("PluginHomeFragment:Status", 0);
        }
        actions.add(new GuidedAction.Builder(getActivity()).id(0).title(R.string.text_introduction).build());
        // Action 1's label follows status; for example, status 2 gives the pending label.
        // refreshActionTitles repeats this rule, so the two have to change together.
        actions.add(new GuidedAction.Builder(getActivity()).id(1L).title(status == 1L ? getString(R.string.plugin_action_cancel) : (status == 0L ? getString(R.string.plugin_action_register) : getString(R.string.plugin_action_pending))).build());
        actions.add(new GuidedAction.Builder(getActivity()).id(2).title(R.string.action_back).build());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            // Unregistering is wrapped, so any exception from the event bus is only logged and
            // onDestroy still completes.
            AppLog.e(e.getMessage());
        }
    }

    public void onGuidedActionClicked(GuidedAction action) {
        // Ids 0 and 1 have their own cases. Id 2, and any other id, closes the step.
        int code = (int) action.getId();
        switch (code) {
            case 0:
                PluginIntroFragment.newInstance(productType).show(getFragmentManager());
                break;
            case 1:
                // Status 0 means register: types 20, 22, 25 and 1000 open the code entry step, and
                // type 1001 opens the phone number step.
                if(status == 0) {
                    switch (productType) {
                        case 20:
                        case 22:
                        case 25:
                        case 1000:
                            PluginRegisterEnterCodeFragment.newInstance(productType).show(getFragmentManager());
                            break;
                        case 1001:
                            PluginEnterMobileFragment.newInstance(productType).show(getFragmentManager());
                            break;
                    }
                } else if (status == 2) {
                    String msg = "";
                    switch (productType) {
                        case 20:
                            msg = String.format(getString(R.string.plugin_pending_message), getString(R.string.text_fpt));
                            break;
                        case 22:
                            msg = String.format(getString(R.string.plugin_pending_message), getString(R.string.text_fpt_play));
                            break;
                        case 25:
                            msg = String.format(getString(R.string.plugin_pending_message), getString(R.string.text_k_plus));
                            break;
                        case 1000:
                            msg = String.format(getString(R.string.plugin_pending_message), getString(R.string.text_vtv_cab));
                            break;
                        case 1001:
                            msg = String.format(getString(R.string.plugin_pending_message), getString(R.string.text_plugin_by_phone));
                            break;
                    }
                    List btnActions = new ArrayList();
                    btnActions.add(new DialogLeanback.Item(1, getString(R.string.action_ok)));
                    // The button returns to the step below the dialog
                    DialogLeanback.showMessageStyleLeanback(getActivity(), R.string.notification, msg, btnActions, (opt, command) -> popToGuidedStep(opt, command));
                } else {
                    // Any other status, 1 included, opens the password step for types 20, 22, 25
                    // and 1000. Type 1001 opens nothing here.
                    switch (productType) {
                        case 20:
                        case 22:
                        case 25:
                        case 1000:
                            PluginCancelEnterPasswordFragment.newInstance(productType).show(getFragmentManager());
                            break;
                    }
                }
                break;
            default:
                closeStep();
                break;
        }
    }

    /**
     * Rewrites action 1's title from the current status, then passes the same list to setActions
     * so the view rebinds with the new label.
     */
    private void refreshActionTitles() {
        List<GuidedAction> actions = getActions();
        for(GuidedAction action : actions) {
            if(action.getId() == 1) {
                action.setTitle(status == 1 ? getString(R.string.plugin_action_cancel) : (status == 0 ? getString(R.string.plugin_action_register) : getString(R.string.plugin_action_pending)));
            }
        }
        setActions(actions);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
