/*
 * Builds the top screen for one content type: a category column and rows of movie groups.
 * onActivityCreated and onResume read the type from the arguments, and onResume then drops any
 * shown adapter and calls getData, so data is fetched again on each resume. Type 25 fetches a
 * fixed root node whose response supplies both the movie rows and the categories, kept in
 * homeModel. Other types fetch the content home by type and take their categories from the fixed
 * resource tables. onCateClicked maps the clicked position, or for type 25 the category itself, to
 * a list, category or movie list screen, along with the category id that screen loads.
 */
package vn.brivinia.mytv.views.myplus;

import vn.brivinia.mytv.R;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiClient;
import unnamed.ApiError;
import unnamed.MoviePresenter;
import unnamed.CatePresenter;
import unnamed.UiHelper;

import vn.brivinia.mytv.model.MovieCateModel;
import vn.brivinia.mytv.model.MovieHomeModel;
import vn.brivinia.mytv.model.MovieModel;
import vn.brivinia.mytv.model.MyPlusHomeModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;
import vn.brivinia.mytv.views.movie.MovieDetailActivity;
import vn.brivinia.mytv.views.movie.MovieListActivity;
import vn.brivinia.mytv.views.movie.MovieSearchActivity;

public class MyPlusContentHomeFragment extends BaseRowsFragment<MovieCateModel, MovieModel> {

    /**
     * Replaced by each successful load; createRowsItem turns each group into one row.
     */
    private List<MovieHomeModel.Movie> movies = new ArrayList<>();
    // {name string res, icon drawable res} of each category, per type
    private static int[][] cateNameIconRes22 = {
            {R.string.cate_phim_le, R.drawable.cate_p_le},
            {R.string.movie_cate_free, R.drawable.ic_cate_free},
            {R.string.cate_myplus_content_trailer, R.drawable.cate_trailer}
    },
            cateNameIconRes20 = {
                    {R.string.cate_myplus_content_watchingnow, R.drawable.cate_uc},
                    {R.string.cate_phim_le, R.drawable.cate_p_le},
                    {R.string.cate_phim_bo, R.drawable.cate_p_bo},
                    {R.string.movie_cate_free, R.drawable.ic_cate_free},
                    {R.string.cate_myplus_content_watched, R.drawable.cate_uc}
            },
            cateNameIconRes25 = {
                    {R.string.cate_phim_le, R.drawable.cate_p_le},
                    {R.string.cate_phim_bo, R.drawable.cate_p_bo},
                    {R.string.movie_cate_free, R.drawable.ic_cate_free},
            };
    // {cate_id, cate_code} of the categories for type 25
    public static String[][] cateIdCodeTable = {
            {"6965", "0_6963_6965"},
            {"6967", "0_6963_6967"},
            {"6969", "0_6963_6969"}
    };

    /**
     * Read from the arguments in both onActivityCreated and onResume.
     */
    private int type;
    /**
     * Set only for types 20, 22 and 25. For any other type it stays null, and getTitleScreen
     * returns null.
     */
    private String title;

    /**
     * Set only by loadDanetCateMovies, so the type-25 category column stays empty until that
     * response arrives.
     */
    private MyPlusHomeModel homeModel = null;

