/*
 * Runs a support/settings home screen: a vertical menu on the left, with the chosen item's
 * fragment shown in main_browse_fragment. onCreate reads the intent extras, builds the items list
 * once and wires the RecyclerView. The click handler routes by item id: some ids open a fragment
 * through selectItem, others start dialogs, logout, another activity or a tap counter. The items
 * list, each item's isActive flag and currentIndex are shared state; selectItem keeps them in step
 * and then updates the title and the fragment. onDestroy clears pending tap callbacks and restarts
 * into MainActivity when the screen was opened from a promotion.
 */
package vn.brivinia.mytv.views.support.newlayout.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import unnamed.CategoryAdapter
import unnamed.EventBus
import unnamed.EventRequestId
import unnamed.Logger
import unnamed.LogoutEvent
import unnamed.RemoteStatus
import unnamed.SupportItem
import unnamed.ToastUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.DialogRestart
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.views.hidden.HiddenFeatureActivity
import vn.brivinia.mytv.views.home.MainActivity
import vn.brivinia.mytv.views.remote.RemoteDeviceFragment
import vn.brivinia.mytv.views.support.account.fragment.AccountInfoFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.DeviceInfoFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.IntroFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginRegisterFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.ManageDeviceFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.NotificationFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.PackageListFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.SettingAppFragment
import vn.brivinia.mytv.views.support.newlayout.fragment.TermFragment

import brivinia.mytv.data.model.response.PromotionModel
import brivinia.mytv.data.model.type.ResponseCode

class SupportHomeNewActivity : BaseActivityPresenter() {

    /**
     * Counts Device info taps that resetTapRunnable has not yet settled.
     */
    var tapCount = 0
    /**
     * Index into items of the selected entry, compared in selectItem to skip reselecting. It
     * starts at 0, the account entry, which showActiveFragment shows by default.
     */
    var currentIndex = 0

    /**
     * Parsed from the "promotion" extra. When it is non-null, back navigation goes to the main
     * page instead of just finishing.
     */
    var promotion: PromotionModel? = null

    var adapter: CategoryAdapter? = null
    var fromPromotion = false
    /**
     * Insertion order sets list positions, and ids are not positions. For example, notification
     * (id 11) sits at position 6, so lookups go through indexOfLast on id.
     */
    var items = mutableListOf<SupportItem>()

