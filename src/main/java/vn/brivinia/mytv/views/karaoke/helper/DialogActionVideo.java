/*
 * A guided-step dialog with three actions: play, watch later and add to playlist, with ids 1, 2
 * and 3. onGuidedActionClicked passes the clicked id and this fragment to the VideoCallBack set
 * through setCallBack, and drops the click when none is set. The title is aligned and the right
 * panel resized after the activity is created.
 */
package vn.brivinia.mytv.views.karaoke.helper;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.fragment.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;

public class DialogActionVideo extends BaseGuidedStepFragment {
    public VideoCallBack callback;

    public static DialogActionVideo newInstance() {
        Bundle args = new Bundle();
        DialogActionVideo fragment = new DialogActionVideo();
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
        // Reuses the favourite dialog's play title and description strings, so editing those
        // resources changes both dialogs.
        GuidedAction action1 = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(R.string.in_favourite_dialog_play)
                .description(R.string.in_favourite_dialog_play_description).build();

        GuidedAction action2 = new GuidedAction.Builder(getActivity())
                .id(2)
                .title(R.string.in_video_dialog_watch_later)
                .description(R.string.in_video_dialog_watch_later_description).build();

        GuidedAction action3 = new GuidedAction.Builder(getActivity())
                .id(3)
                .title(R.string.in_video_dialog_add_to_playlist)
                .description(R.string.in_video_dialog_add_to_playlist_description).build();

        actions.add(action1);
        actions.add(action2);
        actions.add(action3);
    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.action);
        return new EnhancedGuidanceStylist.Guidance(title, "");
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // For example, choosing watch later sends 2 to the callback.
        int position = (int) action.getId();
        if (callback != null) {
            callback.callBack(position, DialogActionVideo.this);
        }
    }

    public void setCallBack(VideoCallBack callBack) {
        this.callback = callBack;
    }

    public interface VideoCallBack {
        void callBack(int pos, BaseGuidedStepFragment fragment);
    }
}
