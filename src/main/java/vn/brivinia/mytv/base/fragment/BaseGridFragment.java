/*
 * Abstract paged grid of items built on a leanback vertical grid fragment. Items arrive through
 * setData or addData, are kept both in the items list and in an ArrayObjectAdapter created on the
 * first non-empty page, and clicks reach onItemClicked with the item's position. When load-more is
 * on, a page of pageSize + 1 items marks that another exists, and selecting an item on the
 * second-to-last row then calls getData for the next page. The presenter is created on attach and
 * unsubscribed when the view is destroyed, and event registration follows resume and pause.
 */
package vn.brivinia.mytv.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import androidx.leanback.widget.ArrayObjectAdapter;
import unnamed.ErrorDialogs;
import unnamed.Logger;
import unnamed.ContextUtils;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.core.content.ContextCompat;
import unnamed.AppPreference;
import unnamed.LifecycleView;
import unnamed.BaseView2;
import unnamed.FocusResettable;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.activity.BaseActivity;
import vn.brivinia.mytv.dialog.SingleButtonDialog;
import vn.brivinia.mytv.widget.leanback.CustomVerticalGridFragment;

public abstract class BaseGridFragment<T, P extends LifecycleView> extends CustomVerticalGridFragment implements OnItemViewClickedListener, OnItemViewSelectedListener, FocusResettable, BaseView2 {
    @Inject
    public AppPreference sessionState;
    /**
     * Must be non-null by the time onAttach runs, since create is called on it there.
     */
    public P presenter;
    /**
     * One-based number of the last page requested; onItemSelected increments it before getData,
     * and clearData and resetCurrentPage return it to 1.
     */
    public int currentPage = 1;
    /**
     * Holds the same items in the same order as itemAdapter; notifyItemRemove and clearData change
     * both together.
     */
    public List<T> items = new ArrayList();
    public ArrayObjectAdapter itemAdapter;
    /**
     * Parsed as an int in addData; a value that does not parse throws there, and that page is
     * dropped after logging.
     */
    public String pageSize = "16";
    public boolean hasNextPage = false;

    public BaseGridFragment() {
        new Handler();
    }

    public void clearData() {
        // Adapter and list are emptied together and paging returns to page 1; since items is then
        // empty, the next addData builds a new adapter.
        this.itemAdapter.removeItems(0, this.itemAdapter.size());
        this.items.clear();
        this.currentPage = 1;
        getTitleView().setVisibility(View.VISIBLE);
    }

    public void disableSearch() {
        getTitleViewAdapter().getSearchAffordanceView().setVisibility(View.INVISIBLE);
    }

