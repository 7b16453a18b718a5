/*
 * Asks for a verification code in one editable field, with a continue button that clears the field
 * and a cancel button that starts disabled. A click reported for the field action opens
 * SuccessPaymentFragment. Cancel returns through the packages activity's back handling.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;

public class SendOTPFragment extends PackagesBaseFragment {


    public SendOTPFragment() {
    }


    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // editTitle starts empty, so the edit field opens blank.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title("Mã xác thực")
                .editTitle("")
                .editable(true).build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // No titles are set, so these buttons show the Leanback preset labels for continue (-7)
        // and cancel (-5).
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-7L)
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .build());

        // Disables the last added button, which is cancel (-5).
        actions.get(actions.size() - 1).setEnabled(false);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(
                "NHẬP mã xác thực",
                "mã xác thực đã được gửi đến số điện thoại....",
                "",
                null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (1L == action.getId()) {
            SuccessPaymentFragment successPaymentFragment = new SuccessPaymentFragment();
            add(getFragmentManager(), successPaymentFragment);
        } else if (-7L == action.getId()) {
            // Continue clears the entered code by resetting the edit title to empty.
            findActionById(1L).setEditTitle("");
        } else if (-5L == action.getId()) {
            getPackageActivity().onBackPressed();
        }
    }
}
