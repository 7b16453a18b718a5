package vn.brivinia.mytv.mytvb2c.view.support.fragment

import android.app.Fragment
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.AndroidSchedulers
import unnamed.AuthenB2CModel
import unnamed.CancelPackageClickListener
import unnamed.CompositeDisposable
import unnamed.ConfirmPackageClickListener
import unnamed.GeneralB2CRepository
import unnamed.ObserveScheduler
import unnamed.PackageAdapter
import unnamed.PackageItem
import unnamed.PackageSelectedCallback
import unnamed.PackagesErrorConsumer
import unnamed.PackagesSuccessConsumer

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import vn.brivinia.mytv.widget.CustomButton

/**
 * Lists the packages that can be chosen and tracks which one is selected.
 */
class ChangePackageSelectPackageFragment : Fragment() {
    private var rootView: View? = null
    private var adapter: PackageAdapter? = null
    private var packages: List<PackageItem> = ArrayList()
    private var productIndex: Int = 0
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
            // Package ids are compared as strings against the product_id setting.
            if (it.id().toString() == authenModel.settings()["product_id"])
                it.setState(1)
            else it.setState(0)
        }
    }

    private fun setupViews() {
        rootView!!.findViewById<RecyclerView>(R.id.lst_packages).apply {
            layoutManager = LinearLayoutManager(activity)
            // Lets the list skip re-measuring itself when the adapter's contents change.
            setHasFixedSize(true)
            this@ChangePackageSelectPackageFragment.adapter = PackageAdapter(activity, packages, PackageSelectedCallback(this@ChangePackageSelectPackageFragment))
            adapter = this@ChangePackageSelectPackageFragment.adapter
        }
        rootView!!.findViewById<CustomButton>(R.id.btn_cancel).setOnClickListener(CancelPackageClickListener(this))
        rootView!!.findViewById<CustomButton>(R.id.btn_action).setOnClickListener(ConfirmPackageClickListener(this))

        findInitialPackage()
        loadPackages()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater!!.inflate(R.layout.fragment_b2c_change_package_select_package, container, false)
            setupViews()
        }
        return rootView!!
    }

    /**
     * Sets productIndex and selectedIndex to the first package whose id matches product_id. If
     * nothing matches or the list is empty, both keep their previous values (0 at start).
     */
    private fun findInitialPackage() {
        packages.forEachIndexed { index, packageItem ->
            if (packageItem.id().toString() == authenModel.settings()["product_id"]) {
                productIndex = index
                selectedIndex = productIndex
                // This is a non-local return from findInitialPackage, so scanning stops at the
                // first match.
                return
            }
        }
    }

    private fun loadPackages() {
        val progressDialog = (activity as BaseB2CActivity).createProgressDialog(activity)

        mCompositeDisposable.add(repository.fetchPackages()
                .subscribeOn(ObserveScheduler.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        PackagesSuccessConsumer(this, progressDialog),
                        PackagesErrorConsumer(this, progressDialog)
                )
        )
    }

    private fun setSelectedIndex(newIndex: Int) {
        // Repeating the current index is a no-op, which skips the redraw and the focus move.
        if (selectedIndex == newIndex)
            return
        selectedIndex = newIndex
        // Example: with 3 packages and newIndex 1, the states become 0, 1, 0. An index outside 0
        // until size leaves every package at 0.
        for (index in 0.until(packages.size))
            if (index == selectedIndex)
                packages[index].setState(1)
            else packages[index].setState(0)
        adapter?.notifyDataSetChanged()
        // Focus moves to the confirm button after each new selection.
        rootView!!.findViewById<CustomButton>(R.id.btn_action).requestFocus()
    }

}
