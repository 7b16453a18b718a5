/*
 * A WebView with a transparent background, so whatever lies behind it shows through where a page
 * draws nothing; it can also take focus, so it receives key navigation.
 */
package vn.brivinia.mytv.mytvb2c.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomWebView extends WebView {
    public CustomWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(true);
    }
}
