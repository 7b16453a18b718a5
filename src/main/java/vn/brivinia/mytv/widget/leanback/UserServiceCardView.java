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


/**
 * The CARD_TYPE flags are bit values to be ORed together. For example, TITLE | CONTENT = 1 | 2 =
 * 3.
 */
public class UserServiceCardView extends BaseCardView {
	/**
	 * Card type flag: only an image area.
	 */
	public static final int CARD_TYPE_FLAG_IMAGE_ONLY = 0;

	/**
	 * Card type flag: title region included in the info region.
	 */
	public static final int CARD_TYPE_FLAG_TITLE = 1;

	/**
	 * Card type flag: content region included in the info region.
	 */
	public static final int CARD_TYPE_FLAG_CONTENT = 1 << 1;

	/**
	 * Card type flag: icon region to the right of the info region.
	 */
	public static final int CARD_TYPE_FLAG_ICON_RIGHT = 1 << 2;

	/**
	 * Card type flag: icon region to the left of the info region.
	 */
	public static final int CARD_TYPE_FLAG_ICON_LEFT = 1 << 3;

	public ImageView mImageView;
	public FrameLayout mMainView;
	public TextView mTitleView;
	public View mFocusView;

	/**
	 * fadeIn reads this flag. While the card is detached, alpha is left at 0 so onAttachedToWindow
	 * can start the fade later.
	 */
	public boolean mAttachedToWindow;

	@Deprecated
	public UserServiceCardView(final Context context, final int themeResId) {
		this(new ContextThemeWrapper(context, themeResId));
	}

	public UserServiceCardView(final Context context) {
		this(context, null);
	}

	public UserServiceCardView(final Context context, final AttributeSet attrs) {
		this(context, attrs, R.attr.imageCardViewStyle);
	}

	/**
	 * Every constructor ends here, so the setup in buildImageCardView always runs.
	 */
	public UserServiceCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		buildImageCardView(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
	}

	private void buildImageCardView(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		// The card is made focusable and clickable so D-pad navigation can land on it.
		setFocusable(true);
		setFocusableInTouchMode(true);
		setClickable(true);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(2131427512, this);

		TypedArray cardAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.lbImageCardView, defStyleAttr, defStyleRes);

		mImageView = (ImageView) findViewById(R.id.main_image);
		// INVISIBLE rather than GONE keeps the image's layout space until a drawable arrives.
		if (mImageView.getDrawable() == null) {
			mImageView.setVisibility(View.INVISIBLE);
		}

		mMainView = (FrameLayout) findViewById(2131296695);

		mTitleView = (TextView) findViewById(R.id.title);
		mFocusView = findViewById(2131296552);

		// The TypedArray has to be recycled once it has been obtained.
		cardAttrs.recycle();
	}

	/**
	 * Sets the main image of the Image Card View to the given drawable.
	 */
	public void setMainImage(final Drawable drawable) {
		setMainImage(drawable, true);
	}

	/**
	 * Sets the main image of the Image Card View to the given drawable,
	 * fading it in when {@code fade} is true.
	 */
	public void setMainImage(final Drawable drawable, final boolean fade) {
		if (mImageView == null) {
			return;
		}
		mImageView.setImageDrawable(drawable);
		// Cancelling any running fade and restoring alpha stops a later set without fade from
		// showing a transparent image.
		if (drawable == null) {
			mImageView.animate().cancel();
			mImageView.setAlpha(1f);
			mImageView.setVisibility(View.INVISIBLE);
		} else {
			mImageView.setVisibility(View.VISIBLE);
			if (fade) {
				fadeIn();
			} else {
				// Without a fade, any animation in flight is stopped and full opacity is forced.
				mImageView.animate().cancel();
				mImageView.setAlpha(1f);
			}
		}
	}

	/**
	 * Returns the drawable of the main image of the Image Card View.
	 */
	public Drawable getMainImage() {
		if (mImageView == null) {
			return null;
		}
		return mImageView.getDrawable();
	}

	/**
	 * Sets whether the main image should adjust it's bounds preserving the
	 * bitmap's aspect ratio.
	 */
	public void setMainImageAdjustViewBounds(final boolean adjustViewBounds) {
		if (mImageView != null) {
			mImageView.setAdjustViewBounds(adjustViewBounds);
		}
	}

	/**
	 * Sets the scale type of the main image of the Image Card View.
	 */
	public void setMainImageScaleType(final ImageView.ScaleType scaleType) {
		if (mImageView != null) {
			mImageView.setScaleType(scaleType);
		}
	}

	/**
	 * Sets the dimensions of the main image region of the Image Card View.
	 */
	public void setMainImageDimensions(final int width, final int height) {
		ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
		lp.width = width;
		lp.height = height;
		mImageView.setLayoutParams(lp);
	}

	/**
	 * Makes the main image view visible and returns it for external management.
	 */
	public final ImageView getMainImageView() {
		// This forces the image visible even with no drawable, so callers loading into it get a
		// visible target.
		mImageView.setVisibility(View.VISIBLE);
		return mImageView;
	}

	/**
	 * Sets the dimensions of the main view region of the Image Card View.
	 */
	public void setMainViewDimensions(final int width, final int height) {
		final ViewGroup.LayoutParams lp = mMainView.getLayoutParams();
		lp.width = width;
		lp.height = height;
		mMainView.setLayoutParams(lp);
	}

	/**
	 * Sets the text of the title view of the Image Card View.
	 */
	public void setTitleText(final CharSequence text) {
		if (mTitleView == null) {
			return;
		}
		mTitleView.setText(text);
	}

	/**
	 * Returns the text of the title view of the Image Card View.
	 */
	public CharSequence getTitleText() {
		if (mTitleView == null) {
			return null;
		}
		return mTitleView.getText();
	}

	public void setMainViewColor(final int backgroundColor) {
		mMainView.setBackgroundColor(backgroundColor);
	}

	public void setMainViewBackground(final Drawable background) {
		if (mMainView == null) {
			return;
		}

		mMainView.setBackground(background);
	}

	public void setFocused() {
	}

	public void setUnFocused() {
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		mAttachedToWindow = true;
		// An alpha of 0 means fadeIn ran while detached, so the fade starts now.
		if (mImageView.getAlpha() == 0f) {
			fadeIn();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// Resetting before super means a reused card never comes back half-faded.
		mAttachedToWindow = false;
		mImageView.animate().cancel();
		mImageView.setAlpha(1f);
		super.onDetachedFromWindow();
	}

	@Override
	public boolean hasOverlappingRendering() {
		// Returning false lets alpha changes render without an offscreen layer.
		return false;
	}

	private void fadeIn() {
		// Alpha is set to 0 even when detached; onAttachedToWindow checks for exactly that value.
		mImageView.setAlpha(0f);
		if (mAttachedToWindow) {
			// Animate main image
			mImageView
					.animate()
					.alpha(1f)
					.setDuration(
							mImageView.getResources().getInteger(
									android.R.integer.config_shortAnimTime));
		}
	}
}
