package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImageLoader;
import vn.brivinia.mytv.R;

/**
 * Card of a leanback row or grid: an image with the item's title under it (card type 1) or the
 * image alone (card type 0). Focus enlarges nothing; it only highlights the title.
 */
public class SimpleItemCardView extends LinearLayout {
    public static final int CARD_TYPE_IMAGE_ONLY = 0;
    public static final int CARD_TYPE_INFO_UNDER = 1;

    private final ImageView imageView;
    private final TextView titleView;

    public SimpleItemCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setId(R.id.title_view);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextColor(Color.LTGRAY);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCardType(int cardType) {
        titleView.setVisibility(cardType == CARD_TYPE_IMAGE_ONLY ? GONE : VISIBLE);
    }

    /** Size of the whole card; the image takes what the title leaves. */
    public void setMainViewDimensions(int width, int height) {
        setLayoutParams(new LayoutParams(width, height));
        LayoutParams imageParams = (LayoutParams) imageView.getLayoutParams();
        imageParams.height = 0;
        imageParams.weight = 1f;
        imageView.setLayoutParams(imageParams);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** Loads the image from its URL; placeholderRes shows while loading and when it fails. */
    public void loadImage(String url, int placeholderRes) {
        ImageLoader.INSTANCE.loadImage(getContext(), url == null ? "" : url, imageView, placeholderRes, "2");
    }

    /** Loads the image from its URL with no placeholder. */
    public void loadImage(String url) {
        ImageLoader.INSTANCE.loadImage(getContext(), url == null ? "" : url, imageView, "2");
    }

    public void setFocused() {
        titleView.setTextColor(Color.WHITE);
    }

    public void setUnFocused() {
        titleView.setTextColor(Color.LTGRAY);
    }
}
