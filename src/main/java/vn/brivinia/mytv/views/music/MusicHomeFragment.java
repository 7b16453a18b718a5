/*
 * Builds the music home screen from one API response made of typed sections. getData fetches the
 * sections, and buildRows turns them into category cards and rows of music video cards. The base
 * rows fragment then asks createCateAdapter and createRowsItem for what to display. The data is
 * fetched on resume only while no sections are held. Clicking a category opens a video list for
 * it; clicking a video goes to the shared click handler; search opens MusicSearchActivity.
 */
package vn.brivinia.mytv.views.music;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResult;
import unnamed.MusicApi;
import unnamed.ApiError;
import unnamed.MusicCateCardPresenter;
import unnamed.MusicVideoCardPresenter;
import unnamed.DialogUtils;
import unnamed.MusicVideoClickHandler;

import vn.brivinia.mytv.model.MusicCateModel;
import vn.brivinia.mytv.model.MusicHomeModel;
import vn.brivinia.mytv.model.MusicVideoModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;

/**
 * Provide views for music screen
 */
public class MusicHomeFragment extends BaseRowsFragment<MusicCateModel, MusicVideoModel> {

    /**
     * Data from API
     */
    private List<MusicHomeModel> homeSections = new ArrayList<>();

    /**
     * Category of music
     */
    private List<MusicCateModel> categories = new ArrayList<>();

    /**
     * The rows of videos
     */
    private List<ListRow> rows = new ArrayList<>();

    /**
     * Create videos rows based on data from API
     */
    private void buildRows() {
        // A new category row adapter is created on each build. createCateAdapter supplies the card
        // adapter separately.
        cateAdapter = new ArrayObjectAdapter(new ListRowPresenter());

        // Section data arrives untyped. Each section is serialized back to JSON with this instance
        // and then parsed as the model type it needs.
        Gson gson = new Gson();

        // The header id is the section index plus one, so section 0 gets header id 1. A category
        // section uses up an index without producing a row.
        for (int i = 0; i < homeSections.size(); i++) {
            MusicHomeModel model = homeSections.get(i);
            // Round-tripping through JSON turns the generic data list into typed MusicCateModel or
            // MusicVideoModel lists.
            String modelStr = gson.toJson(model.getData(), ArrayList.class);

            // Categories of music
            if (model.getType().equals("category")) {
                // If several sections have type "category", the last one replaces the categories
                // parsed before it.
                categories = gson.fromJson(modelStr, new TypeToken<List<MusicCateModel>>() {
                }.getType());
            } else {
                // List videos
                List<MusicVideoModel> films = gson.fromJson(modelStr, new TypeToken<List<MusicVideoModel>>() {
                }.getType());

                // Presenter for list view
                MusicVideoCardPresenter presenter = new MusicVideoCardPresenter(getActivity());

                // Rows Adapter
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(presenter);

                // Header of the row
                HeaderItem header = new HeaderItem(i + 1, model.getTitle());

                // Set data for the rows
                for (int j = 0; j < films.size(); j++) {
                    // Videos keep the order they had in the response.
                    listRowAdapter.add(films.get(j));
                }

                // Add row to rows list
                rows.add(new ListRow(header, listRowAdapter));
            }
        }
    }

    /**
     * Create new instance of this fragment
     *
     * @param title the title of fragment
     * @return {@link MusicHomeFragment}
     */
    public static MusicHomeFragment newInstance(String title) {
        // getTitleScreen reads the title back from this argument.
        MusicHomeFragment fragment = new MusicHomeFragment();
        Bundle args = new Bundle();
        args.putString("MainFragment:Title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        // When there are no categories, null is returned in place of an empty adapter. This also
        // covers the case where parsing left the list null.
        if (categories == null || categories.isEmpty())
            return null;
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new MusicCateCardPresenter(getActivity()));
        for (int i = 0; i < categories.size(); i++) {
            rowAdapter.add(categories.get(i));
        }
        return rowAdapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        // buildRows only appends to this list and nothing here clears it, so it holds the rows of
        // every build since the fragment was created.
        return rows;
    }

    @Override
    protected void doSearch() {
        // Search runs in its own activity instead of inside this screen.
        startActivity(new Intent(getActivity(), MusicSearchActivity.class));
    }

    @Override
    protected void getData() {
        DialogUtils.showLoading(getActivity());
        MusicApi.getMusicHome(new ApiCallback<ApiResult<List<MusicHomeModel>>>() {
            @Override
            public void onSuccess(ApiResult<List<MusicHomeModel>> apiResult) {
                DialogUtils.dismissLoading();
                // Success is recorded whenever a response arrives, even if its result code reports
                // an error.
                setGetDataSuccess();
                if (apiResult.getResult() == 0) {
                    // The order matters here: the sections must be stored before buildRows reads
                    // them, and the rows must exist before showData displays them.
                    homeSections = apiResult.getData();
                    buildRows();
                    showData();
                    enableSearch();
                } else {
                    // On a nonzero result homeSections stays unchanged, so the next onResume tries
                    // the request again.
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), apiResult.getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiError throwable) {
                // Failure handling, including any loading dialog, is left to the base class's
                // onErrorProcess.
                onErrorProcess(throwable);
            }
        });
    }

    @Override
    protected String getTitleScreen() {
        String tmp = getArguments().getString("MainFragment:Title");
        // A missing or empty title becomes the empty string rather than null.
        if (TextUtils.isEmpty(tmp)) tmp = "";
        return tmp;
    }

    @Override
    protected void onCateClicked(MusicCateModel item, int currentSelectCate) {
        super.onCateClicked(item, currentSelectCate);
        Intent intent = new Intent(getActivity(), MusicVideoListActivity.class);
        Bundle bundle = new Bundle();
        // The video list screen gets a title built from this screen's title and the category name,
        // plus the category id to load.
        bundle.putString("MusicVideoListFragment:Title", buildTitle(getTitle(), item.getCateName()));
        bundle.putString("MusicVideoListFragment:Id", item.getCateId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onItemClicked(MusicVideoModel item, int currentSelectCate) {
        super.onItemClicked(item, currentSelectCate);
        // Video clicks here use the same handler as the search and category list screens.
        MusicVideoClickHandler.onItemClicked(getActivity(), item);
    }

    @Override
    protected void registerEvent() {
        // This subscription is released in unRegisterEvent.
        EventBus.getDefault().register(MusicHomeFragment.this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // A failed request, or a response with no sections, leaves homeSections empty, so every
        // later resume fetches again.
        super.onResume();
        // Load data only if nothing has been loaded yet
        if (homeSections.isEmpty())
            getData();
    }

}
