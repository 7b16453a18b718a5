/*
 * Shows a confirmation step with a warning title and description and two choices, Yes and Cancel,
 * and passes a Yes choice to an optional callback.
 */
package vn.brivinia.mytv.views.karaoke.helper;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidedAction;

import java.util.List;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;

public class DialogConfirmPlayOneVideo extends BaseGuidedStepFragment {

    /**
     * The caller sets this before the step is shown. When it is null, Yes simply closes the step,
     * the same as Cancel.
     */
    public ICallBack callback;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The ids matter: onGuidedActionClicked treats id 1 as confirmation and every other id,
        // here 2, as dismissal.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title(R.string.text_yes)
                .build());
        actions.add(new GuidedAction.Builder(getActivity())
                .id(2L)
                .title(R.string.text_cancel)
                .build());
    }

    @NonNull
    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.warning);
        String description = getString(R.string.warning_play_free);
        return new EnhancedGuidanceStylist.Guidance(title, description);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        int id = (int) action.getId();
        switch (id) {
            default:
                closeStep();
                break;
            case 1: {
                if (callback != null) {
                    // The step is not closed here. The callback receives this step and decides
                    // what happens to it.
                    callback.onConfirmed(this);
                } else {
                    closeStep();
                }
            }
            break;
        }
    }

    public interface ICallBack {
        void onConfirmed(BaseGuidedStepFragment step);
    }
}
