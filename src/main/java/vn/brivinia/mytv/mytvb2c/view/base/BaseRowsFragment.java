/*
 * Base for leanback browse screens that show an optional header row of categories above content
 * rows supplied by subclasses. setupRows fills the rows adapter with a header row, when
 * getHeaderAdapter returns items, and then with every row from createRows. onItemClicked maps a
 * click back to its row and column and routes it to onCategoryClicked, onContentClicked or
 * onSpecialItemClicked. Most hooks here do nothing or return false, null or empty, so subclasses
 * opt in by overriding them. The fragment registers itself as the click and selection listener in
 * onViewCreated, and onPause and onResume call releaseRows and refreshOnResume.
 */
package vn.brivinia.mytv.mytvb2c.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.mytvb2c.widget.leanback.CustomBrowseFragment;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;

public abstract class BaseRowsFragment<CATE, ITEM> extends CustomBrowseFragment implements OnItemViewClickedListener, OnItemViewSelectedListener {

    /**
     * Created on the first setupRows call and reused after that; clearRows needs it to exist
     * already.
     */
    public ArrayObjectAdapter rowsAdapter;
    public List<ListRow> rows = new ArrayList<>();
    /**
     * Set only when the header adapter has items. onItemClicked relies on it being non-null to
     * treat row 0 as the category row.
     */
    public ListRow headerRow;
    public int selectionIndex = 0;
    /**
     * Updated only while isFocusTracking returns true. ArrayObjectAdapter.indexOf gives -1 for an
     * item it does not hold.
     */
    public int selectedRow, selectedColumn;
    public Handler handler = new Handler();

    public void reload() {
    }

    /**
     * Removes every row, including the header row, and hides the search affordance. The headerRow
     * field keeps its old value.
     */
    public void clearRows() {
        rowsAdapter.removeItems(0, rowsAdapter.size());
        getTitleViewAdapter().getSearchAffordanceView().setVisibility(View.GONE);
    }

    public ArrayObjectAdapter getHeaderAdapter() {
        return null;
    }

    public String getInitialQuery() {
        return "";
    }

    public boolean isSelectionMode() {
        return false;
    }

    /**
     * After 200 ms this installs a search-click listener that calls reload. reload then runs only
     * when search is clicked, not as a direct result of this call.
     */
    public void scheduleReload() {
        new Handler().postDelayed(() ->
            setOnSearchClickedListener((View v) ->
                reload()
            )
        , 200);
    }

    public boolean hasHeaderRow() {
        return false;
    }

    public void refreshOnResume() {
    }


    public boolean isFocusTracking() {
        return false;
    }

    public void releaseRows() {
    }

    public void onAdapterReady(ArrayObjectAdapter headerAdapter) {
    }

    /**
     * Returns early when the fragment is not attached, since getString and setAdapter need a live
     * fragment. Rows are appended to the existing adapter, so calling this twice without clearRows
     * adds the header and content rows again.
     */
    public void setupRows() {
        if (!isAdded()) {
            return;
        }
        if (rowsAdapter == null) {
            rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter(3));
        }
        ArrayObjectAdapter headerAdapter = getHeaderAdapter();
        if(headerAdapter!=null && headerAdapter.size()>0) {
            headerRow = new ListRow(new HeaderItem(0, getString(2131624036)), headerAdapter);
            rowsAdapter.add(headerRow);
        }

        // Subclasses that return true must supply a non-empty header adapter, because row 0 is
        // cast to a ListRow backed by an ArrayObjectAdapter.
        if(hasHeaderRow()) {
            onAdapterReady((ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter());
        }

        rows = createRows();
        // If createRows returns null or an empty list, only the header row, if any, is shown.
        if (rows != null && !rows.isEmpty()) {
            for (ListRow row : rows) {
                rowsAdapter.add(row);
            }
        }

        setAdapter(rowsAdapter);
    }

    public void onCategoryClicked(CATE item, int index) {
    }
    public void onContentClicked(ITEM item, int index) {
    }

    public void onSpecialItemClicked(Object item, int row, int col) {
    }

    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Any exception, such as a failed cast on a row that is not a ListRow, is swallowed so a
        // focus change never crashes. selectedRow and selectedColumn then keep their last values.
        try {
            if(isFocusTracking()) {
                int row_index = rowsAdapter.indexOf(row);
                int column_index = ((ArrayObjectAdapter) ((ListRow) row).getAdapter()).indexOf(item);
                selectedRow = row_index;
                selectedColumn = column_index;
                Logger.log("OnFocus", "Row: " + row_index + "\t" + "Column " +column_index);
            }
        }
        catch (Exception e) {
            // ignore
        }
    }

    public List<ListRow> createRows() {
        return new ArrayList<>();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeadersState(3);

        if(!TextUtils.isEmpty(getInitialQuery())) {
            setTitle(getInitialQuery());
        }
    }

    public void onPause() {
        releaseRows();
        super.onPause();
    }

    public void onResume() {
        super.onResume();

        refreshOnResume();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setBackground(ContextCompat.getDrawable(getActivity(), 2131165273));

        setOnItemViewClickedListener((OnItemViewClickedListener) this);
        setOnItemViewSelectedListener((OnItemViewSelectedListener) this);

    }

    /**
     * Example: the header row has 6 items and hasHeaderRow returns true. Index 5 opens
     * SupportHomeNewActivity, index 4 opens settings, and indices 0 to 3 go to onCategoryClicked.
     * In selection mode, every click goes to onSpecialItemClicked with its row and column instead.
     */
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if(rowsAdapter ==null || rowsAdapter.size() == 0) {
            return;
        }
        int rowIndex = rowsAdapter.indexOf(row);
        if(!isSelectionMode()) {
            // Row 0 counts as categories only when a header row was built; otherwise row 0 is
            // handled as content.
            if (rowIndex == 0 && headerRow!=null) {
                ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) row).getAdapter();
                if(rowAdapter == null || rowAdapter.size() == 0) {
                    return;
                }

                if(hasHeaderRow()) {
                    int index = rowAdapter.indexOf(item);
                    // the last two header items open the support screen and the app settings
                    if (index == rowAdapter.size() - 1) {
                        Intent intent = new Intent(getActivity(), SupportHomeNewActivity.class);
                        startActivity(intent);
                    } else if (index == rowAdapter.size() - 2) {
                        MainApp.openSettings(getActivity());
                    } else {
                        onCategoryClicked((CATE) item, index);
                    }
                } else {
                    onCategoryClicked((CATE) item, rowAdapter.indexOf(item));
                }
            } else {
                onContentClicked((ITEM) item, ((ArrayObjectAdapter) ((ListRow) row).getAdapter()).indexOf(item));
            }
        } else {
            onSpecialItemClicked(item, rowIndex, ((ArrayObjectAdapter) ((ListRow) row).getAdapter()).indexOf(item));
        }
    }
}
