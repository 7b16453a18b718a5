/*
 * A Leanback card for TV-on-demand items that inflates its 4K layout into itself and finds every
 * child (image, main frame, time, title, icon) by id on each call instead of storing them. Images
 * go to ImageLoader.load with a placeholder. Several state methods change the icon's visibility
 * and drawable and recolor the time and title text: white for ordinary and pending items, green
 * for the playing one. The mAttachedToWindow flag and fadeIn work together: fadeIn leaves the
 * image at alpha 0 while the card is detached, attach starts the fade, and detach cancels it and
 * restores full opacity.
 */
package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import vn.brivinia.mytv.R;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ImageLoader;

public final class TvodCardViewK extends BaseCardView {

    /**
     * True only between attach and detach; fadeIn starts its animation only while it is set.
     */
    public boolean mAttachedToWindow;

    public TvodCardViewK(Context context) {
        this(context, null);
    }

    /**
     * Applies the style resource through a ContextThemeWrapper, then chains down to the default
     * imageCardViewStyle attribute.
     */
    public TvodCardViewK(Context context, int Lbid) {
        this(new ContextThemeWrapper(context, Lbid));

    }

    public TvodCardViewK(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public TvodCardViewK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.buildImageCardView(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
    }

    /**
     * Inflates tvod_layout4k attached to this card. The focus view is set GONE, so it neither
     * draws nor takes space, and the main image is made VISIBLE before any image is loaded. Only
     * setFocusable is called here; focus in touch mode keeps its default.
     */
    private void buildImageCardView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.setFocusable(true);
        LayoutInflater.from(this.getContext()).inflate(R.layout.tvod_layout4k, (ViewGroup) this);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.lbImageCardView, defStyleAttr, defStyleRes);
        View view = this.findViewById(R.id.focus_view);
        view.setVisibility(View.GONE);
        view = (ImageView) this.findViewById(R.id.main_image);
        view.setVisibility(View.VISIBLE);
        typedArray.recycle();
    }

    /**
     * Both lookups return the same view; the params object is edited in place and set back so the
     * new size applies on the next layout.
     */
    public final void setMainImageDimensions(int width, int height) {
        ImageView imageView = (ImageView) this.findViewById(R.id.main_image);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        imageView = (ImageView) this.findViewById(R.id.main_image);
        imageView.setLayoutParams(lp);
    }

    /**
     * Sizes the main frame and then gives the image the same size, so setMainViewDimensions(320,
     * 180) leaves both at 320 by 180.
     */
    public final void setMainViewDimensions(int width, int height) {
        FrameLayout mainView = (FrameLayout) this.findViewById(R.id.main_view);
        ViewGroup.LayoutParams lp = mainView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mainView = (FrameLayout) this.findViewById(R.id.main_view);
        mainView.setLayoutParams(lp);
        this.setMainImageDimensions(width, height);
    }

    /**
     * Alpha always drops to 0. The animation to 1 over config_shortAnimTime runs only when
     * attached; otherwise onAttachedToWindow finds alpha 0 and calls this again.
     */
    private void fadeIn() {
        ImageView imageView = (ImageView) this.findViewById(R.id.main_image);
        imageView.setAlpha(0.0F);
        if (this.mAttachedToWindow) {
            ViewPropertyAnimator animator = ((ImageView) this.findViewById(R.id.main_image))
                    .animate()
                    .alpha(1.0F);

            Context context = this.getContext();
            animator.setDuration((long) context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        }

    }

    /**
     * Makes the image visible, then passes the context, URL, image view and placeholder drawable
     * id to ImageLoader.load.
     */
    public final void loadImage(String url, int placeholder) {
        ImageView imageView = (ImageView) this.findViewById(R.id.main_image);
        imageView.setVisibility(View.VISIBLE);

        ImageLoader.load(
                this.getContext(),
                url,
                (ImageView) this.findViewById(R.id.main_image),
                placeholder
        );
    }

    /**
     * Same as the two-argument form, with R.drawable.empty_photo as the placeholder.
     */
    public final void loadImage(String url) {
        ImageView imageView = (ImageView) this.findViewById(R.id.main_image);
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.load(this.getContext(), url, (ImageView) this.findViewById(R.id.main_image), R.drawable.empty_photo);
    }

    public final void setTvodTime(String time) {
        TextView timeView = (TextView) this.findViewById(R.id.tvodTime);
        timeView.setText(time);
    }

    /**
     * Sets the title and puts the drawable from a numeric resource id into tvodIcon without
     * changing its visibility. It then resets the time and title text to white, undoing the green
     * from setPlaying.
     */
    public final void setTvodTitle(String title) {
        TextView titleView = (TextView) this.findViewById(R.id.tvodTitle);
        titleView.setText(title);
        ImageView iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        Drawable icon = ContextCompat.getDrawable(this.getContext(), 2131492865);
        iconView.setImageDrawable(icon);
        if ((TextView) this.findViewById(R.id.tvodTime) != null) {
            ((TextView) this.findViewById(R.id.tvodTime)).setTextColor(Color.WHITE);
        }

        if ((TextView) this.findViewById(R.id.tvodTitle) != null) {
            ((TextView) this.findViewById(R.id.tvodTitle)).setTextColor(Color.WHITE);
        }

    }

    /**
     * Shows the icon and gives it the same drawable that setTvodTitle uses.
     */
    public final void setTvodIcon() {
        ImageView iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        iconView.setVisibility(View.VISIBLE);
        iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        Drawable icon = ContextCompat.getDrawable(this.getContext(), 2131492865);
        iconView.setImageDrawable(icon);

    }

    /**
     * Shows the icon with ic_red_locked and leaves the text colors as they were.
     */
    public final void setLocked() {
        ImageView iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        iconView.setVisibility(View.VISIBLE);
        iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        Drawable icon = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_red_locked);
        iconView.setImageDrawable(icon);

    }

    /**
     * Hides the icon as GONE and turns the time and title green; setPending or setTvodTitle sets
     * them back to white.
     */
    public final void setPlaying() {
        ImageView iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        iconView.setVisibility(View.GONE);
        if ((TextView) this.findViewById(R.id.tvodTime) != null) {
            ((TextView) this.findViewById(R.id.tvodTime)).setTextColor(Color.GREEN);
        }

        if ((TextView) this.findViewById(R.id.tvodTitle) != null) {
            ((TextView) this.findViewById(R.id.tvodTitle)).setTextColor(Color.GREEN);
        }

    }

    /**
     * Hides the icon and restores white text, reversing setPlaying.
     */
    public final void setPending() {
        ImageView iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        iconView.setVisibility(View.GONE);
        if ((TextView) this.findViewById(R.id.tvodTime) != null) {
            ((TextView) this.findViewById(R.id.tvodTime)).setTextColor(Color.WHITE);
        }

        if ((TextView) this.findViewById(R.id.tvodTitle) != null) {
            ((TextView) this.findViewById(R.id.tvodTitle)).setTextColor(Color.WHITE);
        }

    }

    /**
     * Only shows the icon, so it displays whichever drawable setTvodTitle, setTvodIcon or
     * setLocked set last.
     */
    public final void setPlayed() {
        ImageView iconView = (ImageView) this.findViewById(R.id.tvodIcon);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty body, like setUnFocused; calling either changes nothing.
     */
    public final void setFocused() {
    }

    public final void setUnFocused() {
    }

    /**
     * An alpha of exactly 0 means fadeIn ran while detached, so attaching starts the fade it
     * skipped.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mAttachedToWindow = true;
        ImageView imageView = (ImageView) this.findViewById(R.id.main_image);

        if (imageView.getAlpha() == 0.0F) {
            this.fadeIn();
        }

    }

    /**
     * Clears the flag first, cancels any running fade and sets alpha to 1 before super, so
     * reattaching does not fade again.
     */
    @Override
    public void onDetachedFromWindow() {
        this.mAttachedToWindow = false;

        this.findViewById(R.id.main_image).animate().cancel();
        ImageView imageView = (ImageView) this.findViewById(R.id.main_image);
        imageView.setAlpha(1.0F);
        super.onDetachedFromWindow();
    }

    /**
     * Returning false lets the framework skip an offscreen buffer when the card is drawn with
     * partial alpha.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
