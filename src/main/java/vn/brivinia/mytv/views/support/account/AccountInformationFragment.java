/*
 * Shows the signed-in account's details on a leanback guided-step screen, with a change-password
 * action and a back action. On each resume it fills the custom guidance stylist from the cached
 * UserInfo singleton when that has an id. Otherwise it shows a processing overlay, fetches the
 * user info from the API, hands it to MainApp and fills the same fields. bindEmail and bindPhone
 * then decide, per field, whether to show the value with a verify button or to show an update
 * button. Those buttons open AccountUpdateInformationFragment with a type key and an action key.
 */
package vn.brivinia.mytv.views.support.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import org.greenrobot.eventbus.EventBus;
import unnamed.ResultCallback;
import unnamed.ApiResponse;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidanceStylist.Guidance;
import vn.brivinia.mytv.widget.leanback.UserGuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;
import vn.brivinia.mytv.views.support.packages.SearchTopupMyTVFragment;

public class AccountInformationFragment extends BaseGuidedStepFragment {

    /**
     * Overlay shown while the user info request runs; it is created only in the fetch branch of
     * onResume, and both callback paths dismiss it.
     */
    private GuidedProcessingFragment processingFragment;

    /**
     * Builds the fragment with an empty argument bundle; this class reads nothing from it.
     */
    public static AccountInformationFragment newInstance() {
        Bundle args = new Bundle();
        AccountInformationFragment fragment = new AccountInformationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new UserGuidanceStylist();
    }

    @Override
    public Guidance onCreateGuidance(Bundle savedInstanceState) {
        // The guidance text is empty because the visible title and fields are set later through
        // the stylist, not through Guidance.
        return new Guidance("", "", "", null);
    }

