/*
 * Builds a message dialog with up to two text buttons whose labels come from the fragment
 * arguments set by newInstance. onCreateView reads those arguments, hides any button with an empty
 * or missing label, bolds whichever button has focus and applies the optional backgroundColor over
 * a transparent window. Button clicks are only forwarded to the ButtonClickListener along with the
 * fragment itself, and the dialog is made non-cancelable, so closing it is left to that listener.
 * Both backgroundColor and the listener must be set before the view is created or a button is
 * clicked.
 */
package vn.brivinia.mytv.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Objects;

import vn.brivinia.mytv.R;

public class DialogClassic extends DialogFragment {
    /**
     * Read only in onCreateView. An empty or null value keeps the layout's own background;
     * otherwise it must be a string Color.parseColor accepts, such as "#FF0000", or parsing throws
     * IllegalArgumentException.
     */
    public String backgroundColor;
    public ButtonClickListener clickListener;

    public static DialogClassic newInstance(String message, String positive, String negative) {
        Bundle args = new Bundle();
        args.putString("DialogClassic:Message", message);
        args.putString("DialogClassic:Positive", positive);
        args.putString("DialogClassic:Negative", negative);
        DialogClassic fragment = new DialogClassic();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_classic, container, false);
        TextView positiveText = v.findViewById(R.id.txt_dialog_positive);
        positiveText.setOnClickListener(view -> clickListener.onPositiveClick(DialogClassic.this));
        TextView negativeText = v.findViewById(R.id.txt_dialog_negative);
        negativeText.setOnClickListener(view -> clickListener.onNegativeClick(DialogClassic.this));

        Bundle bundle = getArguments();
        TextView messageText = v.findViewById(R.id.txt_dialog_message);
        // A missing message key yields an empty text rather than null.
        messageText.setText(bundle.getString("DialogClassic:Message", ""));
        String positive = bundle.getString("DialogClassic:Positive");
        String negative = bundle.getString("DialogClassic:Negative");

        if (!TextUtils.isEmpty(positive)) {
            positiveText.setText(positive);
        } else {
            positiveText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(negative)) {
            negativeText.setText(negative);
        } else {
            // Only one button left: move it to the right edge
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) positiveText.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            positiveText.setLayoutParams(layoutParams);
            negativeText.setVisibility(View.GONE);
        }

        positiveText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                positiveText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                positiveText.setTypeface(Typeface.DEFAULT);
            }
        });
        negativeText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                negativeText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                negativeText.setTypeface(Typeface.DEFAULT);
            }
        });

        // Clearing the window background leaves only the inflated view visible as the dialog's
        // surface.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!TextUtils.isEmpty(backgroundColor)) {
            v.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches no longer close the dialog; dismissal has to come from
        // code such as the click listener.
        setCancelable(false);
    }

    public void setOnClickInterface(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ButtonClickListener {
        void onPositiveClick(DialogFragment dialog);

        void onNegativeClick(DialogFragment dialog);
    }
}
