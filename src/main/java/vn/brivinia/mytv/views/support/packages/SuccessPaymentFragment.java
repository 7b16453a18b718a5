/*
 * Shows a fixed confirmation step after the code entry, offering two choices that both leave
 * through the packages activity's back handling.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;

import java.util.List;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidanceStylist;

public class SuccessPaymentFragment extends PackagesBaseFragment {

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // Ids 1 and 2 are plain positive ids rather than Leanback presets, and the switch in
        // onGuidedActionClicked matches them.
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title("Xem ngay")
                .editable(false)
                .build());


        actions.add(new GuidedAction.Builder(getActivity())
                .id(2L)
                .title("Để sau")
                .editable(false)
                .build());


    }


    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance("Chọn Gói Dịch Vụ", "Gói Cơ Bản bao gồm các kênh truyền hình trong nước, quốc tế đặc sắc, chất lượng cao.", "", null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Both cases do the same thing; any other id is ignored.
        switch ((int) action.getId()) {
            case 1:
                getPackageActivity().onBackPressed();
                break;
            case 2:
                getPackageActivity().onBackPressed();
                break;
        }
    }


}