    /**
     * Requests a fixed root node with node type "1", so its response carries both categories and
     * movie groups.
     */
    private void loadDanetCateMovies(){
        UiHelper.showLoading(getActivity());
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("cate_id", "6963");
        mapParam.put("cate_code", "0_6963");
        mapParam.put("cate_node_type", "1");

        ApiClient.getMyPlusDanetFreeMovie(mapParam, new ApiCallback<ApiResponse<MyPlusHomeModel>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<MyPlusHomeModel> response) {
                UiHelper.dismissLoading();
                setGetDataSuccess();
                if (response.getResult() == 0) {
                    // homeModel is stored before showData so that createCateAdapter can list its
                    // categories; a null payload shows nothing further.
                    homeModel = response.getData();
                    if(homeModel != null) {
                        movies = homeModel.getMovieList();
                        // An empty group list shows the empty-data view and leaves search off;
                        // otherwise the rows are shown and search is enabled.
                        if (movies.size() == 0) {
                            UiHelper.showDataEmpty(getActivity(), true);
                        } else {
                            showData();
                            enableSearch();
                        }
                    }
                } else {
                    // This error dialog passes a notification title, unlike the one in
                    // loadContentHome.
                    UiHelper.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.notification), response.getMessage(), true);
                }
            }
        });
    }

    /**
     * The type is the only argument, and onActivityCreated and onResume read it back under the
     * same key.
     */
    public static MyPlusContentHomeFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("MyPlusContentHomeFragment:Type", type);
        MyPlusContentHomeFragment fragment = new MyPlusContentHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadContentHome(){
        UiHelper.showLoading(getActivity());
        // The type is sent as a decimal string, so 20 becomes "20".
        ApiClient.getMyPlusContentHome(type + "", new ApiCallback<ApiResponse<MyPlusHomeModel>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<MyPlusHomeModel> response) {
                UiHelper.dismissLoading();
                setGetDataSuccess();
                if (response.getResult() == 0) {
                    movies = response.getData().getMovieList();
                    if (movies.size() == 0) {
                        UiHelper.showDataEmpty(getActivity(), true);
                    } else {
                        showData();
                        enableSearch();
                    }
                } else {
                    UiHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    @Override
    protected void addHomeSetting(ArrayObjectAdapter adapter) {
        super.addHomeSetting(adapter);

        MovieCateModel model = new MovieCateModel();
        model.setCateNameRes(R.string.back_to_home);
        model.setCateIconRes(R.drawable.ic_home);
        adapter.add(model);

        model = new MovieCateModel();
        model.setCateNameRes(R.string.content_support);
        model.setCateIconRes(R.drawable.ic_support);
        adapter.add(model);
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        CatePresenter presenter = new CatePresenter(getActivity());
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);

        switch(type){
            case 22:
                for (int[] itemId : cateNameIconRes22) {
                    MovieCateModel model = new MovieCateModel();
                    model.setCateNameRes(itemId[0]);
                    model.setCateIconRes(itemId[1]);
                    adapter.add(model);
                }
                break;
            case 20:
                for (int[] itemId : cateNameIconRes20) {
                    MovieCateModel model = new MovieCateModel();
                    model.setCateNameRes(itemId[0]);
                    model.setCateIconRes(itemId[1]);
                    adapter.add(model);
                }
                break;
            case 25:
                if(homeModel != null) {
                    // For type 25 the server's categories are shown in its order, and onCateClicked
                    // opens the one clicked.
                    for (int index = 0; index < homeModel.getCate().size(); index++) {
                        adapter.add(homeModel.getCate().get(index));
                    }
                }
                break;
        }

        return adapter;
    }

    @Override
    protected List<ListRow> createRowsItem() {
        List<ListRow> rows = new ArrayList<>();
        int index;
        MovieHomeModel.Movie cate;
        for (index = 0; index < movies.size(); index++) {
            cate = movies.get(index);

            HeaderItem header = new HeaderItem(index + 1, cate.getTitle());

            MoviePresenter presenter = new MoviePresenter(getActivity());
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
            for (MovieModel item : cate.getData())
                adapter.add(item);

            ListRow item = new ListRow(header, adapter);
            rows.add(item);
        }

        return rows;
    }

    @Override
    protected boolean isShowHomeSetting() {
        return false;
    }

    @Override
    protected void doSearch() {
        super.doSearch();
        Intent intent = new Intent(getActivity(), MovieSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("MovieSearchFragment:TypeId", type + "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void getData() {
        // Type 25 has its own loader; every other value, unknown ones included, fetches the
        // content home for that type.
        switch (type){
            case 25:
                loadDanetCateMovies();
                break;
            default:
                loadContentHome();
            break;
        }
    }

    @Override
    protected String getTitleScreen() {
        return title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // The type is read here so the title can be set; onResume reads it again before
            // fetching.
            type = bundle.getInt("MyPlusContentHomeFragment:Type");
            switch (type){
                case 20:
                    title = getString(R.string.myplus_fim_plus);
                    break;
                case 22:
                    title = getString(R.string.myplus_fafilm);
                    break;
                case 25:
                    title = getString(R.string.myplus_danet);
                    break;
            }

            // For any type outside the three cases, setTitle receives null.
            setTitle(title);
        }
    }

    @Override
    protected void onCateClicked(MovieCateModel cate, int position) {
        super.onCateClicked(cate, position);
        Bundle bundle = new Bundle();
        Intent intent;
        switch(type){
            case 22:
                // Positions follow cateNameIconRes22, and each branch reads the same row for its
                // title; a position beyond the table opens nothing.
                switch (position){
                    case 0:
                        intent = new Intent(getActivity(), MyPlusCateActivity.class);
                        bundle.putInt("MyPlusCateFragment:Type", type);
                        // MyPlusCateFragment loads the package for type 22 whatever this id is,
                        // because its getData checks cateId only for type 20.
                        bundle.putString("MyPlusCateFragment:CateId", "MYPLUS_PACKGE_MOVIE");
                        bundle.putString("MyPlusCateFragment:Title", buildTitle(getTitle(), getString(cateNameIconRes22[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getActivity(), MyPLusListActivity.class);
                        bundle.putInt("MyPlusListFragment:TypeId", type);
                        bundle.putString("MyPlusListFragment:CateId", "MYPLUS_FAFILM_FREE_MOVIE");
                        bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), getString(cateNameIconRes22[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 2:
                        // The trailer list goes to the generic movie list screen, whose keys take
                        // the type as a string.
                        intent = new Intent(getActivity(), MovieListActivity.class);
                        bundle = new Bundle();
                        bundle.putString("MovieListFragment:TypeId", type + "");
                        bundle.putString("MovieListFragment:CateId", "MYPLUS_FAFILM_TRAILER");
                        bundle.putString("MovieListFragment:CateName", buildTitle(getTitle(), getString(cateNameIconRes22[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
                break;
            case 20:
                // Positions follow cateNameIconRes20, and any other position opens nothing.
                switch (position){
                    case 0:
                        intent = new Intent(getActivity(), MyPLusListActivity.class);
                        bundle.putInt("MyPlusListFragment:TypeId", type);
                        bundle.putString("MyPlusListFragment:CateId", "MYPLUS_FIM_PLUS_WATCHING_NOW");
                        bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), getString(cateNameIconRes20[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getActivity(), MyPlusCateActivity.class);
                        // For type 20, MyPlusCateFragment.getData picks its loader from this id:
                        // this one loads the package with an entrance transition, and the id used
                        // at position 2 loads charged content.
                        bundle.putString("MyPlusCateFragment:CateId", "MYPLUS_PACKGE_MOVIE");
                        bundle.putInt("MyPlusCateFragment:Type", type);
                        bundle.putString("MyPlusCateFragment:Title", buildTitle(getTitle(), getString(cateNameIconRes20[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), MyPlusCateActivity.class);
                        bundle.putInt("MyPlusCateFragment:Type", type);
                        bundle.putString("MyPlusCateFragment:CateId", "MYPLUS_FIM_PLUS_CHARGE_MOVIE");
                        bundle.putString("MyPlusCateFragment:Title", buildTitle(getTitle(), getString(cateNameIconRes20[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), MyPLusListActivity.class);
                        bundle.putInt("MyPlusListFragment:TypeId", type);
                        bundle.putString("MyPlusListFragment:CateId", "MYPLUS_FIM_PLUS_FREE_MOVIE");
                        bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), getString(cateNameIconRes20[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(getActivity(), MyPLusListActivity.class);
                        bundle.putInt("MyPlusListFragment:TypeId", type);
                        bundle.putString("MyPlusListFragment:CateId", "MYPLUS_FIM_PLUS_WATCHED_MOVIE");
                        bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), getString(cateNameIconRes20[position][0])));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
                break;
            case 25:
                // The clicked server category, built in createCateAdapter, gives its own id, code
                // and name, whatever the number and order of the categories.
                intent = new Intent(getActivity(), MyPlusCateActivity.class);
                // No CateId is sent. The node type is fixed to "1", so the next screen sends the
                // clicked category's id, code and node type to the same endpoint this screen used.
                bundle.putInt("MyPlusCateFragment:Type", type);
                bundle.putString("MyPlusCateFragment:CateIdApi", cate.getCateId());
                bundle.putString("MyPlusCateFragment:Title", buildTitle(getTitle(), cate.getCateName()));
                bundle.putString("MyPlusCateFragment:CateCode", cate.getCateCode());
                bundle.putString("MyPlusCateFragment:CateNodeType", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onItemClicked(MovieModel movie, int position) {
        super.onItemClicked(movie, position);
        // Hands the movie to the detail screen in the same way MyPlusCateFragment does.
        Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseDetailFragment:Data", movie);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The shown adapter is cleared and getData runs with no guard, so every resume, including
        // a return from a child screen, fetches the data again.
        if (adapter != null) {
            clearData();
            adapter = null;
        }

        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getInt("MyPlusContentHomeFragment:Type");
            getData();
        }
    }

    @Override
    protected void registerEvent() {
        // Registers with the default EventBus; it must stay paired with the unregister call in
        // unRegisterEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }
}
