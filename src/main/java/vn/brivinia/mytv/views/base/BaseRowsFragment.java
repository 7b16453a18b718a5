/*
 * Builds a leanback browse screen of horizontal rows with the header panel turned off: an optional
 * category row comes first, then rows the subclass supplies. loadRows assembles them into
 * rowsAdapter, and onItemClicked sends each click to one of three hooks by mode and row. When
 * footer buttons are on, the last two category items act as footer actions. onItemSelected records
 * the focused row and column, and onLoadError retries connection and timeout failures up to three
 * times through retryLoad before showing the error.
 */
package vn.brivinia.mytv.views.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.app.BrowseFragment;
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

import unnamed.BackHandlerFragment;
import unnamed.ServiceError;
import unnamed.DialogUtils;
import unnamed.Logger;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity;
import vn.brivinia.mytv.widget.leanback.CustomBrowseFragment;

public abstract class BaseRowsFragment<CATE, ITEM> extends CustomBrowseFragment
        implements OnItemViewClickedListener, OnItemViewSelectedListener, BackHandlerFragment {

    /**
     * Created on the first loadRows and then reused; loadRows only adds rows, so calling it again
     * without clearRows repeats them.
     */
    public ArrayObjectAdapter rowsAdapter;
    public int selectedColumn;
    public int selectedRow;

    /**
     * The category row; onItemClicked matches it by identity, not by content.
     */
    public ListRow dynamicRow;
    public List<ListRow> extraRows = new ArrayList<>();

    /**
     * Counts retries made since the last resetRetryCount; onLoadError allows three.
     */
    public int retryCount = 0;

    public Handler handler = new Handler();

    public String getScreenTitle() {
        return "";
    }
    public void onContentItemClick(ITEM item, int position) {}
    public void onCategorySelected(CATE cate, int position) {}
    public void onFirstRowLoaded(ArrayObjectAdapter adapter){}
    public void onItemClickAt(Object item, int positionRow, int positionItem) {}
    public ArrayObjectAdapter createHeaderAdapter() {
        return null;
    }
    public List<ListRow> createExtraRows() {
        return new ArrayList<>();
    }

    public boolean hasFooterButtons() {
        return false;
    }

    public boolean isDetailedClickMode() {
        return false;
    }

    public boolean isTrackingFocus() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void bindSearchClick() {
        // The listener is installed 200 ms later, so a search click within that time does nothing.
        new Handler().postDelayed(() -> {
            setOnSearchClickedListener(view -> onSearchClick());
        }, 200);
    }

    public void onSearchClick() {}

    public boolean canRetry() {
        return true;
    }

    /**
     * Call this after a successful load; otherwise, once three retries have been used, later
     * failures go straight to the error.
     */
    public void resetRetryCount() {
        DialogUtils.dismiss();
        retryCount = 0;
    }

    public int getRetryDelay() {return 150;}

    public void retryLoad() {
        //override it!
    }

    /**
     * Needs rowsAdapter, so loadRows must have run; it also hides the search icon.
     */
    public void clearRows() {
        rowsAdapter.removeItems(0, rowsAdapter.size());
        getTitleViewAdapter().getSearchAffordanceView().setVisibility(View.GONE);
    }

    public void onScreenPause() {

    }

    public void onScreenResume() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeadersState(BrowseFragment.HEADERS_DISABLED);

        // The title is set only when the subclass gives a non-empty one.
        if (!TextUtils.isEmpty(getScreenTitle())) {
            setTitle(getScreenTitle());
        }
    }

    @Override
    public void onPause() {
        // The pause hook runs before the superclass pauses, and the resume hook runs after it
        // resumes.
        onScreenPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onScreenResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackground(ContextCompat.getDrawable(getActivity(), 2131165273));

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);

    }


    public void loadRows() {
        if (!isAdded()) return;
        if (rowsAdapter == null) {
            rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter(3));
        }

        ArrayObjectAdapter headers = createHeaderAdapter();
        if (headers != null && headers.size() > 0) {
            // Header id 0 with a string resource title; the row is kept in dynamicRow for click
            // routing.
            dynamicRow = new ListRow(new HeaderItem(0, getString(2131624036)), headers);
            rowsAdapter.add(dynamicRow);
        }

        if (hasFooterButtons()) {
            // Row 0 must be a ListRow over an ArrayObjectAdapter here; on a first load that means
            // createHeaderAdapter must return items, since the extra rows are added only
            // afterwards.
            onFirstRowLoaded((ArrayObjectAdapter) ((ListRow) rowsAdapter.get(0)).getAdapter());
        }

        // Replaced on every load; a null or empty list adds nothing.
        extraRows = createExtraRows();
        if (extraRows != null && !extraRows.isEmpty()) {
            for (ListRow row : extraRows) {
                rowsAdapter.add(row);
            }
        }

        setAdapter(rowsAdapter);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                              RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (rowsAdapter == null || rowsAdapter.size() == 0) {
            return;
        }

        // -1 if the row is not in the adapter, which routes the click to the content hook unless
        // detailed mode is on.
        int positionRow = rowsAdapter.indexOf(row);

        if (isDetailedClickMode()) {
            onItemClickAt(item, positionRow, ((ArrayObjectAdapter)(((ListRow) row).getAdapter())).indexOf(item));
        } else if (positionRow == 0 && dynamicRow != null && row == dynamicRow){
            ArrayObjectAdapter adapter = (ArrayObjectAdapter)(((ListRow) row).getAdapter());

            if (adapter == null || adapter.size() == 0)
                return;

            if (hasFooterButtons()) {
                // The last two category items are footer actions. With 6 items, index 5 opens the
                // support screen, index 4 opens the settings, and 0–3 are categories.
                int index = adapter.indexOf(item);
                if (index == adapter.size() - 1) {
                    startActivity(new Intent(getActivity(), SupportHomeNewActivity.class));
                    return;
                } else if (index == adapter.size() - 2) {
                    MainApp.openSettings(getActivity());
                    return;
                }
            }

            // The index counts from the start of the row, and with footer buttons on it never
            // lands on a footer item.
            onCategorySelected((CATE) item, adapter.indexOf(item));

        } else {
            // The position is the item's column within its own row, not a position across rows.
            onContentItemClick((ITEM) item, ((ArrayObjectAdapter)(((ListRow) row).getAdapter())).indexOf(item));
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {
        // A row that is not a ListRow over an ArrayObjectAdapter, or a null rowsAdapter, throws
        // and is ignored, leaving the last recorded position in place.
        try {
            if (isTrackingFocus()) {
                int rowPosition = rowsAdapter.indexOf(row);
                int columnPosition = ((ArrayObjectAdapter)(((ListRow) row).getAdapter())).indexOf(item);
                this.selectedRow = rowPosition;
                this.selectedColumn = columnPosition;
                Logger.logTagged("OnFocus", "Row: " + rowPosition + "\tColumn " + columnPosition);
            }
        } catch (Exception e) {
            //Can't tracking focus
        }
    }

    /**
     * Returns titleFormat unchanged and ignores title unless a subclass overrides it.
     */
    public String formatTitle(CharSequence title, String titleFormat) {
        return titleFormat;
    }

    public void showError(ServiceError error){
        showErrorMessage(getActivity(),error);
    }

    public void showErrorMessage(Context context, ServiceError error){
        DialogUtils.showMessage(context,error.getMessage(),true);
    }


    public void onLoadError(ServiceError error){
        // The DialogUtils dialog is dismissed first, whether the load is retried or the error is
        // shown.
        DialogUtils.dismiss();

        // Only connection and timeout errors are retried
        if(error.getErrorType().equals(ServiceError.ERROR_TYPE.ERROR_CONNECTION) || error.getErrorType().equals(ServiceError.ERROR_TYPE.ERROR_SERVER_TIME_OUT)){
            if(canRetry()){
                // retryCount values 0, 1 and 2 each schedule a retry, so the fourth failure in a
                // row shows the error; the count is never lowered here.
                if(retryCount < 3){
                    Logger.logInfo("Channel list","Retry " + retryCount);
                    retryCount++;
                    // retryLoad does nothing unless overridden; the delay is 150 ms by default.
                    handler.postDelayed(this::retryLoad, getRetryDelay());
                }else{

                    showError(error);

                }
            }else{
                // With retries turned off, a connection or timeout error is shown at once.
                showError(error);
            }
        }else {
            showError(error);
        }
    }
}
