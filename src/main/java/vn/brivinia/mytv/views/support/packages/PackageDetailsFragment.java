/*
 * Shows the names in packageModels as read-only rows whose ids are their list indices. When a row
 * gets focus, that model's HTML description is loaded into the web view of a
 * GuidanceWebviewStylist. The back button pops this step, and the list must be supplied through
 * setPackageModels before onCreateActions builds the rows.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import vn.brivinia.mytv.R;
import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;
import vn.brivinia.mytv.widget.leanback.GuidanceWebviewStylist;

import brivinia.mytv.data.model.response.ProductModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class PackageDetailsFragment extends BaseGuidedStepFragment {

    /**
     * If setPackageModels has not been called, this is empty and no package rows are built.
     */
    protected List<ProductModel> packageModels = new ArrayList<>();

    public static PackageDetailsFragment newInstance() {
        Bundle args = new Bundle();
        PackageDetailsFragment fragment = new PackageDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Using index i as the id lets onGuidedActionFocused map a row straight back to its model.
        for (int i = 0; i < packageModels.size(); i++) {
            actions.add(new GuidedAction.Builder(getActivity())
                    .id(i)
                    .title(packageModels.get(i).getName())
                    .editTitle("")
                    .editDescription("")
                    .editable(false)
                    .build());
        }
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(R.string.action_back)
                .build());
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = "";
        String desc = "";
        return new GuidanceStylist.Guidance(title, desc, "", null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        // onGuidedActionFocused casts the stylist to this type to reach its web view.
        return new GuidanceWebviewStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        int id = (int) action.getId();
        switch (id) {
            case -5:
                popItSelf();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGuidedActionFocused(GuidedAction action) {
        // Any id other than -7 and -5 is treated as a list index. For example, focusing row 2
        // loads packageModels.get(2)'s description.
        if (action.getId() != -7L && action.getId() != -5L) {
            GuidanceWebviewStylist guidanceStylist = (GuidanceWebviewStylist) getGuidanceStylist();

            String desc = packageModels.get((int) action.getId()).getDescription();
            // The description is loaded as UTF-8 HTML with no base URL.
            guidanceStylist.getWebView().loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The list reference is replaced. Focus lookups use the new list, while rows already built
     * stay as they are.
     */
    public void setPackageModels(List<ProductModel> packageModels) {
        this.packageModels = packageModels;
    }
}
