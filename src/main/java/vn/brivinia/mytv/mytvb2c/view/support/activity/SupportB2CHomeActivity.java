/*
 * Runs the support home screen as a list of five tabs, each owning one fragment created once in
 * initTabItems and reused whenever that tab is shown. onCreate builds the tabs, then the recycler
 * and adapter, and only then shows the first item and subscribes, since selection reads tabItems
 * and notifies the adapter. Picking a tab, by a row click or by a profile or package event, goes
 * through selectItem, which moves the selected flag, refreshes the list, retitles the header and
 * swaps the fragment. A separate back-press counter, cleared by a short timer or by any tab pick,
 * logs out and restarts the app on three quick presses.
 */
package vn.brivinia.mytv.mytvb2c.view.support.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.brivinia.mytv.R;
import unnamed.AppVariant;
import unnamed.ChannelFavoriteStore;
import unnamed.RxBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogoutEvent;
import unnamed.Logger;
import unnamed.PackageEvent;
import unnamed.ProfileEvent;
import unnamed.TabAdapter;
import unnamed.TabItem;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.AccountB2CInfoFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.ChangePackageFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.ExtraPackageFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.SearchTopupFragment;
import vn.brivinia.mytv.mytvb2c.view.support.fragment.SettingB2CFragment;

public final class SupportB2CHomeActivity extends BaseB2CActivity {

    /**
     * Counts rapid calls to handleBackPress; set back to 0 by resetExitCountTask and by
     * selectItem.
     */
    public int exitCount = 0;

    /**
     * Filled once by initTabItems; a list index here is the position passed to selectItem,
     * showFragment and updateTitle.
     */
    public List<TabItem> tabItems = new ArrayList<>();

    // Static accessors used by the listener, handler and task classes.
    public static final List accessTabItems(SupportB2CHomeActivity activity) {
        return activity.tabItems;
    }

    public static final Handler accessHandler(SupportB2CHomeActivity activity) {
        return activity.handler;
    }

    public static final void accessHandleBackPress(SupportB2CHomeActivity activity) {
        activity.handleBackPress();
    }

    public static final void accessSelectItem(SupportB2CHomeActivity activity, int position) {
        activity.selectItem(position);
    }

    public final void initTabItems() {
        String accountInfoTitle = getString(R.string.account_info);
        String accountInfoDescription = getString(R.string.account_info);
        AccountB2CInfoFragment accountInfoFragment = AccountB2CInfoFragment.Companion.newInstance();
        // Only this tab passes true as its last argument, and selectedIndex starts at 0 to point
        // at it.
        tabItems.add(new TabItem(0, accountInfoTitle, accountInfoDescription, R.drawable.ic_b2c_home_account_info, R.drawable.ic_b2c_home_account_info_white, accountInfoFragment, "AccountB2CInfoFragment", true));

        String changePackageTitle = getString(R.string.support_change_package);
        String changePackageDescription = getString(R.string.support_change_package);
        ChangePackageFragment changePackageFragment = ChangePackageFragment.factory.create();
        tabItems.add(new TabItem(1, changePackageTitle, changePackageDescription, R.drawable.ic_b2c_home_change_package, R.drawable.ic_b2c_home_change_package_white, changePackageFragment, "ChangePackageFragment", false));

        String topupTitle = getString(R.string.support_search_top_up);
        String topupDescription = getString(R.string.support_search_top_up);
        SearchTopupFragment searchTopupFragment = SearchTopupFragment.factory.create();
        tabItems.add(new TabItem(2, topupTitle, topupDescription, R.drawable.ic_b2c_home_search_topup, R.drawable.ic_b2c_home_search_topup_white, searchTopupFragment, "SearchTopupFragment", false));

        String extraPackageTitle = getString(R.string.support_extra_package);
        // The extra-package tab is the only one whose description uses a different string from its
        // title.
        String extraPackageDescription = getString(R.string.support_extra_package_list);
        ExtraPackageFragment extraPackageFragment = ExtraPackageFragment.Companion.newInstance();
        tabItems.add(new TabItem(3, extraPackageTitle, extraPackageDescription, R.drawable.ic_b2c_home_extra_package, R.drawable.ic_b2c_home_extra_pakage_white, extraPackageFragment, "ExtraPackageFragment", false));

        String settingsSystemTitle = getString(R.string.support_settings_system);
        String settingsSystemDescription = getString(R.string.support_settings_system);
        SettingB2CFragment settingsB2CFragment = SettingB2CFragment.companion.newInstance();
        tabItems.add(new TabItem(4, settingsSystemTitle, settingsSystemDescription, R.drawable.ic_b2c_home_setting_system, R.drawable.ic_b2c_home_setting_system_white, settingsB2CFragment, "SettingB2CFragment", false));
    }

