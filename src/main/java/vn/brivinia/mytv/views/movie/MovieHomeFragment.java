/*
 * Builds the movie home screen from one network call. getData asks ApiService for a
 * MovieHomeModel; on result code 0 it stores the model in homeModel and calls the base class's
 * showData. createCateAdapter builds the category strip, using the server's categories or, for
 * appType 1, the built-in defaultCates. createRowsItem turns each movie group into one titled
 * ListRow. Clicks open other activities: a movie opens MovieDetailActivity, and a category opens
 * MovieCateActivity, MyPlusContentHomeActivity or MovieListActivity, depending on which category
 * list is on screen. onResume drops the old rows and fetches again each time the fragment comes
 * back to the front.
 */
package vn.brivinia.mytv.views.movie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import unnamed.RowItemListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppConfig;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.ApiError;
import unnamed.CatePresenter;
import unnamed.MoviePresenter;
import unnamed.DialogHelper;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.CateModel;
import vn.brivinia.mytv.model.MovieCateModel;
import vn.brivinia.mytv.model.MovieHomeModel;
import vn.brivinia.mytv.model.MovieModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;
import vn.brivinia.mytv.views.myplus.MyPlusContentHomeActivity;

public class MovieHomeFragment extends BaseRowsFragment<MovieCateModel, MovieModel> implements RowItemListener {

    /**
     * The last successful getMovieHome payload. It stays null until the first onSuccess with
     * result 0, and createCateAdapter, createRowsItem and onCateClicked all read it, so they
     * depend on that fetch having finished.
     */
    private MovieHomeModel homeModel;
    /**
     * Fallback categories in display order. The first constructor argument is the id that
     * onCateClicked switches on. onCateClicked finds the entry by click position, so the order
     * here must match the order added to the adapter.
     */
    private List<CateModel> defaultCates = new ArrayList<CateModel>() {
        {
            add(new CateModel(0, R.string.cate_phim_bo, R.drawable.cate_p_bo));
            add(new CateModel(1, R.string.cate_phim_le, R.drawable.cate_p_le));
            add(new CateModel(2, R.string.cate_mphoim_hot, R.drawable.cate_hot));
            add(new CateModel(3, R.string.cate_myplus_content_watchingnow, R.drawable.cate_uc));
            add(new CateModel(4, R.string.cate_myplus_content_fullmovie, R.drawable.cate_ext));
            add(new CateModel(5, R.string.cate_myplus_content_trailer, R.drawable.cate_trailer));
        }
    };

    /**
     * The title goes into the arguments under the key that getTitleScreen reads back, so it
     * survives when the fragment is re-created.
     */
    public static MovieHomeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("MovieHomeFragment:Title", title);
        MovieHomeFragment fragment = new MovieHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        ArrayObjectAdapter adapter = null;
        // A non-empty server list wins. The built-in list is used only when appType is 1, so any
        // other appType with no server categories returns a null adapter.
        if (homeModel.getCateModels() != null &&
                homeModel.getCateModels().size() > 0) {
            CatePresenter presenter =
                    new CatePresenter(getActivity());
            adapter = new ArrayObjectAdapter(presenter);
            for (int i = 0; i < homeModel.getCateModels().size(); i++) {
                adapter.add(homeModel.getCateModels().get(i));
            }
        } else if (AppConfig.appType == 1) {
            // Fall back to the built-in category list
            CatePresenter presenter =
                    new CatePresenter(getActivity());
            adapter = new ArrayObjectAdapter(presenter);
            for (CateModel cm :
                    defaultCates) {
                // Only the name and icon resources are copied, not the id, so a click on one of
                // these items is resolved by its position in defaultCates.
                MovieCateModel mcm = new MovieCateModel();
                mcm.setCateNameRes(cm.getCateNameRes());
                mcm.setCateIconRes(cm.getCateIconRes());
                adapter.add(mcm);
            }
        }

