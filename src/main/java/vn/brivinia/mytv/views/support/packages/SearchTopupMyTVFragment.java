/*
 * Lets the user pick a month and year, asks the server for the account's package change history in
 * that month, and shows the entries as an HTML table in a web view guidance panel. The first
 * resume loads the current month automatically, and the Search button reloads for the picked
 * month. Each request shows a processing dialog that both callbacks dismiss. Results depend on the
 * code: 1 stores the model and renders its rows, 401 renders an empty table with a no-data row,
 * and anything else shows the server message.
 */
package vn.brivinia.mytv.views.support.packages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.ApiService;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import androidx.leanback.widget.GuidedDatePickerAction;
import unnamed.DialogUtils;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;
import vn.brivinia.mytv.widget.leanback.GuidanceWebviewStylist;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.HistoryModel;
import brivinia.mytv.data.model.response.UserInfo;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.views.support.GuidedProcessingFragment;

public class SearchTopupMyTVFragment extends BaseGuidedStepFragment {

    private GuidedProcessingFragment processingFragment;
    /**
     * Cleared by the first response of either kind; after that, onResume neither fetches nor
     * redraws and leaves whatever the web view last showed.
     */
    protected boolean needsLoad = true;
    /**
     * Holds the last successful response, or null before one arrives. renderHistory reads it
     * without a null check, so it must be set first.
     */
    private HistoryModel history;

    public SearchTopupMyTVFragment() {
    }

    public static SearchTopupMyTVFragment newInstance() {
        Bundle args = new Bundle();
        SearchTopupMyTVFragment fragment = new SearchTopupMyTVFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // The "MY" format limits the picker to month and year fields. Its value is a millisecond
        // time, which the search click turns back into a month and a year.
        actions.add(new GuidedDatePickerAction.Builder(getActivity())
                .id(1L)
                .datePickerFormat("MY")
                .build());
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return super.onCreateActionsStylist();
    }

    @Override
    public void onCreateButtonActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        // -4 is the Leanback OK id and -5 the cancel id; both preset labels are replaced with
        // these titles.
        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-4L)
                .title(R.string.search_text)
                .build());

        actions.add(new GuidedAction.Builder(getActivity())
                .clickAction(-5L)
                .title(R.string.close)
                .build());
    }

    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new EnhancedGuidanceStylist.Guidance(
                "",
                "");
    }

    @Override
    public EnhancedGuidanceStylist onCreateGuidanceStylist() {
        return new GuidanceWebviewStylist();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == -4L) {

            // Calendar.MONTH is zero-based, so a March selection reads as 2 and is sent as 3.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(((GuidedDatePickerAction) findActionById(1L)).getDate());
            loadHistory(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));

        } else if (action.getId() == -5L) {
            closeStep();
        }
    }

    @Override
    public void onGuidedActionEditCanceled(GuidedAction actions) {
        super.onGuidedActionEditCanceled(actions);
    }

    @Override
    public long onGuidedActionEditedAndProceed(GuidedAction action) {
        return super.onGuidedActionEditedAndProceed(action);
    }

    /**
     * Builds the query. The month is zero-padded to two digits (3 becomes "03", 11 stays "11") and
     * the year goes as decimal text. It asks for page 1 with up to 100 rows, and the username
     * comes from the UserInfo singleton.
     */
    private void loadHistory(int currentMonth, int year) {
        HashMap<String, String> queries = new HashMap<>();
        String xMonth = "";
        if (currentMonth < 10) xMonth = "0";
        xMonth += currentMonth;
        queries.put("year", year + "");
        queries.put("month", xMonth);
        queries.put("page", "1");
        queries.put("num", "100");
        queries.put("username", UserInfo.getInstance().getUsername());
        // A new dialog is created for each request and stored in the field; each callback
        // dismisses whichever dialog the field holds when it runs.
        processingFragment = GuidedProcessingFragment.newInstance();
        processingFragment.show(getFragmentManager());

        ApiService.getHistoryChangePackageMyTV(queries, new ResultCallback<HistoryModel>() {
            @Override
            public void onSuccess(HistoryModel historyModel) {
                needsLoad = false;
                processingFragment.popItSelf();
                if (historyModel.getResult() == 1) {
                    history = historyModel;
                    renderHistory();
                } else if (historyModel.getResult() == 401) {
                    // Builds the same four-column header as renderHistory plus one spanning
                    // no-data row, and leaves the stored history untouched.
                    String contents = "<tr><td>" +
                            getString(R.string.purchase_time) + "</td><td>"
                            + getString(R.string.package_name) + "</td><td>" +
                            getString(R.string.service_name) + "</td><td>" +
                            getString(R.string.money) + "</td>";
                    contents += "<tr><td colspan = \"4\">" + getString(R.string.home_no_data_available) + "</td></tr>";
                    String html = String.format(getString(R.string.html_package_history), contents);
                    ((GuidanceWebviewStylist) getGuidanceStylist()).getWebView().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                } else {
                    DialogUtils.showMessage(getActivity(), historyModel.getMessage(), true);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                processingFragment.popItSelf();
                needsLoad = false;
                showError(error);
            }
        });
    }

    /**
     * Starts with a header row of four column titles. A null list adds one no-data row spanning
     * all four columns. Otherwise it adds one row per entry with click time, content name, service
     * name and fee in that order, so an empty non-null list yields the header alone.
     */
    private void renderHistory() {
        String contents = "<tr><td>" +
                getString(R.string.purchase_time) + "</td><td>"
                + getString(R.string.package_name) + "</td><td>" +
                getString(R.string.service_name) + "</td><td>" +
                getString(R.string.money) + "</td>";

        if (history.getDatas() == null) {
            contents += "<tr><td colspan = \"4\">" + getString(R.string.home_no_data_available) + "</td></tr>";
            String html = String.format(getString(R.string.html_package_history), contents);
            ((GuidanceWebviewStylist) getGuidanceStylist()).getWebView().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {

            for (int i = 0; i < history.getDatas().size(); i++) {
                contents += "<tr>";
                contents += "<td>" + history.getDatas().get(i).getClickTime() + "</td>";
                contents += "<td>" + history.getDatas().get(i).getContentName() + "</td>";
                contents += "<td>" + history.getDatas().get(i).getSrvname() + "</td>";
                contents += "<td>" + history.getDatas().get(i).getSumFee() + "</td>";
                contents += "</tr>";

            }
            if (!TextUtils.isEmpty(contents)) {
                String html = String.format(getString(R.string.html_package_history), contents);
                ((GuidanceWebviewStylist) getGuidanceStylist()).getWebView().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // needsLoad is true only until a response arrives; with no stored history this requests
        // the current month.
        if (needsLoad) {
            if (history != null) {
                renderHistory();
            } else {
                Calendar calendar = Calendar.getInstance();
                loadHistory(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
