/*
 * Builds a movie category screen with a category strip on top and rows of movie cards below, both
 * filled according to an integer type passed in the arguments. On each resume, onResume clears the
 * old rows, reads the type, and then either shows four fixed categories (type 101) or calls
 * getData, which fetches a MovieHomeModel for types 11 and 12. The fetched model is kept in
 * movieHome. showData picks its category list by type and hands off to the base class, which
 * builds the screen through createCateAdapter and createRowsItem. Category clicks open a list
 * screen with extras chosen by type and position, and movie clicks open the detail screen.
 */
package vn.brivinia.mytv.views.movie;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.ApiException;
import unnamed.MovieCatePresenter;
import unnamed.MovieCardPresenter;
import unnamed.DialogUtils;

import vn.brivinia.mytv.model.CateModel;
import vn.brivinia.mytv.model.MovieCateModel;
import vn.brivinia.mytv.model.MovieHomeModel;
import vn.brivinia.mytv.model.MovieModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;
import vn.brivinia.mytv.views.myplus.MyPLusListActivity;
import vn.brivinia.mytv.views.myplus.MyPlusCateActivity;

public class MovieCateFragment extends BaseRowsFragment<MovieCateModel, MovieModel> {

    /**
     * Last model returned by a successful load. It stays null when type is 101, since no load
     * runs, and createRowsItem then builds no rows.
     */
    private MovieHomeModel movieHome;
    /**
     * Set from the arguments in onResume. 101 selects the fixed categories, 11 and 12 select which
     * API call getData makes, and any other value loads nothing.
     */
    private int type;
    /**
     * Fixed categories for type 101. Their ids 0 to 3 decide in onCateClicked which screen opens,
     * so this order must match the adapter order built in createCateAdapter.
     */
    private List<CateModel> cateModels = new ArrayList<CateModel>() {
        {
            add(new CateModel(0, R.string.movie_all, R.drawable.ic_cate_all));
            add(new CateModel(1, R.string.myplus_danet, R.drawable.eb_danet));
            add(new CateModel(2, R.string.myplus_fafilm, R.drawable.eb_fafilm));
            add(new CateModel(3, R.string.myplus_fim_plus, R.drawable.eb_fimplus));
        }
    };

    /**
     * Categories from the loaded model, replaced in showData and shown as they are in the category
     * strip for every type other than 101.
     */
    protected List<MovieCateModel> cateList = new ArrayList<>();
    protected List<MovieHomeModel.Movie> movies = new ArrayList<>();

    /**
     * Stores the title and type under the keys that getTitleScreen and onResume read back, so
     * these keys must stay in step.
     */
    public static MovieCateFragment newInstance(String title, int type) {
        Bundle args = new Bundle();
        args.putString("MovieCateFragment:Title", title);
        args.putInt("MovieCateFragment:Type", type);

        MovieCateFragment fragment = new MovieCateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        MovieCatePresenter presenter = new MovieCatePresenter(getActivity());
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
        // Only the name and icon are copied into each card, not the id, so a click is mapped back
        // to cateModels by position.
        if (type == 101) {
            for (CateModel cate : cateModels) {
                MovieCateModel movieCate = new MovieCateModel();
                movieCate.setCateNameRes(cate.getCateNameRes());
                movieCate.setCateIconRes(cate.getCateIconRes());
                adapter.add(movieCate);
            }
        } else {
            for (MovieCateModel cate : cateList) {
                adapter.add(cate);
            }
        }
        return adapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        List<ListRow> list = new ArrayList<>();

        if (movieHome != null) {
            List<MovieHomeModel.Movie> movie = movieHome.getMovie();
            if (movie != null && !movie.isEmpty()) {
                // Each movie group becomes one row with its own card adapter. Header ids start at
                // 1, so three groups give rows with ids 1, 2 and 3.
                for (int i = 0; i < movieHome.getMovie().size(); i++) {

                    MovieHomeModel.Movie movie1 = movieHome.getMovie().get(i);

                    HeaderItem header = new HeaderItem(i + 1, movie1.getTitle());
                    MovieCardPresenter presenter = new MovieCardPresenter(getActivity());
                    ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
                    for (MovieModel movieModel : movie1.getData()) {
                        adapter.add(movieModel);
                    }
                    list.add(new ListRow(header, adapter));
                }
            }
        }
        return list;
    }

    @Override
    protected String getTitleScreen() {
        String title = getArguments().getString("MovieCateFragment:Title");
        // A missing or empty title is shown as an empty string rather than null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    protected void getData() {
        // Types without a case here, such as 101, fetch nothing; onResume sends 101 straight to
        // showData instead.
        switch (type) {
            case 11:
                loadSingleMovies();
                break;
            case 12:
                loadSeriesMovies();
                break;
            default:
                break;
        }
    }

    @Override
    protected void showData() {
        // For type 101 neither case applies, so cateList keeps its current value, which
        // createCateAdapter ignores for that type anyway.
        switch (type) {
            case 11:
                cateList = movieHome.getSingleCateList();
                break;
            case 12:
                cateList = movieHome.getMultipleCate();
                break;
        }
        // The base showData runs only after cateList is set, because the category adapter is built
        // from it.
        super.showData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Old rows and data are cleared first, so each resume rebuilds the screen instead of
        // appending a second copy of the rows.
        if (rowsAdapter != null) {
            clearData();
            rowsAdapter.clear();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // type is read here, before any load, because getData, showData and both adapters
            // branch on it.
            type = bundle.getInt("MovieCateFragment:Type");
            if (type != 101) {
                getData();
            } else {
                showData();
            }
        }
    }

