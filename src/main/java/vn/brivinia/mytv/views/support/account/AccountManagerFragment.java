/*
 * Guided-step screen for users who are not logged in, offering two actions: id 1 opens
 * LoginFragment and id 2 opens RegisterFragment, both shown on the same fragment manager. The
 * title and description come from string resources.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist.Guidance;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class AccountManagerFragment extends BaseGuidedStepFragment {

    public static AccountManagerFragment newInstance() {
        Bundle args = new Bundle();
        AccountManagerFragment fragment = new AccountManagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity is created, when the stylist's views exist, so the base-class
        // layout helpers can right-align the title and widen the right panel.
        getGuidanceStylist().alignRightCenterTitleView();
        resizeWidthRightPanel();
    }

    @Override
    public Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new Guidance(getString(R.string.msg_account_title), getString(R.string.msg_account_description), "", null);
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // An empty edit title with editable(false) makes these actions plain selectable rows.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1).title(R.string.option_login_account).editTitle("").description(R.string.option_login_account_description).editable(false).build());

        actions.add(new GuidedAction.Builder(getActivity())
                .id(2).title(R.string.option_register_account).editTitle("").description(R.string.option_register_account_description).editable(false).build());

    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Ids are compared as longs; a click on any other id does nothing.
        if (action.getId() == 1) {
            LoginFragment.newInstance().show(getFragmentManager());
        } else if (action.getId() == 2) {
            RegisterFragment.newInstance().show(getFragmentManager());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
