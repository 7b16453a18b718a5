/*
 * A Leanback card whose image fades in from transparent. fadeIn clears the image's alpha at once
 * but animates back to full only while the card is attached to a window. onAttachedToWindow
 * replays the fade for an image left at zero alpha, and onDetachedFromWindow cancels any running
 * fade and restores full opacity.
 */
package vn.brivinia.mytv.mytvb2c.widget.leanback;

import androidx.leanback.widget.BaseCardView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ImageLoader;

public class StoryPictureCardView extends BaseCardView {
    public boolean attached;
    public LinearLayout container;
    public ImageView imageView;

    public final void fadeIn() {
        imageView.setAlpha(0.0F);
        if (attached)
            imageView.animate().alpha(1.0F).setDuration(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    public LinearLayout getContainer() {
        return container;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // An image hidden by fadeIn while the card was detached is still at alpha 0 here, so the
        // fade starts now.
        if (imageView.getAlpha() == 0.0F)
            fadeIn();
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        imageView.animate().cancel();
        imageView.setAlpha(1.0F);
        super.onDetachedFromWindow();
    }

    public void setImageView(String src) {
        if (imageView != null)
            ImageLoader.load(getContext(), src, imageView);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    protected StoryPictureCardView() {
        super(null);
    }
}
