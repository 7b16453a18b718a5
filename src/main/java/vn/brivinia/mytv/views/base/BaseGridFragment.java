/*
 * Shows items of type T in a vertical leanback grid that can load more pages as focus moves down.
 * onCreate builds the grid presenter from the subclass's column count and zoom level and registers
 * the fragment for its own click and selection events. A subclass fetches a page and hands it to
 * onDataLoaded, which appends it to items through appendItems and rebuilds the adapter from the
 * whole list in bindAdapter. onItemSelected watches which row has focus. When pagination is on and
 * another page was reported, it raises page and calls onPageRequested; items and mAdapter hold the
 * same items in the same order.
 */
package vn.brivinia.mytv.views.base;

import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackHandlerFragment;
import unnamed.DialogUtils;
import unnamed.Logger;
import unnamed.DimensionUtils;

import vn.brivinia.mytv.widget.leanback.CustomVerticalGridFragment;

public abstract class BaseGridFragment<T> extends CustomVerticalGridFragment implements
        OnItemViewClickedListener, OnItemViewSelectedListener, BackHandlerFragment {

    /**
     * 1-based number of the last requested page; only onItemSelected raises it, and resetPage and
     * clearItems set it back to 1.
     */
    public int page = 1;
    public List<T> items = new ArrayList<>();

    public ArrayObjectAdapter mAdapter;

    public String emptyMessage = "";

    /**
     * Kept as text and parsed in appendItems: a page holding one item more than this, 17 by
     * default, means a further page exists, and the extra item is dropped.
     */
    public String pageSize = "16";
    public boolean hasNextPage = false;
    /**
     * Adapter index of the last selected item, or -1 when indexOf does not find it.
     */
    public int selectedIndex;

    public int loadCount = 0;
    public Handler handler = new Handler();

    public abstract int getColumnCount();
    public abstract Presenter createItemPresenter();
    public abstract int getZoomLevel();

    public void onItemClick(T item, int index) { }
    public void onPageRequested(int page) {}

    /**
     * An empty page with nothing on screen only shows a message; an empty page after earlier pages
     * falls through, appends nothing and rebuilds the grid from the items already held.
     */
    public void onDataLoaded(List<T> items) {
        if (items == null || items.size() == 0) {
            if (mAdapter == null || mAdapter.size() == 0) {
                DialogUtils.showMessage(getActivity(), getString(2131624284), true);
                return;
            }
        }

        appendItems(items);

        bindAdapter();
    }

    @SuppressWarnings("unchecked")
    public final void appendItems(List<T> items) {
        // Because onDataLoaded returns earlier for an empty first page, only other callers reach
        // this titled message, which uses emptyMessage unless it is empty.
        if ((items == null || items.isEmpty()) && mAdapter == null) {
            DialogUtils.showTitledMessage(getActivity(), getString(2131624216), TextUtils.isEmpty(emptyMessage)
            ? getString(2131624013) : emptyMessage, true);
        } else if (items != null && !items.isEmpty()){
            try {
                if (hasPagination()) {
                    // A pageSize that is not a number throws here; the catch below logs it and the
                    // whole page is dropped, since addAll sits inside the try.
                    int pageSize = Integer.parseInt(this.pageSize.trim());
                    if (items.size() == pageSize + 1) {
                        hasNextPage = true;
                        // Removes the extra item from the caller's list, so that list must be
                        // mutable; an unmodifiable list throws, the exception is logged, and the
                        // page is lost.
                        items.remove(items.size() - 1);
                    } else {
                        hasNextPage = false;
                    }
                }

                this.items.addAll(items);
            } catch (Exception ex) {
                Logger.log(ex.getMessage());
            }
        }

    }

    /**
     * Off by default: without an override, pages are neither trimmed nor prefetched.
     */
    public boolean hasPagination() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void hideSearchAffordance() {
        getTitleViewAdapter().getSearchAffordanceView().setVisibility(View.INVISIBLE);
    }

    public void bindSearchClick() {
        setOnSearchClickedListener(view -> onSearchClick());
    }

    public void onSearchClick() {}
    public int getPage() {
        return page;
    }

    public void resetPage() {
        page = 1;
    }

    public void stopLoading() {
        DialogUtils.dismiss();
        loadCount = 0;
    }

    public boolean useNoSpacingTop() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VerticalGridPresenter gridPresenter;
        if (useNoSpacingTop()) {
            // The padded presenter is an inner class, so it can use this fragment's activity for
            // the dp conversion.
            gridPresenter = new VerticalGridPresenterNoSpacingTop(getZoomLevel());
        } else {
            gridPresenter = new VerticalGridPresenter(getZoomLevel());
        }

        gridPresenter.setNumberOfColumns(getColumnCount());
        setGridPresenter(gridPresenter);
        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageSuspend();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackground(ContextCompat.getDrawable(getActivity(), 2131165273));
    }

    public void onPageSuspend() {}
    public void onPageResume() {}

    @SuppressWarnings("unchecked")
    public void bindAdapter() {
        // After the fragment is detached, loaded items stay in items but are not shown.
        if (!isAdded()) return;

        Presenter presenter = createItemPresenter();
        if (presenter == null || items.size() == 0) {
            return;
        }

        // A new adapter over all held items is built on every call, so each page costs a pass over
        // everything loaded so far.
        mAdapter = new ArrayObjectAdapter(presenter);
        for (T item: items) {
            mAdapter.add(item);
        }

        setAdapter(mAdapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                              RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (mAdapter == null || mAdapter.size() == 0) {
            return;
        }

        // The index is the adapter position of the clicked item, or -1 if the adapter does not
        // hold it.
        onItemClick((T) item, mAdapter.indexOf(item));
    }

    /**
     * position must be valid in both mAdapter and items; removing from both keeps them in step.
     */
    public void removeItemAt(int position) {
        mAdapter.removeItems(position, 1);
        items.remove(position);
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (mAdapter == null || mAdapter.size() == 0)
            return;

        selectedIndex = mAdapter.indexOf(item);
        // Counts grid rows, not loaded pages: 30 items in 4 columns give 8. With fewer than 3
        // rows, totalPage - 2 is below 1, so no prefetch fires.
        int totalPage = calculatePageCount(mAdapter.size(), getColumnCount());
        // The value is the 1-based row: with 4 columns, indices 0–3 give 1, 4–7 give 2.
        int currentPage = getPageForItem(item);

        // Prefetch near the end. With 32 items in 4 columns, totalPage is 8 and the request fires
        // when focus is on indices 20–23.
        if (hasPagination() && hasNextPage && (currentPage == totalPage - 2)) {
            // Cleared before the request so that further selections in the same row do not ask
            // again; appendItems sets it again once the next page arrives with its extra item.
            hasNextPage = false;
            page++;
            onPageRequested(page);
        }
    }

    /**
     * Returns -1 for an empty adapter, and 0 for an item the adapter does not hold, since indexOf
     * gives -1 and ceil(0 / columns) is 0.
     */
    public final int getPageForItem(Object item) {
        if (mAdapter == null || mAdapter.size() == 0)
            return -1;

        // current selected item in adapter's items
        // plays role as offset to get to proper page
        int selectedPosition = mAdapter.indexOf(item);

        return calculatePageCount(selectedPosition + 1, getColumnCount());
    }

    /**
     * Ceiling division in double: 9 items at 4 per page give 3. With itemsInPage 0, a positive
     * count yields Integer.MAX_VALUE and a zero count yields 0.
     */
    public final int calculatePageCount(int itemCount, int itemsInPage) {
        return (int) Math.ceil((double)itemCount / itemsInPage);
    }

    /**
     * Needs mAdapter, so bindAdapter must have run; empties both lists, restarts paging from page
     * 1 and shows the title bar again.
     */
    public void clearItems() {
        mAdapter.removeItems(0, mAdapter.size());
        items.clear();
        page = 1;
        getTitleView().setVisibility(View.VISIBLE);
    }

    public class VerticalGridPresenterNoSpacingTop extends VerticalGridPresenter {

        public VerticalGridPresenterNoSpacingTop(int zoomLevel) {
            super(zoomLevel);
        }

        @Override
        public void initializeGridViewHolder(ViewHolder vh) {
            super.initializeGridViewHolder(vh);
            // Only the top padding is replaced, with 120 dp converted to pixels; the other three
            // sides keep the values the superclass set.
            int paddingTop = DimensionUtils.dpToPx(getActivity(), 120);
            int paddingBottom = vh.getGridView().getPaddingBottom();
            int paddingRight = vh.getGridView().getPaddingRight();
            int paddingLeft = vh.getGridView().getPaddingLeft();
            vh.getGridView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }
}
