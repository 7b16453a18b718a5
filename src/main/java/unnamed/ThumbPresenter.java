/*
 * A Leanback Presenter that builds each card in code as a vertical LinearLayout, with an ImageView
 * on top and a TextView below. Binding fills either item kind into the card by child index. Card
 * width is the screen width split among itemCount, and the image keeps a 16:9 box of that width. A
 * lock drawable resource takes precedence over the URL, and Glide loads the URL otherwise.
 * Unbinding clears the image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;

/**
 * Shows a timeline thumbnail (ThumbItem or ThumbnailData.ThumbnailItem) as an image over its
 * time; itemCount cards fill the screen width.
 */
public class ThumbPresenter extends Presenter {
    private final Context context;
    private final int itemCount;

    public ThumbPresenter(Context context, int itemCount) {
        this.context = context;
        // The count is clamped to at least 1 so the width division cannot divide by zero; a count
        // of 0 or less gives one full-width card.
        this.itemCount = Math.max(1, itemCount);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // This is integer division, so the remainder is dropped: 1920 px over 5 cards gives 384 px
        // each.
        int width = metrics.widthPixels / itemCount;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setFocusable(true);
        card.setFocusableInTouchMode(true);
        card.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The height is width * 9 / 16, so a 384 px card gets a 216 px image.
        card.addView(image, new LinearLayout.LayoutParams(width, width * 9 / 16));
        TextView time = new TextView(context);
        time.setGravity(Gravity.CENTER);
        time.setTextColor(Color.WHITE);
        card.addView(time, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        LinearLayout card = (LinearLayout) viewHolder.view;
        // Children are read by index, so the image must stay at 0 and the text at 1, in the
        // addView order used in onCreateViewHolder.
        ImageView image = (ImageView) card.getChildAt(0);
        TextView time = (TextView) card.getChildAt(1);
        String url = null;
        int lockRes = 0;
        if (item instanceof ThumbItem) {
            ThumbItem thumb = (ThumbItem) item;
            time.setText(thumb.getTitle());
            url = thumb.getUrl();
            lockRes = thumb.getLockThumbRes();
        } else if (item instanceof ThumbnailData.ThumbnailItem) {
            ThumbnailData.ThumbnailItem thumb = (ThumbnailData.ThumbnailItem) item;
            time.setText(thumb.getTime());
            url = thumb.getUrl();
        }
        // A non-zero lock resource wins over any URL; with neither, the image keeps whatever it
        // already held.
        if (lockRes != 0) {
            image.setImageResource(lockRes);
        } else if (url != null) {
            Glide.with(context).load(url).into(image);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ImageView image = (ImageView) ((LinearLayout) viewHolder.view).getChildAt(0);
        // The drawable is dropped so a recycled card does not show the previous item's image.
        image.setImageDrawable(null);
    }
}
