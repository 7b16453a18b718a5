/*
 * Shows a web page in the guidance area with a single exit action, picking the page and the
 * description text from the type byte. setTYPE must run before the guidance and view are created,
 * since onCreateGuidance and onViewCreated both read type. If it is left at 0, the description is
 * empty and the second page loads. Whenever the web view gains focus, it scrolls back to the top
 * half a second later.
 */
package vn.brivinia.mytv.views.support.document;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;
import vn.brivinia.mytv.widget.leanback.WebViewDetailGuidanceStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.DocumentModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class DocumentFragment extends BaseGuidedStepFragment {
    /**
     * Values 1 and 2 choose the description in onCreateGuidance; only 2 changes the page that
     * loads.
     */
    private byte type;

    private List<DocumentModel> documents = new ArrayList<>();

    public static DocumentFragment newInstance() {
        Bundle ob = new Bundle();

        DocumentFragment fragment = new DocumentFragment();
        fragment.setArguments(ob);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The value is not stored in the arguments, so a fragment recreated by the system returns to
     * 0.
     */
    public void setTYPE(byte value) {
        type = value;
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);


        // This cast holds only because onCreateGuidanceStylist returns a WebViewDetailGuidanceStylist.
        WebView myWebView = ((WebViewDetailGuidanceStylist) getGuidanceStylist()).getWebView();

        myWebView.getSettings().setDefaultTextEncodingName("utf-8");

        // Type 2 loads the first page; every other value, 0 and 1 included, loads the second.
        if (type == 2)
            myWebView.loadUrl("https://tvportal.example/mobile/gioi-thieu");
        else
            myWebView.loadUrl("https://tvportal.example/mobile/dieu-khoan-su-dung");

        myWebView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                // The listener is attached to the web view, so the view it receives can be cast
                // back to WebView.
                scrollOnFocus((WebView) view, view, b);
            }
        });

    }

    public static void resetScroll(WebView wv) {
        wv.scrollTo(0, 0);
    }

    public static void scrollOnFocus(final WebView wv, final View view, final boolean hasFocus) {
        // Losing focus does nothing, and the view parameter is not used.
        if (hasFocus) {

            // scroll back to the top shortly after the page gains focus
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetScroll(wv);

                }
            }, 500);
        }

    }




    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {

        // -5 is the only action here, and clicking it finishes all guided steps.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(-5L)
                .title(getString(R.string.action_exit))
                .build());

    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {

        String title = getString(R.string.content_support);
        String desc = "";
        // Type 1 uses the guide text and type 2 the terms text; any other value keeps the
        // description empty.
        switch (type) {
            case 1:
                desc = getActivity().getString(R.string.skyauto_text_guide_content);
                break;
            case 2:
                desc = getString(R.string.action_guide_terms);
                break;
            default:
                break;
        }
        return new GuidanceStylist.Guidance(
                title,
                desc, "", null);
    }


    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new WebViewDetailGuidanceStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {

        if (action.getId() == -5L)
            finishGuidedStepFragments();
    }

    @Override
    public void onGuidedActionFocused(GuidedAction action) {
        super.onGuidedActionFocused(action);


    }

}
