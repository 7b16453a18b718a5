/*
 * Shows a paged grid of movies, six columns wide, for one category, and opens or plays an item
 * when it is clicked. onActivityCreated reads the category fields from the arguments and rewrites
 * a few special category keys into API ids and types and into the trailerMode and freeMode flags.
 * It then loads the first page if the grid is empty. getData picks one of four ApiService calls
 * from those flags and the category id; each call passes a result-0 list to setData. In trailer
 * mode a click fetches a trailer URL and starts playback; otherwise it opens MovieDetailActivity.
 */
package vn.brivinia.mytv.views.movie;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.ApiError;
import unnamed.MoviePresenter;
import unnamed.DialogHelper;
import unnamed.StringHelper;
import unnamed.PlayerHelper;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.MovieModel;
import vn.brivinia.mytv.model.MovieUrlModel;
import vn.brivinia.mytv.views.base.BaseGridFragment;

public class MovieListFragment extends BaseGridFragment<MovieModel> {

    /**
     * Taken from the arguments and possibly remapped in onActivityCreated. Every request sends
     * categoryId and typeId, but only loadMovieList sends cateCode and cateNodeType.
     */
    private String categoryId;
    private String typeId;
    private String cateName;
    private String cateCode;
    private String cateNodeType;

    /**
     * Set only by the special category keys in onActivityCreated. In getData trailerMode is
     * checked before freeMode, and trailerMode also changes what a click does.
     */
    private boolean trailerMode = false;
    private boolean freeMode = false;