    private void loadSingleMovies() {
        DialogUtils.showLoading(getActivity());
        ApiService.getMovieSingle(new ApiCallback<ApiResponse<MovieHomeModel>>() {

            @Override
            public void onFailure(ApiException t) {
                onErrorProcess(t);
            }

            @Override
            public void onSuccess(ApiResponse<MovieHomeModel> response) {
                DialogUtils.dismissLoading();
                // The fetch is marked done before the result code is checked, so a non-zero result
                // still counts as fetched and only shows the server message.
                setGetDataSuccess();

                // A result of 0 is taken as success; any other value leaves movieHome unchanged.
                if (response.getResult() == 0) {
                    movieHome = response.getData();
                    showData();
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    /**
     * Same flow as loadSingleMovies but through the series call; its model feeds the
     * getMultipleCate list in showData.
     */
    private void loadSeriesMovies() {
        DialogUtils.showLoading(getActivity());
        ApiService.getMovieSeries(new ApiCallback<ApiResponse<MovieHomeModel>>() {

            @Override
            public void onFailure(ApiException t) {
                onErrorProcess(t);
            }

            @Override
            public void onSuccess(ApiResponse<MovieHomeModel> response) {
                DialogUtils.dismissLoading();
                setGetDataSuccess();

                if (response.getResult() == 0) {
                    movieHome = response.getData();
                    showData();
                } else {
                    DialogUtils.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    @Override
    protected void onCateClicked(MovieCateModel item, int pos) {
        super.onCateClicked(item, pos);
        if (type == 101) {
            Bundle bundle = new Bundle();
            // The fixed category at the clicked position picks the target: id 0 opens the full
            // movie list, 1 opens a category screen, and 2 and 3 open list screens with different
            // type and category ids.
            switch (cateModels.get(pos).getCateId()) {
                case 0:
                    Intent movieList = new Intent(getActivity(), MovieListActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("MovieListFragment:CateId", String.valueOf(101));
                    bundle1.putString("MovieListFragment:CateName", getString(R.string.movie_all));
                    bundle1.putString("MovieListFragment:TypeId", "-1");
                    bundle1.putString("MovieListFragment:CateCode", "");
                    bundle1.putString("MovieListFragment:CateNodeType", "");
                    movieList.putExtras(bundle1);
                    startActivity(movieList);
                    break;
                case 1:
                    Intent myPlusCate = new Intent(getActivity(), MyPlusCateActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("MyPlusCateFragment:Type", 25);
                    bundle2.putString("MyPlusCateFragment:CateIdApi", "6969");
                    // This screen's title and the free-category label are passed to buildTitle to
                    // make the heading of the next screen.
                    bundle2.putString("MyPlusCateFragment:Title", buildTitle(getTitle(), getString(R.string.movie_cate_free)));
                    bundle2.putString("MyPlusCateFragment:CateCode", "0_6963_6969");
                    bundle2.putString("MyPlusCateFragment:CateNodeType", "1");
                    myPlusCate.putExtras(bundle2);
                    startActivity(myPlusCate);
                    break;
                case 2:
                    Intent fafilm = new Intent(getActivity(), MyPLusListActivity.class);
                    // Cases 2 and 3 share the outer bundle, but only one case runs per click, so
                    // their keys never mix.
                    bundle.putInt("MyPlusListFragment:TypeId", 22);
                    bundle.putString("MyPlusListFragment:CateId", "MYPLUS_FAFILM_FREE_MOVIE");
                    bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), getString(R.string.movie_cate_free)));
                    fafilm.putExtras(bundle);
                    startActivity(fafilm);
                    break;
                case 3:
                    Intent fptPlayLib = new Intent(getActivity(), MyPLusListActivity.class);
                    bundle.putInt("MyPlusListFragment:TypeId", 20);
                    bundle.putString("MyPlusListFragment:CateId", "MYPLUS_FIM_PLUS_FREE_MOVIE");
                    bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), getString(R.string.movie_cate_free)));
                    fptPlayLib.putExtras(bundle);
                    startActivity(fptPlayLib);
                    break;
            }
        } else {
            // For categories loaded from the API, all five extras come from the clicked item
            // itself.
            Intent movieList = new Intent(getActivity(), MovieListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("MovieListFragment:CateId", item.getCateId());
            bundle.putString("MovieListFragment:CateName", buildTitle(getTitle(), item.getCateName()));
            bundle.putString("MovieListFragment:TypeId", item.getTypeId());
            bundle.putString("MovieListFragment:CateCode", item.getCateCode());
            bundle.putString("MovieListFragment:CateNodeType", item.getCateNodeType());
            movieList.putExtras(bundle);
            startActivity(movieList);
        }
    }

    @Override
    protected void onItemClicked(MovieModel item, int pos) {
        super.onItemClicked(item, pos);
        // The clicked movie is passed whole, under the key that MovieDetailFragment reads its data
        // from.
        Intent detail = new Intent(getActivity(), MovieDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseDetailFragment:Data", item);
        detail.putExtras(bundle);
        startActivity(detail);
    }
}
