/*
 * Provides a generic Leanback search screen whose results live in a single ListRow inside adapter.
 * Submitting a new query resets paging and clears the rows, then calls searchText. Subclasses
 * implement searchText along with createRowAdapter, canLoadMore and searchOnTextChange. Selecting
 * the third-from-last item of a row requests the next page when canLoadMore allows it. Event
 * registration is bracketed by onResume and onPause.
 */
package vn.brivinia.mytv.views.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SpeechOrbView;
import android.view.View;

import androidx.leanback.widget.ListRow;
import unnamed.ApiError;
import unnamed.DialogUtils;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.OnItemViewSelectedListener;
import unnamed.Logger;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ListRowPresenter;

import vn.brivinia.mytv.widget.leanback.CustomSearchFragment;

public abstract class BaseSearchFragment<T> extends CustomSearchFragment implements OnItemViewClickedListener, OnItemViewSelectedListener, CustomSearchFragment.SearchResultProvider {
    private static final String TAG = BaseSearchFragment.class
            .getSimpleName();

    /**
     * Created in onCreate before this fragment registers itself as the result provider, so
     * getResultsAdapter has an adapter to return from then on.
     */
    protected ArrayObjectAdapter adapter;

    private SearchEditText searchEditText;

    //load more
    protected int page = 1;

    protected boolean canLoadMore() {
        return false;
    }

    //show result
    protected void showData() {
        ArrayObjectAdapter rowAdapter = createRowAdapter();
        // A row is added only while adapter is empty; on later calls createRowAdapter still runs,
        // but its result is dropped.
        if (rowAdapter != null && adapter.size() == 0) {
            ListRow rowPresenter = new ListRow(rowAdapter);
            adapter.add(rowPresenter);
        }
    }

    /**
     * Holds the last submitted query; because it starts empty, any non-empty first submission
     * counts as new.
     */
    private String query = "";
    private SpeechOrbView speechOrbView;

    protected abstract void registerEvent();

    protected abstract void unRegisterEvent();

    protected void setSearchHint(int resId) {
        // Relies on onViewCreated having already found the search text editor.
        searchEditText.setHint(getActivity().getString(resId));
    }

    @Override
    public ArrayObjectAdapter getResultsAdapter() {
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    // Only an OK result for this request code is passed on to setSearchQuery.
                    setSearchQuery(data, true);
                }
                break;
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayObjectAdapter(new ListRowPresenter());
        setOnItemViewSelectedListener(this);
        setOnItemViewClickedListener(this);
        setSearchResultProvider(this);
    }

    public void onResume() {
        super.onResume();
        // registerEvent here pairs with unRegisterEvent in onPause, so subscriptions exist only
        // while the fragment is resumed.
        registerEvent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEditText = (SearchEditText) view.findViewById(androidx.leanback.R.id.lb_search_text_editor);

        speechOrbView = (SpeechOrbView) view.findViewById(androidx.leanback.R.id.lb_search_bar_speech_orb);
        setupSpeechOrb();
    }

    protected void onItemClicked(T item) {

    }

    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder
            rowViewHolder, Row row) {
        // The cast is unchecked; after erasure, a wrong item type fails only where a subclass's
        // override uses the item.
        T tItem = (T) item;
        onItemClicked(tItem);
    }

    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter
            .ViewHolder
                                       rowViewHolder, Row row) {
        //detect load more
        if (adapter == null || adapter.size() == 0) {
            return;
        }

        // Assumes every row is a ListRow, as showData creates.
        ListRow rowPresenter = (ListRow) row;

        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) rowPresenter.getAdapter();
        int index = rowAdapter.indexOf(item);
        Logger.d("Search", "" + index);
        // Load more fires only on exact equality with size minus 3; for example, with 20 items
        // only the item at index 17 triggers it.
        if (index == rowAdapter.size() - 3) {
            if (canLoadMore()) {
                page++; //load more page
                // Uses the stored submitted query, not any text typed since.
                searchText(query, page);
            }
        }
    }

    protected void searchText(String name, int page) {
    }

    public boolean onQueryTextChange(String newQuery) {

        boolean status = false;

        if (searchOnTextChange()) { //callback API

            // A text change searches the current page but neither stores the query nor clears old
            // rows.
            searchText(newQuery, page);

            status = true;
        }

        return status;
    }

    protected boolean searchOnTextChange() {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        //clear data old
        if (!this.query.equals(query)) {
            this.query = query;
            page = 1;
            adapter.clear();
        }

        //search API
        searchText(query, page);

        return true;
    }

    protected ArrayObjectAdapter createRowAdapter() {
        return null;
    }

    private void setupSpeechOrb() {
        int[] themeAttr = {androidx.leanback.R.attr.defaultSearchIcon};
        TypedArray typedArray = getActivity().getTheme().obtainStyledAttributes
                (androidx.leanback.R.style.Theme_Leanback, themeAttr);
        // Resolves the Leanback theme's default search icon resource id, falling back to 0 when
        // the attribute is absent.
        int defaultBrandColor = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        Drawable smallIcon = ContextCompat.getDrawable(getActivity(),
                defaultBrandColor);

        speechOrbView.setOrbIcon(smallIcon);

        // The orb is made unfocusable so focus goes to the text editor, which requests it next.
        speechOrbView.setFocusable(false);

        searchEditText.requestFocus();
    }


    @Override
    public void onPause() {
        unRegisterEvent();
        super.onPause();
    }

    public void showError(Context context, ApiError error) {
        DialogUtils.showMessage(context,
                error.getApiError().getMessage(), true);
    }

    public void showError(ApiError error) {
        // getActivity is null when the fragment is detached, so this form expects an attached
        // fragment.
        showError(getActivity(), error);
    }


}