    public TabAdapter adapter;

    public final void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recycler_item);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_item");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewCached(R.id.recycler_item)).setHasFixedSize(true);

        // A row click calls back into selectItem with that row's position.
        adapter = new TabAdapter(this, tabItems, position -> selectItem(position));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recycler_item);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recycler_item");
        recyclerView2.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen; the counted logout path in handleBackPress is not
        // reached from this method.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockKeys();
        setContentView(R.layout.activity_support_home);
        initTabItems();
        setupRecycler();
        // Shows the first tab flagged as selected; if none is flagged, nothing appears until
        // selectItem runs.
        showInitialItem();

        // A changed profile shows the account tab, a changed package the extra-package tab.
        RxBus.INSTANCE.subscribe(this, ProfileEvent.class, event -> selectItem(0));
        RxBus.INSTANCE.subscribe(this, PackageEvent.class, event -> selectItem(3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the subscriptions keyed on this activity, so later events can't call selectItem on
        // a destroyed screen.
        RxBus.INSTANCE.unsubscribe(this);
    }

    /**
     * Defaults to 0, the account tab; selectItem ignores a request for the tab already recorded
     * here, so a ProfileEvent while on tab 0 changes nothing.
     */
    public int selectedIndex;

    public final void showFragment(int itemPosition) {
        Fragment fragment = tabItems.get(itemPosition).getFragment();
        String tag = tabItems.get(itemPosition).getTag();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Tab fragments live in tabItems, so the same instance is put back each time its tab is
        // revisited; the tag is the fragment's class name.
        transaction.replace(R.id.fragment_content, fragment, tag).commit();
    }

    public final void showInitialItem() {
        int tabSize = tabItems.size();
        for (int i = 0; i < tabSize; i++) {
            if (tabItems.get(i).isSelected()) {
                updateTitle(i);
                showFragment(i);
                break;
            }
        }
    }

    public final void updateTitle(int position) {
        TabItem item = tabItems.get(position);
        ((TextView) findViewCached(R.id.title_item)).setText(item.getTitle());
    }

    public final void selectItem(int position) {
        // Cleared even when the tab doesn't change, so any tab pick breaks a run of back presses.
        exitCount = 0;
        if (selectedIndex == position) return;

        selectedIndex = position;
        int tabSize = tabItems.size();
        for (int i = 0; i < tabSize; i++) {
            // Exactly one tab ends up flagged; for example, position 3 gives the flags false,
            // false, false, true, false.
            tabItems.get(i).setSelected(i == position);
        }
        // A payload rebinds each tab in place, so the focused tab keeps its view and the focus.
        adapter.notifyItemRangeChanged(0, tabSize, "selected");

        updateTitle(position);
        showFragment(position);
    }

    public final Handler handler = new Handler();
    /**
     * Posted by handleBackPress to clear the count if no further press follows within the delay.
     */
    public final Runnable resetExitCountTask = () -> exitCount = 0;

    // The third call posts a LogoutEvent and hands over to MainApp.
    public final void handleBackPress() {
        exitCount += 1;
        Logger.debug(String.valueOf(exitCount));
        if (exitCount < 3) {
            // Removing then reposting restarts the 300 ms window on each press. Presses at 0, 200
            // and 400 ms reach 3 and log out, while a 350 ms gap lets the task reset the count to
            // 0 first.
            handler.removeCallbacks(resetExitCountTask);
            handler.postDelayed(resetExitCountTask, 300);
        } else {
            // Logout order: clear the stored favourites, set the app variant, post a LogoutEvent
            // on the greenrobot EventBus rather than the RxBus used in onCreate, then restart
            // through MainApp.
            ChannelFavoriteStore.INSTANCE.clear();
            AppVariant.setVariant(1);
            org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
            MainApp.restartApplication(this);
        }
    }

    public HashMap viewCache;

    /**
     * Caches each view by id on first lookup, so repeated calls from setupRecycler and updateTitle
     * skip findViewById. A null result is stored but reads back as null, so it is looked up again
     * next time.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