    /**
     * Appends 7 entries, or 12 when logged in, and passes each one's initial isActive flag.
     * Example: logged in with id 4 gives account false and package true. With id -1, or when
     * logged out, account is true. Logged out with id 11 marks both account and notification, and
     * showActiveFragment then shows account because it comes first.
     */
    fun buildItems(id: Int?) {
        Logger.debug(id)

        // True when no specific entry was requested, so the account entry is the default when
        // logged in.
        val isActive = id == null || id == -1
        items.add(
            SupportItem(
                SUPPORT_ID_ACCOUNT,
                getString(R.string.support_account),
                getString(R.string.account_info),
                R.drawable.ic_support_account,
                R.drawable.ic_support_account_focus,
                if (remoteSession.isLogin()) AccountInfoFragment.newInstance() else LoginRegisterFragment.newInstance(),
                if (remoteSession.isLogin()) AccountInfoFragment::class.java.simpleName else LoginRegisterFragment::class.java.simpleName,
                if (remoteSession.isLogin()) isActive else true
            )
        )
        items.add(
            SupportItem(
                SUPPORT_ID_INTRO,
                getString(R.string.setting_intro),
                getString(R.string.setting_intro),
                R.drawable.ic_support_intro,
                R.drawable.ic_support_intro_focus,
                IntroFragment.newInstance(),
                IntroFragment::class.java.simpleName,
                false
            )
        )
        items.add(
            SupportItem(
                SUPPORT_ID_DEVICE_INFO,
                getString(R.string.title_my_device_info),
                getString(R.string.title_my_device_info),
                R.drawable.ic_support_device_info,
                R.drawable.ic_support_device_info_focus,
                DeviceInfoFragment.newInstance(),
                DeviceInfoFragment::class.java.simpleName,
                false
            )
        )
        items.add(
            SupportItem(
                SUPPORT_ID_REMOTE_DEVICE,
                getString(R.string.title_remote),
                getString(R.string.title_remote),
                R.drawable.ic_support_remote,
                R.drawable.ic_support_remote_focus,
                RemoteDeviceFragment.newInstance(),
                RemoteDeviceFragment::class.java.simpleName,
                false
            )
        )
        // The package fragment gets the caller's "ProductPluginId" extra forwarded in its
        // arguments; this is null when the extra is absent.
        val fragment = PackageListFragment.newInstance()
        val args = Bundle()
        args.putString(
            "ProductPluginId",
            intent.extras?.getString("ProductPluginId")
        )
        fragment.arguments = args
        items.add(
            SupportItem(
                SUPPORT_ID_PACKAGE,
                getString(R.string._package),
                getString(R.string._package),
                R.drawable.ic_support_package,
                R.drawable.ic_support_package_focus,
                fragment,
                PackageListFragment::class.java.simpleName,
                id != null && id == SUPPORT_ID_PACKAGE && id != -1
            )
        )
        items.add(
            SupportItem(
                SUPPORT_ID_TERM,
                getString(R.string.title_terms),
                getString(R.string.title_terms),
                R.drawable.ic_support_terms,
                R.drawable.ic_support_terms_focus,
                TermFragment.newInstance(),
                TermFragment::class.java.simpleName,
                false
            )
        )
        items.add(
            SupportItem(
                SUPPORT_ID_NOTIFICATION,
                getString(R.string.notify_title),
                getString(R.string.notify_title),
                R.drawable.ic_support_notify_item,
                R.drawable.ic_support_notify_item_focus,
                NotificationFragment.newInstance(),
                NotificationFragment::class.java.simpleName,
                id != null && id == SUPPORT_ID_NOTIFICATION && id != -1
            )
        )
        // These five entries exist only for logged-in users, so their ids are missing from items
        // otherwise, and lookups for them return -1.
        if (remoteSession.isLogin()) {
            items.add(
                SupportItem(
                    SUPPORT_ID_MANAGE_DEVICE,
                    getString(R.string.setting_device_list),
                    getString(R.string.setting_device_list),
                    R.drawable.ic_support_device_list,
                    R.drawable.ic_support_device_list_focus,
                    ManageDeviceFragment.newInstance(),
                    ManageDeviceFragment::class.java.simpleName,
                    false
                )
            )
            // A click on this id goes to showRestartDialog, and a click on logout goes to logout2,
            // so neither path calls selectItem for these plain Fragment instances.
            items.add(
                SupportItem(
                    SUPPORT_ID_RESTART,
                    getString(R.string.support_restart_app),
                    getString(R.string.support_restart_app),
                    R.drawable.ic_support_restart,
                    R.drawable.ic_support_restart_focus,
                    Fragment(),
                    Fragment::class.java.simpleName,
                    false
                )
            )
            items.add(
                SupportItem(
                    SUPPORT_ID_INVITATION_CODE,
                    getString(R.string.invitation_code),
                    getString(R.string.invitation_code),
                    R.drawable.ic_support_invitation,
                    R.drawable.ic_support_invitation_focus,
                    InvitationCodeFragment.newInstance(),
                    InvitationCodeFragment::class.java.simpleName,
                    false
                )
            )
            items.add(
                SupportItem(
                    SUPPORT_ID_SETTING_APP,
                    getString(R.string.support_settings_system),
                    getString(R.string.support_settings_system),
                    R.drawable.ic_step_settings,
                    R.drawable.ic_step_settings_white,
                    SettingAppFragment.newInstance(),
                    SettingAppFragment::class.java.simpleName,
                    false
                )
            )
            items.add(
                SupportItem(
                    SUPPORT_ID_LOGOUT,
                    getString(R.string.sign_out),
                    getString(R.string.sign_out),
                    R.drawable.ic_step_third_white,
                    R.drawable.ic_step_fourth,
                    Fragment(),
                    Fragment::class.java.simpleName,
                    false
                )
            )
        }
    }

