/*
 * Lists tariff options for the product named in the arguments and lets the user check one before
 * moving on. setupViews binds a TariffOptionAdapter over the tariffs list and subscribes the
 * presenter. The presenter reads the product through getProductId and isPlugin and delivers
 * options to onData. Picking a row marks only options with that packageId as checked. Next stores
 * the checked option on MyTvNetPaymentActivity and opens SelectMethodFragment.
 */
package vn.brivinia.mytv.views.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil
import unnamed.SelectTariffContract
import unnamed.showMessage
import unnamed.ProductTariffView
import unnamed.SelectTariffBinding
import unnamed.TariffOptionAdapter

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseStepFragmentPresenter
import vn.brivinia.mytv.views.payment.activity.MyTvNetPaymentActivity

import brivinia.mytv.data.model.response.TariffOptionModel

class SelectTariffFragment : BaseStepFragmentPresenter<SelectTariffContract>(), View.OnClickListener, ProductTariffView {

    companion object {
        fun newInstance() = SelectTariffFragment()
    }

    /**
     * The same list instance is handed to the adapter, so changes here show up after
     * notifyDataSetChanged; the list is never replaced.
     */
    private val tariffs = mutableListOf<TariffOptionModel>()

    private var binding: SelectTariffBinding? = null
    private var adapter: TariffOptionAdapter? = null

    private fun setupViews(rd: SelectTariffBinding) {
        rd.btnNext.setOnClickListener(this)
        rd.btnBack.setOnClickListener(this)

        rd.recycler.layoutManager = LinearLayoutManager(activity)
        rd.recycler.setHasFixedSize(true)

        // activity!! throws if the fragment is not attached. Row picks from the adapter are routed
        // to selectTariff.
        adapter = TariffOptionAdapter(activity!!, tariffs) { selectTariff(it) }
        rd.recycler.adapter = adapter
        // Subscribing after the adapter is set ensures the notify call in onData reaches it.
        presenter.subscribe()
    }

    override fun getProductId(): String {
        // With no arguments, or no id stored under the key, the result is an empty string.
        return arguments?.run {
            getString("productModel.id")
        } ?: ""
    }

    override fun isPlugin(): Byte {
        // Bundle.getByte returns 0 for a missing key, so a missing flag and missing arguments both
        // give 0.
        return arguments?.getByte("productModel.isPlugin") ?: 0.toByte()
    }

    override fun onClick(view: View?) {
        view?.run {
            when (id) {
                // Back finishes the whole activity rather than stepping back.
                R.id.btnBack -> activity?.finish()
                R.id.btnNext -> {
                    when (val tariffOption = findCheckedTariff()) {
                        // Null means no option is checked; a message is shown and the step stays
                        // open.
                        null -> this@SelectTariffFragment.showMessage(2131624254)
                        else -> {
                            (activity as MyTvNetPaymentActivity).tariffOptionModel = tariffOption
                            (activity as MyTvNetPaymentActivity).performNext(SelectMethodFragment.newInstance(), SelectMethodFragment::class.java.simpleName)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding outlives view destruction, so setupViews and presenter.subscribe run only on
        // the first creation, and later creations return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate<SelectTariffBinding>(inflater, 2131427440, container, false)
                ?.also { setupViews(it) }
        }
        return binding!!.root
    }

    override fun onData(data: List<TariffOptionModel>) {
        // Appends, so a second delivery adds to the existing rows instead of replacing them.
        tariffs.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    private fun selectTariff(tariffOption: TariffOptionModel) {
        // Matches by packageId: with options A, B and C, picking B sets B true and A and C false;
        // options sharing a packageId would all be checked.
        tariffs.forEach { it.isChecked = it.packageId == tariffOption.packageId }
        adapter?.notifyDataSetChanged()
        binding?.btnNext?.requestFocus()
    }

    private fun findCheckedTariff(): TariffOptionModel? {
        // Returns the first checked option in list order, or null.
        return tariffs.firstOrNull { it.isChecked }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
