/*
 * A guided-step dialog that lists four actions in order: play, remove, add to playlist and delete,
 * with ids 1 to 4 and a description each. A click passes the action id, cast to int, and this
 * fragment to the callback set through setCallBack. Clicks are ignored when no callback is set.
 * After the activity is created, it widens the right panel and aligns the guidance title.
 */
package vn.brivinia.mytv.views.karaoke.helper;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;

public class DialogActionInFavourite extends BaseGuidedStepFragment {
    public InFavouriteCallBack callback;

    public static DialogActionInFavourite newInstance() {
        Bundle args = new Bundle();
        DialogActionInFavourite fragment = new DialogActionInFavourite();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resizeWidthRightPanel();
        getGuidanceStylist().alignRightCenterTitleView();
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        GuidedAction action1 = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(R.string.in_favourite_dialog_play)
                .description(R.string.in_favourite_dialog_play_description).build();

        GuidedAction action2 = new GuidedAction.Builder(getActivity())
                .id(2)
                .title(R.string.in_favourite_dialog_remove)
                .description(R.string.in_favourite_dialog_remove_description).build();

        GuidedAction action3 = new GuidedAction.Builder(getActivity())
                .id(3)
                .title(R.string.in_favourite_dialog_add_to_playlist)
                .description(R.string.in_favourite_dialog_add_to_playlist_description).build();

        GuidedAction action4 = new GuidedAction.Builder(getActivity())
                .id(4)
                .title(R.string.in_favourite_dialog_delete)
                .description(R.string.in_favourite_dialog_delete_description).build();
        actions.add(action1);
        actions.add(action2);
        actions.add(action3);
        actions.add(action4);
    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.action);
        // The guidance shows only the shared action title, with an empty description.
        return new EnhancedGuidanceStylist.Guidance(title, "");
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The callback gets the action id, not a list index; for example, the third entry, add to
        // playlist, reports 3.
        int position = (int) action.getId();
        if (callback != null) {
            callback.callback(position, DialogActionInFavourite.this);
        }
    }

    public void setCallBack(InFavouriteCallBack callBack) {
        this.callback = callBack;
    }

    public interface InFavouriteCallBack {
        void callback(int pos, BaseGuidedStepFragment fragment);
    }
}
