/*
 * Hosts a settings screen with four tabs. initItems builds TabItem entries whose list positions
 * match their indices, and setupRecycler lists them with a TabAdapter. Selecting a tab updates its
 * title and swaps its fragment into one container through showFragment. The adapter callback,
 * TabChangedEvent on RxBus and an optional delayed start index all go through selectTab, which
 * shares selectedIndex and the items list. A RefreshEvent reloads the package fragment if it is
 * attached. onDestroy cancels the pending delay and unregisters from RxBus.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity;

import android.app.Fragment;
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
import unnamed.RefreshEvent;
import unnamed.RxBus;
import unnamed.TabItem;
import unnamed.TabAdapter;
import unnamed.TabChangedEvent;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusChangeInfoFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusInfoFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusIntroFragment;
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment.FimPlusPackageMovieFragment;

public final class FimPlusSettingHomeActivity extends BaseB2CActivity {
    public static final Companion Companion = new Companion();
    public TabAdapter adapter;
    /**
     * Starts at 0, which matches item 0 being the only tab created as selected.
     */
    public int selectedIndex;
    private Handler handler;
    public HashMap<Integer, View> _$_findViewCache;
    /**
     * Tabs are looked up by position, so each index passed to selectTab or showFragment must be
     * below items.size().
     */
    public List<TabItem> items = new ArrayList<>();

    // Used by the tab listeners
    public static final List getItems(FimPlusSettingHomeActivity activity) {
        // Returns the live list, not a copy made here.
        return activity.items;
    }

    /**
     * Replaces whatever is in the container with this tab's fragment, under its tag. commit
     * schedules the transaction rather than running it at once.
     */
    public final void showFragment(int index) {
        Fragment fragment = items.get(index).getFragment();
        String tag = items.get(index).getTag();
        getFragmentManager().beginTransaction()
                .replace(2131296556, fragment, tag)
                .commit();
    }

    public final void selectTab(int index) {
        // Choosing the current tab again does nothing, so its fragment is not replaced. A
        // selectTab(0) before any other selection also does nothing, because the field starts at
        // 0.
        if (selectedIndex == index) {
            return;
        }

        selectedIndex = index;

        int size = items.size();
        // Leaves exactly one item marked as selected, the one at index.
        for (int i = 0; i < size; i++) {
            items.get(i).setSelected(i == index);
        }

        updateTitle(index);
        showFragment(index);
    }

    public final void updateTitle(int index) {
        TabItem item = items.get(index);
        // Uses the cached lookup, so the title view is found once and reused.
        TextView title = (TextView) _$_findCachedViewById(R.id.title_item);
        title.setText(item.getTitle());
    }

    /**
     * Shows the first item flagged as selected. With the items from initItems that is index 0. If
     * no item is flagged, no fragment is shown.
     */
    public final void selectInitialItem() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).isSelected()) {
                updateTitle(i);
                showFragment(i);
                return;
            }
        }
    }

    /**
     * Each call appends four tabs. Their indices 0 to 3 equal their list positions only when the
     * list starts empty, as it does in onCreate. Each tab's title and header come from the same
     * string resource.
     */
    public final void initItems() {
        String introTitle = getString(2131624405);
        String introHeader = getString(2131624405);
        Fragment introFragment = FimPlusIntroFragment.Companion.create();
        items.add(new TabItem(0,
                introTitle,
                introHeader,
                2131165352,
                2131165353,
                introFragment,
                "FimPlusIntroFragment",
                true));

        String infoTitle = getString(2131623966);
        String infoHeader = getString(2131623966);
        Fragment infoFragment = FimPlusInfoFragment.Companion.newInstance();
        items.add(new TabItem(1,
                infoTitle,
                infoHeader,
                2131165322,
                2131165324,
                infoFragment,
                "FimPlusInfoFragment",
                false));

        String packageTitle = getString(2131624292);
        String packageHeader = getString(2131624292);
        Fragment packageFragment = FimPlusPackageMovieFragment.Companion.newInstance();
        items.add(new TabItem(2,
                packageTitle,
                packageHeader,
                2131165382,
                2131165384,
                packageFragment,
                "FimPlusPackageMovieFragment",
                false));

        String changeInfoTitle = getString(2131624037);
        String changeInfoHeader = getString(2131624037);
        Fragment changeInfoFragment = FimPlusChangeInfoFragment.Companion.newInstance();
        items.add(new TabItem(3,
                changeInfoTitle,
                changeInfoHeader,
                2131165326,
                2131165327,
                changeInfoFragment,
                "FimPlusChangeInfoFragment",
                false));
    }

    public final void setupRecycler() {
        // The layout must already be set, because the recycler is found through findViewById.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.recycler_item);
        recycler.setLayoutManager(layoutManager);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_item)).setHasFixedSize(true);

        // The adapter's click callback passes the clicked position straight to selectTab.
        adapter = new TabAdapter(this, items, position -> selectTab(position));
        RecyclerView recyclerForAdapter = (RecyclerView) _$_findCachedViewById(R.id.recycler_item);
        recyclerForAdapter.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockKeys();

        // The content view must be set before items are built and the recycler is looked up.
        // selectInitialItem needs both the items and the views.
        setContentView(2131427375);
        initItems();
        setupRecycler();
        selectInitialItem();

        int activeIndex = getIntent().getIntExtra("FimPlusSettingHomeActivity:ActiveIndex", 0);
        // An index of 0 is skipped because tab 0 is already shown by selectInitialItem. For
        // example, an extra of 2 with four tabs selects tab 2 after 500 ms.
        if (activeIndex != 0 && activeIndex < items.size()) {
            handler = new Handler();
            handler.postDelayed(() -> selectTab(activeIndex), 500L);
        }

        // Both subscriptions are registered against this activity, and onDestroy removes them with
        // unregister(this).
        RxBus.INSTANCE.subscribe(this, TabChangedEvent.class, event -> selectTab(event.getIndex()));
        RxBus.INSTANCE.subscribe(this, RefreshEvent.class, event -> {
            // The package list depends on the account's packages: load it again.
            for (TabItem tab : items) {
                // Only a fragment that is currently added is reloaded, so hidden or detached tabs
                // are left alone.
                if (tab.getFragment() instanceof FimPlusPackageMovieFragment && tab.getFragment().isAdded()) {
                    ((FimPlusPackageMovieFragment) tab.getFragment()).reload();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a delayed selectTab that has not run yet, so it cannot fire after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        RxBus.INSTANCE.unregister(this);
    }

    // Used by the tab listeners
    public static final void callSelectTab(FimPlusSettingHomeActivity activity, int index) {
        // Goes through selectTab, so selecting the current index again is ignored.
        activity.selectTab(index);
    }

    public View _$_findCachedViewById(int viewId) {
        // The cache is created lazily on first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(viewId);
        // A null view counts as a miss, so it is looked up again next time.
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Holds no members beyond its constructor.
     */
    public static final class Companion {
        public Companion() {}
    }
}
