/*
 * Shows the user's subscribed packages as an HTML table in a web view guidance panel, with one
 * button that opens package details and another that closes the guided steps. On the first view
 * creation it shows a processing dialog, fetches the package list through ApiService and, on
 * success, renders the rows. Later view creations reuse the stored list instead of fetching again.
 * The shouldLoad flag links the two paths: it starts true and either callback clears it, so a
 * failed first load is not retried by this fragment.
 */
package vn.brivinia.mytv.views.support.packages;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiService;
import brivinia.mytv.data.model.common.ResponseModel;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidedAction;
import vn.brivinia.mytv.widget.leanback.GuidanceWebviewStylist;

import vn.brivinia.mytv.R;
import brivinia.mytv.data.model.response.ProductModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class PackagesMyTVNetFragment extends BaseGuidedStepFragment {


    private GuidedProcessingFragment processingFragment;
    /**
     * Holds the last successful package list. It starts empty so renderPackages and the details
     * screen can run before the fetch completes, and response data replaces it whole rather than
     * being merged.
     */
    private List<ProductModel> packageModels;
    /**
     * Cleared after the first response, whether it succeeded or failed. Nothing registers on the
     * event bus any more (the fragment has no @Subscribe method), so nothing reads it.
     */
    private boolean shouldRegister;
    /**
     * True until the first response arrives; it keeps onViewCreated from issuing the request again
     * when the view is rebuilt while this fragment instance is kept.
     */
    private boolean shouldLoad;


    public PackagesMyTVNetFragment() {
        packageModels = new ArrayList<>();
        shouldRegister = true;
        shouldLoad = true;
    }

    public static PackagesMyTVNetFragment newInstance() {
        Bundle args = new Bundle();
        PackagesMyTVNetFragment fragment = new PackagesMyTVNetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped so that any exception from the bus during teardown is only
        // logged and does not interrupt onDestroy.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }        
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Redraws from the stored list when the view is recreated; an empty list is skipped.
        if (packageModels != null && packageModels.size() > 0) {
            renderPackages();
        }
        // Only the first view creation fetches. The dialog is shown before the call, and both
        // callbacks dismiss it.
        if (shouldLoad) {
            processingFragment = GuidedProcessingFragment.newInstance();
            processingFragment.show(getFragmentManager());
            ApiService.getListPackage(new ResultCallback<ResponseModel<List<ProductModel>>>() {
                @Override
                public void onSuccess(ResponseModel<List<ProductModel>> response) {
                    shouldRegister = false;
                    shouldLoad = false;
                    processingFragment.popItSelf();
                    // A result code of 0 means success for this endpoint; any other code shows the
                    // server message in a dialog and leaves the previous list untouched.
                    if (response.getResult() == 0) {
                        packageModels = response.getData();
                        renderPackages();
                    } else {
                        DialogUtils.showMessage(getActivity(), response.getMessage(), true);
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    shouldRegister = false;
                    shouldLoad = false;
                    processingFragment.popItSelf();
                    // Errors are passed to showError only after the dialog has been dismissed.
                    showError(error);
                }
            });
        }
    }


    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // clickAction(-7L) gives this button the Leanback continue id, and the title call replaces
        // its preset label; onGuidedActionClicked maps this id to the details screen.
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-7L)
                .title(R.string.onboarding_detail_info)
                .build());
        actions.add(new GuidedAction.Builder(getActivity())
                .id(-5L)
                .title(R.string.close)
                .build());
    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new EnhancedGuidanceStylist.Guidance("", "");
    }

    @Override
    public EnhancedGuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceWebviewStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The long id is narrowed to int for the switch. The details screen receives the current
        // list, which is still empty if the fetch has not succeeded.
        switch ((int) action.getId()) {
            case -7:
                PackageDetailsFragment packageDetailsFragment = PackageDetailsFragment.newInstance();
                packageDetailsFragment.setPackageModels(packageModels);
                packageDetailsFragment.show(getFragmentManager());
                break;
            case -5:
                finishGuidedStepFragments();
                break;
        }
    }

    /**
     * Builds one table row per package with three cells: name, date and status. Status and expiry
     * decide the date text and icon. Status 2 with no expiry date gives the validity text and the
     * active icon. Status 0 gives the forever text and the inactive icon whatever the date. Status
     * 2 with an expiry date, or any negative status, prints that date with the active icon.
     */
    private void renderPackages() {
        String contents = "";
        for (int i = 0; i < packageModels.size(); i++) {
            contents += "<tr>";

            contents += "<td>" + packageModels.get(i).getName() + "</td>";

            if (packageModels.get(i).getStatus() > 0 && packageModels.get(i).getExpire_date() == null) {
                contents += "<td>" +
                        " <img src=\"ico_calendar.png\" alt=\"nothing\" width=\"20\" height=\"20\" /> " +
                        getString(R.string.package_date_validity) + "</td>";
                contents += "<td>" + " <img src=\"ico_active.png\" alt=\"nothing\" width=\"20\" height=\"20\" /> " +
                        packageModels.get(i).getStatus_name() + "</td>";
            } else if (packageModels.get(i).getStatus() == 0) {
                contents += "<td>" +
                        " <img src=\"ico_calendar.png\" alt=\"nothing\" width=\"20\" height=\"20\" /> " +
                        getString(R.string.package_forever) + "</td>";
                contents += "<td>" + " <img src=\"ico_inactive.png\" alt=\"nothing\" width=\"20\" height=\"20\" /> " +
                        packageModels.get(i).getStatus_name() + "</td>";
            } else {
                contents += "<td>" +
                        " <img src=\"ico_calendar.png\" alt=\"nothing\" width=\"20\" height=\"20\" /> " +
                        packageModels.get(i).getExpire_date() + "</td>";
                contents += "<td>" + " <img src=\"ico_active.png\" alt=\"nothing\" width=\"20\" height=\"20\" /> " +
                        packageModels.get(i).getStatus_name() + "</td>";
            }
            contents += "</tr>";
        }
        // String.format places the rows into the R.string.html_my_package template. The page is
        // loaded with the asset folder as its base URL, so relative image names such as
        // ico_calendar.png resolve to files in the app's assets.
        String html = String.format(getString(R.string.html_my_package), contents);

        ((GuidanceWebviewStylist) getGuidanceStylist()).getWebView()
                .loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", null);
    }
}
