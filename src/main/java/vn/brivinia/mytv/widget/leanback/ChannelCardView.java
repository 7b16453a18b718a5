package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import vn.brivinia.mytv.R;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Leanback card for one channel: a main image that fades in, a title, a lock icon and an optional
 * extra label. All of them come from the channel_card_view layout inflated in the constructor.
 */
public class ChannelCardView extends BaseCardView {
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow. While false, fadeIn leaves
     * the image at alpha 0, and onAttachedToWindow starts the fade when the card is attached
     * again.
     */
    public boolean mAttachedToWindow;
    public ImageView mImageView;
    public FrameLayout mMainView;
    public TextView mTitleView;
    public View mFocusView;

    public TextView mSortOther;

    public void setFocused() {
    }

    public void setUnFocused() {
    }


    public ChannelCardView(Context context) {
        this(context, null);
    }

    public ChannelCardView(Context context, AttributeSet attrs) {
        // Uses the Leanback imageCardViewStyle as the default style, so themes that style image
        // cards also apply here.
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework draw the card directly when alpha is below 1, without
        // an offscreen layer.
        return false;
    }


    @Deprecated
    public ChannelCardView(Context context, int themeResId) {
        // The children are inflated through this themed context, so the theme's attributes reach
        // them.
        this(new ContextThemeWrapper(context, themeResId));
    }

    public ChannelCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildImageCardView(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
    }