    /**
     * The argument keys here are the same ones MovieListActivity and MovieHomeFragment use, and
     * onActivityCreated and enableSearch read them back.
     */
    public static MovieListFragment newInstance(String cateId, String typeId, String title, String cateCode, String cateNodeType, boolean enableSearch) {
        MovieListFragment fragment = new MovieListFragment();
        Bundle args = new Bundle();
        args.putString("MovieListFragment:CateId", cateId);
        args.putString("MovieListFragment:TypeId", typeId);
        args.putString("MovieListFragment:CateName", title);
        args.putString("MovieListFragment:CateCode", cateCode);
        args.putString("MovieListFragment:CateNodeType", cateNodeType);
        args.putBoolean("MovieListFragment:SearchEnable", enableSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void doSearch() {
        super.doSearch();
        Intent intent = new Intent(getActivity(), MovieSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("MovieSearchFragment:TypeId", "2");
        bundle.putString("MovieSearchFragment:CateId", "0");
        // Only in free mode does search get the Free flag, which MovieSearchActivity passes to
        // MovieSearchFragment.
        if (freeMode) {
            bundle.putBoolean("MovieSearchFragment:Free", true);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void enableSearch() {
        // Search appears only when the arguments ask for it. Missing arguments or a missing flag
        // leave it off, and the base class method is skipped.
        Bundle bundle = getArguments();
        boolean enableSearch = false;
        if (bundle != null) {
            enableSearch = bundle.getBoolean("MovieListFragment:SearchEnable", false);
        }

        if (enableSearch) {
            super.enableSearch();
        }
    }

    @Override
    protected int getColumns() {
        return 6;
    }

    @Override
    protected void getData(int pagingIndex) {
        // The loading dialog is dismissed in each loader's onSuccess.
        DialogHelper.showLoading(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("type_id", typeId);
        params.put("num", "16");
        // The same param map is handed to every loader, which may add keys or remove them before
        // sending.
        params.put("page", String.valueOf(pagingIndex));
        // The checks run in order: trailers, then free, then category "101", which
        // onActivityCreated leaves unchanged, then the general list.
        if (trailerMode) {
            loadTrailers(params);
        } else if (freeMode) {
            loadFreeMovies(params);
        } else if (categoryId.equals(String.valueOf(101))) {
            loadMyTvFreeMovies(params);
        } else {
            loadMovieList(params);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return new MoviePresenter(getActivity(), 6);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to "" for id, type and name, "0" for cateCode and "3" for
            // cateNodeType.
            categoryId = bundle.getString("MovieListFragment:CateId", "");
            typeId = bundle.getString("MovieListFragment:TypeId", "");
            cateName = bundle.getString("MovieListFragment:CateName", "");
            cateCode = bundle.getString("MovieListFragment:CateCode", "0");
            cateNodeType = bundle.getString("MovieListFragment:CateNodeType", "3");
            // Setting the title, remapping and loading all depend on
            // StringHelper.checkStringArrayNotEmpty over the id, type and name.
            if (StringHelper.checkStringArrayNotEmpty(categoryId, typeId, cateName)) {
                setTitle(cateName);

                // Map special category keys to the ids and types used by the API
                if (categoryId.equals("MYPLUS_FAFILM_FREE_MOVIE")) {
                    // For example, "MYPLUS_FAFILM_TRAILER" becomes category "0" and type "22" with
                    // trailerMode set, so getData calls loadTrailers, which then drops
                    // category_id.
                    categoryId = "7145";
                    typeId = "22";
                } else if (categoryId.equals("MYPLUS_FAFILM_TRAILER")) {
                    trailerMode = true;
                    typeId = "22";
                    categoryId = "0";
                } else if (categoryId.equals("MYPLUS_FIM_PLUS_WATCHING_NOW")) {
                    categoryId = "6917";
                    typeId = "20";
                } else if (categoryId.equals("MYPLUS_NON_FREE")) {
                    categoryId = "7145";
                    typeId = "20";
                } else if (categoryId.equals(String.valueOf(26))) {
                    // Key 26 turns on free mode with category "0" and type "2", the same type that
                    // doSearch uses.
                    freeMode = true;
                    categoryId = "0";
                    typeId = "2";
                } else if (categoryId.equals(String.valueOf(101))) {

                }

                // The first page is fetched only when gridData holds nothing.
                if (gridData == null || gridData.size() == 0)
                    getData(getCurrentPage());
            }
        }
    }

    /**
     * Stored on click so the asynchronous trailer callback can read the clicked movie's name, id
     * and type.
     */
    private MovieModel selectedMovie;

    @Override
    protected void onItemClicked(MovieModel item, int pos) {
        selectedMovie = item;
        if (trailerMode) {
            DialogHelper.showLoading(getActivity());
            HashMap<String, String> params = new HashMap<>();
            // The trailer path and CDN quality come from the clicked item, not from the category.
            params.put("trailer_path", item.getTrailerPath());
            params.put("profile", item.getTrailerCdnQuality());
            ApiService.getTrailerUrl(params, new ApiCallback<ApiResponse<MovieUrlModel>>() {

                @Override
                public void onFailure(ApiError error) {
                    DialogHelper.dismissLoading();
                    showError(error);
                }

                @Override
                public void onSuccess(ApiResponse<MovieUrlModel> result) {
                    DialogHelper.dismissLoading();
                    if (result.getResult() == 0) {
                        MovieUrlModel model = result.getData();
                        // The name, id and type come from the movie, while the URL, thumbnail and
                        // break point come from the response. The break point is turned into a
                        // string by concatenation.
                        PlayerHelper.doPlayTrailer(getActivity(), selectedMovie.getName(),
                                          selectedMovie.getId(),
                                          selectedMovie.getTypeId(),
                                          "1",
                                          "",
                                          model.getUrl(),
                                          model.getThumbUrl(),
                                          model.getBreakPoint() + "",
                                          "0");
                    } else {
                        DialogHelper.showMessage(getActivity(), result.getMessage(), true);
                    }
                }
            });
        } else {
            Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BaseDetailFragment:Data", item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected int getZoomFactor() {
        return 2;
    }

    @Override
    protected void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    private void loadTrailers(HashMap<String, String> params) {
        // The trailer endpoint is called without category_id; it sends only type_id, num and page.
        params.remove("category_id");
        ApiService.getMyPlusTrailer(params, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                // Errors are handed to the base class's onErrorProcess.
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> result) {
                DialogHelper.dismissLoading();
                setGetDataSuccess();
                if (result.getResult() == 0) {
                    List<MovieModel> data = result.getData();
                    setData(data);
                } else if (result.getResult() == 20201) {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(),
                                                       getString(R.string.error_not_launch),
                                                       getString(R.string.str_ok),
                                                       true);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), result.getMessage(), true);
                }
            }
        });
    }

    private void loadFreeMovies(HashMap<String, String> params) {
        ApiService.getMovieFree(params, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> result) {
                DialogHelper.dismissLoading();
                setGetDataSuccess();
                if (result.getResult() == 0) {
                    List<MovieModel> data = result.getData();
                    setData(data);
                    // Only the free and "101" loaders call enableSearch after loading; the trailer
                    // and general loaders do not.
                    enableSearch();
                } else if (result.getResult() == 20201) {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(),
                                                       getString(R.string.error_not_launch),
                                                       getString(R.string.str_ok),
                                                       true);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), result.getMessage(), true);
                }
            }
        });
    }

    private void loadMyTvFreeMovies(HashMap<String, String> params) {
        ApiService.getMovieMyTVFree(params, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> result) {
                DialogHelper.dismissLoading();
                setGetDataSuccess();
                if (result.getResult() == 0) {
                    List<MovieModel> data = result.getData();
                    setData(data);
                    enableSearch();
                } else if (result.getResult() == 20201) {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(),
                                                       getString(R.string.error_not_launch),
                                                       getString(R.string.str_ok),
                                                       true);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), result.getMessage(), true);
                }
            }
        });
    }

    private void loadMovieList(HashMap<String, String> params) {
        // Only the general list request carries cate_code and cate_node_type, using the defaults
        // "0" and "3" when they are absent.
        params.put("cate_code", cateCode);
        params.put("cate_node_type", cateNodeType);
        ApiService.getMovieList(params, new ApiCallback<ApiResponse<List<MovieModel>>>() {
            @Override
            public void onFailure(ApiError error) {
                onErrorProcess(error);
            }

            @Override
            public void onSuccess(ApiResponse<List<MovieModel>> result) {
                DialogHelper.dismissLoading();
                setGetDataSuccess();
                if (result.getResult() == 0) {
                    List<MovieModel> data = result.getData();
                    setData(data);
                } else if (result.getResult() == 20201) {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(),
                                                       getString(R.string.error_not_launch),
                                                       getString(R.string.str_ok),
                                                       true);
                } else {
                    DialogHelper.showMessageStyleLeanbackSimple(getActivity(), result.getMessage(), true);
                }
            }
        });
    }
}