    /**
     * Each click is resolved by the id at the clicked position, not by the position itself, so the
     * routing keeps working whether or not the logged-in entries are present.
     */
    fun setupRecycler(id: Int?) {
        val rv = findViewById<RecyclerView>(R.id.recycler)
        val layoutManager = LinearLayoutManager(this)
        rv.layoutManager = layoutManager
        rv.setHasFixedSize(true)

        Logger.debug(items)

        adapter = CategoryAdapter(this, items) { position ->
            when (items[position].id) {
                SUPPORT_ID_ACCOUNT -> {
                    selectItem(SUPPORT_ID_ACCOUNT)
                }
                SUPPORT_ID_DEVICE_INFO -> {
                    // Device info does not select at once: onTitleTapped delays the selection 500
                    // ms so that repeated taps can be counted.
                    onTitleTapped()
                }
                SUPPORT_ID_RESTART -> {
                    showRestartDialog()
                }
                SUPPORT_ID_LOGOUT -> {
                    logout2()
                }
                SUPPORT_ID_INVITATION_CODE -> {
                    val intent = Intent(this, InvitationCodeActivity::class.java)
                    // A negative request code means Android delivers no result back to
                    // onActivityResult.
                    startActivityForResult(intent, -1)
                }
                else -> {
                    selectItem(items[position].id)
                }
            }
        }
        rv.adapter = adapter
    }

