/*
 * Shows one level of a category screen for a content type passed in its arguments: a column of
 * categories and rows of movie groups, both taken from one server response. onResume reads type
 * and cateId from the arguments, drops any earlier data and calls getData, which picks one of four
 * loaders by type, and also by cateId for type 20. Each loader replaces cates and movies on
 * success and then calls showData, while createCateAdapter and createRowsItem build their adapters
 * from those same two fields. Clicking a category opens a list screen, or for a type-25 node of
 * type "1" another screen of this same kind one level deeper.
 */
package vn.brivinia.mytv.views.myplus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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

public class MyPlusCateFragment extends BaseRowsFragment<MovieCateModel, MovieModel> {

    /**
     * Both lists start empty because getData treats any non-empty list as already loaded; a
     * successful loader replaces them with the lists from the response.
     */
    private List<MovieCateModel> cates = new ArrayList<>();
    private List<MovieHomeModel.Movie> movies = new ArrayList<>();
    /**
     * Type and cateId are read from the arguments on every onResume; an absent type reads as 0,
     * and getData loads nothing for 0.
     */
    private int type;
    private String cateId = "";
    /**
     * Nothing in this class changes it, so isShowHomeSetting returns false here.
     */
    private boolean showHomeSetting = false;

    /**
     * Loads the type-22 package. On result 0 both lists are replaced before showData, so the
     * adapters are built from the new response; any other result shows the server's message
     * instead. Loading is dismissed in both success branches, while a failure goes to
     * onErrorProcess.
     */
    private void loadPackage() {
        UiHelper.showLoading(getActivity());
        ApiClient.getMyPlusPackage("22", new ApiCallback<ApiResponse<MyPlusHomeModel>>() {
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
                    cates = response.getData().getCate();
                    showData();
                } else {
                    UiHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    /**
     * Packs every argument under a key prefixed with this class name. onResume, getTitleScreen and
     * loadDanetFreeMovies read the same keys, and onCateClicked writes them by hand for type 25,
     * so a renamed key must change in all these places.
     */
    public static MyPlusCateFragment newInstance(String cateName, int type, String cateId, String cateIdApi, String cateCode, String cateNodeType) {
        Bundle bundle = new Bundle();

        bundle.putString("MyPlusCateFragment:Title", cateName);
        bundle.putInt("MyPlusCateFragment:Type", type);
        bundle.putString("MyPlusCateFragment:CateId", cateId);
        bundle.putString("MyPlusCateFragment:CateIdApi", cateIdApi);
        bundle.putString("MyPlusCateFragment:CateCode", cateCode);
        bundle.putString("MyPlusCateFragment:CateNodeType", cateNodeType);
        MyPlusCateFragment fragment = new MyPlusCateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the query only from the category arguments this screen was opened with.
     */
    private void loadDanetFreeMovies() {
        UiHelper.showLoading(getActivity());
        HashMap<String, String> mapParam = new HashMap<>();
        String cateIdApi = getArguments().getString("MyPlusCateFragment:CateIdApi", "");
        // Each pair is added only when its value is non-empty. For example, if only a cate code
        // was passed, the map holds just cate_code; the "" default covers keys that were never
        // put.
        if(!TextUtils.isEmpty(cateIdApi)) mapParam.put("cate_id", cateIdApi);
        String cateCode = getArguments().getString("MyPlusCateFragment:CateCode", "");
        if(!TextUtils.isEmpty(cateCode)) mapParam.put("cate_code", cateCode);
        String cateNodeType = getArguments().getString("MyPlusCateFragment:CateNodeType", "");
        if(!TextUtils.isEmpty(cateNodeType)) mapParam.put("cate_node_type", cateNodeType);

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
                    movies = response.getData().getMovieList();
                    cates = response.getData().getCate();
                    // Unlike the other loaders, this one skips showData when the category list is
                    // null, though movies is still replaced.
                    if (cates != null)
                        showData();
                } else {
                    UiHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    /**
     * Fetches type-20 charged content without parameters, handling the result the same way
     * loadPackage does.
     */
    private void loadFimPlusChargeMovie(){
        UiHelper.showLoading(getActivity());
        ApiClient.getMyPlusFimPlusChargeMovie(new ApiCallback<ApiResponse<MyPlusHomeModel>>() {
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
                    cates = response.getData().getCate();
                    showData();
                } else {
                    UiHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    /**
     * Loads the type-20 package. This is the only loader that calls startEntranceTransition, and
     * it does so on success, before the data is shown.
     */
    private void loadPackageAndStartTransition() {
        UiHelper.showLoading(getActivity());
        ApiClient.getMyPlusPackage("20", new ApiCallback<ApiResponse<MyPlusHomeModel>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<MyPlusHomeModel> response) {
                UiHelper.dismissLoading();
                setGetDataSuccess();
                if (response.getResult() == 0) {
                    startEntranceTransition();
                    movies = response.getData().getMovieList();
                    cates = response.getData().getCate();
                    showData();
                } else {
                    UiHelper.showMessageStyleLeanbackSimple(getActivity(), response.getMessage(), true);
                }
            }
        });
    }

    @Override
    protected ArrayObjectAdapter createCateAdapter() {
        CatePresenter presenter = new CatePresenter(getActivity());
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);

        for (MovieCateModel item : cates)
            adapter.add(item);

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
        return showHomeSetting;
    }

    @Override
    protected void getData() {
        // Returns early when either list holds data, so repeated calls don't fetch again; onResume
        // empties both lists first when it wants a reload.
        if (!movies.isEmpty() || !cates.isEmpty())
            return;

        switch (type) {
            case 22:
                loadPackage();
                break;
            case 25:
                loadDanetFreeMovies();
                break;
            case 20:
                // For type 20 the loader depends on cateId, and any other cateId loads nothing.
                if (cateId.equals("MYPLUS_FIM_PLUS_CHARGE_MOVIE"))
                    loadFimPlusChargeMovie();
                else if (cateId.equals("MYPLUS_PACKGE_MOVIE"))
                    loadPackageAndStartTransition();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getTitleScreen() {
        // A missing or empty title becomes "" rather than null.
        String title = getArguments().getString("MyPlusCateFragment:Title");
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("MyPlusCateFragment:Type");
            cateId = bundle.getString("MyPlusCateFragment:CateId");

            // A non-null adapter means data was shown before. It is cleared and both lists are
            // emptied so that the guard in getData lets the next call fetch again.
            if (adapter != null) {
                clearData();
                adapter = null;

                movies.clear();
                cates.clear();
            }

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

    @Override
    protected void onCateClicked(MovieCateModel cate, int position) {
        super.onCateClicked(cate, position);
        // Types 20 and 22 always open the list screen, type 25 branches on the node type, and any
        // other type only runs the base handler.
        switch (type) {
            case 20:
            case 22: {
                Intent intent = new Intent(getActivity(), MyPLusListActivity.class);
                Bundle bundle = new Bundle();

                // The list screen uses its own key prefix and a TypeId key. The category's API id,
                // code and node type go with it, along with this screen's cateId.
                bundle.putInt("MyPlusListFragment:TypeId", type);
                bundle.putString("MyPlusListFragment:CateCode", cate.getCateCode());
                bundle.putString("MyPlusListFragment:CateNodeType", cate.getCateNodeType());
                bundle.putString("MyPlusListFragment:CateIdApi", cate.getCateId());
                bundle.putString("MyPlusListFragment:CateId", cateId);
                // The title is passed through buildTitle with this screen's title and the category
                // name, so each level's title is formed from the level above it.
                bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), cate.getCateName()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
            break;

            case 25: {
                // Node type "1" has sub-categories, other nodes list movies directly
                if(cate.getCateNodeType().equals("1")){
                    Intent intent = new Intent(getActivity(), MyPlusCateActivity.class);
                    Bundle bundle = new Bundle();
                    // Uses the same keys as newInstance, so the new screen reads the clicked
                    // category as its own arguments and fetches it through the type-25 loader.
                    bundle.putInt("MyPlusCateFragment:Type", type);
                    bundle.putString("MyPlusCateFragment:CateId", cateId);
                    bundle.putString("MyPlusCateFragment:Title", buildTitle(getTitle(), cate.getCateName()));
                    bundle.putString("MyPlusCateFragment:CateCode", cate.getCateCode());
                    bundle.putString("MyPlusCateFragment:CateNodeType", cate.getCateNodeType());
                    bundle.putString("MyPlusCateFragment:CateIdApi", cate.getCateId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(getActivity(), MyPLusListActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putInt("MyPlusListFragment:TypeId", type);
                    bundle.putString("MyPlusListFragment:CateCode", cate.getCateCode());
                    bundle.putString("MyPlusListFragment:CateNodeType", cate.getCateNodeType());
                    bundle.putString("MyPlusListFragment:CateIdApi", cate.getCateId());
                    bundle.putString("MyPlusListFragment:CateId", cateId);
                    bundle.putString("MyPlusListFragment:CateName", buildTitle(getTitle(), cate.getCateName()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            break;

            default:
            break;
        }
    }

    @Override
    protected void onItemClicked(MovieModel movie, int position) {
        super.onItemClicked(movie, position);
        Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
        Bundle bundle = new Bundle();
        // The movie goes to the detail screen as a Serializable extra under the detail fragment's
        // key.
        bundle.putSerializable("BaseDetailFragment:Data", movie);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
