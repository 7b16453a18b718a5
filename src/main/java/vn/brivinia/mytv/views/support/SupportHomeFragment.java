/*
 * Builds the support menu as one row of category cards, filtered by service type, login state and
 * the log-view flag, and routes card clicks to screens, dialogs or logout. A pending item id set
 * through performClickItem is clicked automatically after the rows load in onActivityCreated. The
 * account card uses timed multi-tap handling on a shared static Handler: a single tap opens an
 * account screen after a short delay, while quick repeated taps open another screen or start
 * logout through AuthApi. tapCount and loginTriggered carry tap state between taps, the delayed
 * runnables and the logout callbacks.
 */
package vn.brivinia.mytv.views.support;

import vn.brivinia.mytv.R;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ResultCallback;
import unnamed.ApiError;
import unnamed.AppVariant;
import unnamed.AuthApi;
import unnamed.DebugLog;
import org.greenrobot.eventbus.EventBus;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import unnamed.DialogUtils;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.RowPresenter;
import unnamed.ServiceState;
import unnamed.SupportCardPresenter;
import unnamed.ToastUtils;

import vn.brivinia.mytv.common.MainApp;
import vn.brivinia.mytv.dialog.DialogRestart;
import vn.brivinia.mytv.model.AuthenModel;
import vn.brivinia.mytv.model.SupportCateModel;
import vn.brivinia.mytv.views.base.BaseRowsFragment;
import vn.brivinia.mytv.views.support.account.AccountManagerActivity;
import vn.brivinia.mytv.views.support.account.AccountMyTVManagerActivity;
import vn.brivinia.mytv.views.support.device.DeviceManagerActivity;
import vn.brivinia.mytv.views.support.document.DocumentFragment;
import vn.brivinia.mytv.views.support.invitation.InvitationCodeActivity;
import vn.brivinia.mytv.views.support.packages.ChangePackageMyTVActivity;
import vn.brivinia.mytv.views.support.packages.PackageMyTVNetActivity;
import vn.brivinia.mytv.views.support.packages.SearchTopupMyTVActivity;
import vn.brivinia.mytv.views.support.plugin.PluginHomeActivity;
import vn.brivinia.mytv.views.support.plugin.SupportPluginHomeActivity;
import vn.brivinia.mytv.views.system.SystemSettingsActivity;

public class SupportHomeFragment extends BaseRowsFragment<SupportCateModel, SupportCateModel> {
    /**
     * Static, so every instance shares it, and it is bound to the looper of the thread that first
     * loads the class; pending runnables therefore have to be removed in onDestroyView.
     */
    private static Handler handler = new Handler();
    private List<ListRow> rows = new ArrayList<>();
    /**
     * Read once when the fragment is constructed, so the enabled flags in createExtraRows reflect
     * the login state at that moment, not at click time.
     */
    private boolean isLoggedIn = AuthenModel.getInstance().isLogin();
    private ProgressDialog progressDialog;
    /**
     * Id of the card to click once rows are loaded; -1 means none.
     */
    private int pendingItemId = -1;
    /**
     * Set once a five-tap logout has started so later taps stop scheduling the account screen; it
     * is cleared on resume, on logout failure, or when the MyTV account screen opens.
     */
    private boolean loginTriggered = false;