    /**
     * Replaces the container with the pre-built fragment stored on the item, so reselecting an
     * entry reuses that same instance. The tag is the fragment's simple class name.
     */
    fun showFragment(position: Int) {
        val fragment = items[position].fragment
        val tag = items[position].fragmentTag
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_browse_fragment, fragment, tag)
        transaction.commit()
    }

    fun selectItem(id: Int) {
        Logger.debug(id)
        Logger.debug(currentIndex)

        // indexOfLast finds the position for an id. With no match, index is -1.
        val index = items.indexOfLast { it.id == id }
        // Reselecting the entry already shown does nothing: no title update and no fragment
        // replacement.
        if (currentIndex == index) {
            return
        }
        currentIndex = index

        // Leaves exactly one entry active, the one at index.
        for (i in items.indices) {
            items[i].isActive = (i == index)
        }

        updateTitle(index)
        showFragment(index)
    }

    /**
     * The parameter shadows the field of the same name, so only the passed position is used here.
     */
    fun updateTitle(currentIndex: Int) {
        val txtTitle = findViewById<TextView>(R.id.titleItem)
        // Position 0 while logged out is the login/register entry, and its title row is hidden.
        if (currentIndex == 0 && !remoteSession.isLogin()) {
            txtTitle.visibility = View.GONE
        } else {
            val item = items[currentIndex]
            txtTitle.visibility = View.VISIBLE
            txtTitle.text = item.fullTitle
        }
    }

    /**
     * Waits 300 ms, then selects oldId and moves focus to its row. It is called with onCreate's
     * id, so -1 or an id missing from items finds no position and returns without doing anything.
     */
    fun eventRequestId(oldId: Int) {
        Handler().postDelayed({
            val position = items.indexOfLast { it.id == oldId }
            if (position == -1) return@postDelayed
            selectItem(oldId)
            val viewHolder =
                findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(
                    position
                )
            // The view holder is null when that row is not currently laid out, and focus is then
            // left unchanged.
            viewHolder?.itemView?.requestFocus()
        }, 300)
    }

    /**
     * Shows the first entry flagged active by buildItems. It does not change currentIndex;
     * onCreate sets that beforehand.
     */
    fun showActiveFragment() {
        for (i in items.indices) {
            if (items[i].isActive) {
                Logger.debug(i)
                updateTitle(i)
                showFragment(i)
                return
            }
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_support_home_new)
    }

    fun restartApp() {
        // Sets the restart flag, then goes to MainActivity with CLEAR_TOP, which brings back an
        // existing instance by clearing the activities above it, and closes this screen.
        RemoteStatus.instance.isRestart = true
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    val handler = Handler()
    /**
     * Runs once 500 ms pass with no further tap. It zeroes the count and performs the delayed
     * Device info selection. Removing itself first drops any other queued copy.
     */
    val resetTapRunnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            tapCount = 0
            selectItem(SUPPORT_ID_DEVICE_INFO)
        }
    }

    /**
     * Each tap cancels the pending runnable, so selection waits until tapping stops. Example: taps
     * at 0, 200 and 400 ms reach 3 and launch the hidden screen, and the count stays at 3 until
     * onResume.
     */
    fun onTitleTapped() {
        tapCount++
        // Three quick taps open the hidden features screen; otherwise the item is selected after 500ms
        handler.removeCallbacks(resetTapRunnable)
        if (tapCount < 3) {
            handler.postDelayed(resetTapRunnable, 500)
        } else {
            val intent = Intent(this, HiddenFeatureActivity::class.java)
            startActivityForResult(intent, -1)
        }
    }

    fun logout2() {
        // On success it clears the stored user info, announces LogoutEvent, shows a toast and
        // restarts the whole application. Otherwise it shows the server's message in a
        // single-button dialog.
        iPresenter.logout { response ->
            if (response.result == ResponseCode.SUCCESS.value) {
                remoteSession.clearUserInfo()
                EventBus.publish(LogoutEvent())
                ToastUtils.showToast(this, R.string.msg_logout_successfully)
                MainApp.restartApplication(this)
            } else {
                val singleButtonDialog =
                    SingleButtonDialog.newInstance(response.message)
                singleButtonDialog.show(supportFragmentManager, "SingleButtonDialog")
            }
        }
    }

    fun showRestartDialog() {
        val restart = DialogRestart.newInstance()
        // The dialog receives the session object before it is shown.
        restart.setPref(remoteSession)
        restart.show(fragmentManager, "DialogRestart")
    }

    override fun onBackPressed() {
        // With no promotion, back simply closes this screen. A screen opened for a promotion
        // returns to the main page instead.
        if (promotion == null) {
            finish()
        } else {
            MainApp.gotoMainPage(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            val json: String? = intent.getStringExtra("promotion")
            // Gson returns null for a null JSON string, so promotion stays null when the extra is
            // absent.
            promotion = Gson().fromJson(json, PromotionModel::class.java)
        }
        // -1 means no entry was requested.
        val id = intent.getIntExtra("id", -1)
        // With a requested entry, account may not be the one shown. Setting -1 ensures that a
        // later click on account (index 0) is not ignored as already selected.
        if (id != -1) {
            currentIndex = -1
        }
        // Builds the list only while it is empty, so entries are not appended twice for this
        // instance.
        if (items.isEmpty()) {
            buildItems(id)
        }
        fromPromotion =
            intent.getBooleanExtra("SupportHomeNewActivity:IsFromPromotion", false)

        // The adapter has to exist before showActiveFragment, because both read the same items
        // list.
        setupRecycler(id)
        showActiveFragment()

        // Each EventRequestId re-selects the entry this screen was opened with, using the id
        // captured at creation.
        EventBus
            .subscribe(EventRequestId::class.java.name, this, Observer { event ->
                if (event is EventRequestId) {
                    Logger.debug("EventRequestId : $event")
                    eventRequestId(id)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the pending runnable stops it from calling selectItem after the activity is
        // destroyed.
        handler.removeCallbacks(resetTapRunnable)
        EventBus.publish(EventRequestId::class.java)
        // A screen opened from a promotion restarts into MainActivity when it is destroyed.
        if (fromPromotion) restartApp()
    }

    override fun onResume() {
        super.onResume()
        // Coming back, for example from the hidden-features screen, restarts the tap count. It is
        // also reset when a 500 ms tap window ends.
        tapCount = 0
    }

    /**
     * Stable item ids used for click routing and lookups; they do not match list positions.
     */
    companion object {
        const val SUPPORT_ID_ACCOUNT = 0
        const val SUPPORT_ID_INTRO = 1
        const val SUPPORT_ID_DEVICE_INFO = 2
        const val SUPPORT_ID_REMOTE_DEVICE = 3
        const val SUPPORT_ID_PACKAGE = 4
        const val SUPPORT_ID_TERM = 5
        const val SUPPORT_ID_MANAGE_DEVICE = 6
        const val SUPPORT_ID_RESTART = 7
        const val SUPPORT_ID_INVITATION_CODE = 8
        const val SUPPORT_ID_SETTING_APP = 9
        const val SUPPORT_ID_LOGOUT = 10
        const val SUPPORT_ID_NOTIFICATION = 11
    }
}
