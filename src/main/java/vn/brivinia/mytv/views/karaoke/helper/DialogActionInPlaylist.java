/*
 * A guided-step dialog with three actions, play, remove and add to favourite, whose ids are 2, 3
 * and 4. A click passes the action id and this fragment to the callback from setCallback, or does
 * nothing when none is set. The guidance shows the shared action title with no description, and
 * the title is aligned and the right panel resized once the activity exists.
 */
package vn.brivinia.mytv.views.karaoke.helper;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;

public class DialogActionInPlaylist extends BaseGuidedStepFragment {
    public InPlaylistCallBack callback;

    public static DialogActionInPlaylist newInstance() {
        Bundle args = new Bundle();
        DialogActionInPlaylist fragment = new DialogActionInPlaylist();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getGuidanceStylist().alignRightCenterTitleView();
        resizeWidthRightPanel();
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Ids start at 2, so the first entry, play, reports 2 to the callback.
        GuidedAction action2 = new GuidedAction.Builder(getActivity())
                .id(2)
                .title(R.string.in_playlist_dialog_play)
                .description(R.string.in_playlist_dialog_play_description).build();

        GuidedAction action3 = new GuidedAction.Builder(getActivity())
                .id(3)
                .title(R.string.in_playlist_dialog_remove)
                .description(R.string.in_playlist_dialog_remove_description).build();

        GuidedAction action4 = new GuidedAction.Builder(getActivity())
                .id(4)
                .title(R.string.in_playlist_dialog_add_to_favourite)
                .description(R.string.in_playlist_dialog_add_to_favourite_description).build();

        actions.add(action2);
        actions.add(action3);
        actions.add(action4);
    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.action);
        return new EnhancedGuidanceStylist.Guidance(title, "");
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The long id is narrowed to int; in this dialog only 2 to 4 can arrive.
        int position = (int) action.getId();
        if (callback != null) {
            callback.callback(position, DialogActionInPlaylist.this);
        }
    }

    public void setCallback(InPlaylistCallBack callback) {
        this.callback = callback;
    }

    public interface InPlaylistCallBack {
        void callback(int pos, BaseGuidedStepFragment fragment);
    }
}