    @Override
    public List<ListRow> createExtraRows() {
        // Create rows
        SupportCardPresenter presenter = new SupportCardPresenter(getActivity());
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
        // Title
        String titleRow = getString(R.string.content_support);
        HeaderItem headerRows = new HeaderItem(0, titleRow);
        List<SupportCateModel> list = new ArrayList<>();
        SupportCateModel cateModel1 = new SupportCateModel(1,
                R.string.support_account, R.drawable.ic_support_account);
        SupportCateModel cateModel2 = new SupportCateModel(2,
                R.string._package, R.drawable.ic_support_package);
        // Cards gated on service type 0 and those gated on type 1 never show together. For
        // example, with serviceType 1, ids 2, 3, 5, 6, 7, 8 and 16 are disabled and ids 13, 14 and
        // 15 are enabled.
        cateModel2.setEnable(ServiceState.serviceType == 0);
        SupportCateModel cateModel3 = new SupportCateModel(3,
                R.string.setting_device_list, R.drawable.ic_support_device_list);
        cateModel3.setEnable(isLoggedIn && ServiceState.serviceType == 0);
        SupportCateModel cateModel4 = new SupportCateModel(4,
                R.string.choose_language, R.drawable.ic_support_language);
        cateModel4.setEnable(false);
        SupportCateModel cateModel5 = new SupportCateModel(5,
                R.string.title_terms, R.drawable.ic_support_terms);
        cateModel5.setEnable(ServiceState.serviceType == 0);
        SupportCateModel cateModel6 = new SupportCateModel(6,
                R.string.setting_intro, R.drawable.ic_support_intro);
        cateModel6.setEnable(ServiceState.serviceType == 0);
        SupportCateModel cateModel7 = new SupportCateModel(7,
                R.string.support_restart_app, R.drawable.ic_support_restart);
        cateModel7.setEnable(isLoggedIn && ServiceState.serviceType == 0);
        SupportCateModel cateModel8 = new SupportCateModel(8,
                R.string.sign_out, R.drawable.ic_support_logout);
        cateModel8.setEnable(isLoggedIn && ServiceState.serviceType == 0);
        // Ids jump from 8 to 13 here; onContentItemClick and performClickItem match on the id, not
        // the variable name.
        SupportCateModel cateModel9 = new SupportCateModel(13,
                R.string.support_change_package, R.drawable.ic_support_package);
        cateModel9.setEnable(ServiceState.serviceType == 1);
        SupportCateModel cateModel10 = new SupportCateModel(14,
                R.string.support_search_top_up, R.drawable.ic_b2c_home_search_topup);
        cateModel10.setEnable(ServiceState.serviceType == 1);
        SupportCateModel cateModel11 = new SupportCateModel(15,
                R.string.support_extra_package, R.drawable.ic_b2c_home_extra_package);
        cateModel11.setEnable(ServiceState.serviceType == 1);
        SupportCateModel cateModel12 = new SupportCateModel(16,
                R.string.invitation_code, R.drawable.ic_support_invitation);
        cateModel12.setEnable(ServiceState.serviceType == 0 && isLoggedIn);
        SupportCateModel cateModel14 = new SupportCateModel(17,
                R.string.support_settings_system, R.drawable.ic_b2c_home_setting_system);
        cateModel14.setEnable(true);
        SupportCateModel cateModel15 = new SupportCateModel(18,
                R.string.support_view_log, R.drawable.ic_support_view_log);
        cateModel15.setEnable(ServiceState.logViewEnabled);
        // Insertion order sets the on-screen order, which differs from the id order.
        list.add(cateModel1);
        list.add(cateModel6);
        list.add(cateModel2);
        list.add(cateModel5);
        list.add(cateModel3);
        list.add(cateModel9);
        list.add(cateModel10);
        list.add(cateModel11);
        list.add(cateModel4);
        list.add(cateModel7);
        list.add(cateModel12);
        list.add(cateModel14);
        list.add(cateModel15);
        list.add(cateModel8);

        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException; disabled cards are dropped, not shown greyed out.
        Iterator<SupportCateModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            SupportCateModel item = iterator.next();
            if(!item.isEnable()) {
                iterator.remove();
            }
        }

        applyRowColors(list);

        adapter.addAll(0, list);
        // The row is appended to the rows field, and that same list object is returned.
        rows.add(new ListRow(headerRows, adapter));

