/*
 * Lists purchasable products and, for a logged-in user, opens the payment intro for the chosen
 * one. The first onCreateView inflates the layout once and wires the adapter to the products list.
 * Every onResume asks the presenter to subscribe, and onData replaces the list with what it
 * delivers. The presenter can read the product plugin id from the fragment's arguments through
 * getProductPluginId.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import unnamed.PackageAdapter
import unnamed.PackageBinding
import unnamed.PackageView
import unnamed.SimpleContract
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.views.payment.activity.IntroPaymentActivity
import brivinia.mytv.data.model.response.ProductModel

class PackageListFragment : BaseFragmentPresenter<SimpleContract>(), PackageView {
    companion object {
        fun newInstance() = PackageListFragment()
    }

    private var binding: PackageBinding? = null
    private var adapter: PackageAdapter? = null
    private val products = ArrayList<ProductModel>()

    private fun setupRecycler(binding: PackageBinding) {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.setHasFixedSize(true)
        adapter = PackageAdapter(activity!!, products, {
            // The callback does nothing for a logged-out user; a logged-in one gets
            // IntroPaymentActivity with the product as JSON under "data".
            if (iPref.isLogin())
                activity?.let { act ->
                    val intent = Intent(act, IntroPaymentActivity::class.java)
                    intent.putExtra("data", Gson().toJson(it))
                    act.startActivity(intent, null)
                }
        })
        binding.recycler.adapter = adapter

        // nếu chưa đăng nhập thì ẩn cảnh báo đăng nhập với tài khoản
        if (!iPref.isLogin()) binding.textAlert.visibility = View.GONE
    }

    /**
     * Null when the fragment has no arguments or when they hold no "ProductPluginId" string.
     */
    override fun getProductPluginId(): String? {
        return this.arguments?.getString("ProductPluginId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept, so the view is inflated only once
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.package_list, container, false)
            setupRecycler(binding!!)
        }
        return binding!!.root
    }

    override fun onData(data: List<ProductModel>) {
        products.clear()
        products.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once, so coming back to this screen asks the presenter
        // again; onData clears before adding, so repeated deliveries don't stack.
        presenter.subscribe()
    }

    override val hideBackground: Boolean
        get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
