package vn.brivinia.mytv.views.movie;

import android.content.Intent;
import android.text.Html;

import unnamed.AppConfig;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.DialogItemArrayList;
import unnamed.DialogItemList;
import unnamed.DialogUtils;

import vn.brivinia.mytv.dialog.DialogLeanback;
import vn.brivinia.mytv.model.MovieDetailModel;
import vn.brivinia.mytv.views.support.account.AccountManagerActivity;
import vn.brivinia.mytv.views.support.account.AccountMyTVManagerActivity;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidedStepFragment;

/**
 * Callback for the detail request, holding the fragment in this$0.
 */
public class MovieDetailFragment$1 implements ApiCallback<ApiResponse<MovieDetailModel>> {
    final MovieDetailFragment this$0;

    MovieDetailFragment$1(MovieDetailFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onFailure(ApiException t) {
        // Loading is dismissed on every outcome before any dialog is shown.
        DialogUtils.dismissLoading();
        DialogUtils.showMessage(this.this$0.getActivity(), t.getApiError().getMessage(), true);
    }

    @Override
    public void onSuccess(ApiResponse<MovieDetailModel> response) {
        DialogUtils.dismissLoading();
        if (response.getResult() == 0) {
            this.this$0.detailModel = response.getData();
            this.this$0.partitions = this.this$0.detailModel.getPartitionModelList();
            this.this$0.setupView();
        } else if (response.getResult() == 21502) {
            // The server message is HTML and is reduced to plain text for the dialog.
            String message = Html.fromHtml(response.getMessage()).toString();
            DialogItemList items = new DialogItemArrayList();
            items.add(new DialogLeanback.Item(0L, this.this$0.getString(2131361887)));
            items.add(new DialogLeanback.Item(1L, this.this$0.getString(2131361884)));
            DialogLeanback dialog = DialogLeanback.newInstance();
            dialog.setTitle(this.this$0.getString(2131362047));
            dialog.setDescription(message);
            dialog.setItems(items);
            dialog.setListener((action, guidedStepFragment) -> onDialogAction(this, action, guidedStepFragment));
            dialog.show(this.this$0.getFragmentManager());
        } else {
            DialogUtils.showMessageStyleLeanbackSimple(this.this$0.getActivity(), Html.fromHtml(response.getMessage()).toString(), true);
        }
    }

    public static void onDialogAction(MovieDetailFragment$1 movieDetailFragment$1, int action, EnhancedGuidedStepFragment guidedStepFragment) {
        switch (action) {
            case 0:
                guidedStepFragment.finishGuidedStepFragments();
                // AppConfig.loginType 0 opens AccountManagerActivity; any other value opens
                // AccountMyTVManagerActivity.
                movieDetailFragment$1.this$0.startActivity(new Intent(movieDetailFragment$1.this$0.getActivity(), AppConfig.loginType == 0 ? AccountManagerActivity.class : AccountMyTVManagerActivity.class));
                return;
            case 1:
                guidedStepFragment.finishGuidedStepFragments();
                return;
            // Any other action leaves the dialog open.
            default:
                return;
        }
    }
}
