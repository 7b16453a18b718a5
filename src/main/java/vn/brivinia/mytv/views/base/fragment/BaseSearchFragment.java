/*
 * Generic leanback search screen: submitted queries go to loadResults, whose rows are meant for
 * resultsAdapter. Selecting an item near the end of a row requests the next page. query and page
 * track what has been loaded: onQueryTextSubmit resets them for a new query and onItemSelected
 * advances page. Subclasses supply loading, paging and click handling, and start or stop listening
 * in step with resume and pause.
 */
package vn.brivinia.mytv.views.base.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.leanback.R;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SpeechOrbView;
import androidx.core.content.ContextCompat;
import android.view.View;

import unnamed.Logger;

import vn.brivinia.mytv.widget.leanback.CustomSearchFragment;

public abstract class BaseSearchFragment<T>
        extends CustomSearchFragment
        implements CustomSearchFragment.SearchResultProvider , OnItemViewSelectedListener , OnItemViewClickedListener {
    /**
     * 1-based page of the current query; onQueryTextSubmit resets it to 1 only when the query
     * changes.
     */
    public int page = 1;
    public String query = "";
    public SpeechOrbView speechOrbView;
    public SearchEditText searchEditText;
    public ArrayObjectAdapter resultsAdapter;

    /**
     * Needs both views found in onViewCreated. The orb gets the default search icon of the
     * leanback theme; with orb focus disabled and the text field focused, focus starts on the text
     * field.
     */
    public final void configureSearchBar() {

        TypedArray ta =
                getActivity()
                        .getTheme()
                        .obtainStyledAttributes(R.style.Theme_Leanback, new int[] {R.attr.defaultSearchIcon});
        // 0 is the fallback returned when the theme does not define the attribute.
        int defaultSearchIconResId = ta.getResourceId(0, 0);
        ta.recycle();
        Drawable searchOrb = ContextCompat.getDrawable(getActivity(), defaultSearchIconResId);
        speechOrbView.setOrbIcon(searchOrb);

        speechOrbView.setFocusable(false);
        searchEditText.requestFocus();
    }

    public ObjectAdapter getResultsAdapter() {
        return (ObjectAdapter) this.resultsAdapter;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 16 with result code -1 (RESULT_OK) passes the returned intent on to
        // setSearchQuery.
        if(requestCode == 16 && resultCode == -1) {
            this.setSearchQuery(data, true);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any query arrives, so getResultsAdapter does not return null
        // from then on.
        this.resultsAdapter = new ArrayObjectAdapter((Presenter) (new ListRowPresenter()));
        this.setOnItemViewSelectedListener((OnItemViewSelectedListener) this);
        this.setOnItemViewClickedListener((OnItemViewClickedListener) this);
        this.setSearchResultProvider((CustomSearchFragment.SearchResultProvider) this);
    }

    public void onPause() {
        // Listening stops before super.onPause and starts after super.onResume, so it runs only
        // while the fragment is resumed.
        this.stopListening();
        super.onPause();
    }

    public boolean onQueryTextChange(String newQuery) {
        // By default shouldSearchOnChange is false, so typing loads nothing until submit. When
        // enabled, it loads the current page without updating query or page, so later paging still
        // follows the last submitted query.
        if(this.shouldSearchOnChange()) {
            this.loadResults(newQuery, this.page);
            return true;
        } else {
            return false;
        }
    }

    public boolean onQueryTextSubmit(String newQuery) {
        // A new query clears the old rows, while resubmitting the same one reloads without
        // clearing. A new query starts again from the first page.
        if(!this.query.equals(newQuery)) {
            this.query = newQuery;
            this.page = 1;
            this.resultsAdapter.clear();
        }

        this.loadResults(newQuery, this.page);
        return true;
    }

    public void onResume() {
        super.onResume();
        this.startListening();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.searchEditText = (SearchEditText) view.findViewById(androidx.leanback.R.id.lb_search_text_editor);
        this.speechOrbView = (SpeechOrbView) view.findViewById(androidx.leanback.R.id.lb_search_bar_speech_orb);
        this.configureSearchBar();
    }

    public void loadResults(String keyword, int page) {
    }

    public boolean hasMoreResults() {
        return false;
    }

    public abstract void startListening();

    public abstract void stopListening();

    public void onItemSelected(Presenter.ViewHolder itemViewHolder,
                                  Object item,
                                  RowPresenter.ViewHolder rowViewHolder,
                                  Row row) {
        ArrayObjectAdapter adapter = this.resultsAdapter;
        // The results adapter is only checked for emptiness; the index comes from the selected
        // row's own adapter. Example: in a row of 20 items, selecting index 17 loads page + 1 if
        // hasMoreResults. Selecting index 17 again before more items arrive requests yet another
        // page.
        if(adapter != null && adapter.size() != 0) {
            adapter = (ArrayObjectAdapter)((ListRow)row).getAdapter();
            int newIndex = adapter.indexOf(item);
            Logger.log("Search", "" + newIndex);
            // Load the next page when the selection nears the end of the row
            if(newIndex == adapter.size() - 3 && this.hasMoreResults()) {
                this.page = this.page + 1;
                this.loadResults(this.query, this.page);
            }

        }
    }

    public void onItemClicked(Presenter.ViewHolder itemViewHolder,
                              Object item,
                              RowPresenter.ViewHolder rowViewHolder,
                              Row row) {
        // Passes the clicked item to onResultClicked, which does nothing unless a subclass
        // overrides it.
        this.onResultClicked((T)item);
    }

    public boolean shouldSearchOnChange() {
        return false;
    }
    public void onResultClicked(T item) {

    }
}