        return rows;
    }

    /**
     * Gives every card left after filtering the same colour resource.
     */
    private void applyRowColors(List<SupportCateModel> list) {
        for (int i = 0; i < list.size(); i++) {
            SupportCateModel item = list.get(i);
            item.setResColor(R.color.support_cate);
        }
    }

    private void showRestartDialog() {
        DialogRestart fragment = DialogRestart.newInstance();
        // Shown through the activity's platform FragmentManager under the tag DialogRestart.
        fragment.show(getActivity().getFragmentManager(), "DialogRestart");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending delayed account screen so a tap timer on the shared handler does not
        // fire after this view is gone.
        handler.removeCallbacks(openAccountRunnable);
        handler.removeCallbacks(openAccountMyTVRunnable);
    }

    @Override
    public void onContentItemClick(SupportCateModel item, int position) {
        // Dispatches on the card id, not its position; id 1 goes through tap counting instead of
        // opening a screen directly.
        if (item.getId() == 1) {
            handleFirstLoginTap();
        } else if (item.getId() == 2) {
            startActivity(new Intent(getActivity(), PackageMyTVNetActivity.class));
        } else if (item.getId() == 3) {
            startActivity(new Intent(getActivity(), DeviceManagerActivity.class));
        } else if (item.getId() == 4) {
            LanguageFragment fragment = LanguageFragment.newInstance();
            fragment.show(getFragmentManager());
        } else if (item.getId() == 5) {
            DocumentFragment documentFragment = DocumentFragment.newInstance();
            // Type 1 is used for the terms card, and type 2 below for the intro card.
            documentFragment.setTYPE((byte) 1);
            documentFragment.show(getFragmentManager());
        } else if (item.getId() == 6) {
            DocumentFragment documentFragment = DocumentFragment.newInstance();
            documentFragment.setTYPE((byte) 2);
            documentFragment.show(getFragmentManager());
        } else if (item.getId() == 7) {
            showRestartDialog();
        } else if (item.getId() == 8) {
            // Logout
            // Show dialog progress
            progressDialog = ((SupportHomeActivity) getActivity()).getProgressDialog();
            // The dialog comes from the SupportHomeActivity host and is kept in a field so
            // logout's callbacks can dismiss it.
            progressDialog.show();
            logout();
        } else if (item.getId() == 9) {// VTV_CAB
            Intent intent = new Intent(getActivity(), PluginHomeActivity.class);
            Bundle b = new Bundle();
            b.putString("PluginHomeFragment:Type", "VTV_CAB");
            intent.putExtras(b);
            startActivity(intent);
        } else if (item.getId() == 10) {
            Intent intent = new Intent(getActivity(), PluginHomeActivity.class);
            Bundle b = new Bundle();
            b.putInt("PluginHomeFragment:Type", 22);
            intent.putExtras(b);
            startActivity(intent);
        } else if (item.getId() == 11) {
            Intent intent = new Intent(getActivity(), PluginHomeActivity.class);
            Bundle b = new Bundle();
            b.putInt("PluginHomeFragment:Type", 20);
            intent.putExtras(b);
            startActivity(intent);
        } else if (item.getId() == 12) {
            Intent intent = new Intent(getActivity(), PluginHomeActivity.class);
            Bundle b = new Bundle();
            b.putInt("PluginHomeFragment:Type", 25);
            intent.putExtras(b);
            startActivity(intent);
        } else if (item.getId() == 13) {
            startActivity(new Intent(getActivity(), ChangePackageMyTVActivity.class));
        } else if (item.getId() == 14) {
            startActivity(new Intent(getActivity(), SearchTopupMyTVActivity.class));
        } else if (item.getId() == 15) {
            startActivity(new Intent(getActivity(), SupportPluginHomeActivity.class));
        } else if (item.getId() == 16) {
            startActivity(new Intent(getActivity(), InvitationCodeActivity.class));
        } else if (item.getId() == 17) {
            startActivity(new Intent(getActivity(), SystemSettingsActivity.class));
        } else if (item.getId() == 18) {
            startActivity(new Intent(getActivity(), ViewLogActivity.class));
        }
    }

    protected void showData() {
        loadRows();
        // Only cards that survived filtering are in the adapter, so a pending id for a disabled
        // card opens nothing. The casts require extraRows to hold a ListRow backed by an
        // ArrayObjectAdapter at index 0.
        if (pendingItemId >= 0 && extraRows != null) {
            ListRow rowsItem = (ListRow) extraRows.get(0);
            ArrayObjectAdapter adapter = (ArrayObjectAdapter) rowsItem.getAdapter();
            // The scan does not break early, but the card ids set in createExtraRows are distinct,
            // so at most one click fires.
            for (int index = 0; index < adapter.size(); index++) {
                SupportCateModel item = (SupportCateModel) adapter.get(index);
                if (item.getId() == pendingItemId) {
                    onContentItemClick(item, index);
                }
            }
        }
    }

    protected void registerEvent() {
        // Registers with the default EventBus, which keeps a reference to this fragment until
        // unRegisterEvent is called.
        EventBus.getDefault().register(this);
    }

    protected void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing loginTriggered lets a new five-tap sequence schedule the MyTV account screen
        // again; tapCount is left as it is.
        state = 1;
        loginTriggered = false;
    }

    private void logout() {
        AuthApi.doLogout(new ResultCallback<AuthenModel>() {
            @Override
            public void onFailure(ApiError error) {
                // Both callbacks dismiss a dialog only if one exists and is showing, because the
                // five-tap path calls logout without setting one.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On failure both tap counters reset so a new sequence can start; the message is
                // taken from the nested API error.
                tapCount = 0;
                loginTriggered = false;
                String message = error.getApiError().getMessage();
                DialogUtils.showMessage(getActivity(), message, true);
            }

            @Override
            public void onSuccess(AuthenModel model) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Result 0 is treated as success: the variant becomes 1 and the app restarts. Any
                // other result shows the server message and resets tap state, as a failure does.
                if (model.getResult() == 0) {
                    AppVariant.setVariant(1);
                    // Restart application
                    MainApp.restartApplication(getActivity());
                    ToastUtils.showToast(getActivity(), R.string.msg_logout_successfully);
                } else {
                    tapCount = 0;
                    loginTriggered = false;
                    String message = model.getMessage();
                    DialogUtils.showMessage(getActivity(), message, false);
                }
            }
        });
    }

    private static final int STATE_UM = 1;

    private int tapCount = 0;
    /**
     * Largest gap, in milliseconds, between taps for them to count as one sequence.
     */
    private long delayMillis = 800;
    private int state = STATE_UM;

    private Runnable openAccountRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears any other queued copy of itself before opening the screen.
            handler.removeCallbacks(this);
            openAccountManager();
        }
    };

    private Runnable openAccountMyTVRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            openAccountMyTVManager();
        }
    };

    /**
     * Login state is re-read at tap time. Logged-in users on service type 0 and all logged-out
     * users get the three-tap scheme; logged-in users on any other type get the five-tap scheme.
     */
    private void handleFirstLoginTap() {
        if (AuthenModel.getInstance().isLogin()) {
            if (ServiceState.serviceType == 0) {
                handleLoginTapCount3();
            } else {
                handleLoginTapCount5();
            }
        } else {
            handleLoginTapCount3();
        }
    }

    private void handleLoginTapCount3() {
        // Each tap cancels the pending single-tap timer. For example, taps at 0 and 500 ms give
        // count 2 and a timer due at 1300 ms. A third tap before then reaches 3 and opens the MyTV
        // account screen at once; otherwise the timer opens the account manager and resets the
        // count.
        handler.removeCallbacks(openAccountRunnable);
        tapCount++;
        if (tapCount == 3) {
            openAccountMyTVManager();
        } else {
            handler.postDelayed(openAccountRunnable, delayMillis);
        }
    }

    private void handleLoginTapCount5() {
        // Same cancel-and-count pattern with a threshold of 5. Fewer than five quick taps end with
        // the MyTV account screen 800 ms after the last one, while the fifth tap logs out instead.
        handler.removeCallbacks(openAccountMyTVRunnable);
        tapCount++;
        if (tapCount == 5) {
            logout();
            // tapCount is reset only if the logout fails; until then later taps pass 5 and neither
            // log out again nor post a timer.
            loginTriggered = true;
        } else {
            if (!loginTriggered && tapCount < 5) {
                handler.postDelayed(openAccountMyTVRunnable, delayMillis);
            }
        }
    }

    private void openAccountManager() {
        startActivity(new Intent(getActivity(), AccountManagerActivity.class));
        // Resets only tapCount; loginTriggered is left unchanged.
        tapCount = 0;
    }

    private void openAccountMyTVManager() {
        DebugLog.d("Login MyTV");
        startActivity(new Intent(getActivity(), AccountMyTVManagerActivity.class));
        // Resets both tap counters so the next tap starts a fresh sequence.
        tapCount = 0;
        loginTriggered = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void performClickItem(int id) {
        // Only records the id, and showData acts on it. It must therefore be called before the
        // fragment's onActivityCreated, as SupportHomeActivity does right after committing the
        // transaction.
        pendingItemId = id;
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {
        super.onItemSelected(itemViewHolder, item, rowViewHolder, row);
    }
}
