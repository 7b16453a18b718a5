/*
 * Shows guidance in a WebView inside the layout given by onProvideLayoutId, loading the guidance's
 * title string as HTML. onCreateView keeps the WebView in mWebView for getWebView, and
 * onDestroyView drops that reference.
 */
package vn.brivinia.mytv.widget.leanback;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class GuidanceWebviewStylist extends EnhancedGuidanceStylist {

    public static class Guidance {
        public final String mHtml;

        public Guidance(String html) {
            this.mHtml = html;
        }

        public String getHtml() {
            return mHtml;
        }
    }

    public WebView mWebView;
    public View mGuidanceContainer;

    public WebView getWebView() {
        return mWebView;
    }
        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            EnhancedGuidanceStylist.Guidance guidance) {
        // Inflated without attaching to container, since the caller adds the returned root itself.
        View root = inflater.inflate(onProvideLayoutId(), container, false);
        mWebView = (WebView) root.findViewById(2131296579);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        if (mWebView != null) {
            // A null or empty title skips loading, leaving the WebView blank; the null base URL
            // means relative links have no base.
            if (!TextUtils.isEmpty(guidance.getTitle()))
                mWebView.loadDataWithBaseURL(null, guidance.getTitle(), "text/html", "UTF-8", null);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // From here until the next onCreateView, getWebView returns null.
        mWebView = null;
    }

    @Override
    public int onProvideLayoutId() {
        return 2131427454;
    }
}
