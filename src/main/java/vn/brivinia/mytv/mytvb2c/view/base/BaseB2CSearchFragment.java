package vn.brivinia.mytv.mytvb2c.view.base;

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

/**
 * Leanback search screen of the B2C sections (films, kids, music, stories, entertainment): the
 * results stand in one row of cards. A submitted query restarts at page 1; selecting one of the
 * last cards of the row asks for the next page while canLoadMore() says there is one. Subclasses run
 * the search through their presenter (search) and hand each page back through addItems; their
 * presenter is set by the host activity, not injected.
 *
 * @param <T> the result item
 */
public abstract class BaseB2CSearchFragment<T> extends SearchSupportFragment
        implements SearchSupportFragment.SearchResultProvider {
    /** Rows of the result list: one row, created with the first page. */
    public final ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
    /** Cards of the result row; null until the first page arrives. */
    public ArrayObjectAdapter adapter;
    public String query = "";
    public int page = 1;
    private int searchHint;
    /** Whether a requested page has not arrived yet. */
    private boolean loading;

    /** The card presenter of the result row. */
    public abstract Presenter createPresenter();

    /** Asks the presenter for a page of results of the query. */
    public abstract void search(String query, int page);

    /** Whether the last page said another one exists. */
    public boolean canLoadMore() {
        return false;
    }

    /** A result card was clicked; subclasses play or open the item. */
    public void onItemClicked(T item) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchResultProvider(this);
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> onItemClicked((T) item));
        setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (adapter == null || item == null || loading || !canLoadMore()) return;
            // The next page is asked for when one of the last three cards is selected.
            if (adapter.indexOf(item) >= adapter.size() - 3) {
                loading = true;
                page++;
                search(query, page);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applySearchHint();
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
    public void addItems(List<T> data) {
        loading = false;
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
        query = newQuery;
        page = 1;
        loading = false;
        // A new search replaces the old results.
        if (adapter != null) {
            rowsAdapter.clear();
            adapter = null;
        }
        search(query, page);
        return true;
    }
}
