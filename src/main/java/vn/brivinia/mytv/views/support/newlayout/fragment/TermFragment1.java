/*
 * Shows the terms of use by loading a fixed web page into a WebView. onCreateView inflates the
 * layout once, stores the binding and calls setupWebView, which configures the WebView and then
 * starts the load. Later onCreateView calls return the same root view without reloading.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment;

import android.app.Fragment;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TermBinding;

public final class TermFragment1 extends Fragment {

    public static final TermFragment1.Companion Companion = new TermFragment1.Companion((DefaultConstructorMarker) null);
    /**
     * Assigned in onCreateView; setupWebView and onCreateView throw
     * UninitializedPropertyAccessException if it is read while still null.
     */
    public TermBinding binding;
    /**
     * Ensures the page is configured and loaded only on the first onCreateView call.
     */
    public boolean bindingInflated;
    public HashMap viewCache;

    /**
     * Every settings change comes before loadUrl, so the first load already uses the single-column
     * layout, the transparent background and the UTF-8 fallback.
     */
    public final void setupWebView() {
        TermBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WebView webView = binding.webview;
        Intrinsics.checkExpressionValueIsNotNull(webView, "binding.webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "binding.webview.settings");
        // SINGLE_COLUMN puts all content into one column as wide as the WebView.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // android.R.color.transparent
        binding.webview.setBackgroundColor(ContextCompat.getColor(this.getActivity(), android.R.color.transparent));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WebView webView1 = binding.webview;
        Intrinsics.checkExpressionValueIsNotNull(webView1, "binding.webview");
        settings = webView1.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "binding.webview.settings");
        // UTF-8 is used to decode pages that do not declare their own encoding.
        settings.setDefaultTextEncodingName("utf-8");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The load starts asynchronously, so this method returns before the page arrives.
        binding.webview.loadUrl("https://portal.example/mobile/dieu-khoan-su-dung");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, because the framework attaches the returned
        // root itself.
        if (!this.bindingInflated) {
            this.bindingInflated = true;
            if (inflater == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131427453, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_term1, container, false)");
            this.binding = (TermBinding) inflated;
            this.setupWebView();
        }

        TermBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Does nothing while viewCache is null; otherwise it empties it.
     */
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Holds the newInstance factory, which callers reach through the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public final TermFragment1 newInstance() {
            return new TermFragment1();
        }

        /**
         * Used by the static field; it only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
