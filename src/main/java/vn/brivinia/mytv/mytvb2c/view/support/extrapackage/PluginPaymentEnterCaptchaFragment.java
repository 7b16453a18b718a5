/*
 * Asks the user to type back a random numeric code before a payment goes ahead. It is shown as a
 * guided step with one input row and OK and Cancel buttons. The code is drawn when the view is
 * created and shown in the guidance description. Clicking the input row opens a numeric on-screen
 * keyboard, whose callback stores the text in enteredCaptcha and rewrites the row. OK compares
 * enteredCaptcha with captchaCode and calls the listener's onConfirm only on a match, while Cancel
 * calls onCancel; with no listener set through setListener, both buttons end without effect.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidedAction;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import vn.brivinia.mytv.keyboard.KeyBoard;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class PluginPaymentEnterCaptchaFragment extends BaseGuidedStepFragment {

    public OnClickListener listener;

    /**
     * Set in onViewCreated, so it is null until the view exists; the OK check compares against it
     * directly.
     */
    public String captchaCode;
    /**
     * Starts empty, so the keyboard opens blank and OK shows the empty-entry message until
     * something is typed.
     */
    public String enteredCaptcha = "";

    /**
     * The arguments Bundle is empty; the listener and code are set later, not passed in.
     */
    public static PluginPaymentEnterCaptchaFragment newInstance() {

        Bundle args = new Bundle();

        PluginPaymentEnterCaptchaFragment fragment = new PluginPaymentEnterCaptchaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        // Row id 1 is the entry field that onGuidedActionClicked matches. The title and
        // description set here are the placeholders the keyboard callback restores when the entry
        // is cleared.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1)
                .title(2131624275)
                .description(2131624273)
                .build());
    }

    @Override
    public void onCreateButtonActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(GuidedAction.ACTION_ID_OK)
                .title(2131624025)
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(GuidedAction.ACTION_ID_CANCEL)
                .title(2131623973)
                .build());
    }

    @Override
    public void onGuidedActionClicked(final GuidedAction action) {

        if (action.getId() == 1) {
            // The keyboard title is built from a format string filled with the current code, so
            // the code stays visible while typing.
            CharSequence title = Html.fromHtml(String.format(getString(2131624251), captchaCode));

            KeyBoard.KeyBoardBuilder builder = new KeyBoard.KeyBoardBuilder();
            builder.setType("KeyBoard:TypeNumber");
            builder.setTitle(title.toString());
            // Reopening the keyboard starts from the text already entered.
            builder.setDefaultVal(enteredCaptcha);
            KeyBoard keyBoard = builder.build();
            // Runs after typing. Non-empty text becomes the row title, and empty text brings back
            // both placeholder texts; the row is then redrawn at its current position.
            keyBoard.setCallBack((text, maskedText) -> {

                enteredCaptcha = text;
                if (!TextUtils.isEmpty(text)) {
                    action.setTitle(enteredCaptcha);
                    action.setDescription(getString(2131624275));
                } else {
                    action.setTitle(getString(2131624275));
                    action.setDescription(getString(2131624273));
                }

                notifyActionChanged(findActionPositionById(action.getId()));
            });
            keyBoard.show(this);
        } else if (action.getId() == GuidedAction.ACTION_ID_OK) {

            // The checks run in order: empty entry, then mismatch, then missing listener, and each
            // one stops the confirm. Matching is exact string equality, so "01000" does not match
            // the code "1000".
            if (enteredCaptcha == null || enteredCaptcha.length() == 0) {
                showMessage(2131624274);
                return;
            }

            if (!captchaCode.equals(enteredCaptcha)) {
                showMessage(2131624276);
                return;
            }

            if (listener == null) {
                return;
            }

            listener.onConfirm(this);
        } else {
            // Any other action, which among the added ones is the Cancel button, reports a cancel
            // when a listener is set.
            if (listener != null) {
                listener.onCancel(this);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A fresh code is drawn each time the view is created. Math.random() is in [0,1); times
        // 900000 plus 1000, truncated to int, that gives 1000 up to 900999. For example, 0.5 gives
        // 451000.
        super.onViewCreated(view, savedInstanceState);

        // Random numeric code the user has to type back
        captchaCode = String.valueOf((int) (Math.random() * 900000 + 1000));

        String title = getString(2131624263);
        getGuidanceStylist().getTitleView().setText(title);

        // The description format receives the same code, so the user sees what to type.
        Spanned description = Html.fromHtml(String.format(getString(2131624262), captchaCode));
        getGuidanceStylist().getDescriptionView().setText(description);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {

        void onConfirm(EnhancedGuidedStepFragment fragment);

        void onCancel(EnhancedGuidedStepFragment fragment);
    }
}
