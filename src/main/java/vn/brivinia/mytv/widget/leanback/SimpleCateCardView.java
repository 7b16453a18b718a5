package vn.brivinia.mytv.widget.leanback;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.brivinia.mytv.R;

/**
 * Category card of a leanback row or grid: a coloured frame (id main_view) holding an optional
 * icon and the category name (id title_view). The presenter colours the frame and the title on
 * focus; the card itself selects its title so a marquee runs while it has focus.
 */
public class SimpleCateCardView extends FrameLayout {

    private final FrameLayout mainView;
    private final ImageView iconView;
    private final TextView titleView;

    public SimpleCateCardView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        mainView = new FrameLayout(context);
        mainView.setId(R.id.main_view);
        addView(mainView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mainView.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(iconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setId(R.id.title_view);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.LTGRAY);
        content.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Size of the whole card. */
    public void setMainViewDimensions(int width, int height) {
        setLayoutParams(new LayoutParams(width, height));
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setColorTitle(int color) {
        titleView.setTextColor(color);
    }

    /** The card shows the name alone. */
    public void setNoIcon() {
        iconView.setImageDrawable(null);
        iconView.setVisibility(GONE);
    }

    /** Selected text is what a marquee title needs to scroll. */
    public void setFocused() {
        titleView.setSelected(true);
    }

    public void setUnFocused() {
        titleView.setSelected(false);
    }
}
