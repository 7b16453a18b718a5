/*
 * Shows the full HTML content of one notification in a WebView guidance area, with a single Return
 * action that pops the step. The model travels in the arguments bundle set by newInstance and is
 * read back in onViewCreated.
 */
package vn.brivinia.mytv.views.notify.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidedAction;
import androidx.core.content.ContextCompat;
import android.view.View;

import java.util.List;

import vn.brivinia.mytv.R;
import brivinia.mytv.data.model.response.NotifyModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import vn.brivinia.mytv.widget.leanback.GuidanceWebviewStylist;

public class NotifyDetailFragment extends BaseGuidedStepFragment {

    public static NotifyDetailFragment newInstance(NotifyModel model) {

        Bundle args = new Bundle();
        // This key must match the one read in onViewCreated. A null model is stored as is and
        // leaves the WebView without content.
        args.putParcelable("NotifyDetailFragment:Data", model);
        NotifyDetailFragment fragment = new NotifyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title(getString(R.string.text_return))
                .build());
    }

    @Override
    public EnhancedGuidanceStylist onCreateGuidanceStylist() {
        // onViewCreated casts getGuidanceStylist() to GuidanceWebviewStylist, so this return value
        // must stay in step with that cast.
        return new GuidanceWebviewStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The superclass handler runs first for every action; only id 1 then pops this step.
        super.onGuidedActionClicked(action);
        if (action.getId() == 1L) {
            popItSelf();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            NotifyModel model = (NotifyModel) bundle.getParcelable("NotifyDetailFragment:Data");
            if (model != null) {
                GuidanceWebviewStylist wbStylist = (GuidanceWebviewStylist) getGuidanceStylist();
                // The transparent background lets the step's own background show behind the HTML.
                wbStylist.getWebView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                // The base and history URLs are null, and the message body is loaded as UTF-8 HTML
                // text rather than fetched from a URL.
                wbStylist.getWebView().loadDataWithBaseURL(null, model.getMessageFullContent(), "text/html", "UTF-8", null);
            }
        }
    }
}
