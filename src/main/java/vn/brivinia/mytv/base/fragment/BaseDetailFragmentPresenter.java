/*
 * Abstract detail-screen fragment: it inflates a shared frame holding a background, a poster and
 * action buttons, inflates the subclass layout into the frame's content container, and routes
 * button clicks to overridable handlers. onCreateView fixes the order: find the frame's views,
 * hide the title and info texts, add and bind the subclass content, call initDefault, then attach
 * the click listeners. Subclasses supply the content layout, bindView and onPlayClicked, and can
 * then change buttons, poster sizing and the action bar color.
 */
package vn.brivinia.mytv.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import unnamed.LifecycleView;

import vn.brivinia.mytv.R;

public abstract class BaseDetailFragmentPresenter<P extends LifecycleView, T> extends BaseFragmentPresenter<P> {
    /**
     * The item this screen shows; it starts null and is not set in this class.
     */
    public T data = null;
    public ImageView backgroundImage;
    public TextView epButton;
    public TextView favButton;
    public TextView playButton;
    public ImageView posterImage;
    public TextView ratingButton;
    public View rootView;

    public void addContentView(View view) {
        // The content is inflated without attaching, added to container_content, then handed to
        // bindView; getActivity must be non-null, so this only works while attached.
        ViewGroup contentGroup = (ViewGroup) view.findViewById(R.id.container_content);
        View contentView = ((LayoutInflater) getActivity().getSystemService("layout_inflater"))
                .inflate(getLayoutResource(), contentGroup, false);
        contentGroup.addView(contentView);
        bindView(contentView);
    }

    public abstract void bindView(View view);

    public void disableEpButton() {
        this.epButton.setVisibility(View.GONE);
    }

    public void enableRatingButton() {
        ratingButton.setVisibility(View.VISIBLE);
    }


    public abstract int getLayoutResource();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_base_detail, container, false);
        this.backgroundImage = ((ImageView) view.findViewById(R.id.bg_image));
        this.posterImage = ((ImageView) view.findViewById(R.id.poster_image));
        this.playButton = ((TextView) view.findViewById(R.id.play_button));
        this.epButton = ((TextView) view.findViewById(R.id.ep_button));
        this.favButton = ((TextView) view.findViewById(R.id.btn_fav));
        this.ratingButton = view.findViewById(R.id.btn_rating);
        // The frame is shared with the B2C detail (views/base/BaseDetailFragment): its watch and
        // episode actions have no use here.
        view.findViewById(R.id.textTitle).setVisibility(View.GONE);
        view.findViewById(R.id.textInfo).setVisibility(View.GONE);
        // Content is added and bound before initDefault and the listeners, so both can rely on
        // what bindView set up.
        this.addContentView(view);
        this.initDefault();
        this.setClickListeners();
        // rootView is set last, so it is still null while bindView and initDefault run.
        rootView = view;
        return view;
    }

    public void onEpClicked() {
    }

    public void onFavClicked() {
    }

    public abstract void onPlayClicked();

    public void onRatingClicked(View view) {
    }

    public void overrideLayoutParamsWrapContentPoster() {
        // Makes the poster wrap its content in both directions instead of using the size the frame
        // gives it.
        ViewGroup.LayoutParams layoutParam = posterImage.getLayoutParams();
        layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        posterImage.setLayoutParams(layoutParam);
    }

    public void initDefault() {
    }

    public void setActionBarColor(int colorRes) {
        try {
            // Called before rootView is set, the NullPointerException is swallowed and the color
            // is not applied.
            rootView.findViewById(R.id.container_action).setBackgroundColor(ContextCompat.getColor(getActivity(), colorRes));
        } catch (NullPointerException e) {
        }
    }

    public void setPlayButtonText(CharSequence text) {
        this.playButton.setText(text);
    }

    public final void setClickListeners() {
        // Each listener forwards to an overridable handler; only the rating handler receives the
        // clicked view.
        this.playButton.setOnClickListener((view) -> onPlayClicked());

        this.epButton.setOnClickListener((view) -> onEpClicked());
        this.favButton.setOnClickListener((view) -> onFavClicked());
        this.ratingButton.setOnClickListener((view) -> onRatingClicked(view));
    }

    public void toggleFavText(boolean favored) {
        if (favored) {
            this.favButton.setText(getString(R.string.favored));
        } else {
            this.favButton.setText(getString(R.string.favorite));
        }
    }
}