    /**
     * Inflates the children into this card and caches them in fields. Every setter works on these
     * cached references.
     */
    private void buildImageCardView(AttributeSet attrs, int defStyle, int defStyleRes) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.channel_card_view, this);


        TypedArray cardAttrs = getContext().obtainStyledAttributes(
                attrs, R.styleable.lbImageCardView, defStyle, defStyleRes);

        mImageView = (ImageView) findViewById(R.id.main_image);
        // INVISIBLE rather than GONE keeps the image's layout space, so the card keeps its size
        // until a drawable arrives.
        if (mImageView.getDrawable() == null) {
            mImageView.setVisibility(View.INVISIBLE);
        }
        // The sort-other methods check this field for null, so a layout without sort_other is
        // tolerated.
        mSortOther = findViewById(R.id.sort_other);

        mMainView = (FrameLayout) findViewById(R.id.main_view);
        mTitleView = (TextView) findViewById(R.id.title);
        mFocusView = findViewById(R.id.channel_item_focus);

        // The TypedArray must be recycled once it is no longer read.
        cardAttrs.recycle();
    }

    public void setMainViewBackground(Drawable drawable) {
        if (mMainView == null) {
            return;
        }
        mMainView.setBackground(drawable);
    }

    /**
     * Sets the background color of the main view holding contents.
     */
    public void setMainViewColor(int color) {
        mMainView.setBackgroundColor(color);
    }

    /**
     * Sets the display dimensions for the main view holding contents.
     *
     * @param width  Main view width
     * @param height Main view height
     */
    public void setMainViewDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = mMainView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mMainView.setLayoutParams(lp);
    }

    /**
     * Sets the image drawable for main image. To set a custom size for the image, use
     * {@link #setMainImageDimensions(int, int)}.
     *
     * @param drawable The drawable to be used in the main image.
     */
    public void setMainImage(Drawable drawable) {
        // Defaults to fading the new drawable in.
        setMainImage(drawable, true);
    }

    /**
     * Sets the image drawable for main image.  To set a custom size for the image, use
     * {@link #setMainImageDimensions(int, int)}.
     *
     * @param drawable   The drawable to be used in the main image.
     * @param fadeIn     Whether to fade in the drawable.
     */
    public void setMainImage(Drawable drawable, boolean fadeIn) {
        if (mImageView == null) {
            return;
        }
        mImageView.setImageDrawable(drawable);
        // A null drawable stops any running fade and restores alpha 1 before hiding. Otherwise a
        // later drawable set without fading could stay transparent.
        if (drawable == null) {
            mImageView.animate().cancel();
            mImageView.setAlpha(1f);
            mImageView.setVisibility(View.INVISIBLE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            if (fadeIn) {
                fadeIn();
            } else {
                // Cancels a fade left over from an earlier image so it cannot overwrite alpha 1.
                mImageView.animate().cancel();
                mImageView.setAlpha(1f);
            }
        }
    }

    /**
     * Always starts from alpha 0. When detached, the image stays at 0 and onAttachedToWindow calls
     * this again on seeing that value.
     */
    private void fadeIn() {
        mImageView.setAlpha(0f);
        if (mAttachedToWindow) {
            mImageView.animate()
                    .alpha(1f)
                    .setDuration(mImageView.getResources().getInteger(
                            android.R.integer.config_shortAnimTime));
        }
    }

    /**
     * Sets the display dimensions for the cards image view
     * Use this to explicitly set the underlying view layout width/height.
     *
     * @param width  Main view width
     * @param height Main view height
     */
    public void setMainImageDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mImageView.setLayoutParams(lp);
    }

    /**
     * Sets the scale type of the image view
     */
    public void setMainImageScaleType(ImageView.ScaleType scaleType) {
        if (mImageView != null) {
            mImageView.setScaleType(scaleType);
        }
    }

    /**
     * Sets whether the image view adjusts its bounds to preserve the aspect ratio of its drawable.
     */
    public void setMainImageAdjustViewBounds(boolean adjustViewBounds) {
        if (mImageView != null) {
            mImageView.setAdjustViewBounds(adjustViewBounds);
        }
    }

    /**
     * Returns the drawable used in the main image. If no drawable has been assigned to the main
     * image, return value is null.
     */
    public Drawable getMainImage() {
        if (mImageView == null) {
            return null;
        }
        return mImageView.getDrawable();
    }

    /**
     * Makes the main image view visible and returns it.
     */
    public final ImageView getMainImageView() {
        // Also forces the image VISIBLE, even when it has no drawable.
        mImageView.setVisibility(View.VISIBLE);
        return mImageView;
    }

    /**
     * Sets the title text for this Card.
     *
     * @param title The text to be used as the title.
     */
    public void setTitleText(CharSequence title) {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(title);
    }

    /**
     * Returns the title text for the main image.
     */
    public CharSequence getTitleText() {
        if (mTitleView == null) {
            return null;
        }
        return mTitleView.getText();
    }

    public void hideSortOther() {
        if (mSortOther == null) return;
        mSortOther.setVisibility(View.GONE);
    }

    public void setSortOther(String text) {
        if (mSortOther == null) return;
        // Null or empty text keeps the previous label. Only hideSortOther removes the label.
        if (!TextUtils.isEmpty(text)) {
            mSortOther.setText(text);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
        // Alpha 0 here means a fade was requested while the card was detached, so it is started
        // now.
        if (mImageView.getAlpha() == 0f) {
            fadeIn();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the flag, cancels the fade and restores full opacity. A detached card therefore
        // never stays half transparent, and the next attach does not fade it in again.
        mAttachedToWindow = false;
        mImageView.animate().cancel();
        mImageView.setAlpha(1f);
        super.onDetachedFromWindow();
    }

    /**
     * Enable Icon Lock
     */
    public void enableIconLock() {
        // The lock icon is looked up inside main_view on every call, so the layout must place
        // channel_item_lock there.
        ImageView imvLock = mMainView.findViewById(R.id.channel_item_lock);
        imvLock.setVisibility(View.VISIBLE);
    }

    /**
     * Disable Icon Lock
     */
    public void disableIconLock() {
        ImageView imvLock = mMainView.findViewById(R.id.channel_item_lock);
        imvLock.setVisibility(View.GONE);
    }

    /**
     * Toggle Icon Lock
     */
    public void toggleIconLock() {
        ImageView imvLock = mMainView.findViewById(R.id.channel_item_lock);

        // INVISIBLE counts as not visible, so a toggle turns both INVISIBLE and GONE into VISIBLE.
        if (imvLock.getVisibility() == View.VISIBLE) {
            imvLock.setVisibility(View.GONE);
        } else {
            imvLock.setVisibility(View.VISIBLE);
        }
    }
}
