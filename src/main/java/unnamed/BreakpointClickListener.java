package unnamed;

import android.content.DialogInterface;

import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CPicturePlayFragment;

/**
 * The picture story's resume prompt: go on from the saved page, or start from the first.
 */
public class BreakpointClickListener implements DialogUtils.OnDialogButtonClickListener {
    private final StoryB2CPicturePlayFragment fragment;
    private final int page;

    public BreakpointClickListener(StoryB2CPicturePlayFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onPositiveButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        fragment.goToPage(page);
    }

    @Override
    public void onNegativeButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        fragment.goToPage(1);
    }
}
