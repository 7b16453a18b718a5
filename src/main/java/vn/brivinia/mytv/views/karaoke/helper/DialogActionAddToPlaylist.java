/*
 * A dialog with its own layout that offers two mutually exclusive options plus confirm and cancel.
 * onCreateView calls bindView, initDefaults and bindListeners in that order, because the last two
 * use the views bindView looks up. selectedOption holds the choice, and the option icons show it
 * as a red or gray background. Confirm hands the choice and this fragment to the registered
 * callback, and cancel pops the fragment. Focus moves to confirm shortly after the view is
 * created.
 */
package vn.brivinia.mytv.views.karaoke.helper;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment;

public class DialogActionAddToPlaylist extends BaseGuidedStepFragment {

    public TextView titleText;
    public TextView descriptionText;
    public RelativeLayout firstOptionLayout;
    public RelativeLayout secondOptionLayout;
    public RelativeLayout confirmOptionLayout;
    public RelativeLayout cancelOptionLayout;
    /**
     * Holds 0 for the first option and 1 for the second; initDefaults resets it to 0 each time the
     * view is built.
     */
    public int selectedOption;
    /**
     * When this is null, confirm does nothing and the dialog stays open.
     */
    public AddToPlaylistCallBack callBack;

    public static DialogActionAddToPlaylist newInstance() {
        Bundle args = new Bundle();
        DialogActionAddToPlaylist fragment = new DialogActionAddToPlaylist();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_to_playlist, container, false);
        bindView(view);
        initDefaults();
        bindListeners();
        return view;
    }

    public final void bindView(View view) {
        titleText = view.findViewById(R.id.dialog_add_to_playlist_title_text);
        descriptionText = view.findViewById(R.id.dialog_add_to_playlist_description_text);
        firstOptionLayout = view.findViewById(R.id.dialog_add_to_playlist_first_option);
        secondOptionLayout = view.findViewById(R.id.dialog_add_to_playlist_second_option);
        confirmOptionLayout = view.findViewById(R.id.dialog_add_to_playlist_confirm_option);
        cancelOptionLayout = view.findViewById(R.id.dialog_add_to_playlist_cancel_option);
    }

    public final void bindListeners() {
        // The lambdas read fields when clicked, so setCallBack works whether it is called before
        // or after the view exists.
        firstOptionLayout.setOnClickListener((view) -> selectOption(0));
        secondOptionLayout.setOnClickListener((view) -> selectOption(1));
        confirmOptionLayout.setOnClickListener((view) -> {
            if (callBack != null) {
                callBack.callBack(selectedOption, DialogActionAddToPlaylist.this);
            }
        });
        // Cancel closes the dialog without notifying the callback.
        cancelOptionLayout.setOnClickListener((view) -> popItSelf());
    }

    /**
     * The icons must agree with selectedOption = 0, so the first is red and the second gray.
     * requireActivity throws if the fragment is not attached.
     */
    public final void initDefaults() {
        selectedOption = 0;
        ImageView firstIcon = firstOptionLayout.findViewById(R.id.dialog_add_to_playlist_first_option_icon);
        firstIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_red_button_bg));
        ImageView secondIcon = secondOptionLayout.findViewById(R.id.dialog_add_to_playlist_second_option_icon);
        secondIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_gray_button_bg));
        titleText.setText(R.string.dialog_add_to_playlist_title_text);
        descriptionText.setText(R.string.dialog_add_to_playlist_description_text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(confirmOptionLayout != null) {
            // Confirm gets focus 150 ms after the view is created on the current thread's handler,
            // so an immediate select accepts option 0.
            new Handler().postDelayed(() -> confirmOptionLayout.requestFocus(), 150);
        }
    }

    /**
     * Selecting the current option again returns early. For example, with 0 selected,
     * selectOption(1) stores 1 and turns the first icon gray and the second red. Any value other
     * than 0 or 1 would be stored but leave both icons unchanged.
     */
    public final void selectOption(int option) {
        if (option == selectedOption) {
            return;
        }
        selectedOption = option;
        switch (option) {
            case 0:
                setFirstIconSelected(true);
                setSecondIconSelected(false);
                break;
            case 1:
                setFirstIconSelected(false);
                setSecondIconSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the icon inside its option layout on every call; true paints it red and false
     * paints it gray.
     */
    public final void setFirstIconSelected(boolean selected) {
        if (selected) {
            ImageView firstIcon = firstOptionLayout.findViewById(R.id.dialog_add_to_playlist_first_option_icon);
            firstIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_red_button_bg));
        } else {
            ImageView firstIcon = firstOptionLayout.findViewById(R.id.dialog_add_to_playlist_first_option_icon);
            firstIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_gray_button_bg));
        }
    }

    public final void setSecondIconSelected(boolean selected) {
        if (selected) {
            ImageView secondIcon = secondOptionLayout.findViewById(R.id.dialog_add_to_playlist_second_option_icon);
            secondIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_red_button_bg));
        } else {
            ImageView secondIcon = secondOptionLayout.findViewById(R.id.dialog_add_to_playlist_second_option_icon);
            secondIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.dialog_gray_button_bg));
        }
    }

    /**
     * pos is the selected option index, 0 or 1, and fragment is the dialog instance that raised
     * the callback.
     */
    public interface AddToPlaylistCallBack {
        void callBack(int pos, BaseGuidedStepFragment fragment);
    }

    public void setCallBack(AddToPlaylistCallBack callBack) {
        this.callBack = callBack;
    }
}
