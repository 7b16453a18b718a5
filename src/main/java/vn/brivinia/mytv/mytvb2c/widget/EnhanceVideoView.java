/*
 * A VideoView that always measures to the full display size in pixels, taken from the context's
 * display metrics.
 */
package vn.brivinia.mytv.mytvb2c.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

public final class EnhanceVideoView extends VideoView {
    public EnhanceVideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EnhanceVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Always fills the whole display, whatever the measure specs ask for.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // super.onMeasure is never called, so the parent's constraints and the video's own size
        // and aspect ratio play no part, and this view can end up larger than its parent.
        setMeasuredDimension(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
