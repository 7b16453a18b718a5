package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.mytvb2c.view.entertainment.fragment.EntertainmentB2CCateFragment;

/** The entertainment screen's "no data" dialog: retry (OK) loads again, back (cancel) leaves. */
public class TwoButtonCallback implements TwoButtonDialog.Callback {
    private final EntertainmentB2CCateFragment fragment;

    public TwoButtonCallback(EntertainmentB2CCateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftButton() {
        fragment.getActivity().finish();
    }

    @Override
    public void onRightButton() {
        fragment.getPresenter().start();
    }
}
