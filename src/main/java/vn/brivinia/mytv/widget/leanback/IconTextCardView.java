/*
 * Shows a Leanback card with an icon and a title inside a main frame, inflated from its own layout
 * in the constructor and made focusable so a remote can select it. Callers shape it after
 * construction: icon sizes are given in dp and converted to pixels, main view sizes are given in
 * raw pixels, and alignment calls rewrite the LinearLayout params of the icon or title. The icon
 * can come from a bitmap, a drawable or a URL handed to ImageLoader. Most setters return early
 * when their child view is null.
 */
package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import vn.brivinia.mytv.R;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImageLoader;
import unnamed.DimensionUtils;

public class IconTextCardView extends BaseCardView {
    /**
     * Bit values 1, 2, 4 and 8 can be combined with OR; IMAGE_ONLY is 0, meaning no bit is set.
     */
    public static final int CARD_TYPE_FLAG_TITLE = 1;
    public static final int CARD_TYPE_FLAG_CONTENT = 1 << 1;
    public static final int CARD_TYPE_FLAG_ICON_RIGHT = 1 << 2;
    public static final int CARD_TYPE_FLAG_ICON_LEFT = 1 << 3;
    public static final int CARD_TYPE_FLAG_IMAGE_ONLY = 0;

    public boolean mAttachedToWindow;
    public LinearLayout mLayoutIcon;
    public ImageView mIcon;
    public FrameLayout mMainView;
    public TextView mTitleView;

    public IconTextCardView(Context context) {
        this(context, null);
    }

    public IconTextCardView(Context context, AttributeSet attrs) {
        // Defaults to Leanback's image card style attribute, so the theme's image card values
        // apply.
        this(context, attrs, androidx.leanback.R.attr.imageCardViewStyle);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }


    @Deprecated
    public IconTextCardView(Context context, int themeResId) {
        this(new ContextThemeWrapper(context, themeResId));
    }

    public IconTextCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildImageCardView(attrs, defStyleAttr, androidx.leanback.R.style.Widget_Leanback_ImageCardView);
    }


    /**
     * Inflating into this view makes the layout's children children of the card, so every
     * findViewById below must come after the inflate call.
     */
    private void buildImageCardView(AttributeSet attrs, int defStyle, int defStyleRes) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.icon_text_card_view, this);


        TypedArray cardAttrs = getContext().obtainStyledAttributes(
                attrs, R.styleable.lbImageCardView, defStyle, defStyleRes);

        mIcon = (ImageView) findViewById(R.id.icon);
        mMainView = (FrameLayout) findViewById(R.id.main_view);
        mLayoutIcon = (LinearLayout) findViewById(R.id.layout_icon);
        mTitleView = (TextView) findViewById(R.id.title);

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
        // Unlike setMainViewBackground, this does not check mMainView for null first.
        mMainView.setBackgroundColor(color);
    }

    /**
     * Sets the display dimensions for the main view holding contents.
     *
     * @param width  Main view width
     * @param height Main view height
     */
    public void setMainViewDimensions(int width, int height) {
        // Width and height are pixels or a LayoutParams constant such as MATCH_PARENT, unlike
        // resizeIcon, which takes dp.
        ViewGroup.LayoutParams lp = mMainView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mMainView.setLayoutParams(lp);
    }

    public void resizeIcon(int width, int height) {
        ViewGroup.LayoutParams lp = mIcon.getLayoutParams();
        // Both arguments are dp and pass through DimensionUtils.dpToPx before they are stored.
        lp.height = DimensionUtils.dpToPx(getContext(), height);
        lp.width = DimensionUtils.dpToPx(getContext(), width);
        mIcon.setLayoutParams(lp);
    }

    public ImageView getIconView() {
        return mIcon;
    }

    /**
     * Sets the title text for this Card. Use {@link #getTitleView()} to get a reference to the
     * title view.
     *
     * @param title The text to be used as the title.
     */
    public void setTitleText(CharSequence title) {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(title);
    }

    public void setTitleText(int resourceId) {
        if (mTitleView == null) {
            return;
        }
        // Resolves the string resource and reuses the CharSequence overload; the null check also
        // skips the resource lookup when there is no title view.
        setTitleText(getContext().getString(resourceId));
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

    /**
     * Returns the {@link TextView} displaying the title of the card.
     *
     * @return The {@link TextView} displaying the title of the card.
     */
    public TextView getTitleView() {
        return mTitleView;
    }

    public void setTitleSize(int size) {
        // The size is in scaled pixels, so it follows the user's font scale; e.g. 14 means 14sp.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setColorTitle(int color) {
        mTitleView.setTextColor(color);
    }

    public void setScale(ImageView.ScaleType scaleType) {
        if (mIcon != null) {
            mIcon.setScaleType(scaleType);
        }
    }

    public void alignIcon(int gravity) {
        if (mIcon == null) {
            return;
        }
        // The cast needs the icon's parent to be a LinearLayout; the gravity set is the icon's
        // position inside that parent.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIcon.getLayoutParams();
        lp.gravity = gravity;
        mIcon.setLayoutParams(lp);
    }

    public void alignTitle(int gravity) {
        if (mTitleView == null) {
            return;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTitleView.getLayoutParams();
        lp.gravity = gravity;
        mTitleView.setLayoutParams(lp);

        // Aligning the title also gives the icon a 5 dp bottom margin to space it from the title;
        // repeated calls set the same margin.
        lp = (LinearLayout.LayoutParams) mIcon.getLayoutParams();
        lp.bottomMargin = DimensionUtils.dpToPx(getContext(), 5);
        mIcon.setLayoutParams(lp);
    }

    public void setNoIcon() {
        // Both the icon and its container are set to GONE; no method in this class makes them
        // visible again.
        mIcon.setVisibility(GONE);
        mLayoutIcon.setVisibility(GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set on attach and cleared on detach, so it reports whether the card is currently in a
        // window.
        mAttachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        mAttachedToWindow = false;
        super.onDetachedFromWindow();
    }

    public void setIconWidth(int width) {
        if (mIcon == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mIcon.getLayoutParams();
        // Only the width changes; the height keeps its current layout value.
        layoutParams.width = DimensionUtils.dpToPx(getContext(), width);
        mIcon.setLayoutParams(layoutParams);
    }

    public void setIconHeight(int height) {
        if (mIcon == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mIcon.getLayoutParams();
        layoutParams.height = DimensionUtils.dpToPx(getContext(), height);
        mIcon.setLayoutParams(layoutParams);
    }

    public void setIcon(Bitmap bitmap) {
        if (mIcon == null) {
            return;
        }
        mIcon.setImageBitmap(bitmap);
    }

    public void setIcon(String iconUrl) {
        if (mIcon == null) {
            return;
        }
        // Passes the URL, mIcon and a fixed "2" to ImageLoader.INSTANCE, which fills the icon.
        ImageLoader.INSTANCE.loadImage(getContext(), iconUrl, mIcon, "2");
    }

    public void setIcon(Drawable drawable) {
        if (mIcon == null) {
            return;
        }
        // A null drawable clears the icon.
        mIcon.setImageDrawable(drawable);
    }
}
