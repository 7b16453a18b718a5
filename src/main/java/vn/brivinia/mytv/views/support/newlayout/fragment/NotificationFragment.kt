/*
 * Shows notifications as a vertical list, with a no-data text when there are none. Each
 * onCreateView inflates a new binding, sets up the adapter over the notifications list and asks
 * the presenter for page 1. onData then replaces the list contents and switches which of the text
 * and the recycler is visible. Choosing an item serializes it to JSON and shows
 * NotificationDetailFragment as a dialog tagged with that class's simple name.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import unnamed.NotificationAdapter
import unnamed.NotifyListView
import unnamed.ListView
import unnamed.NotificationBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.views.support.newlayout.dialog.NotificationDetailFragment
import brivinia.mytv.data.model.response.NotifyModel

class NotificationFragment : BaseFragmentPresenter<ListView>(), NotifyListView {
    companion object {
        fun newInstance() = NotificationFragment()
    }

    /**
     * Set in onCreateView and read by setupRecycler and onData, so any access before the view
     * exists throws an uninitialized-property exception.
     */
    private lateinit var binding: NotificationBinding
    private var adapter: NotificationAdapter? = null
    private val notifications = ArrayList<NotifyModel>()

    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.setHasFixedSize(true)
        adapter = NotificationAdapter(activity!!, notifications, {
            val strModel = Gson().toJson(it)
            NotificationDetailFragment.newInstance(strModel)
                .show(fragmentManager, NotificationDetailFragment::class.java.simpleName)
        })
        binding.recycler.adapter = adapter
        presenter.getList(page = 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification, container, false)
        setupRecycler()
        return binding.root
    }

    override fun onData(data: List<NotifyModel>) {
        // Clearing first makes each delivery replace the shown page instead of adding to it.
        notifications.clear()
        notifications.addAll(data)
        // An empty result hides the recycler and shows the no-data text instead of an empty list.
        if (data.size == 0) {
            binding.textViewNoData.visibility = View.VISIBLE
            binding.recycler.visibility = View.GONE
        } else {
            binding.textViewNoData.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }

    override val hideBackground: Boolean
        get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
