package unnamed;

import vn.brivinia.mytv.dialog.TwoButtonDialog;
import vn.brivinia.mytv.mytvb2c.view.music.fragment.MusicB2CHomeFragment;

/** The music home's "no data" dialog: retry (OK) loads again, back (cancel) leaves the screen. */
public class HomeDialogCallback implements TwoButtonDialog.Callback {
    private final MusicB2CHomeFragment fragment;

    public HomeDialogCallback(MusicB2CHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftButton() {
        fragment.getActivity().finish();
    }

    @Override
    public void onRightButton() {
        fragment.getPresenter().load();
    }
}