    public void enableSearch() {
        setOnSearchClickedListener(view -> doSearch());
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public void notifyItemRemove(int position) {
        // Both removals use the same index, which relies on adapter and list keeping the same
        // order.
        this.itemAdapter.removeItems(position, 1);
        this.items.remove(position);
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, and the presenter is created only after attach
        // completes.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.create();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object gridPresenter;
        // requestNoSpacing defaults to true, so the padded presenter is used unless a subclass
        // overrides it; either way getColumns sets the column count.
        if (requestNoSpacing()) {
            gridPresenter = new GridPaddingPresenter(getZoomFactor());
        } else {
            gridPresenter = new VerticalGridPresenter(getZoomFactor());
        }
        ((VerticalGridPresenter) gridPresenter).setNumberOfColumns(getColumns());
        setGridPresenter((VerticalGridPresenter) gridPresenter);
        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed before the superclass tears the view down.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEvent();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_content));
    }

    public void resetCurrentPage() {
        this.currentPage = 1;
    }

    public void setData(List<T> list) {
        // An empty or null list ends the screen only when nothing is shown yet: a message appears
        // and its callback finishes the activity. Otherwise the list goes to addData, which
        // ignores an empty one.
        if ((list == null || list.size() == 0) && (this.itemAdapter == null || this.itemAdapter.size() == 0))
        {
            ErrorDialogs.showMessage((BaseActivity) getActivity(), getString(R.string.dialog_empty_list_content), () -> {
                getActivity().finish();
                return null;
            });
        } else {
            addData(list);
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                              RowPresenter.ViewHolder rowViewHolder, Row row) {
        if ((this.itemAdapter == null || this.itemAdapter.size() == 0)) {
            return;
        }
        // The position passed on is the adapter index, which matches the index in items.
        onItemClicked((T) item, this.itemAdapter.indexOf(item));
    }

    // Requests the next page when the selection reaches the second-to-last row
    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row baseRow) {
        if ((this.itemAdapter == null || this.itemAdapter.size() == 0)) {
            return;
        }
        int position = this.itemAdapter.indexOf(item);
        // The local currentPage is a grid row and shadows the field, which counts loaded pages.
        // Example: 16 items in 4 columns gives pageCount 4. Indices 4–7 give row 2 = 4 - 2, so
        // selecting them loads the next page.
        int pageCount = calculatePageCount(this.itemAdapter.size(), getColumns());
        int currentPage = getPageOfItem(item);
        // Nothing loads unless a subclass enables load-more and the last page arrived with its
        // extra item.
        if (enableLoadMore()) {
            if (hasNextPage && currentPage == pageCount - 2) {
                // Set again by addData when the requested page arrives.
                hasNextPage = false;
                this.currentPage++;
                getData(this.currentPage);
            }
        }

    }

    public class GridPaddingPresenter extends VerticalGridPresenter {

        public GridPaddingPresenter(int zoomFactor) {
            super(zoomFactor);
        }

        @Override
        public void initializeGridViewHolder(VerticalGridPresenter.ViewHolder vh) {
            super.initializeGridViewHolder(vh);
            // header_height in pixels is divided by density and truncated to int before
            // ContextUtils.convertDpToPixel, e.g. 97 px at density 2 gives 48; only the top
            // padding changes.
            int padding = (int) (getResources().getDimension(R.dimen.header_height) / getResources().getDisplayMetrics().density);
            padding = ContextUtils.convertDpToPixel(getActivity(), padding);
            int bottomPadding = vh.getGridView().getPaddingBottom();
            int rightPadding = vh.getGridView().getPaddingRight();
            int leftPadding = vh.getGridView().getPaddingLeft();
            vh.getGridView().setPadding(leftPadding, padding, rightPadding, bottomPadding);
        }

    }

    public final void addData(List<T> list) {
        int lastIndex;
        int newItemCount;
        // With nothing to add and no adapter yet the grid is empty, so a dialog is shown whose
        // callback finishes the activity.
        if ((list == null || list.isEmpty()) && this.itemAdapter == null) {
            final SingleButtonDialog dialog =
                    SingleButtonDialog.newInstance(getString(R.string.dialog_empty_list_content));
            dialog.setCallback(() -> getActivity().finish());
            dialog.show(((BaseActivity) getActivity()).getSupportFragmentManager(), "SingleButtonDialog");
            return;
        }
        if (list != null && !list.isEmpty()) {
            try {
                if (enableLoadMore()) {
                    // One extra item beyond the page size signals that another page exists
                    int limit = Integer.parseInt(pageSize.trim());
                    // With pageSize "16", a list of 17 sets hasNextPage and drops the 17th item,
                    // while 16 or fewer clear it; the list passed in is modified.
                    if (list.size() == limit + 1) {
                        hasNextPage = true;
                        list.remove(list.size() - 1);
                    } else {
                        hasNextPage = false;
                    }
                }
                lastIndex = items.size();
                items.addAll(list);
                newItemCount = items.size();

                // The first page builds and installs a new adapter from items; later pages append
                // at the old end and notify only the new range, e.g. 16 existing plus 16 new gives
                // start 16, count 16.
                if (lastIndex == 0) {
                    itemAdapter = new ArrayObjectAdapter(getPresenter());
                    itemAdapter.addAll(0, items);
                    setAdapter(itemAdapter);
                } else {
                    itemAdapter.addAll(lastIndex, list);
                    itemAdapter.notifyArrayItemRangeChanged(lastIndex, newItemCount - lastIndex);
                }
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        }
    }

    public final int calculatePageCount(int count, int columns) {
        // Rounds up, so 17 items in 4 columns give 5 rows.
        return (int) Math.ceil((double) count / (double) columns);
    }

    public void doSearch() {
    }

    public final int getPageOfItem(Object item) {
        if ((this.itemAdapter != null) && (this.itemAdapter.size() != 0)) {
            // One-based grid row of the item: index 5 with 4 columns gives row 2. With no items
            // this returns -1, and an item not in the adapter has index -1, which gives 0.
            return calculatePageCount(this.itemAdapter.indexOf(item) + 1, getColumns());
        }
        return -1;
    }

    public boolean enableLoadMore() {
        // Off by default; a subclass that pages must return true and implement getData.
        return false;
    }

    public abstract int getColumns();

    public void getData(int page) {
    }

    public abstract Presenter getPresenter();

    public abstract int getZoomFactor();

    public void onItemClicked(T item, int position) {
    }

    public void registerEvent() {
    }

    public boolean requestNoSpacing() {
        return true;
    }

    @Override
    public boolean resetFocus() {
        // Returning false lets BaseActivity.onBackPressed go back normally when this fragment is
        // in the container.
        return false;
    }

    public void unRegisterEvent() {
    }
}
