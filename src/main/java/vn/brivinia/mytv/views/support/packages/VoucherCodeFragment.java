/*
 * Takes a single offer code and enables Next only when it is exactly 16 digits, then pushes
 * SendOTPFragment. The back button returns through the packages activity's back handling.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;

public class VoucherCodeFragment extends PackagesBaseFragment {

    public VoucherCodeFragment() {

    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title("Nhập mã ưu đãi")
                .editTitle("")
                .description("")
                .editable(true).build());

    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // -4 and -5 are the Leanback OK and cancel ids, each given its own title here.
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .title("Tiếp theo")
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title("Quay lại")
                .build());

        // The button added first, -4, starts disabled.
        actions.get(actions.size() - 2).setEnabled(false);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String strTitle = "Thanh tóa qua Mã ưu đãi";
        return new GuidanceStylist.Guidance("Thanh Toán Gói Cước", strTitle, "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {

        if (action.getId() == -4L) {

            // The entered code is not passed to the next screen.
            SendOTPFragment sendOTPFragment = new SendOTPFragment();
            add(getFragmentManager(), sendOTPFragment);
        } else if (action.getId() == -5L) {
            getPackageActivity().onBackPressed();
        }
    }

    /**
     * An empty code passes isDigitsOnly but fails the length check; a 15-digit code is rejected on
     * length.
     */
    private static boolean isValidCardNumber(CharSequence password) {
        return TextUtils.isDigitsOnly(password) && password.length() == 16;
    }

    /**
     * setEnabled only changes the action object, so the notify call is needed for the new enabled
     * state to show.
     */
    private void setNextButtonEnabled(boolean enabled) {
        findButtonActionById(-4L).setEnabled(enabled);
        notifyButtonActionChanged(findButtonActionPositionById(-4L));
    }

    /**
     * A valid code becomes the row description, enables Next and moves focus on with -2. Otherwise
     * the description is cleared, Next is disabled and -3 keeps focus on the field.
     */
    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        long nextId = -3L;
        if (action.getId() == 1L) {
            // Validate cardNumber
            CharSequence cardNumber = action.getEditTitle();
            boolean isValidCardNumber = isValidCardNumber(cardNumber);
            setNextButtonEnabled(isValidCardNumber);
            if (isValidCardNumber) {
                action.setDescription(cardNumber);
                nextId = -2L;
            } else {
                if (cardNumber.length() == 0) {
                    action.setDescription("");
                } else {
                    action.setDescription("");
                }
            }
        }
        return nextId;
    }
}
