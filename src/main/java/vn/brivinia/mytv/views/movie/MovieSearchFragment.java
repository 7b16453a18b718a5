/*
 * Runs a paged movie keyword search and shows the results as a single row of movie cards.
 * searchText reads the type, category and free-only settings from the fragment arguments and calls
 * either the free-movie or the general search endpoint. On success it replaces the movies list
 * with the response and sets hasMore. The base search fragment later calls createRowAdapter to
 * turn movies into cards and canLoadMore to decide whether another page can be requested.
 * Selecting a card opens MovieDetailActivity with that movie.
 */
package vn.brivinia.mytv.views.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import unnamed.Logger;
import unnamed.ApiResult;
import unnamed.MovieApi;
import unnamed.ApiError;
import unnamed.MovieCardPresenter;
import unnamed.DialogUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.MovieModel;
import vn.brivinia.mytv.views.base.BaseSearchFragment;

/**
 * Provide views for search movie
 */
public class MovieSearchFragment extends BaseSearchFragment<MovieModel> {
    /**
     * Current search result
     */
    private List<MovieModel> movies = new ArrayList<>();

    /**
     * Is there any more result?
     */
    private boolean hasMore = false;

    /**
     * Is this search in free movie?
     */
    private boolean freeOnly = false;

    /**
     * Create new instance of this fragment
     *
     * @param typeId type of movie
     * @param isFree is only free movie?
     * @return {@link MovieSearchFragment}
     */
    public static MovieSearchFragment newInstance(String typeId, boolean isFree) {
        // searchText reads these argument keys back, so each key must match its reader exactly.
        Bundle args = new Bundle();
        args.putString("MovieSearchFragment:TypeId", typeId);
        args.putBoolean("MovieSearchFragment:Free", isFree);

        MovieSearchFragment fragment = new MovieSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayObjectAdapter createRowAdapter() {
        // For the first page, this fills the new adapter. Later pages are appended to the adapter
        // of the row already shown.
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new MovieCardPresenter(getActivity()));
        // The base adapter is empty only before the first row has been shown, so its size is what
        // tells a first page from a later one.
        if (adapter.size() == 0) {
            for (MovieModel movie : movies) {
                rowAdapter.add(movie);
            }
        } else {
            // This assumes row 0 is a ListRow backed by an ArrayObjectAdapter, which is what the
            // first-page branch builds.
            ListRow row = (ListRow) adapter.get(0);
            ArrayObjectAdapter tmpAdapter = (ArrayObjectAdapter) row.getAdapter();
            int oldSizeData = tmpAdapter.size();
            for (MovieModel movie : movies) {
                tmpAdapter.add(movie);
            }
            // Only the appended range is reported. For example, 16 cards already shown plus 16 new
            // ones gives notifyArrayItemRangeChanged(16, 16).
            tmpAdapter.notifyArrayItemRangeChanged(oldSizeData, tmpAdapter.size() - oldSizeData);
        }
        // In the append branch this returned adapter holds no items, because the new movies were
        // added to the existing row instead.
        return rowAdapter;
    }

