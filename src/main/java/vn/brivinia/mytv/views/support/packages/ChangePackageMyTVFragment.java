/*
 * Lets the user pick a new package from a radio-style list and moves on to password confirmation.
 * onResume loads the package list through PackageApi when the list is empty or forceReload is set,
 * and needsLoad allows only one request at a time. populateActions builds one row per package and
 * checks the row whose id matches the user's current product id. Clicking a row checks it and
 * unchecks the rest. The change button checks that a different package is chosen before showing
 * ChangePackageMyTVFStepFragment with that row's id and title.
 */
package vn.brivinia.mytv.views.support.packages;

import vn.brivinia.mytv.R;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import unnamed.PackageApi;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;
import androidx.leanback.widget.GuidanceStylist;

import brivinia.mytv.data.model.response.ProductModel;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class ChangePackageMyTVFragment extends BaseGuidedStepFragment {
    /**
     * A static flag, so it is shared by every instance. When true, onResume reloads even if a list
     * is already present, and onDestroyView resets it to false.
     */
    static boolean forceReload = false;

    private GuidedProcessingFragment progressFragment;

    private List<ProductModel> packageModels = new ArrayList<>();
    /**
     * Cleared just before a request and set back in either callback, so a resume while a request
     * is running does not start a second one.
     */
    private boolean needsLoad = true;

    /**
     * Compares by id and resets every other row to unchecked with the empty radio icon. The list
     * is then passed back through setActions.
     */
    private void uncheckOthers(List<GuidedAction> others, GuidedAction selected) {
        for (GuidedAction other : others) {
            if (other.getId() != selected.getId()) {
                other.setChecked(false);
                other.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_radio_unchecked));
            }
        }
        setActions(others);
    }

    /**
     * An empty list leaves the current rows as they are. Row ids are the model ids, so a model
     * with id 12 is checked, with the filled radio icon, when the user's product id is "12".
     */
    private void populateActions() {
        if (!packageModels.isEmpty()) {
            String productId = UserInfo.getInstance().getProduct_id();
            List<GuidedAction> actions = new ArrayList<>();
            for (int i = 0; i < packageModels.size(); i++) {
                ProductModel model = packageModels.get(i);
                actions.add(
                        new GuidedAction.Builder(getActivity())
                                .id(model.getId())
                                .title(model.getName())
                                .checked(String.valueOf(model.getId()).equals(productId))
                                .icon(String.valueOf(model.getId()).equals(productId)
                                        ? R.drawable.ic_radio_checked
                                        : R.drawable.ic_radio_unchecked)
                                .build()
                );
            }
            if (!actions.isEmpty()) {
                setActions(actions);
            }
        }
    }

    /**
     * If several rows are checked, the last one wins. The method returns null with no message when
     * nothing is checked, and null with a message when there is only one package or the checked
     * row is the current package.
     */
    private GuidedAction getSelectedAction() {
        GuidedAction ret = null;
        for (GuidedAction other : getActions()) {
            if (other.isChecked()) {
                ret = other;
            }
        }
        if (ret != null) {
            if (packageModels.size() == 1) {
                showMessage(R.string.mytv_package_no_other);
            } else {
                String productId = UserInfo.getInstance().getProduct_id();

                if (String.valueOf(ret.getId()).equals(productId)) {
                    showMessage(R.string.mytv_package_in_use);
                } else {
                    return ret;
                }
            }
        }
        return null;
    }

    private void selectAction(GuidedAction action) {
        // Clicking a row that is already checked changes nothing.
        if (!action.isChecked()) {
            action.setChecked(true);
            action.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_radio_checked));
            uncheckOthers(getActions(), action);
        }
    }

    /**
     * Returns a fragment with no arguments set.
     */
    public static ChangePackageMyTVFragment newInstance() {
        Bundle args = new Bundle();
        return new ChangePackageMyTVFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        // Keeps the default stylist behaviour but uses a custom layout for each item.
        return new GuidedActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return R.layout.guidedstepfragment_item_right;
            }
        };
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // clickAction sets ids -4 for change and -5 for back, which the click handler compares
        // against.
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .title(R.string.support_change_package)
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(R.string.action_back)
                .build());
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getActivity().getString(R.string.title_select_new_package);
        String desc = "";
        return new GuidanceStylist.Guidance(title, desc, "", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        forceReload = false;
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Back (-5) finishes every guided step. Change (-4) checks the selection. Any other id is
        // a package row and is selected.
        if (action.getId() == -4L || action.getId() == -5L) {
            if (action.getId() == -5L) {
                finishGuidedStepFragments();
            } else {
                GuidedAction selected = getSelectedAction();
                if (selected != null) {
                    // The row id becomes the product id string and the row title becomes the
                    // product name shown in the success message.
                    ChangePackageMyTVFStepFragment.newInstance(
                            String.valueOf(selected.getId()),
                            selected.getTitle().toString()
                    ).show(getFragmentManager());
                }
            }
        } else {
            selectAction(action);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the list is empty and needsLoad is true, so a load starts. After a
        // successful load, a later resume with forceReload false loads nothing.
        if ((packageModels.isEmpty() || forceReload) && needsLoad) {
            needsLoad = false;
            progressFragment = GuidedProcessingFragment.newInstance();
            progressFragment.show(getFragmentManager());
            PackageApi.getMyTVPackageList(new ResultCallback<ApiResponse<List<ProductModel>>>() {
                @Override
                public void onSuccess(ApiResponse<List<ProductModel>> result) {
                    progressFragment.popItSelf();
                    needsLoad = true;
                    if (result.getResult() == 0) {
                        // The server list replaces the current list, then rows are rebuilt. After
                        // a failure the list stays empty and needsLoad is true again, so the next
                        // resume retries.
                        packageModels = result.getData();
                        populateActions();
                    } else {
                        showMessage(result.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiError e) {
                    progressFragment.popItSelf();
                    needsLoad = true;
                    showError(e);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserInfo userInfo = UserInfo.getInstance();
        // Replaces the empty description from onCreateGuidance with the current package name, but
        // only when that name is not empty.
        if (!TextUtils.isEmpty(userInfo.getProductName())) {
            getGuidanceStylist().getDescriptionView().setText(Html
                    .fromHtml(String.format(getActivity().getString(R.string.mytv_current_package),
                            userInfo.getProductName())));
        }
    }
}
