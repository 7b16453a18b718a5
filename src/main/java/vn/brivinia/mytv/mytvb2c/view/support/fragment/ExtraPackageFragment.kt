/*
 * Shows the extra packages that a repository returns and lets the user open a register or cancel
 * screen for each of them. The fragment keeps one mutable list that the adapter also reads. A load
 * runs on an io thread, and its result replaces that list's contents on the main thread. onCreate
 * subscribes to the bus before onCreateView inflates the layout and builds the adapter, and only
 * then does the first load start, so a finished load always has an adapter to notify. Loads are
 * held in a lazily created composite disposable, and bus events call reset, which reloads without
 * a progress dialog.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment

import android.app.Fragment
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import unnamed.ExtraRepository
import unnamed.PackageAdapter
import unnamed.PackageItem
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable
import unnamed.PackageType
import unnamed.PluginFinishedEvent
import unnamed.RxBus
import io.reactivex.functions.Consumer

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetCancelActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.danet.activity.DanetRegisterActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity.FafilmCancelActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fafilm.activity.FafilmRegisterActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusCancelActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusSettingHomeActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusCancelActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.kplus.activity.KPlusRegisterActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity.Pay50CancelActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.pay65.activity.Pay50RegisterActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity.VtvCabCancelActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.vtvcab.activity.VtvCabRegisterActivity

class ExtraPackageFragment:Fragment() {

    /**
     * Inflated once and kept; onDestroyView does not null it, so a later onCreateView returns this
     * same view without running setup or a load again.
     */
    private var rootView : View? = null
    private var viewCache:HashMap<*,*>? = null

    companion object {
        fun newInstance(): ExtraPackageFragment = ExtraPackageFragment()
    }

    /**
     * Neither object exists until its property at the bottom of the class is first read; lazy with
     * no mode argument initialises under synchronisation.
     */
    private val mCompositeDisposableDelegate: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }
    private val repositoryDelegate: Lazy<ExtraRepository> = lazy { ExtraRepository() }

    /**
     * Never reassigned, only mutated in place, because the adapter holds this exact instance and
     * would not see a new list.
     */
    private var items = mutableListOf<PackageItem>()
    var adapter: PackageAdapter? = null

    /**
     * The list is emptied and redrawn before the reload, so stale packages disappear at once and
     * the list stays empty until the load succeeds. The reload passes false, so no progress dialog
     * is shown.
     */
    fun reset() {
        items.clear()
        adapter?.notifyDataSetChanged()
        loadPackages(false)
    }

    fun setupRecyclerView() {

        // This needs the inflated view; onCreateView calls it right after inflate, so the
        // double-bang holds on that path.
        val rv = rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // This tells the RecyclerView that adapter changes do not alter its own size, so it can
        // skip re-measuring itself when the list is refreshed.
        rv.setHasFixedSize(true)

        // The adapter is handed the items field itself, which reset clears before it notifies the
        // adapter.
        // A registered package opens its cancel flow, any other its register flow.
        adapter = PackageAdapter(activity!!, items) { item ->
            if (item.status == 1) navigateToCancel(item.id) else navigateToRegister(item.id)
        }

        rv.adapter = adapter

        // Load packages.
        loadPackages(true)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A register or cancel flow that finished reloads the list. The hub destroys this fragment
        // on each tab switch (onDestroy drops the subscription) and shows it again, so each
        // creation subscribes.
        RxBus.subscribe(this, PluginFinishedEvent::class.java, Consumer { reset() })
    }

    /**
     * Only the first call inflates and wires up the list. Later calls return the cached view as it
     * is, without reloading.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (rootView == null) {
            rootView = inflater!!.inflate(R.layout.fragment_extra_package, container, false)

            setupRecyclerView()
        }
        return rootView!!
    }

    /**
     * Maps a package type to its screen; FIMPLUS opens a settings home screen rather than a
     * register screen, and a type that matches no branch does nothing. Each launch goes through
     * the host activity with request code -1, which Android treats as expecting no result, so the
     * list refresh depends on the bus event rather than on onActivityResult.
     */
    fun navigateToRegister(packageType: Int) {

        if (packageType == PackageType.DANET) {
            val intent = Intent(activity, DanetRegisterActivity::class.java)
                    .apply {}
            // The overload that takes an options Bundle exists from API 16; options are null here,
            // so both branches start the screen the same way.
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.FIMPLUS) {

            val intent = Intent(activity, FimPlusSettingHomeActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.FAFILM) {

            val intent = Intent(activity, FafilmRegisterActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.KPLUS) {

            val intent = Intent(activity, KPlusRegisterActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.VTVCAB) {

            val intent = Intent(activity, VtvCabRegisterActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.PAY50) {

            val intent = Intent(activity, Pay50RegisterActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        }

    }


    /**
     * Called with true for the first load and for retries, and with false from reset. pd stays
     * null when no dialog is wanted, so the dismiss calls in both listeners do nothing.
     */
    fun loadPackages(showProgressDialog: Boolean) {
        // Shared with the result listeners, which dismiss the dialog when loading ends.
        val pd = Ref.ObjectRef<ProgressDialog?>()
        pd.element = null
        if (showProgressDialog) {
            // The host must be a BaseB2CActivity, or this cast throws; activity!! also throws if
            // the fragment is detached.
            pd.element = (activity as BaseB2CActivity).createProgressDialog(activity!!)
        }

        // The repository call runs on an io thread, and both listeners run on the main thread,
        // where the list and the adapter may be touched.
        mCompositeDisposable.add(
                repository.getExtraPackages()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ packages ->
                            pd.element?.dismiss()
                            // The list is cleared and then refilled rather than replaced, so the
                            // adapter's reference stays valid; with 3 old items and 2 returned,
                            // the list ends with exactly those 2.
                            items.clear()
                            items.addAll(packages)
                            adapter?.notifyDataSetChanged()
                        }, { e ->
                            pd.element?.dismiss()
                            // The error is turned into a message for the runner, along with a
                            // retry callable that reloads with the dialog shown. The list keeps
                            // whatever it held before the failure.
                            BackgroundTaskRunner.run(this, B2CErrors.message(e), Callable { loadPackages(true) })
                        })
        )
    }

    /**
     * This works on the list passed in, which shadows the field of the same name, so the field
     * changes only if it is the list passed. Removal goes through the iterator to avoid a
     * ConcurrentModificationException, and every match is dropped; for example, [DANET, FIMPLUS,
     * FIMPLUS] becomes [DANET].
     */
    fun removeFimPlusItems(items: MutableList<PackageItem>) {
        val ite = items.iterator()

        while (ite.hasNext()) {

            if (ite.next().id == PackageType.FIMPLUS) {

                ite.remove()

            }

        }
    }

    /**
     * This mirrors navigateToRegister, with a cancel screen for each of the same six types,
     * including FimPlusCancelActivity, and the same launch with request code -1; an unmatched type
     * does nothing.
     */
    fun navigateToCancel(packageType: Int) {

        if (packageType == PackageType.DANET) {
            val intent = Intent(activity, DanetCancelActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.FIMPLUS) {

            val intent = Intent(activity, FimPlusCancelActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.FAFILM) {

            val intent = Intent(activity, FafilmCancelActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.KPLUS) {

            val intent = Intent(activity, KPlusCancelActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.VTVCAB) {

            val intent = Intent(activity, VtvCabCancelActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        } else if (packageType == PackageType.PAY50) {

            val intent = Intent(activity, Pay50CancelActivity::class.java)
                    .apply {}
            if (Build.VERSION.SDK_INT >= 16) {
                activity!!.startActivityForResult(intent, -1, null)
            } else {
                activity!!.startActivityForResult(intent, -1)
            }

        }

    }



    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The check is true when the activity is null (null != false) or finishing; only then are
     * pending loads cleared. clear leaves the composite usable for later additions.
     */
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the subscribe in onCreate; both are keyed by this fragment.
        RxBus.unregister(this)
        // The hub shows this instance again after a tab switch and does not reload it, so a load
        // is dropped only when the hub closes.
        if (activity?.isFinishing != false) mCompositeDisposable.clear()
    }

    // Disposables.
    val mCompositeDisposable: CompositeDisposable by mCompositeDisposableDelegate

    // Repositories.
    val repository: ExtraRepository by repositoryDelegate

    fun clearViewCache() {
        // When viewCache is null, the safe call skips the clear, so this runs on every
        // onDestroyView whether or not a cache exists.
        viewCache?.clear()
    }


}
