/*
 * Base for Leanback browse screens that show an optional category row above a list of content
 * rows, typed by category item, content item and an injected presenter. Dagger fills the presenter
 * and preferences in onAttach, the presenter is created right after and unsubscribed when the view
 * is destroyed. Subclasses supply rows by overriding the empty factory hooks and then call
 * showData, which assembles rowsAdapter and hands it to the browse fragment. Clicks come back
 * through the Leanback listener, which turns the clicked row and item into indexes and routes them
 * to onCateClicked, onItemClicked or onClicked, while focus changes are only logged.
 */
package vn.brivinia.mytv.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppPreference;
import androidx.core.content.ContextCompat;
import unnamed.FocusResettable;
import dagger.android.support.AndroidSupportInjection;
import androidx.leanback.widget.HeaderItem;
import unnamed.LifecycleView;
import unnamed.Logger;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.widget.leanback.CustomBrowseFragment;

/**
 * CATE is the type of the category row's items and ITEM that of the content rows' items; the click
 * handler casts to them unchecked, so an adapter holding other types fails only when clicked.
 */
abstract public class BaseRowsFragment<CATE, ITEM, P extends LifecycleView> extends CustomBrowseFragment implements OnItemViewClickedListener, OnItemViewSelectedListener, FocusResettable {
    @Inject public P presenter;
    @Inject public AppPreference dataManager;

    /**
     * Outer adapter with one ListRow per screen row; showData creates it once and reuses it, and
     * the click and focus handlers look row indexes up in it.
     */
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Set only when the category adapter is non-empty; the click handler treats row 0 as the
     * category row only while this is non-null.
     */
    public ListRow     cateRow;
    public List<ListRow> rows = new ArrayList<>();

    /**
     * When true, clicks bypass the category/content split and every click goes to onClicked with
     * the raw row and item indexes.
     */
    public boolean inHomePage() {
        return false;
    }

    public void showData() {
        // getString and setAdapter need a host, so the call is dropped while the fragment is
        // detached.
        if(!isAdded()) return;
        if (rowsAdapter == null) rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter(3));

        ArrayObjectAdapter cateAdapter = createCateAdapter();
        if (cateAdapter != null && cateAdapter.size() > 0) {
            cateRow = new ListRow(new HeaderItem(0, getString(R.string.text_title_cate)), cateAdapter);
            rowsAdapter.add(cateRow);
        }

        // Reads row 0, which must be a ListRow backed by an ArrayObjectAdapter, normally the
        // category row just added; the click handler expects the last two entries of that row to
        // be the settings and go-home entries.
        if (isShowHomeSetting())
            addHomeSetting((ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter());

        // The returned list replaces rows; a null or empty list simply adds no content rows.
        rows = createRowsItem();
        if(rows != null && !rows.isEmpty())
            for (ListRow row : rows)
                rowsAdapter.add(row);

        setAdapter(rowsAdapter);
    }

    @Override public void onAttach(Context context) {
        // Injection must come before presenter.create(), since presenter stays null until Dagger
        // fills it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.create();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Headers are disabled, so the rows show without the side header column.
        setHeadersState(HEADERS_DISABLED);

        if(!TextUtils.isEmpty(getTitleScreen())) setTitle(getTitleScreen());
    }

    @Override
    public void onDestroyView() {
        // Presenter work tied to this view is stopped before the view hierarchy is torn down.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override public void onPause() {
        // unRegisterEvent here pairs with registerEvent in onResume, so events are only handled
        // while the screen is in the foreground.
        unRegisterEvent();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        registerEvent();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_image_sc));

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
    }

    @Override public boolean resetFocus() {
        return false;
    }

    public void enableSearch() {
        // The search listener is attached 200 ms later through a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(() -> setOnSearchClickedListener(view -> doSearch()), 200);
    }

    public void doSearch() {
    }

    public void clearData() {
        // Removes every row, including the category row; the search affordance view is then hidden
        // as well.
        rowsAdapter.removeItems(0, rowsAdapter.size());
        { //remove search button
            View     searchView = getTitleViewAdapter().getSearchAffordanceView();
            searchView.setVisibility(View.GONE);
        }
    }

    public String getTitleScreen() {
        return "";
    }

    public ArrayObjectAdapter createCateAdapter() {
        return null;
    }

    public void registerEvent() {
    }

    public void unRegisterEvent() {
    }

    public void onItemClicked(ITEM item, int indexItem) {
    }

    public void onCateClicked(CATE item, int indexItem) {
    }

    public void onClicked(Object item, int indexRow, int indexItem) {
    }

    public List<ListRow> createRowsItem(){
        return new ArrayList<>();
    }

    public boolean isShowHomeSetting(){
        return false;
    }

    public void addHomeSetting(ArrayObjectAdapter adapter){

    }

    public boolean requestSaveLastFocus(){
        return true;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemCell, Object item, RowPresenter.ViewHolder rowCell, Row row) {
        if (rowsAdapter == null || rowsAdapter.size() == 0)
            return;

        // indexOf gives -1 when the row is not in rowsAdapter.
        int indexRow = rowsAdapter.indexOf(row);

        if(!inHomePage()) {
            if (indexRow == 0 && cateRow != null) {
                ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) row).getAdapter();
                if (rowAdapter != null && rowAdapter.size() != 0) {

                    // With the home setting shown and a category row of 5 entries, index 4 opens
                    // SupportHomeNewActivity, index 3 goes to the main page, and indexes 0 to 2
                    // reach onCateClicked.
                    if (isShowHomeSetting()){
                        int length = rowAdapter.indexOf(item);
                        if (length == rowAdapter.size() - 1){
                            Intent intent = new Intent(getActivity(), SupportHomeNewActivity.class);
                            startActivity(intent);
                        } else if (length == rowAdapter.size()-2){ // go to home
                            MainApp.gotoMainPage(getActivity());
                        }else {
                            onCateClicked((CATE) item, length);
                        }
                    } else {
                        onCateClicked((CATE) item, rowAdapter.indexOf(item));
                    }
                }
            } else
                onItemClicked((ITEM) item, ((ArrayObjectAdapter) ((ListRow) row).getAdapter()).indexOf(item));
        } else {
            onClicked(item, indexRow, ((ArrayObjectAdapter) ((ListRow) row).getAdapter()).indexOf(item));
        }
    }

    @Override public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                         RowPresenter.ViewHolder rowViewHolder, Row row) {
        // This only logs the focus position. A row whose adapter is not an ArrayObjectAdapter throws
        // here, and that is swallowed.
        try {
            // Subclasses that return false from requestSaveLastFocus turn this logging off.
            if(requestSaveLastFocus())
                Logger.d("OnFocus", "Row: "+rowsAdapter.indexOf(row)+"\tColumn "+((ArrayObjectAdapter) ((ListRow) row).getAdapter()).indexOf(item));
        } catch (Exception ignored) {

        }
    }
}
