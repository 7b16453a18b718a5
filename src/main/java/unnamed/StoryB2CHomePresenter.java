package unnamed;

import java.util.ArrayList;

import brivinia.mytv.data.model.response.CateModel;
import vn.brivinia.mytv.R;

/**
 * The categories of the B2C story home, by story type: pictures, text, audio, and fourth the
 * watched stories (the home opens that one as a list).
 */
public class StoryB2CHomePresenter extends ArrayList<CateModel> {
    public StoryB2CHomePresenter() {
        add(new CateModel("s_pict", R.string.title_pict, R.drawable.ic_story_pict));
        add(new CateModel("s_text", R.string.title_text, R.drawable.ic_story_text));
        add(new CateModel("s_audio", R.string.title_audio, R.drawable.ic_story_audio));
        add(new CateModel("s_watched", R.string.cate_myplus_content_watched, R.drawable.cate_uc));
    }
}
