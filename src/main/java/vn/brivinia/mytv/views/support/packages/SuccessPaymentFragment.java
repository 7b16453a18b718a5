package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;

import java.util.List;

import unnamed.StepAction;
import unnamed.StepGuidanceStylist;

/**
 * Last step of the payment flow. Both choices leave it the same way.
 */
public class SuccessPaymentFragment extends PackagesBaseFragment {

    @Override
    public void onCreateActions(List<StepAction> actions, Bundle savedInstanceState) {
        actions.add(new StepAction.Builder(getActivity())
                .id(1L)
                .title("Xem ngay")
                .editable(false)
                .build());


        actions.add(new StepAction.Builder(getActivity())
                .id(2L)
                .title("Để sau")
                .editable(false)
                .build());


    }


    @Override
    public StepGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new StepGuidanceStylist.Guidance("Chọn Gói Dịch Vụ", "Gói Cơ Bản bao gồm các kênh truyền hình trong nước, quốc tế đặc sắc, chất lượng cao.", "", null);
    }

    @Override
    public void onGuidedActionClicked(StepAction action) {
        // Ids 1 and 2 both call onBackPressed, so they behave identically. Other ids are ignored.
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
