package vn.brivinia.mytv.views.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.SearchEditText;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import unnamed.AppPreference;
import unnamed.BaseView;
import unnamed.LifecycleView;
import unnamed.LoadingErrorView;

/**
 * Leanback search screen whose results stand in one row of cards. A submitted query restarts at
 * page 1; selecting one of the last cards of the row asks for the next page while canLoadMore()
 * says there is one. Subclasses run the search through their presenter (doSearch) and hand each
 * page back through setData.
 *
 * @param <T> the result item
 * @param <P> the presenter contract, injected
 */
public abstract class BaseMySearchFragment<T, P extends BaseView> extends SearchSupportFragment
        implements SearchSupportFragment.SearchResultProvider, LoadingErrorView {
    @Inject
    public P presenter;
    @Inject
    public AppPreference preference;

    /** Rows of the result list: one row, created with the first page. */
    public ArrayObjectAdapter rowsAdapter;
    /** Cards of the result row; null until the first page arrives. */
    public ArrayObjectAdapter adapter;
    public String query = "";
    public int page = 1;
    private int searchHint;

    /** The card presenter of the result row. */
    public abstract Presenter createPresenter();

    public abstract void doSearch(String keyword, int page);

    public abstract void onItemClicked(T item);

    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (presenter instanceof LifecycleView) ((LifecycleView) presenter).create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        setSearchResultProvider(this);
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> onItemClicked((T) item));
        setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (adapter == null || item == null || !canLoadMore()) return;
            // The next page is asked for when one of the last three cards is selected.
            if (adapter.indexOf(item) >= adapter.size() - 3) {
                page++;
                doSearch(query, page);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applySearchHint();
    }

    @Override
    public void onDestroyView() {
        if (presenter instanceof LifecycleView) ((LifecycleView) presenter).unsubscribe();
        super.onDestroyView();
    }

    /** Shows the string resource as the hint of the search text field. */
    public void setSearchHint(int resId) {
        searchHint = resId;
        applySearchHint();
    }

    private void applySearchHint() {
        View root = getView();
        if (root == null || searchHint == 0) return;
        SearchEditText editText = root.findViewById(androidx.leanback.R.id.lb_search_text_editor);
        if (editText != null) editText.setHint(searchHint);
    }

    /** Appends a page of results to the result row, creating the row on the first page. */
    public void setData(List<T> data) {
        if (adapter == null) {
            adapter = new ArrayObjectAdapter(createPresenter());
            rowsAdapter.add(new ListRow(new HeaderItem(0, query), adapter));
        }
        adapter.addAll(adapter.size(), data);
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return rowsAdapter;
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        // Results are fetched on submit only.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newQuery) {
        if (TextUtils.isEmpty(newQuery)) return false;
        // ENTER submits twice (on key down and on key up): the query just asked for is not asked
        // for again while no results of it show.
        if (newQuery.equals(query) && adapter == null) return true;
        query = newQuery;
        page = 1;
        // A new search replaces the old results.
        if (adapter != null) {
            rowsAdapter.clear();
            adapter = null;
        }
        doSearch(query, page);
        return true;
    }
}
