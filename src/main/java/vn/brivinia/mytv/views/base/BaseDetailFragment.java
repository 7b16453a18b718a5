/*
 * Builds a detail screen from a shell layout with an avatar, a background image, a title, an info
 * line and two buttons, and puts each subclass's own layout into the shell's content frame.
 * onCreateView finds the shell views and then runs inflateContent (which calls getLayoutResId and
 * then onContentInflated), onViewsBound and bindClickListeners in that order, storing rootView
 * last. Taps on the title, info line and buttons go to overridable hooks. The helpers below change
 * the shell views, so they work only after onCreateView has run.
 */
package vn.brivinia.mytv.views.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import vn.brivinia.mytv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseDetailFragment<T> extends Fragment {
    /**
     * Holds the item the screen shows; nothing in this class reads or sets it, so subclasses fill
     * and use it.
     */
    public T data = null;

    public View rootView;
    public TextView primaryButton, secondaryButton;
    public ImageView imageAvatar, imageBackground;
    public TextView titleText, infoText;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131427406, container, false);

        imageAvatar = (ImageView) view.findViewById(R.id.imageAvatar);
        imageBackground = (ImageView) view.findViewById(R.id.imageBackground);

        titleText = (TextView) view.findViewById(R.id.textTitle);
        infoText = (TextView) view.findViewById(R.id.textInfo);

        primaryButton = (TextView) view.findViewById(R.id.buttonPrimary);
        secondaryButton = (TextView) view.findViewById(R.id.buttonSecondary);

        //Now Inflate layout resID at runtime
        inflateContent(view);

        // Runs after the content layout is inside the frame, so an override can reach both the
        // shell fields and the subclass's views.
        onViewsBound();

        bindClickListeners();

        // Set only after the hooks run: during onContentInflated and onViewsBound of a first
        // creation rootView is still null, so calling setActionBarColor there has no effect.
        rootView = view;

        return view;
    }

    public abstract void onContentInflated(View contentView);

    public abstract void onTitleClick();
    public void onInfoClick() {}
    public void onPrimaryClick() {}
    public void onSecondaryClick(View v) {}


    public abstract int getLayoutResId();

    /**
     * The frame is passed as parent only so the content gets matching layout params; addView then
     * attaches it, and the hook receives the content view, not the shell.
     */
    public void inflateContent(View rootView) {
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.frameContent);
        View inflatedView = mInflater.inflate(getLayoutResId(), viewGroup, false);
        viewGroup.addView(inflatedView);

        onContentInflated(inflatedView);
    }

    public void onViewsBound() {
    }

    /**
     * Switches the background image to wrap its content in both directions, reusing its existing
     * layout params object.
     */
    public void wrapImage() {
        ViewGroup.LayoutParams layoutParams = imageBackground.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        imageBackground.setLayoutParams(layoutParams);
    }

    public void hideInfo() {
        infoText.setVisibility(View.GONE);
    }

    public void hidePrimaryButton() {
        primaryButton.setVisibility(View.GONE);
    }

    public void showSecondaryButton() {
        secondaryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one of two string resources for the primary button by the playing flag.
     */
    public void setPrimaryButtonLabel(boolean isPlaying) {
        if (isPlaying) {
            primaryButton.setText(getString(2131624225));
        } else {
            primaryButton.setText(getString(2131624222));
        }
    }

    /**
     * color is a color resource id resolved through ContextCompat, not an ARGB value; when
     * rootView is null or the layout has no action bar view, the NullPointerException is swallowed
     * and nothing changes.
     */
    public void setActionBarColor(int color) {
        try {
            rootView.findViewById(R.id.action_bar).setBackgroundColor(ContextCompat.getColor(getActivity(), color));
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Final, so every subclass keeps the same routing; each tap calls its hook anew, and only the
     * secondary hook receives the tapped view.
     */
    public final void bindClickListeners() {
        titleText.setOnClickListener(view -> onTitleClick());
        infoText.setOnClickListener(view -> onInfoClick());
        primaryButton.setOnClickListener(view -> onPrimaryClick());
        secondaryButton.setOnClickListener(view -> onSecondaryClick(view));
    }

    /**
     * Prefixes the given text with a string resource and one space, so "20:00" is shown after the
     * prefix and a single space.
     */
    public void setInfoText(String fromTime) {
        infoText.setText(getString(2131624224) + " " + fromTime);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }
}
