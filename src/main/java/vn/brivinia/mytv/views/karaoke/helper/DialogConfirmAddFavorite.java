/*
 * A yes/no confirmation built as a guided step, with no as id 1 and yes as id 2, listed in that
 * order under the add-favourite title. A click reports the id and this fragment to the
 * AddFavoriteCallBack, if one was set. Unlike the other action dialogs, it only aligns the title
 * and leaves the right panel's width alone.
 */
package vn.brivinia.mytv.views.karaoke.helper;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;

public class DialogConfirmAddFavorite extends BaseGuidedStepFragment{
    public AddFavoriteCallBack callback;

    public static DialogConfirmAddFavorite newInstance() {
        Bundle args = new Bundle();
        DialogConfirmAddFavorite fragment = new DialogConfirmAddFavorite();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getGuidanceStylist().alignRightCenterTitleView();
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // No is listed first with id 1, so the receiver must treat 2, not 1, as yes.
        GuidedAction action1 = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(R.string.add_favorite_dialog_no).build();

        GuidedAction action2 = new GuidedAction.Builder(getActivity())
                .id(2)
                .title(R.string.add_favorite_dialog_yes).build();

        actions.add(action1);
        actions.add(action2);
    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.add_favorite_dialog_title);
        return new EnhancedGuidanceStylist.Guidance(title, "");
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        int position = (int) action.getId();
        if (callback != null) {
            callback.callBack(position, DialogConfirmAddFavorite.this);
        }
    }

    public void setCallBack(AddFavoriteCallBack callBack) {
        this.callback = callBack;
    }

    public interface AddFavoriteCallBack {
        void callBack(int pos, BaseGuidedStepFragment fragment);
    }
}
