package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.StepAction;
import unnamed.StepGuidanceStylist;
import unnamed.WebGuidanceStylist;

import vn.brivinia.mytv.model.PackageModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

public class PackageDetailsFragment extends BaseGuidedStepFragment {

    protected List<PackageModel> packageModels = new ArrayList<>();

    public static PackageDetailsFragment newInstance() {
        Bundle args = new Bundle();
        PackageDetailsFragment fragment = new PackageDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateActions(List<StepAction> actions, Bundle savedInstanceState) {
        for (int i = 0; i < packageModels.size(); i++) {
            actions.add(new StepAction.Builder(getActivity())
                    .id(i)
                    .title(packageModels.get(i).getName())
                    .editTitle("")
                    .editDescription("")
                    .editable(false)
                    .build());
        }
    }

    @Override
    public void onCreateButtonActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity())
                .clickAction(-5L)
                .title(2131361882)
                .build());
    }

    @Override
    public StepGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = "";
        String desc = "";
        return new StepGuidanceStylist.Guidance(title, desc);
    }

    @Override
    public StepGuidanceStylist onCreateGuidanceStylist() {
        return new WebGuidanceStylist();
    }

    @Override
    public void onGuidedActionClicked(StepAction action) {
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
    public void onGuidedActionFocused(StepAction action) {
        if (action.getId() != -7L && action.getId() != -5L) {
            WebGuidanceStylist guidanceStylist = (WebGuidanceStylist) getGuidanceStylist();

            String desc = packageModels.get((int) action.getId()).getDescription();
            guidanceStylist.getWebView().loadData(desc, "text/html; charset=utf-8", "UTF-8");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setPackageModels(List<PackageModel> packageModels) {
        this.packageModels = packageModels;
    }
}
