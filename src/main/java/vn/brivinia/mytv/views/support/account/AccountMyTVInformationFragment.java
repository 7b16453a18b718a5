/*
 * MyTV variant of the account information screen: it shows username, area code, tariff and account
 * id through UserMyTVGuidanceStylist, with only a back action. On each resume it uses the cached
 * UserInfo singleton when that has an id. Otherwise it shows a processing overlay, fetches the
 * info from the API, hands it to MainApp and fills the same fields.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import unnamed.ResultCallback;
import unnamed.ApiResponse;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidanceStylist.Guidance;
import vn.brivinia.mytv.widget.leanback.UserMyTVGuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class AccountMyTVInformationFragment extends BaseGuidedStepFragment {

    /**
     * Overlay for the user info request, created only in the fetch branch of onResume and popped
     * by every callback path.
     */
    private GuidedProcessingFragment processingFragment;

    public static AccountMyTVInformationFragment newInstance() {
        Bundle args = new Bundle();
        AccountMyTVInformationFragment fragment = new AccountMyTVInformationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new UserMyTVGuidanceStylist();
    }

    @Override
    public Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new Guidance("", "", "", null);
    }

    @Override
    public void onCreateActions(List<GuidedAction> Actions, Bundle savedInstanceState) {
        // The only action has id 3, which reaches the default branch of onGuidedActionClicked and
        // ends the guided steps.
        Actions.add(new GuidedAction.Builder(getActivity()).id(3).title(R.string.option_back_to_main).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        switch ((int) action.getId()) {
            case 1:
                break;
            case 2:
                ChangePasswordFragment.newInstance().show(getFragmentManager());
                break;
            default:
                finishGuidedStepFragments();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // get user info
        UserInfo userInfo = UserInfo.getInstance();
        // An empty or null id means nothing is cached yet, so the info is fetched from the server.
        if (!TextUtils.isEmpty(userInfo.getId())) {
            // This cast holds because onCreateGuidanceStylist always returns a
            // UserMyTVGuidanceStylist.
            UserMyTVGuidanceStylist guidanceStylist = (UserMyTVGuidanceStylist) getGuidanceStylist();
            guidanceStylist.setTitle(getString(R.string.option_information));
            guidanceStylist.setUsername(userInfo.getUsername());
            // The area field shows the user's area code, and the tariff field shows the product
            // name.
            guidanceStylist.setArea(userInfo.getAreaCode());
            guidanceStylist.setTariff(userInfo.getProductName());
            guidanceStylist.setAccountId(userInfo.getId());
        } else {

            // check user info null
            processingFragment = GuidedProcessingFragment.newInstance();
            processingFragment.show(getFragmentManager());

            // get user info
            ApiClient.getUserInfo(new ResultCallback<ApiResponse<UserInfo>>() {
                @Override
                public void onSuccess(ApiResponse<UserInfo> response) {

                    // Result code 0 fills the fields; any other code pops the overlay and shows
                    // the server message instead.
                    if (response.getResult() == 0) {

                        UserInfo userInfo = response.getData();
                        MainApp.updateUserInfo(userInfo);

                        // reload view
                        UserMyTVGuidanceStylist guidanceStylist = (UserMyTVGuidanceStylist) getGuidanceStylist();
                        guidanceStylist.setTitle(getString(R.string.option_information));
                        guidanceStylist.setUsername(userInfo.getUsername());
                        guidanceStylist.setArea(userInfo.getAreaCode());
                        guidanceStylist.setTariff(userInfo.getProductName());
                        guidanceStylist.setAccountId(userInfo.getId());

                        // Popped after binding, so the overlay stays up until the refilled fields
                        // are in place.
                        processingFragment.popItSelf();
                    } else {
                        processingFragment.popItSelf();
                        DialogUtils.showMessage(getActivity(), response.getMessage(), true);
                    }

                }

                @Override
                public void onFailure(ApiError error) {
                    // get error
                    processingFragment.popItSelf();

                    // Failures are passed to the base class's error display once the overlay is
                    // removed.
                    showError(error);
                }
            });
        }
    }

    @Override
    public void onGuidedActionFocused (GuidedAction action) {
        super.onGuidedActionFocused(action);
    }
}
