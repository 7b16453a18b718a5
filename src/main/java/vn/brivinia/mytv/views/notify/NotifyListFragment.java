/*
 * Displays a paged list of notifications inside a guided step and keeps read state as a list of
 * message ids. The ids are loaded when the activity is created and saved on destroy.
 * markReadStatus copies them onto each model, and updateGuidance pushes the list into the
 * NotifyGuidanceStylist together with an item listener. Pages are requested from NotifyApi with a
 * NotifyLoadCallback, and an EndlessScrollListener on the stylist's RecyclerView can ask for more.
 * These helper classes reach the fragment's state through the static accessors.
 */
package vn.brivinia.mytv.views.notify;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.GuidedAction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppVariant;
import unnamed.DialogUtils;
import unnamed.EndlessScrollListener;
import unnamed.Logger;
import unnamed.NotifyAdapter;
import unnamed.NotifyApi;
import unnamed.NotifyItemListener;
import unnamed.NotifyLoadCallback;
import unnamed.ScrollListenerBase;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.model.NotifyModel;
import vn.brivinia.mytv.views.base.BaseGuidedStepFragment;
import vn.brivinia.mytv.widget.leanback.EnhancedGuidanceStylist;
import vn.brivinia.mytv.widget.leanback.NotifyGuidanceStylist;

public class NotifyListFragment extends BaseGuidedStepFragment {

    /**
     * Holds the models shown in the list; updateGuidance passes this list to the stylist.
     */
    public ArrayList<NotifyModel> notifyList = new ArrayList<>();
    public NotifyAdapter adapter;
    public ScrollListenerBase scrollListener;
    public OnDestroyCallBack destroyCallback;
    /**
     * Message ids the user has read. AppVariant.loadReadIds replaces it in onActivityCreated, and
     * AppVariant.saveReadIds writes it back in onDestroy.
     */
    public ArrayList<String> readIds = new ArrayList<>();

    public static NotifyListFragment newInstance() {
        // An empty arguments bundle is still non-null, so onActivityCreated takes its else branch
        // rather than the bundle == null one.
        Bundle args = new Bundle();
        NotifyListFragment fragment = new NotifyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Accessors used by the scroll, item and load listeners.
    public static void loadNotifications(NotifyListFragment fragment, int page) {
        fragment.loadNotifications(page);
    }

    public static ScrollListenerBase getScrollListener(NotifyListFragment fragment) {
        return fragment.scrollListener;
    }

    public static void markReadStatus(NotifyListFragment fragment) {
        fragment.markReadStatus();
    }

    public static void updateGuidance(NotifyListFragment fragment) {
        fragment.updateGuidance();
    }

    public static NotifyAdapter getAdapter(NotifyListFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList getReadIds(NotifyListFragment fragment) {
        return fragment.readIds;
    }

    public static ArrayList getNotifyList(NotifyListFragment fragment) {
        return fragment.notifyList;
    }

    public static NotifyAdapter setAdapter(NotifyListFragment fragment, NotifyAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readIds = AppVariant.loadReadIds();
        Bundle bundle = getArguments();
        if (bundle == null) {
            notifyList = new ArrayList<>();
            loadNotifications(1);
        } else {
            // A fresh instance from newInstance has an empty list and an empty bundle, so
            // getParcelableArrayList below returns null. It therefore ends in the branch that
            // attaches the scroll listener and loads page 1.
            if (notifyList != null && !notifyList.isEmpty()) {
                markReadStatus();
                updateGuidance();
            } else {
                notifyList = bundle.getParcelableArrayList("NotifyListFragment:Data");
                if (notifyList != null) {
                    markReadStatus();
                    if (notifyList != null)
                    updateGuidance();
                } else {
                    notifyList = new ArrayList<>();
                    // This cast relies on onCreateGuidanceStylist returning a
                    // NotifyGuidanceStylist. The scroll listener is attached only in this branch.
                    RecyclerView rv = ((NotifyGuidanceStylist) getGuidanceStylist()).getRecyclerView();
                    if (rv != null) {
                        scrollListener = new EndlessScrollListener(this, (LinearLayoutManager) rv.getLayoutManager());
                        rv.addOnScrollListener(scrollListener);
                    }
                    loadNotifications(1);
                }
            }
        }
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity())
                .id(1L)
                .title(getString(R.string.text_close))
                .build());
    }

    @NonNull
    @Override
    public EnhancedGuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = getString(R.string.title_notifications);
        return new EnhancedGuidanceStylist.Guidance(title, "");
    }

    @Override
    public EnhancedGuidanceStylist onCreateGuidanceStylist() {
        return new NotifyGuidanceStylist(getActivity());
    }

    @Override
    public void onDestroy() {
        // Runs the callback and saves readIds before the superclass teardown.
        if (destroyCallback != null)
            destroyCallback.onDestroy();
        AppVariant.saveReadIds(readIds);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger.log("DestroyView");
        super.onDestroyView();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == 1L) {
            // The Close action notifies destroyCallback itself before popping, and onDestroy
            // notifies it as well.
            if (destroyCallback != null)
                destroyCallback.onDestroy();
            popItSelf();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void updateGuidance() {
        // With no items, the stylist keeps whatever guidance it already shows.
        if (notifyList.isEmpty())
            return;
        NotifyGuidanceStylist gdStylist = (NotifyGuidanceStylist) getGuidanceStylist();
        gdStylist.setTitle(getString(R.string.title_notifications));
        gdStylist.setData(notifyList);
        gdStylist.setListener(new NotifyItemListener(this));
    }

    public final void markReadStatus() {
        for (NotifyModel model : notifyList) {
            // When readIds is empty, every model keeps its current flag. Otherwise, with readIds
            // ["a"], a model with id "a" is marked read and a model with id "b" is marked unread.
            if (!readIds.isEmpty()) {
                if (readIds.contains(model.getMessageId())) {
                    model.setStatusRead(true);
                } else
                    model.setStatusRead(false);
            }
        }
    }

    public final void loadNotifications(int page) {
        DialogUtils.showLoading(getActivity());
        // The page size is fixed at "10", and the first load asks for page 1. The loading dialog
        // shown above is not dismissed in this method.
        NotifyApi.getNotifications("10", String.valueOf(page), new NotifyLoadCallback(this, page));
    }

    public interface OnDestroyCallBack {
        void onDestroy();
    }

}
