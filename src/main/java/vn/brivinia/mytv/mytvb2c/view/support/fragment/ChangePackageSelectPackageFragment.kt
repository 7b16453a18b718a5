/*
 * Runs the first step of the change-package flow. It loads the package list, highlights the
 * account's current package (matched against product_id in AuthenB2CModel settings) and lets the
 * user pick another. Confirming passes the pick's name and id to the flow. packages and
 * selectedIndex are shared by the load result, the adapter's click callback and confirmPackage.
 * The load is added to mCompositeDisposable once per instance.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment

import android.app.Fragment
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AuthenB2CModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.GeneralB2CRepository
import io.reactivex.schedulers.Schedulers
import unnamed.PackageAdapter
import unnamed.PackageItem
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.mytvb2c.view.support.activity.ChangePackageFlowActivity
import vn.brivinia.mytv.widget.CustomButton

class ChangePackageSelectPackageFragment : Fragment() {
    private var rootView: View? = null
    private var adapter: PackageAdapter? = null
    /**
     * Empty until the load returns; the adapter is first built over this empty list and later
     * given the loaded one.
     */
    private var packages: List<PackageItem> = ArrayList()
    private var productIndex: Int = 0
    /**
     * Starts at 0 and is moved to the current package once the list loads.
     */
    private var selectedIndex: Int = 0
    private val mCompositeDisposable by lazy { CompositeDisposable() }
    private val repository by lazy { GeneralB2CRepository() }
    private val authenModel by lazy { AuthenB2CModel() }

    companion object {
        fun newInstance(): ChangePackageSelectPackageFragment {
            return ChangePackageSelectPackageFragment()
        }
    }

    private fun markSelectedPackage() {
        // state 1 highlights the package the account is on, 0 the others
        packages.forEach {
            // Ids are compared as strings; if none matches, every package gets state 0.
            if (it.id.toString() == authenModel.settings()["product_id"])
                it.setState(1)
            else it.setState(0)
        }
    }

    private fun setupViews() {
        rootView!!.findViewById<RecyclerView>(R.id.lst_packages).apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            // A click is turned into an index with indexOf; an item missing from the list gives
            // -1, which clears every highlight and makes confirmPackage do nothing.
            this@ChangePackageSelectPackageFragment.adapter = PackageAdapter(activity, packages) { item -> setSelectedIndex(packages.indexOf(item)) }
            adapter = this@ChangePackageSelectPackageFragment.adapter
        }
        rootView!!.findViewById<CustomButton>(R.id.btn_cancel).setOnClickListener { activity.finish() }
        rootView!!.findViewById<CustomButton>(R.id.btn_action).setOnClickListener { confirmPackage() }

        // packages is still empty at this point, so this call finds nothing; the effective call
        // happens after the load.
        findInitialPackage()
        loadPackages()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and its load are created once per instance and reused when the view is
        // requested again.
        if (rootView == null) {
            rootView = inflater!!.inflate(R.layout.fragment_b2c_change_package_select_package, container, false)
            setupViews()
        }
        return rootView!!
    }

    override fun onDestroy() {
        // The flow shows this instance again when its step is picked again, and its load runs
        // once per instance, so a load is dropped only when the flow closes.
        if (activity?.isFinishing != false) mCompositeDisposable.clear()
        super.onDestroy()
    }

    private fun findInitialPackage() {
        packages.forEachIndexed { index, packageItem ->
            if (packageItem.id.toString() == authenModel.settings()["product_id"]) {
                productIndex = index
                selectedIndex = productIndex
                // Non-local return from the inline loop: the first matching package wins, and with
                // no match both indices keep their old values.
                return
            }
        }
    }

    private fun loadPackages() {
        val progressDialog = (activity as BaseB2CActivity).createProgressDialog(activity)

        mCompositeDisposable.add(repository.fetchPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    // The list object is replaced, so the adapter's data must be reassigned below,
                    // not just refreshed.
                    packages = it
                    markSelectedPackage()
                    // After each load the selection snaps back to the account's current package.
                    findInitialPackage()
                    adapter?.data = packages
                    adapter?.notifyDataSetChanged()
                }, {
                    progressDialog.dismiss()
                    // The retry runs the whole load again, including a new progress dialog.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { loadPackages() })
                })
        )
    }

    private fun setSelectedIndex(newIndex: Int) {
        // Clicking the already selected package changes nothing and skips the redraw.
        if (selectedIndex == newIndex)
            return
        selectedIndex = newIndex
        for (index in 0.until(packages.size))
            if (index == selectedIndex)
                // For example, with three packages and newIndex 2 the states become 0, 0, 1, so
                // the current package loses its highlight while another is chosen.
                packages[index].setState(1)
            else packages[index].setState(0)
        adapter?.notifyDataSetChanged()
        // Moves focus to the action button so the user can confirm right after choosing.
        rootView!!.findViewById<CustomButton>(R.id.btn_action).requestFocus()
    }

    /** Hands the chosen package to the password step and moves on; the current one is no change. */
    private fun confirmPackage() {
        // Covers an empty list and the -1 index from an unknown item.
        if (selectedIndex !in packages.indices) return
        // Choosing the package the account already has is no change, so nothing happens.
        if (packages[selectedIndex].id.toString() == authenModel.settings()["product_id"]) return
        val flow = activity as ChangePackageFlowActivity
        // A null name is stored as "" for the finish screen's message.
        flow.currentTitle = packages[selectedIndex].name ?: ""
        // Written before nextStep so the password step's onCreate can read the product id; if
        // nextFragment is null, no arguments are set.
        flow.nextFragment?.arguments = Bundle().apply {
            putString("ChangePackageConfirmPasswordFragment:ProductId", packages[selectedIndex].id.toString())
        }
        flow.nextStep()
    }

}
