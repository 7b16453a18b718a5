/*
 * Shows a promotion image described by a JSON PromotionModel and lays out its Cancel and OK
 * buttons as percentages of the screen size. onCreate parses the arguments that newInstance wrote,
 * and this must happen before onCreateView reads the model. onCreateView then loads the image
 * through Glide, and once the load succeeds or fails, updateButton sizes and places the buttons.
 * authenType picks the image, whether one or two buttons appear and what OK does, while fromLogin
 * decides where Cancel leads.
 */
package vn.brivinia.mytv.views.promotion

import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import unnamed.DebugLogger
import unnamed.FragmentPromotionBinding
import com.bumptech.glide.Glide
import unnamed.RemoteStatus
import unnamed.StorageUtils
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.views.home.MainActivity
import vn.brivinia.mytv.views.support.newlayout.activity.SupportHomeNewActivity
import brivinia.mytv.data.model.response.PromotionModel
import vn.brivinia.mytv.R

class PromotionFragment : Fragment() {
    /**
     * The binding is kept after the first inflation, so a later onCreateView reuses the same views
     * and skips the image load and listener setup.
     */
    private var binding: FragmentPromotionBinding? = null
    private lateinit var promotionModel: PromotionModel
    private var fromLogin = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion, container, false)

            DebugLogger.debug(promotionModel.imagePath)
            // Types 1 and 5 show imagePath; every other value, null included, shows
            // imagePathSuccess.
            val url = if (promotionModel.authenType == 1) {
                promotionModel.imagePath
            } else if (promotionModel.authenType == 5) {
                promotionModel.imagePath

            } else {
                promotionModel.imagePathSuccess
            }
            Glide.with(activity!!)
                .load(
                    url
                )
                .listener(object : RequestListener<Drawable> {
                    // The buttons stay hidden until Glide finishes either way; this callback and
                    // onResourceReady do the same work, and returning false leaves Glide's default
                    // handling of the result in place.
                    override fun onLoadFailed(
                        exception: GlideException?,
                        any: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding?.progressBar?.visibility = View.GONE
                        binding!!.btnCancel.visibility = View.VISIBLE
                        binding!!.btnOk.visibility = View.VISIBLE
                        updateButton(promotionModel)
                        return false
                    }

                    override fun onResourceReady(
                        drawable: Drawable?,
                        any: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding?.progressBar?.visibility = View.GONE
                        binding!!.btnCancel.visibility = View.VISIBLE
                        binding!!.btnOk.visibility = View.VISIBLE
                        updateButton(promotionModel)
                        return false
                    }
                })
                .into(binding!!.imageView)

            binding!!.btnOk.setOnClickListener {
                onOkClick(promotionModel)
            }
            binding!!.btnCancel.setOnClickListener {
                onCancelClick()
            }
        }

        return binding!!.root
    }

    /**
     * Type 5 clears the stored session and restarts the app; any other type opens the support
     * screen with the whole model as JSON and closes this activity.
     */
    private fun onOkClick(promotionModel: PromotionModel) {
        if (promotionModel.authenType != 5) {
            val intent = Intent(activity, SupportHomeNewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val gson = Gson()
            intent.putExtra(
                "promotion",
                gson.toJson(this.promotionModel)
            )
            startActivity(intent)
            activity?.finish()
        } else {

            StorageUtils(activity!!.application).clearSession()
            MainApp.restartApplication(context)
        }
    }

    private fun onCancelClick() {
        // From login, Cancel continues the login flow; otherwise it flags a restart and returns to
        // MainActivity, clearing the screens above it.
        if (fromLogin) {
            MainApp.onLoginSuccess(activity)
        } else {
            RemoteStatus.instance.isRestart = true
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Converts a percentage into pixels with integer division, so fractions are dropped; for
     * example, 1920 and 25 give 480.
     */
    fun btnPos(screen: Int, value: Int): Int {
        return screen * value / 100
    }

    fun updateButton(promotionModel: PromotionModel) {
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)

        // page1CancelTop is a plain percentage of the screen height; for example, 50 on a
        // 1080-pixel height puts the button group 540 pixels down.
        val btnTop = btnPos(metrics.heightPixels, promotionModel.page1CancelTop)

        val paramButtonGroup: RelativeLayout.LayoutParams =
            binding!!.btnGroup.layoutParams as RelativeLayout.LayoutParams
        paramButtonGroup.setMargins(
            0, btnTop, 0, 30
        )
        binding!!.btnGroup.layoutParams = paramButtonGroup

        // Width strings such as "30%" lose their percent sign before they are parsed.
        val btnCancelWidth = promotionModel.page1CancelWidth?.replace("%", "")
        var btnWidth = metrics.widthPixels

        // Two-button types size Cancel from its own width, while the others widen it by the OK
        // width through widthCancel; for example, 30% plus 40% on 1920 pixels gives 1344.
        btnWidth = when (promotionModel.authenType) {
            null, 1, 5 -> {
                btnPos(btnWidth, Integer.parseInt(btnCancelWidth))
            }
            else -> {
                btnPos(btnWidth, widthCancel(promotionModel, Integer.parseInt(btnCancelWidth)))
            }
        }


        var btnCancelLeft = promotionModel.page1CancelLeft.replace("%", "")
        btnCancelLeft = btnPos(metrics.widthPixels, btnCancelLeft.toInt()).toString()

        binding!!.btnCancel.run {
            text = promotionModel.page1CancelTitle
            width = btnWidth
            val paramButton: LinearLayout.LayoutParams =
                this.layoutParams as LinearLayout.LayoutParams
            // These heights and margins are raw pixels and are not scaled by density.
            paramButton.height = 50
            paramButton.setMargins(
                btnCancelLeft.toInt(), 0, 0, 0
            )
            layoutParams = paramButton
        }


        // Other types show a single button carrying the OK title
        when (promotionModel.authenType) {
            null, 1, 5 -> {

            }
            else -> {
                // This return skips the OK layout below; the one visible button is btnCancel, so a
                // tap on it still runs onCancelClick.
                binding!!.btnOk.visibility = View.GONE

                binding!!.btnCancel.text = promotionModel.page1OkTitle

                return
            }
        }

        //OK
        var btnOkWidth = promotionModel.page1OkWidth
        btnOkWidth = btnOkWidth.replace("%", "")
        btnOkWidth = btnPos(metrics.widthPixels, btnOkWidth.toInt()).toString()

        var btnOkLeft = promotionModel.page1OkLeft
        btnOkLeft = btnOkLeft.replace("%", "")
        btnOkLeft = btnPos(metrics.widthPixels, btnOkLeft.toInt()).toString()

        binding!!.btnOk.run {
            text = promotionModel.page1OkTitle
            width = btnOkWidth.toInt()
            val paramII: LinearLayout.LayoutParams =
                binding!!.btnOk.layoutParams as LinearLayout.LayoutParams
            // The OK margin is its left position minus the Cancel left position; for example, 50%
            // and 20% of 1000 pixels give 300.
            paramII.setMargins(
                btnOkLeft.toInt() - btnCancelLeft.toInt(), 0, 0, 0
            )
            paramII.height = 50
            layoutParams = paramII
            // Focus starts on OK only in the two-button case.
            requestFocus()
        }
    }

    /**
     * Adds the OK width percentage to the Cancel percentage; if page1OkWidth cannot be parsed, the
     * exception is swallowed and the Cancel percentage alone is returned.
     */
    fun widthCancel(
        promotionModel: PromotionModel,
        btnCancelWidth: Int
    ): Int {
        var result = btnCancelWidth
        try {
            result = btnCancelWidth + promotionModel.page1OkWidth.replace("%", "").toInt()
        } catch (ex: Exception) {
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the lateinit model is ready there; a missing "data"
        // argument throws here.
        val data = arguments!!.getString("data")!!
        fromLogin = arguments?.getBoolean("fromLogin", false) ?: false
        promotionModel = Gson().fromJson(data, PromotionModel::class.java)
    }

    companion object Factory {
        /**
         * Stores the model JSON and the login flag as arguments, which onCreate reads back.
         */
        fun newInstance(
            data: String,
            fromLogin: Boolean,
        ) =
            PromotionFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "data",
                        data
                    )
                    putBoolean(
                        "fromLogin",
                        fromLogin
                    )
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
