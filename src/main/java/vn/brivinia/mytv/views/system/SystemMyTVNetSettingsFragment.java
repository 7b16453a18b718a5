/*
 * Builds a two-row guided step for turning app auto-start on or off, reading the current flag from
 * AppVariant each time the rows are created. The row matching the stored flag is marked checked
 * and gets the filled radio icon, and the other row gets the empty one. Rows are drawn with a
 * right-side item layout supplied by an anonymous actions stylist.
 */
package vn.brivinia.mytv.views.system;

import android.os.Bundle;

import java.util.List;

import unnamed.AppVariant;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;

/**
 * Class for handle each system settings fragment
 */
public class SystemMyTVNetSettingsFragment extends BaseGuidedStepFragment {
    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        GuidedAction.Builder actionBuilder;
        // Id 0 is the "on" row: its checked state and icon both follow isStartupEnabled(), so when
        // startup is enabled it shows the filled radio.
        actionBuilder = new GuidedAction.Builder(getActivity())
                .id(0)
                .title(R.string.action_auto_start_app_on)
                .icon(AppVariant.isStartupEnabled() ? R.drawable.settings_right_radiobutton_on : R.drawable.settings_right_radiobutton_off)
                .checked(AppVariant.isStartupEnabled());
        actions.add(actionBuilder.build());

        // Id 1 negates the same flag and swaps the icons, so exactly one of the two rows is ever
        // checked.
        actionBuilder = new GuidedAction.Builder(getActivity())
                .id(1)
                .title(R.string.action_auto_start_app_off)
                .icon(AppVariant.isStartupEnabled() ? R.drawable.settings_right_radiobutton_off : R.drawable.settings_right_radiobutton_on)
                .checked(!AppVariant.isStartupEnabled());
        actions.add(actionBuilder.build());
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        // Overriding onProvideItemLayoutId replaces leanback's default row layout with the
        // right-side item layout.
        GuidedActionsStylist guidedActionsStylist = new GuidedActionsStylist() {
            @Override
            public int onProvideItemLayoutId() {
                return R.layout.guidedstepfragment_item_right;
            }
        };
        return guidedActionsStylist;
    }
}
