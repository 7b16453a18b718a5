package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiError;
import unnamed.ApiResponse;
import unnamed.DrawableLoader;
import unnamed.EventHub;
import unnamed.PackageApi;
import unnamed.StepAction;
import unnamed.StepActionsStylist;
import unnamed.StepGuidanceStylist;

import vn.brivinia.mytv.model.PackageModel;
import vn.brivinia.mytv.model.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class ChangePackageMyTVFragment extends BaseGuidedStepFragment {
    static boolean forceReload = false;

    private GuidedProcessingFragment progressFragment;

    private List<PackageModel> packageModels = new ArrayList<>();
    private boolean needsLoad = true;

    private void uncheckOthers(List<StepAction> others, StepAction selected) {
        for (StepAction other : others) {
            if (other.getId() != selected.getId()) {
                other.setChecked(false);
                other.setIcon(DrawableLoader.getDrawable(getActivity(), 2130837678));
            }
        }
        setActions(others);
    }

    private void populateActions() {
        if (!packageModels.isEmpty()) {
            String productId = UserInfo.getInstance().getProduct_id();
            List<StepAction> actions = new ArrayList<>();
            for (int i = 0; i < packageModels.size(); i++) {
                PackageModel model = packageModels.get(i);
                actions.add(
                        new StepAction.Builder(getActivity())
                                .id(model.getId())
                                .title(model.getName())
                                .checked(String.valueOf(model.getId()).equals(productId))
                                .icon(String.valueOf(model.getId()).equals(productId)
                                        ? 2130837618
                                        : 2130837678)
                                .build()
                );
            }
            if (!actions.isEmpty()) {
                setActions(actions);
            }
        }
    }

    private StepAction getSelectedAction() {
        StepAction ret = null;
        for (StepAction other : getActions()) {
            if (other.isChecked()) {
                ret = other;
            }
        }
        if (ret != null) {
            if (packageModels.size() == 1) {
                showMessage(2131362077);
            } else {
                String productId = UserInfo.getInstance().getProduct_id();

                if (String.valueOf(ret.getId()).equals(productId)) {
                    showMessage(2131362092);
                } else {
                    return ret;
                }
            }
        }
        return null;
    }

    private void selectAction(StepAction action) {
        if (!action.isChecked()) {
            action.setChecked(true);
            action.setIcon(DrawableLoader.getDrawable(getActivity(), 2130837618));
            uncheckOthers(getActions(), action);
        }
    }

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
    public StepActionsStylist onCreateActionsStylist() {
        return new StepActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return 2130968658;
            }
        };
    }

    @Override
    public void onCreateButtonActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity())
                .clickAction(-4L)
                .title(2131361916)
                .build());

        actions.add(new StepAction.Builder(getActivity())
                .clickAction(-5L)
                .title(2131361882)
                .build());
    }

    @Override
    public StepGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getActivity().getString(2131362074);
        String desc = "";
        return new StepGuidanceStylist.Guidance(title, desc);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventHub.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        forceReload = false;
    }

    @Override
    public void onGuidedActionClicked(StepAction action) {
        if (action.getId() == -4L || action.getId() == -5L) {
            if (action.getId() == -5L) {
                finishGuidedStepFragments();
            } else {
                StepAction selected = getSelectedAction();
                if (selected != null) {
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
        if ((packageModels.isEmpty() || forceReload) && needsLoad) {
            needsLoad = false;
            progressFragment = GuidedProcessingFragment.newInstance();
            progressFragment.show(getFragmentManager());
            PackageApi.getMyTVPackageList(new ApiCallback<ApiResponse<List<PackageModel>>>() {
                @Override
                public void onSuccess(ApiResponse<List<PackageModel>> result) {
                    progressFragment.popItSelf();
                    if (result.getResult() == 0) {
                        packageModels = result.getData();
                        populateActions();
                    } else {
                        showMessage(result.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiError e) {
                    progressFragment.popItSelf();
                    showError(e);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserInfo userInfo = UserInfo.getInstance();
        if (!TextUtils.isEmpty(userInfo.getProductName())) {
            getGuidanceStylist().getDescriptionView().setText(Html
                    .fromHtml(String.format(getActivity().getString(2131362073),
                            userInfo.getProductName())));
        }
    }
}
