/*
 * Shows one notification's full HTML content in a web view placed in the guidance area of a
 * guided-step screen, with a single OK action that closes the screen. newInstance stores the
 * notification as a Parcelable argument. onCreateGuidanceStylist supplies the web-view stylist,
 * and onViewCreated later reads the model and loads its HTML into that stylist's web view.
 */
package vn.brivinia.mytv.views.notify;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.GuidanceStylist;
import vn.brivinia.mytv.widget.leanback.GuidanceWebviewStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.NotifyModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class NotifyDetailFragment extends BaseGuidedStepFragment {

    public static NotifyDetailFragment newInstance(NotifyModel model) {
        Bundle args = new Bundle();
        args.putParcelable("NotifyDetailFragment:Data", model);
        NotifyDetailFragment fragment = new NotifyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The id 1 set here is what onGuidedActionClicked checks to close the screen.
        actions.add(new GuidedAction.Builder(getActivity()).id(1).title(getString(R.string.text_ok)).build());
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceWebviewStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The base handling runs first. Only the OK action then pops this fragment.
        super.onGuidedActionClicked(action);

        if (action.getId() == 1) {
            popItSelf();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a model, the web view is left empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            NotifyModel model = bundle.getParcelable("NotifyDetailFragment:Data");
            if (model != null) {
                // This cast only holds while onCreateGuidanceStylist returns a GuidanceWebviewStylist.
                // Any other stylist throws a ClassCastException here.
                WebView webView = ((GuidanceWebviewStylist) getGuidanceStylist()).getWebView();
                // Clears the web view's own background so the guidance area behind it shows
                // through.
                webView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                // With a null base URL, the content is loaded as UTF-8 HTML with no base address,
                // so relative links inside it have nothing to resolve against.
                webView.loadDataWithBaseURL(null, model.getMessageFullContent(), "text/html", "UTF-8", null);
            }
        }
    }

}
