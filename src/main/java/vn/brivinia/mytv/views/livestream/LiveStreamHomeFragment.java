/*
 * Shows the live-stream home as two fixed categories and opens LiveStreamListActivity for the one
 * picked. onActivityCreated hands the static cateList to the base class and shows it.
 * onCateClicked maps the category id to a list type and passes that type, with the category's
 * title, in the intent extras.
 */
package vn.brivinia.mytv.views.livestream;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.ArrayList;
import unnamed.CateRowsPresenter;

import vn.brivinia.mytv.model.CateModel;
import vn.brivinia.mytv.views.base.BaseCateRowsFragment;

public class LiveStreamHomeFragment extends BaseCateRowsFragment {

    /**
     * The ids 0 and 1 are the values onCateClicked switches on, so a new entry needs a matching
     * case there or clicking it does nothing.
     */
    private List<CateModel> cateList = new ArrayList() {
        {
            add(new CateModel(0, R.string.news_stream, R.drawable.ic_livestream_news_focus));
            add(new CateModel(1, R.string.general_stream, R.drawable.ic_livestream_general_focus));
        }
    };

    /**
     * getTitleScreen reads the title back under this same key.
     */
    public static LiveStreamHomeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("LiveStreamHomeFragment:Title", title);

        LiveStreamHomeFragment fragment = new LiveStreamHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CateRowsPresenter getPresenter() {
        // Builds the category presenter with the live-stream category color.
        return new CateRowsPresenter(getActivity(), R.color.livestream_cate, true);
    }

    @Override
    protected String getTitleScreen() {
        String title = getArguments().getString("LiveStreamHomeFragment:Title");
        // A null or empty title becomes an empty string.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setData(cateList);
        showData();
    }

    @Override
    protected void onCateClicked(CateModel cate, int position) {
        Intent intent;
        Bundle data;

        // Category 0 opens the channel list (type 1), category 1 the favorite list (type 2)
        switch (cate.getCateId()) {
            case 0:
                // These extras keys and type values must match the ones LiveStreamListFragment
                // reads in onActivityCreated.
                intent = new Intent(getActivity(), LiveStreamListActivity.class);
                data = new Bundle();
                data.putString("LiveStreamListFragment:Title",
                        getString(cate.getCateNameRes()));
                data.putInt("LiveStreamListFragment:Type", 1);
                intent.putExtras(data);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(getActivity(), LiveStreamListActivity.class);
                data = new Bundle();
                data.putString("LiveStreamListFragment:Title",
                        getString(cate.getCateNameRes()));
                data.putInt("LiveStreamListFragment:Type", 2);
                intent.putExtras(data);
                startActivity(intent);
                break;
        }
    }
}
