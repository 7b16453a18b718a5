/*
 * Lists a user's top-up records for one month. The first onCreateView inflates the layout,
 * requests the current month and wires a button that opens a month picker; a picked month comes
 * back through onActivityResult, which clears the shown rows and requests that month. loadTopups
 * runs the request on the io scheduler through a lazily created repository, stores the reply in
 * response on the main thread and calls showList, which shows either a RecyclerView of items or a
 * no-data text. Request subscriptions collect in disposables.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogUtils;
import kotlin.jvm.functions.Function0;
import unnamed.GeneralB2CRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.RepositoryInitializer;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServerClock;
import unnamed.TopupAdapter;
import unnamed.TopupResponse;
import unnamed.B2CErrors;
import unnamed.BackgroundTaskRunner;
import vn.brivinia.mytv.mytvb2c.dialog.SelectDateTopupB2CDialogFragment;

import vn.brivinia.mytv.widget.CustomButton;

public final class SearchTopupFragment extends Fragment {
    /**
     * Kotlin property metadata for the lazy repository delegate; getGeneralB2CRepository reads
     * element 0, but its result comes only from repositoryLazy.
     */
    public static final KProperty[] propertyDelegates = new KProperty[] {(KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchTopupFragment.class),
                    "generalB2CRepository",
                    "getGeneralB2CRepository()Lvn/brivinia/mytv/mytvb2c/network/GeneralB2CRepository;"))};

    public static final Companion factory = new Companion(null);

    public HashMap viewCache;

    public View rootView;

    /**
     * LazyKt.lazy runs the initializer once, on the first getValue, and hands back that same
     * repository on each later call.
     */
    public final Lazy repositoryLazy = LazyKt.lazy((Function0) RepositoryInitializer.INSTANCE);

    /**
     * Holds each request subscription so onDestroy can dispose of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Last successful reply; showList does nothing while it is null.
     */
    public TopupResponse response;

    /**
     * Rows of the shown month; replaced by the reply's data in showList and emptied when another
     * month is picked.
     */
    public List<TopupResponse.Data> items = new ArrayList<>();

    /**
     * Built anew by each non-empty showList and null until the first one, which is why
     * onActivityResult checks it before notifying.
     */
    public TopupAdapter adapter;

    public static final void access$setResponse$p(SearchTopupFragment fragment, TopupResponse response) {
        fragment.response = response;
    }

    public static final void access$showList(SearchTopupFragment fragment) {
        fragment.showList();
    }

    /**
     * The layout is inflated and the first load started only while rootView is null, so coming
     * back to this fragment reuses the view and does not request again.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        View v = rootView;
        if (rootView == null) {
            if (layoutInflater == null) Intrinsics.throwNpe();
            rootView = layoutInflater.inflate(2131427445, viewGroup, false);
            initDatePicker();
        }
        v = rootView;
        if (rootView == null) Intrinsics.throwNpe();

        return v;
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added: in March it gives 2, and month 3 is both
     * requested and shown on the button as the label, a space, then 3, a slash and the year.
     */
    public final void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        loadTopups(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));

        View v = rootView;
        if (rootView == null) Intrinsics.throwNpe();

        CustomButton selectDateButton = v.findViewById(2131296792);
        Intrinsics.checkExpressionValueIsNotNull(selectDateButton, "root!!.findViewById<Cust\u2026Button>(R.id.select_date)");
        selectDateButton.setText(
                getString(2131624219) + " " + (calendar.get(Calendar.MONTH) + 1) +
                        "/" + calendar.get(Calendar.YEAR));

        v = rootView;
        if (rootView == null) Intrinsics.throwNpe();

        CustomButton customButton = v.findViewById(2131296792);
        // The month picker's choice comes back in onActivityResult (1000).
        customButton.setOnClickListener(view -> {
            SelectDateTopupB2CDialogFragment dialog = SelectDateTopupB2CDialogFragment.Companion.newInstance();
            dialog.setTargetFragment(this, 1000);
            dialog.show(getFragmentManager(), "SelectDateTopupB2CDialogFragment");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result or request code leaves the list untouched.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data == null) Intrinsics.throwNpe();

            // Missing extras read as 0, and 0 counts as no choice, so the button and the list are
            // then left as they were.
            int month = data.getIntExtra("month", 0);
            int year = data.getIntExtra("year", 0);
            if (month != 0 && year != 0) {
                View v = rootView;
                if (rootView == null) Intrinsics.throwNpe();

                CustomButton selectButton = v.findViewById(2131296792);
                Intrinsics.checkExpressionValueIsNotNull(selectButton, "root!!.findViewById<Cust\u2026Button>(R.id.select_date)");
                // Built the same way as in initDatePicker, so a picked month reads like the
                // initial one.
                selectButton.setText(getString(2131624219) + " " + month + '/' + year);

                if (items == null) Intrinsics.throwNpe();

                // Clearing items, the list handed to the adapter, and notifying it removes the
                // previous month's rows before the new request starts; the adapter is still null
                // if no non-empty list has been shown yet.
                items.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadTopups(month, year);
            }
        }
    }

    /**
     * Does nothing until a reply has arrived. A null or empty data list becomes a new empty list
     * and shows the no-data text instead of the list; otherwise the list is shown with a fresh
     * LinearLayoutManager and a new TopupAdapter over items, replacing any earlier adapter.
     */
    public final void showList() {
        if (response == null) {
            return;
        }

        if (response == null) Intrinsics.throwNpe();

        items = response.getData();
        if (items != null && !items.isEmpty()) {
            View v = rootView;
            if (rootView == null) Intrinsics.throwNpe();

            TextView emptyTextView = v.findViewById(2131296851);
            Intrinsics.checkExpressionValueIsNotNull(emptyTextView, "root!!.findViewById<Text\u2026>(R.id.text_view_no_data)");
            emptyTextView.setVisibility(View.GONE);

            v = rootView;
            if (rootView == null) Intrinsics.throwNpe();

            RecyclerView monthlyTopupsListView = v.findViewById(2131296759);
            Intrinsics.checkExpressionValueIsNotNull(monthlyTopupsListView, "recycler");
            monthlyTopupsListView.setVisibility(View.VISIBLE);

            final Context listContext = getActivity();
            monthlyTopupsListView.setLayoutManager(
                    new LinearLayoutManager(listContext));
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // some layout passes.
            monthlyTopupsListView.setHasFixedSize(true);

            Activity activity = getActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            TopupAdapter adapter = new TopupAdapter(activity, items);
            this.adapter = adapter;
            monthlyTopupsListView.setAdapter((RecyclerView.Adapter) adapter);
        } else {
            // Reset so items is not left null after showList, which onActivityResult requires
            // before clearing it.
            items = new ArrayList<TopupResponse.Data>();

            View v = rootView;
            if (rootView == null) Intrinsics.throwNpe();

            TextView emptyTextView2 = v.findViewById(2131296851);
            Intrinsics.checkExpressionValueIsNotNull(emptyTextView2, "root!!.findViewById<Text\u2026>(R.id.text_view_no_data)");
            emptyTextView2.setVisibility(View.VISIBLE);

            v = rootView;
            if (rootView == null) Intrinsics.throwNpe();

            RecyclerView monthlyTopupsListView2 = v.findViewById(2131296759);
            Intrinsics.checkExpressionValueIsNotNull(monthlyTopupsListView2, "root!!.findViewById<RecyclerView>(R.id.recycler)");
            monthlyTopupsListView2.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the month zero-padded to two digits (9 becomes 09, 12 stays 12), the year as plain
     * text, and asks for page 1 with num 100.
     */
    public final void loadTopups(int month, int year) {
        HashMap<String, String> params = new HashMap<>();
        String monthText = month < 10 ? "0" + month : String.valueOf(month);
        params.put("year", year + "");
        params.put("month", monthText);
        params.put("page", "1");
        params.put("num", "100");

        // The username comes from the account info map under username_mytv; if it is absent,
        // throwNpe stops the call before the loading dialog appears or any request is made.
        Object username = ServerClock.Companion.getInstance().getAccountInfo().get("username_mytv");
        if (username == null) Intrinsics.throwNpe();

        ((Map) params).put("username", username);
        // Shown here and hidden in both the success and the error callback, so a finished request
        // closes the dialog either way.
        DialogUtils.showLoading(getActivity());
        disposables.add(getGeneralB2CRepository().searchTopups(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(topups -> {
                    DialogUtils.hideLoading();
                    this.response = topups;
                    showList();
                }, e -> {
                    DialogUtils.hideLoading();
                    // B2CErrors turns the error into a message, which goes to BackgroundTaskRunner
                    // along with an action that calls loadTopups again with the same month and
                    // year.
                    BackgroundTaskRunner.run(this, B2CErrors.message(e), () -> {
                        loadTopups(month, year);
                        return null;
                    });
                }));
    }

    /**
     * Empties viewCache if it was ever created; onDestroyView calls it after the base view
     * teardown.
     */
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Only the lazy value decides the result: the repository repositoryLazy created on the first
     * call.
     */
    public final GeneralB2CRepository getGeneralB2CRepository() {
        Lazy lazy = repositoryLazy;
        KProperty property = propertyDelegates[0];
        return (GeneralB2CRepository) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // The hub shows this instance again after a tab switch and does not reload it, so a load
        // is dropped only when the hub closes.
        if (getActivity() == null || getActivity().isFinishing()) disposables.clear();
        super.onDestroy();
    }

    /**
     * create returns a new fragment on each call.
     */
    public static final class Companion {
        public final SearchTopupFragment create() {
            return new SearchTopupFragment();
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
