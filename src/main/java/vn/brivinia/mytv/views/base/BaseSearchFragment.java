package vn.brivinia.mytv.views.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v17.leanback.widget.SearchEditText;
import android.support.v17.leanback.widget.SpeechOrbView;
import android.view.View;

import unnamed.AdapterRow;
import unnamed.ApiFailure;
import unnamed.DialogUtils;
import unnamed.ItemAdapter;
import unnamed.ItemArrayAdapter;
import unnamed.ItemClickedListener;
import unnamed.ItemPresenter;
import unnamed.ItemSelectedListener;
import unnamed.Logger;
import unnamed.ResourceCompat;
import unnamed.RowItem;
import unnamed.RowItemPresenter;
import unnamed.RowListPresenter;

import vn.brivinia.mytv.widget.leanback.CustomSearchFragment;

public abstract class BaseSearchFragment<T> extends CustomSearchFragment implements ItemClickedListener, ItemSelectedListener, CustomSearchFragment.ResultProvider {
    private static final String TAG = BaseSearchFragment.class
            .getSimpleName();

    protected ItemArrayAdapter adapter;

    private SearchEditText searchEditText;

    //load more
    protected int page = 1;

    protected boolean canLoadMore() {
        return false;
    }

    //show result
    protected void showData() {
        // The results row is added only while the adapter is empty, so repeated calls keep a
        // single row.
        ItemArrayAdapter rowAdapter = createRowAdapter();
        if (rowAdapter != null && adapter.size() == 0) {
            AdapterRow rowPresenter = new AdapterRow(rowAdapter);
            adapter.add(rowPresenter);
        }
    }

    private String query = "";
    private SpeechOrbView speechOrbView;

    protected abstract void registerEvent();

    protected abstract void unRegisterEvent();

    /**
     * Valid only after onViewCreated, which sets searchEditText.
     */
    protected void setSearchHint(int resId) {
        searchEditText.setHint(getActivity().getString(resId));
    }

    @Override
    public ItemAdapter getResultsAdapter() {
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 16 with RESULT_OK passes the returned intent to setSearchQuery. Other
        // results are ignored.
        switch (requestCode) {
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    setSearchQuery(data, true);
                }
                break;
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before setSearchResultProvider, so that getResultsAdapter never
        // returns null to it.
        adapter = new ItemArrayAdapter(new RowListPresenter());
        setOnItemViewSelectedListener(this);
        setOnItemViewClickedListener(this);
        setSearchResultProvider(this);
    }

    public void onResume() {
        super.onResume();
        // Paired with unRegisterEvent in onPause.
        registerEvent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEditText = (SearchEditText) view.findViewById(2131886545);

        speechOrbView = (SpeechOrbView) view.findViewById(2131886542);
        setupSpeechOrb();
    }

    protected void onItemClicked(T item) {

    }

    public void onItemClicked(ItemPresenter.ViewHolder itemViewHolder, Object item, RowItemPresenter.ViewHolder
            rowViewHolder, RowItem row) {
        // Unchecked cast. Rows must only hold items of type T, or the subclass gets a
        // ClassCastException at use.
        T tItem = (T) item;
        onItemClicked(tItem);
    }

    public void onItemSelected(ItemPresenter.ViewHolder itemViewHolder, Object item, RowItemPresenter
            .ViewHolder
                                       rowViewHolder, RowItem row) {
        //detect load more
        if (adapter == null || adapter.size() == 0) {
            return;
        }

        // Assumes every row is an AdapterRow, as showData creates.
        AdapterRow rowPresenter = (AdapterRow) row;

        ItemArrayAdapter rowAdapter = (ItemArrayAdapter) rowPresenter.getAdapter();
        int index = rowAdapter.indexOf(item);
        Logger.d("Search", "" + index);
        // Fires only on the exact third-to-last item. With 20 items that is index 17, and skipping
        // past it does not trigger. The next page uses the last submitted query, not text typed
        // since.
        if (index == rowAdapter.size() - 3) {
            if (canLoadMore()) {
                page++; //load more page
                searchText(query, page);
            }
        }
    }

    protected void searchText(String name, int page) {
    }

    public boolean onQueryTextChange(String newQuery) {

        boolean status = false;

        // Returns true only when the subclass enables searching while typing. The typed text is
        // not stored as the query.
        if (searchOnTextChange()) { //callback API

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
            adapter.clear();
        }

        //search API
        searchText(query, page);

        return true;
    }

    protected ItemArrayAdapter createRowAdapter() {
        return null;
    }

    private void setupSpeechOrb() {
        // Resolves a drawable resource id from a style attribute. It is 0 if the attribute is
        // missing.
        int[] themeAttr = {2130772341};
        int defaultBrandColor = getActivity().getTheme().obtainStyledAttributes
                (2131493295, themeAttr)
                .getResourceId(0, 0);

        Drawable smallIcon = ResourceCompat.getDrawable(getActivity(),
                defaultBrandColor);

        speechOrbView.setOrbIcon(smallIcon);

        // The orb is made unfocusable so that focus stays on the text field.
        speechOrbView.setFocusable(false);

        searchEditText.requestFocus();
    }


    @Override
    public void onPause() {
        // Unregister before super, mirroring registration after super in onResume.
        unRegisterEvent();
        super.onPause();
    }

    public void showError(Context context, ApiFailure error) {
        // Shows the message from getApiError().
        DialogUtils.showMessage(context,
                error.getApiError().getMessage(), true);
    }

    public void showError(ApiFailure error) {
        showError(getActivity(), error);
    }


}
