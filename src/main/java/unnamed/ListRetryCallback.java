package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.mytvb2c.view.channel.fragment.ChannelB2CListFragment;

/** A B2C channel category came back empty: Retry asks again, Back leaves the screen. */
public class ListRetryCallback implements TwoButtonDialog.Callback {
    private final ChannelB2CListFragment fragment;

    public ListRetryCallback(ChannelB2CListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftButton() {
        fragment.getActivity().finish();
    }

    @Override
    public void onRightButton() {
        fragment.requestChannels();
    }
}
