package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.mytvb2c.view.channel.fragment.ChannelB2CHomeFragment;

/** The B2C channel home came back empty: Retry loads it again, Back leaves the screen. */
public class HomeRetryCallback implements TwoButtonDialog.Callback {
    private final ChannelB2CHomeFragment fragment;

    public HomeRetryCallback(ChannelB2CHomeFragment fragment) {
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