    @Override
    protected void onItemClicked(MovieModel item) {
        super.onItemClicked(item);
        Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable only compiles because MovieModel is Serializable. The detail screen
        // receives a serialized copy of the movie, not the object shown in the row.
        bundle.putSerializable("BaseDetailFragment:Data", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchHint(R.string.movie_search_hint);
    }

    @Override
    protected void registerEvent() {
        // Registration here is matched by the unregister in unRegisterEvent.
        EventBus.getDefault().register(MovieSearchFragment.this);
    }

    @Override
    protected void searchText(String query, int currentPage) {
        // These defaults are used when the fragment has no arguments, or when an argument key is
        // missing.
        String cateId = "0";
        String typeId = "2";
        Bundle extras = getArguments();
        if (extras != null) {
            cateId = extras.getString("MovieSearchFragment:CateId", "0");
            typeId = extras.getString("MovieSearchFragment:TypeId", "2");
            // freeOnly is read again on every search, so it always follows the current arguments.
            freeOnly = extras.getBoolean("MovieSearchFragment:Free", false);
        }
        // Both callbacks of either request dismiss this dialog, on success and on failure alike.
        DialogUtils.showLoading(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", query);
        params.put("page", "" + currentPage);
        // The page size of 16 is tied to the 16 + 1 checks in the callbacks; change both together.
        params.put("num", "16");
        params.put("category_id", cateId);
        params.put("type_id", typeId);

        // Search free movie
        if (freeOnly) {
            // The free-only endpoint receives the same parameters as the general search.
            MovieApi.doSearchFree(params, new ApiCallback<ApiResult<List<MovieModel>>>() {
                @Override
                public void onSuccess(ApiResult<List<MovieModel>> apiResult) {
                    DialogUtils.dismissLoading();
                    if (apiResult.getResult() == 0) {
                        List<MovieModel> tmp = apiResult.getData();
                        Logger.d("Search", "" + tmp.size());
                        // A response of exactly 17 items is taken to mean another page exists. For
                        // example, 17 items leaves 16 shown and hasMore true, while 16 or fewer
                        // leaves hasMore false.
                        if (tmp.size() == Integer.parseInt("16") + 1) {
                            hasMore = true;
                            tmp.remove(tmp.size() - 1);
                        } else {
                            hasMore = false;
                        }
                        // movies holds only the latest page; createRowAdapter builds up the
                        // visible row across pages.
                        movies.clear();
                        movies.addAll(tmp);
                        if (movies.size() == 0) {
                            DialogUtils.showDataEmpty(getActivity(), false);
                        } else {
                            showData();
                        }
                    } else if (apiResult.getResult() == 20201) {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.warning), apiResult.getMessage(), false);
                    } else {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.warning), apiResult.getMessage(), true);
                    }
                }

                @Override
                public void onFailure(ApiError throwable) {
                    DialogUtils.dismissLoading();
                    // Network or transport errors go to the base class's showError handling.
                    showError(throwable);
                }
            });
        }
        // Search any type of movies
        else {
            // This branch handles the same response in the same way as the free-only branch above.
            MovieApi.doSearch(params, new ApiCallback<ApiResult<List<MovieModel>>>() {
                @Override
                public void onSuccess(ApiResult<List<MovieModel>> apiResult) {
                    DialogUtils.dismissLoading();
                    if (apiResult.getResult() == 0) {
                        List<MovieModel> tmp = apiResult.getData();
                        Logger.d("Search", "" + tmp.size());
                        if (tmp.size() == Integer.parseInt("16") + 1) {
                            hasMore = true;
                            tmp.remove(tmp.size() - 1);
                        } else {
                            hasMore = false;
                        }
                        movies.clear();
                        movies.addAll(tmp);
                        if (movies.size() == 0) {
                            DialogUtils.showDataEmpty(getActivity(), false);
                        } else {
                            showData();
                        }
                    } else if (apiResult.getResult() == 20201) {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.warning), apiResult.getMessage(), false);
                    } else {
                        DialogUtils.showMessageStyleLeanbackSimple(getActivity(), getString(R.string.warning), apiResult.getMessage(), true);
                    }
                }

                @Override
                public void onFailure(ApiError throwable) {
                    DialogUtils.dismissLoading();
                    showError(throwable);
                }
            });
        }

        // If onSuccess has already run by the time the request call returns, this line overwrites
        // the hasMore it set. If onSuccess runs later, its value is the one canLoadMore sees.
        hasMore = false;
    }

    @Override
    protected void unRegisterEvent() {
        // This releases the EventBus subscription taken in registerEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean canLoadMore() {
        // The value comes from the most recent assignment of hasMore, either in searchText or in a
        // response callback.
        return hasMore;
    }
}
