/*
 * Collects a scratch card number and serial and enables the Next button only when both are exactly
 * 16 digits, then moves on to SendOTPFragment. Each finished edit rechecks both fields, updates
 * the edited row's description and returns the Leanback id that decides where focus goes next. The
 * guidance text names the provider passed in the arguments bundle.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;

public class TelecomsFragment extends PackagesBaseFragment {

    public TelecomsFragment() {
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // editDescription is the hint shown while editing; description starts empty and is set to
        // the number once it is valid.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title("Nhập mã thẻ cào")
                .editTitle("")
                .editDescription("Card number")
                .description("")
                .editable(true).build());

        actions.add(new GuidedAction.Builder(getActivity())
                .id(2L)
                .title("Nhập số seri")
                .editTitle("")
                .editDescription("Card seri")
                .description("")
                .editable(true).build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Without a title this button shows the Leanback OK label; onGuidedActionClicked treats -4
        // as Next.
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title("Retry")
                .build());



        // The Next button, -4, starts disabled.
        actions.get(actions.size() - 2).setEnabled(false);
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Requires an arguments bundle. A missing key gives null, which string concatenation
        // appends as the text "null".
        String strTitle = "Thanh tóa qua thẻ cào " +
                getArguments().getString("TelecomsFragment:TELECOM_NAME");

        return new GuidanceStylist.Guidance("Thanh Toán Gói Cước", strTitle, "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == -4L) {
            // Copies the title of the card number action into the guidance title view before
            // pushing the code screen.
            CharSequence actionCode = findActionById(1L).getTitle();
            getGuidanceStylist().getTitleView().setText(actionCode);

            SendOTPFragment sendOTPFragment = new SendOTPFragment();
            add(getFragmentManager(), sendOTPFragment);
        } else if (action.getId() == -5L) {
            getPackageActivity().onBackPressed();
        }
    }

    /**
     * isDigitsOnly accepts an empty sequence, so the length check is what rejects empty input. For
     * example, 1234 fails on length, and a 16-character value containing a dash fails on digits.
     */
    private static boolean isValidCardNumber(CharSequence password) {
        return TextUtils.isDigitsOnly(password) && password.length() == 16;
    }
    private static boolean isValidCardSerial(CharSequence confirmedPassword) {
        return TextUtils.isDigitsOnly(confirmedPassword)
                && confirmedPassword.length() == 16;
    }
    /**
     * setEnabled only changes the action object; the notify call at the button's position rebinds
     * the button so the new state shows.
     */
    private void setNextButtonEnabled(boolean enabled) {
        findButtonActionById(-4L).setEnabled(enabled);
        notifyButtonActionChanged(findButtonActionPositionById(-4L));
    }


    /**
     * Returns Leanback focus ids: -2 moves to the next action when the edited value is valid, and
     * -3 keeps focus on the current one. Editing either field rechecks the other too, so Next
     * turns on as soon as the second valid value is entered, in either order.
     */
    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        long nextId = -3L;
        if (action.getId() == 1L) {
            // Validate cardNumber
            CharSequence cardNumber = action.getEditTitle();
            boolean isValidCardNumber = isValidCardNumber(cardNumber);
            boolean isValidCardSerial = isValidCardSerial(findActionById(2L).getEditTitle());
            setNextButtonEnabled(isValidCardNumber && isValidCardSerial);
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
        } else if (action.getId() == 2L) {
            CharSequence seriNumber = action.getEditTitle();
            boolean validCardSerial = isValidCardSerial(seriNumber);
            boolean validCardNumber = isValidCardNumber(findActionById(1L).getEditTitle());
            setNextButtonEnabled(validCardNumber && validCardSerial);
            if (validCardSerial) {
                action.setDescription(seriNumber);
                // A valid serial returns -2 at once; an invalid one falls through to -3 and keeps
                // its old description.
                return -2L;
            }
        }
        return nextId;
    }
}
