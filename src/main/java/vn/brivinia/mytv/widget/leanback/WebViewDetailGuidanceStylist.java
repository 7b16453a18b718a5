/*
 * Guidance panel that shows a WebView in place of text. onProvideLayoutId gives the layout,
 * onCreateView inflates it and stores the WebView, and onDestroyView clears that field. getWebView
 * returns null before creation and after destruction.
 */
package vn.brivinia.mytv.widget.leanback;

import androidx.leanback.widget.GuidanceStylist;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewDetailGuidanceStylist extends EnhancedGuidanceStylist {

    public WebView mWebView;
    public View mGuidanceContainer;

    @Override
    public int onProvideLayoutId() {
        return 2131427383;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, GuidanceStylist.Guidance guidance) {
        // Inflating through onProvideLayoutId means a subclass that overrides it also changes what
        // is inflated here.
        View view = inflater.inflate(onProvideLayoutId(), container, false);
        mWebView = (WebView) view.findViewById(2131296579);
        return view;
    }

    @Override
    public void onDestroyView() {
        mWebView = null;
    }
}
