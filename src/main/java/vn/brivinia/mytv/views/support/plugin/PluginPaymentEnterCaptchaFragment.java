/*
 * Shows a Leanback guided step that asks the user to retype a random number displayed in its
 * guidance text, then reports the outcome to a CaptchaListener. onViewCreated generates the number
 * and writes it into the description. The single editable action with id 1 holds the user's entry,
 * and onGuidedActionClicked compares that entry with the stored number when continue is pressed. A
 * listener must be set through setListener before any click to receive either callback; without
 * one, clicks only produce the empty or wrong-entry messages.
 */
package vn.brivinia.mytv.views.support.plugin;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

public class PluginPaymentEnterCaptchaFragment extends BaseGuidedStepFragment {

    private CaptchaListener listener;
    /**
     * Generated in onViewCreated and compared as a plain string, so an entry with leading zeros or
     * spaces is treated as a mismatch.
     */
    private String captchaCode;

    public PluginPaymentEnterCaptchaFragment() {
    }

    public static PluginPaymentEnterCaptchaFragment newInstance() {
        Bundle args = new Bundle();
        PluginPaymentEnterCaptchaFragment fragement = new PluginPaymentEnterCaptchaFragment();
        fragement.setArguments(args);
        return fragement;
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // editable captcha input field (id 1)
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title(R.string.text_captcha_empty)
                .editTitle("")
                .description(R.string.text_type_captcha)
                .editDescription(R.string.text_captcha_empty)
                .editable(true)
                .build());
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // continue button
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .title(R.string.text_continue)
                .build());

        // cancel button
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(R.string.text_cancel)
                .build());
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // -4 and -5 are the ids given to the continue and cancel buttons through clickAction in
        // onCreateButtonActions.
        if (action.getId() == -4L) {
            GuidedAction nameAction = findActionById(1L);
            CharSequence name = nameAction.getEditTitle();
            if (name == null || name.length() == 0) {
                showMessage(R.string.msg_captcha_empty);
            } else if (!captchaCode.equals(name.toString())) {
                showMessage(R.string.msg_captcha_wrong);
            } else {
                if (listener != null)
                    listener.onContinueClicked(this);
            }
        } else if (action.getId() == -5L) {
            if (listener != null)
                listener.onCancelClicked(this);
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction action) {
        // When editing is cancelled, a non-empty entry is shown as the row title; an empty one
        // restores the placeholder title and the text_empty description.
        if (action.getId() == 1L) {
            CharSequence name = action.getEditTitle();
            if (!TextUtils.isEmpty(name)) {
                action.setTitle(name);
                action.setDescription(getString(R.string.text_captcha_empty));
            } else {
                action.setTitle(getString(R.string.text_captcha_empty));
                action.setDescription(getString(R.string.text_empty));
            }
        }
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        if (action.getId() == 1L) {
            CharSequence name = action.getEditTitle();
            if (!TextUtils.isEmpty(name)) {
                action.setTitle(name);
                action.setDescription(getString(R.string.text_captcha_empty));
            } else {
                action.setTitle(getString(R.string.text_captcha_empty));
                action.setDescription(getString(R.string.text_empty));
            }
        }
        // Returns -1 whatever was typed; no action built on this screen carries that id.
        return -1L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Math.random() lies in [0,1), so the value runs from 1000 up to 900999. For example, 0.5
        // gives 450000 + 1000 = 451000, and the code can be four to six digits long.
        captchaCode = ((int) ((Math.random() * 900000) + 1000)) + "";

        String titleString = getString(R.string.text_enter_captcha);
        getGuidanceStylist().getTitleView().setText(titleString);
        // The code is substituted into the instruction format, and the result is parsed as HTML so
        // markup in the resource renders in the description.
        Spanned description = Html.fromHtml(String.format(getString(R.string.text_instruction_captcha), captchaCode));
        getGuidanceStylist().getDescriptionView().setText(description);
    }

    /**
     * Replaces any earlier listener; passing null silences both callbacks.
     */
    public void setListener(CaptchaListener onPlayVideo) {
        this.listener = onPlayVideo;
    }

    public interface CaptchaListener {
        void onCancelClicked(EnhancedGuidedStepFragment sender);
        void onContinueClicked(EnhancedGuidedStepFragment sender);
    }
}