    @Override
    public void onCreateActions(List<GuidedAction> Actions, Bundle savedInstanceState) {
        // These ids feed the switch in onGuidedActionClicked: 2 opens change password, and 3 falls
        // to the default branch, which closes the guided steps.
        Actions.add(new GuidedAction.Builder(getActivity()).id(2).title(getString(R.string.option_change_password)).build());
        Actions.add(new GuidedAction.Builder(getActivity()).id(3).title(R.string.option_back_to_main).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // GuidedAction ids are longs, so the cast to int lets them be switched on; any id other
        // than 1 or 2, such as the back action's 3, ends the guided-step flow.
        switch ((int) action.getId()) {
            case 1:
                SearchTopupMyTVFragment.newInstance().show(getFragmentManager());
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
        // Runs on every resume rather than once at creation, so the fields are filled again each
        // time the screen returns to the front, for example after an update step closes.
        super.onResume();

        // get user info
        UserInfo userInfo = UserInfo.getInstance();
        // A non-empty id is taken as the sign that cached info is loaded; a null or empty id sends
        // the screen down the network fetch path.
        if (!TextUtils.isEmpty(userInfo.getId())) {

            // This cast holds because onCreateGuidanceStylist always returns a
            // UserGuidanceStylist.
            UserGuidanceStylist guidanceStylist1 = (UserGuidanceStylist) getGuidanceStylist();
            guidanceStylist1.setTitle(getString(R.string.option_information));
            guidanceStylist1.setAccountId(userInfo.getId());
            // Concatenating with an empty string turns the device id into the text the setter
            // takes.
            guidanceStylist1.setDeviceId("" + userInfo.getDeviceId());
            guidanceStylist1.setName(userInfo.getFullName());
            guidanceStylist1.setCurrentPackage(userInfo.getProductName());
            guidanceStylist1.setTotalDevice(userInfo.getDeviceCount());
            bindEmail(userInfo.getEmail());
            bindPhone(userInfo.getMobile());
        } else {

            // check user info null
            processingFragment = GuidedProcessingFragment.newInstance();
            // The overlay is shown before the request starts, and every callback path pops it, so
            // it cannot be left on screen after a response or an error.
            processingFragment.show(getFragmentManager());

            // get user info
            ApiClient.getUserInfo(new ResultCallback<ApiResponse<UserInfo>>() {
                @Override
                public void onSuccess(ApiResponse<UserInfo> response) {

                    // A result code of 0 means success; any other code skips the field binding and
                    // shows the server's message in a dialog.
                    if (response.getResult() == 0) {

                        UserInfo userInfo = response.getData();
                        // bindEmail and bindPhone below read the verify flags from
                        // UserInfo.getInstance(), not from this response object.
                        MainApp.updateUserInfo(userInfo);

                        // reload view
                        UserGuidanceStylist guidanceStylist1 = (UserGuidanceStylist) getGuidanceStylist();
                        guidanceStylist1.setTitle(getString(R.string.option_information));
                        guidanceStylist1.setAccountId(userInfo.getId());
                        guidanceStylist1.setDeviceId("" + userInfo.getDeviceId());
                        guidanceStylist1.setName(userInfo.getFullName());
                        guidanceStylist1.setCurrentPackage(userInfo.getProductName());
                        guidanceStylist1.setTotalDevice(userInfo.getDeviceCount());
                        bindEmail(userInfo.getEmail());
                        bindPhone(userInfo.getMobile());

                        // Popped only after the fields are bound, so the overlay covers the
                        // refill.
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

                    // Network or API failures go to the base class's error display after the
                    // overlay is gone.
                    showError(error);
                }
            });
        }
    }

    /**
     * With a non-empty email, shows it and adds a verify button unless the singleton's email
     * verify flag is exactly "1"; a null or empty flag also counts as unverified. With no email,
     * shows the update button and moves focus to it, so a remote user lands on it.
     */
    private void bindEmail(CharSequence email) {
        UserInfo userInfo = UserInfo.getInstance();
        final UserGuidanceStylist guidanceStylist = (UserGuidanceStylist) getGuidanceStylist();

        if (!TextUtils.isEmpty(email)) {

            // bind email
            guidanceStylist.setEmail(email.toString());

            // check verify
            if (TextUtils.isEmpty(userInfo.getEmailVerify()) || !userInfo.getEmailVerify().equals("1")) {

                guidanceStylist.enableVerifyEmail();
                // The listener captures the email passed in, so the verify screen receives the
                // same value that is shown.
                guidanceStylist.getEmailVerifyBtn().setOnClickListener(v -> {
                    onEmailVerifyClicked(this, email, v);
                });
            }

        } else {

            // show email update button
            guidanceStylist.enableUpdateEmail();
            guidanceStylist.getEmailUpdateBtn().setOnClickListener(v -> {
                onEmailUpdateClicked(this, email, v);
            });
            guidanceStylist.getEmailUpdateBtn().requestFocus();
        }
    }

    /**
     * Unlike email, the verify button appears only when the mobile verify flag is non-empty and
     * not "1". An empty flag takes the else branch with no verify button. With no phone, the
     * update button is shown and focused.
     */
    private void bindPhone(CharSequence phone) {
        UserInfo userInfo = UserInfo.getInstance();
        final UserGuidanceStylist guidanceStylist = (UserGuidanceStylist) getGuidanceStylist();

        if (!TextUtils.isEmpty(phone)) {

            guidanceStylist.setPhone(phone.toString());

            // check verify
            if (!TextUtils.isEmpty(userInfo.getMobileVerify()) && !userInfo.getMobileVerify().equals("1")) {

                guidanceStylist.enableVerifyMobile();
                guidanceStylist.getMobileVerifyBtn().setOnClickListener(v -> {
                    onMobileVerifyClicked(this, phone, v);
                });
            } else {

                // bind phone
                guidanceStylist.setPhone(phone.toString());
            }
        } else {

            // show phone update button
            guidanceStylist.enableUpdateMobile();
            guidanceStylist.getMobileUpdateBtn().setOnClickListener(v -> {
                onMobileUpdateClicked(this, phone, v);
            });
            // onResume calls bindPhone after bindEmail. So when both email and phone are missing,
            // this request runs last and focus ends on the mobile update button.
            guidanceStylist.getMobileUpdateBtn().requestFocus();
        }
    }

    /**
     * The first key selects email or mobile and the second selects verify or update.
     * AccountUpdateInformationFragment receives them, along with the current value, and is shown
     * on this fragment's manager.
     */
    public static void onEmailVerifyClicked(AccountInformationFragment fragment, CharSequence email, View v) {
        AccountUpdateInformationFragment.newInstance("AccountInfo:TypeEmail", "AccountInfo:ActionVerrify", email.toString()).show(fragment.getFragmentManager());
    }

    public static void onEmailUpdateClicked(AccountInformationFragment fragment, CharSequence email, View v) {
        // This path is reached only when the email is empty, which includes null, so null is
        // turned into an empty string. The verify path is reached only with a non-empty value, so
        // it calls toString directly.
        AccountUpdateInformationFragment.newInstance("AccountInfo:TypeEmail", "AccountInfo:ActionUpdate", email == null ? "" : email.toString()).show(fragment.getFragmentManager());
    }

    public static void onMobileVerifyClicked(AccountInformationFragment fragment, CharSequence phone, View v) {
        AccountUpdateInformationFragment.newInstance("AccountInfo:TypeMobile", "AccountInfo:ActionVerrify", phone.toString()).show(fragment.getFragmentManager());
    }

    public static void onMobileUpdateClicked(AccountInformationFragment fragment, CharSequence phone, View v) {
        // Same null guard as the email update: the phone is empty whenever this button is bound.
        AccountUpdateInformationFragment.newInstance("AccountInfo:TypeMobile", "AccountInfo:ActionUpdate", phone == null ? "" : phone.toString()).show(fragment.getFragmentManager());
    }
}
