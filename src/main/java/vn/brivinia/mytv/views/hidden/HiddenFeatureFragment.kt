/*
 * Lists hidden maintenance options as a vertical list of buttons and runs the one the user picks.
 * The choices are opening the environment config screen, sending a dump of the default shared
 * preferences through the log repository, or opening the log viewer. onCreate builds the options
 * once, the inner adapter reads them by position, and each view holder sets a click handler that
 * acts on the option's id. The binding is kept across view recreation, so the list is set up only
 * once.
 */
package vn.brivinia.mytv.views.hidden

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.PreferenceManager
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import unnamed.HiddenFeatureBinding
import unnamed.LayoutItemQualityBinding
import unnamed.ILogRepository
import unnamed.ErrorHandler
import unnamed.ToastUtils
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentInject
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.views.support.ViewLogActivity
import vn.brivinia.mytv.views.system.ConfigEnvironmentFragment
import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.SingleOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson

class HiddenFeatureFragment : BaseFragmentInject() {
    private var binding: HiddenFeatureBinding? = null

    /**
     * Supplied by injection and used only by the send-preferences option.
     */
    @Inject
    lateinit var iLogRepo: ILogRepository

    /**
     * Each option's id decides its click action: 1 opens config, 2 sends the preferences, 3 opens
     * the log viewer.
     */
    private var options: MutableList<SingleOption> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The emptiness check stops repeated onCreate calls on this instance from adding the
        // options twice. The order is 1, then 3 only when logged in and in dev mode, then 2, so
        // the list has two or three entries.
        if (options.isEmpty()) {
            options.add(SingleOption(1, getString(R.string.text_config_environment)))
            if (iPref.isLogin() && SystemConfig.isDevMode) options.add(
                SingleOption(3, getString(R.string.support_view_log))
            )
            options.add(SingleOption(2, getString(R.string.text_send_log_local_storage)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated only on the first call; later calls return the same root, so the
        // layout manager, adapter and focus setup run once.
        if (binding == null) {
            // layout resource of the hidden feature screen
            binding  = DataBindingUtil.inflate<HiddenFeatureBinding>(inflater, R.layout.fragment_hidden_feature, container, false)
            binding!!.recycler.layoutManager = LinearLayoutManager(activity)
            binding!!.recycler.setHasFixedSize(true)
            binding!!.recycler.adapter = HiddenFeatureAdapter()
            binding!!.recycler.requestFocus()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class HiddenFeatureAdapter : RecyclerView.Adapter<HiddenFeatureAdapter.ItemViewHolder>() {
        /**
         * Reads the fragment's options list directly, so the adapter always has the same size and
         * order as that list.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(options[position])

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = LayoutItemQualityBinding.inflate(LayoutInflater.from(activity), parent, false)
            return ItemViewHolder(binding)
        }

        inner class ItemViewHolder(private val binding: LayoutItemQualityBinding) :
            RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SimpleDateFormat")
            fun bind(item: SingleOption) {
                binding.button.text = item.title
                itemView.setOnClickListener {
                    // Any id other than 1, 2 or 3 does nothing when clicked.
                    when (item.id) {
                            // Requires the host to be HiddenFeatureActivity; the config screen is
                            // passed to its changeFragmentAddBackStack with the tag "Config".
                            1 -> {
                                (activity as HiddenFeatureActivity).changeFragmentAddBackStack(
                                    ConfigEnvironmentFragment.newInstance(),
                                    "Config"
                                )
                            }

                            2 -> {
                                val sharedPreferences : SharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainApp.getInstance())
                                // Every entry of the default shared preferences is turned into one
                                // Gson JSON string under "Data". It sits next to a "Date" value
                                // made from SystemConfig.currentTime in the day/month/year
                                // hours:minutes format.
                                val allEntries: MutableMap<String, *> = sharedPreferences.all
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("Date", SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(SystemConfig.currentTime)))
                                jsonObject.addProperty("Data", Gson().toJson(allEntries))
                                // The write runs on an IO thread and its result is observed on the
                                // main thread, where the success toast is shown; failures go to
                                // ErrorHandler.errorAction.
                                iLogRepo.writeAnyThing(jsonObject)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        ToastUtils.showToast(activity, "Đã gửi")
                                    }, ErrorHandler.errorAction)
                            }

                            3 -> {
                                val context: Context? = activity
                                // Starts the log viewer only while the fragment has an activity;
                                // otherwise the click is ignored.
                                if (context != null) {
                                    val intent = Intent(context, ViewLogActivity::class.java)
                                    context.startActivity(intent, null)
                                }
                            }
                            else -> {
                            }
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because the options are built in onCreate.
         */
        fun newInstance() = HiddenFeatureFragment()
    }
}
