/*
 * A Leanback card for livestream items. The constructors chain down to the three-argument form,
 * which inflates the livestream layout into the card and stores the image, main frame, title and
 * focus views in fields. Later calls work on those stored views: the image, title and background
 * methods return early when their field is null, while the dimension, color and live-icon methods
 * use the views directly. The mAttachedToWindow flag is set and cleared by the window callbacks.
 * It decides whether fadeIn animates the image's alpha up to 1 or leaves it at 0 until attach
 * restarts the fade.
 */
package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import vn.brivinia.mytv.R;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


public class LivestreamCardView
        extends BaseCardView {
    /**
     * Title, content, right icon and left icon use the separate bit values 1, 2, 4 and 8, and
     * image-only is 0, meaning none of those bits.
     */
    public static final int CARD_TYPE_FLAG_CONTENT = 2;
    public static final int CARD_TYPE_FLAG_ICON_LEFT = 8;
    public static final int CARD_TYPE_FLAG_ICON_RIGHT = 4;
    public static final int CARD_TYPE_FLAG_IMAGE_ONLY = 0;
    public static final int CARD_TYPE_FLAG_TITLE = 1;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; fadeIn reads it to decide
     * whether to start the alpha animation.
     */
    public boolean mAttachedToWindow;
    /**
     * Assigned once in buildImageCardView from the inflated layout; findViewById gives null for an
     * id the layout lacks, which the null-checking setters tolerate.
     */
    public View mFocusView;
    public ImageView mImageView;
    public FrameLayout mMainView;
    public TextView mTitleView;

    /**
     * Empty body, so calling this or setUnFocused changes nothing on the card.
     */
    public void setFocused() {
    }

    public void setUnFocused() {
    }

    /**
     * Applies the style resource through a ContextThemeWrapper, then goes through the one- and
     * two-argument constructors, which end at the default imageCardViewStyle attribute.
     */
    @Deprecated
    public LivestreamCardView(Context context, int styleId) {
        this(new ContextThemeWrapper(context, styleId));
    }

    public LivestreamCardView(Context context) {
        this(context, null);
    }

    public LivestreamCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    /**
     * Returning false tells the framework it need not draw the card to an offscreen buffer when
     * its alpha is below 1.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public LivestreamCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildImageCardView(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
    }

    /**
     * Inflates livestream_layout attached to this card, so the child ids are found through this
     * view's own findViewById. An image with no drawable from the layout starts INVISIBLE, keeping
     * its space but not drawing until setMainImage supplies one.
     */
    private void buildImageCardView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        LayoutInflater.from(getContext()).inflate(R.layout.livestream_layout, this);
        // The styled attributes are obtained against lbImageCardView with the given defaults and
        // recycled at the end, as a TypedArray must be once done.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.lbImageCardView, defStyleAttr, defStyleRes);
        this.mImageView = (ImageView) findViewById(R.id.main_image);
        if (this.mImageView.getDrawable() == null) {
            this.mImageView.setVisibility(View.INVISIBLE);
        }
        this.mMainView = (FrameLayout) findViewById(R.id.main_view);
        this.mTitleView = (TextView) findViewById(R.id.title);
        this.mFocusView = findViewById(R.id.focus_view);
        typedArray.recycle();
    }

    public Drawable getMainImage() {
        ImageView imageView = this.mImageView;
        return imageView == null ? null : imageView.getDrawable();
    }

    public void setMainImageAdjustViewBounds(boolean adjustViewBounds) {
        ImageView imageView = this.mImageView;
        if (null != imageView) {
            imageView.setAdjustViewBounds(adjustViewBounds);
        }
    }

    /**
     * Edits the existing layout params in place and sets them back, which requests a new layout; a
     * size may be pixels or a constant such as MATCH_PARENT (-1).
     */
    public void setMainImageDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = this.mImageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        this.mImageView.setLayoutParams(lp);
    }

    public void setMainViewDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = this.mMainView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        this.mMainView.setLayoutParams(lp);
    }

    /**
     * Alpha always drops to 0 first. When attached, it animates to 1 over the platform's
     * config_shortAnimTime. When detached, it stays at 0, and onAttachedToWindow, seeing alpha 0,
     * calls this again.
     */
    private void fadeIn() {
        this.mImageView.setAlpha(0.0f);
        if (this.mAttachedToWindow) {
            this.mImageView.animate().alpha(1.0f).setDuration((long) this.mImageView.getResources().getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    public void setMainImageScaleType(ImageView.ScaleType scaleType) {
        ImageView imageView = this.mImageView;
        if (null != imageView) {
            imageView.setScaleType(scaleType);
        }
    }

    /**
     * The live icon is looked up under the main frame on each call rather than stored; GONE in
     * disableLiveIcon also frees its layout space.
     */
    public void enableLiveIcon() {
        View imgLivestream = mMainView.findViewById(R.id.imgLivestream);
        imgLivestream.setVisibility(View.VISIBLE);
    }

    public void disableLiveIcon() {
        View imgLivestream = mMainView.findViewById(R.id.imgLivestream);
        imgLivestream.setVisibility(View.GONE);
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
     */
    public void toggleLiveIcon() {
        ImageView imgLivestream = mMainView.findViewById(R.id.imgLivestream);
        if (imgLivestream.getVisibility() == View.VISIBLE) {
            imgLivestream.setVisibility(View.GONE);
        } else {
            imgLivestream.setVisibility(View.VISIBLE);
        }
    }

    public void setMainViewBackground(Drawable background) {
        if (mMainView == null) {
            return;
        }
        mMainView.setBackground(background);
    }

    public void setMainViewColor(int color) {
        mMainView.setBackgroundColor(color);
    }

    public void setTitleText(CharSequence titleText) {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(titleText);
    }

    public CharSequence getTitleText() {
        if (mTitleView == null) {
            return null;
        }
        return mTitleView.getText();
    }

    public void setMainImage(Drawable drawable) {
        setMainImage(drawable, true);
    }

    /**
     * A null drawable cancels any fade, resets alpha to 1 and hides the view, so a later image
     * starts opaque. A non-null drawable makes the view VISIBLE and then either fades in from 0
     * or, with fade false, cancels any fade and shows it at alpha 1 at once.
     */
    public void setMainImage(Drawable drawable, boolean fade) {
        if (mImageView == null) {
            return;
        }
        mImageView.setImageDrawable(drawable);
        if (drawable == null) {
            mImageView.animate().cancel();
            mImageView.setAlpha(1.f);
            mImageView.setVisibility(View.INVISIBLE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            if (fade) {
                fadeIn();
            } else {
                mImageView.animate().cancel();
                mImageView.setAlpha(1.f);
            }
        }
    }

    /**
     * Makes the image visible before returning it, even if it holds no drawable.
     */
    public final ImageView getMainImageView() {
        this.mImageView.setVisibility(View.VISIBLE);
        return this.mImageView;
    }

    /**
     * The alpha check catches a fadeIn that ran while detached: for example, setMainImage(d)
     * before attach sets alpha to 0 without animating, and this call starts the fade.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mAttachedToWindow = true;
        if (this.mImageView.getAlpha() == 0.0f) {
            fadeIn();
        }
    }

    /**
     * The animation is cancelled and alpha restored to 1 before super, so a card detached mid-fade
     * returns fully opaque and is not faded again on attach.
     */
    @Override
    public void onDetachedFromWindow() {
        this.mAttachedToWindow = false;
        this.mImageView.animate().cancel();
        this.mImageView.setAlpha(1.0f);
        super.onDetachedFromWindow();
    }

}