        return adapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        List<ListRow> rows = new ArrayList<>();
        // One row per movie group. Header ids start at 1, so group index 0 gets header id 1, index
        // 1 gets id 2, and so on.
        for (int i = 0; i < homeModel.getMovie().size(); i++) {
            MovieHomeModel.Movie movie = homeModel.getMovie().get(i);
            HeaderItem header = new HeaderItem(i + 1, movie.getTitle());
            MoviePresenter presenter = new MoviePresenter(getActivity());
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
            for (MovieModel model :
                    movie.getData()) {
                adapter.add(model);

            }
            ListRow row = new ListRow(header, adapter);
            rows.add(row);
        }
        return rows;
    }

    @Override
    protected String getTitleScreen() {
        // A missing or empty title comes back as "" rather than null.
        String title = getArguments().getString("MovieHomeFragment:Title");
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    protected void doSearch() {
        super.doSearch();
        // Search always opens with type id "2" and category id "0", whatever category the home
        // screen shows.
        Intent intent = new Intent(getActivity(), MovieSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("MovieSearchFragment:TypeId", "2");
        bundle.putString("MovieSearchFragment:CateId", "0");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void getData() {
        // The loading dialog is dismissed in onSuccess. The failure path hands the error to the
        // base class's onErrorProcess.
        DialogHelper.showLoading(getActivity());
        ApiService.getMovieHome(new ApiCallback<ApiResponse<MovieHomeModel>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<MovieHomeModel> result) {
                DialogHelper.dismissLoading();
                // Called on every onSuccess, before the result code is checked.
                setGetDataSuccess();
                // Only result 0 replaces homeModel and renders. Any other code shows the server's
                // message and keeps the previous model and rows.
                if (result.getResult() == 0) {
                    homeModel = result.getData();
                    showData();
                    // Search is turned on only after data has been shown.
                    enableSearch();
                } else {
                    DialogHelper.showMessage(getActivity(), result.getMessage(), true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onItemClicked(MovieModel item, int pos) {
        super.onItemClicked(item, pos);
        Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseDetailFragment:Data", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onCateClicked(MovieCateModel item, int pos) {
        super.onCateClicked(item, pos);

        // Mirrors the fallback condition in createCateAdapter, so the switch runs only when the
        // adapter holds defaultCates items. Otherwise the item carries server ids and goes to
        // MovieListActivity.
        if (AppConfig.appType == 1 && (homeModel.getCateModels() == null ||
                homeModel.getCateModels().isEmpty())) {
            Bundle bundle;
            // Maps the click position to the built-in id. For example, pos 1 reads
            // defaultCates[1], whose id is 1, and opens MovieCateActivity with type 12. pos 0
            // gives id 0 and type 11.
            switch (defaultCates.get(pos).getCateId()) {
                case 1:
                    Intent intent = new Intent(getActivity(), MovieCateActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("MovieCateFragment:Type", 12);
                    // Fallback items have no name string, only a resource id, so the resource
                    // supplies the name used in the title.
                    String name = item.getCateName();
                    if (TextUtils.isEmpty(name)) {
                        name = getString(item.getCateNameRes());
                    }
                    bundle.putString("MovieCateFragment:Title", buildTitle(getTitle(), name));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 0:
                    intent = new Intent(getActivity(), MovieCateActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("MovieCateFragment:Type", 11);
                    name = item.getCateName();
                    if (TextUtils.isEmpty(name)) {
                        name = getString(item.getCateNameRes());
                    }
                    bundle.putString("MovieCateFragment:Title", buildTitle(getTitle(), name));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(getActivity(), MovieCateActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("MovieCateFragment:Type", 101);
                    name = item.getCateName();
                    if (TextUtils.isEmpty(name)) {
                        name = getString(item.getCateNameRes());
                    }
                    bundle.putString("MovieCateFragment:Title", buildTitle(getTitle(), name));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 3:
                    // Ids 3, 4 and 5 open MyPlusContentHomeActivity with only a type (25, 22 or
                    // 20) and pass no title.
                    intent = new Intent(getActivity(), MyPlusContentHomeActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("MyPlusContentHomeFragment:Type", 25);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(getActivity(), MyPlusContentHomeActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("MyPlusContentHomeFragment:Type", 22);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case 5:
                    intent = new Intent(getActivity(), MyPlusContentHomeActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("MyPlusContentHomeFragment:Type", 20);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        } else {
            // Server categories forward their ids under the keys that MovieListActivity reads
            // back. SearchEnable is not set, so Bundle.getBoolean yields false there and the list
            // opens with search off.
            Intent intent = new Intent(getActivity(), MovieListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("MovieListFragment:CateId", item.getCateId());
            bundle.putString("MovieListFragment:CateName", buildTitle(getTitle(), item.getCateName()));
            bundle.putString("MovieListFragment:TypeId", item.getTypeId());
            bundle.putString("MovieListFragment:CateCode", item.getCateCode());
            bundle.putString("MovieListFragment:CateNodeType", item.getCateNodeType());
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the rows from an earlier visit, so each resume rebuilds the screen from a fresh
        // fetch instead of keeping stale data.
        if (rowsData != null) {
            clearData();
            rowsData = null;
        }
        getData();
    }

    @Override
    protected void registerEvent() {
        // Registration is paired with unRegisterEvent, and the base class decides when each is
        // called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
}
