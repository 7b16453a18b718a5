/*
 * Shows the story home screen as a fixed row of four categories: picture, text, audio and watched
 * content. Choosing one of the first three opens StoryCateActivity with that category's title and
 * type. The fourth opens StoryListActivity directly, with category id "0" and type s_watched.
 * Search opens StorySearchActivity with an empty type and id "0". The rows are set from the fixed
 * list once, in onActivityCreated.
 */
package vn.brivinia.mytv.views.story;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import unnamed.CateRowPresenter;

import vn.brivinia.mytv.model.CateModel;
import vn.brivinia.mytv.views.base.BaseCateRowsFragment;

public class StoryHomeFragment extends BaseCateRowsFragment {
    /**
     * The order matters, because onCateClicked picks out the watched entry by its position, 3, and
     * not by its type.
     */
    private List<CateModel> cateItems = new ArrayList<CateModel>() {{
        add(new CateModel("s_pict", R.string.title_pict, R.drawable.ic_story_pict));
        add(new CateModel("s_text", R.string.title_text, R.drawable.ic_story_text));
        add(new CateModel("s_audio", R.string.title_audio, R.drawable.ic_story_audio));
        add(new CateModel("s_watched", R.string.cate_myplus_content_watched, R.drawable.cate_uc));
    }};

    public static StoryHomeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("StoryHomeFragment:Title", title);
        StoryHomeFragment fragment = new StoryHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            setTitle(bundle.getString("StoryHomeFragment:Title"));
        }

        setData(cateItems);
        showData();
        enableSearch();
    }

    @Override
    protected CateRowPresenter getPresenter() {
        return new CateRowPresenter(getActivity(), R.color.story_cate);
    }

    @Override
    protected void onCateClicked(CateModel cate, int position) {
        // Position 3 is the s_watched entry. It skips the category screen, and StoryListFragment
        // sends type s_watched to the recent-list request.
        if (position == 3) {
            Intent page = new Intent(getActivity(), StoryListActivity.class);

            Bundle b = new Bundle();
            b.putString("StoryListFragment:Title", getString(cate.getCateNameRes()));
            // An id must be supplied, because StoryListFragment loads only when both the id and
            // the type pass checkStringArrayNotEmpty.
            b.putString("StoryListFragment:CateId", "0");
            b.putString("StoryListFragment:CateType", cate.getCateType());
            page.putExtras(b);
            startActivity(page);
        } else {
            Intent page = new Intent(getActivity(), StoryCateActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("StoryCateFragment:Title", getString(cate.getCateNameRes()));
            bundle.putString("StoryCateFragment:CateType", cate.getCateType());
            page.putExtras(bundle);
            startActivity(page);
        }
    }

    @Override
    protected void doSearch() {
        super.doSearch();

        Intent page = new Intent(getActivity(), StorySearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("StorySearchFragment:CateType", "");
        bundle.putString("StorySearchFragment:CateId", "0");
        page.putExtras(bundle);
        startActivity(page);
    }
}
