/*
 * Shows the closing screen after a phone update or verification, in one of two layouts.
 * newInstance stores the message and, when one is given, a PromotionModel as JSON. showPromotion
 * either loads the promotion image with Glide or, when there is no promotion, shows the
 * backgrounds, the message as HTML and the plain next button. When the image load ends, successful
 * or failed, updateButton sizes and places the promotion button from percentages in the model.
 * Both buttons restart the application through MainApp.
 */
package vn.brivinia.mytv.views.support.account.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import unnamed.AccountUpdateVerifyPhoneSuccessBinding
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import vn.brivinia.mytv.R
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.views.support.account.activity.RegisterActivity
import brivinia.mytv.data.model.response.PromotionModel

class AccountUpdateVerifyPhoneSuccessFragment() : Fragment() {

    companion object SuccessFragmentFactory {
        fun newInstance(msg: String, promotionModel: PromotionModel?): AccountUpdateVerifyPhoneSuccessFragment {
            val fragment = AccountUpdateVerifyPhoneSuccessFragment()
            val bundle = Bundle()
            // The promotion key is left out when promotionModel is null, and showPromotion treats
            // that as the plain message case.
            promotionModel?.apply {
                bundle.putString("promotion", Gson().toJson(this))
            }
            bundle.putString("message" , msg)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: AccountUpdateVerifyPhoneSuccessBinding
    /**
     * Guard so inflation and showPromotion run once per fragment instance; later view re-creations
     * reuse the same binding root.
     */
    var firstCreate = true

    private fun showPromotion() {
        // Inside apply, this is the promotion JSON string. The elvis branch runs only when the key
        // is missing.
        arguments?.getString("promotion")?.apply {
            val promotionModel = Gson().fromJson(this, PromotionModel::class.java)
            // The logo is hidden only when the host is RegisterActivity; other hosts are left
            // unchanged.
            if (activity is RegisterActivity) {
                (activity as RegisterActivity).hideLogo()
            }
            Glide.with(activity!!)
                .load(Gson().fromJson(this, PromotionModel::class.java).imagePathSuccess)
                .listener(object :
                    RequestListener<Drawable> {
                    // Both callbacks return false, which leaves Glide's own handling in place, so
                    // a ready image is still drawn into ivPromotion.
                    override fun onLoadFailed(
                        error: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Button setup runs whether or not the load succeeds, so the progress
                        // indicator hides and the promotion button appears even without the image.
                        binding.progress.visibility = View.GONE
                        updateButton(promotionModel)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        source: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progress.visibility = View.GONE
                        updateButton(promotionModel)
                        return false
                    }
                })
                .into(binding.ivPromotion)
        } ?: kotlin.run {
            binding.progress.visibility = View.GONE
            binding.background1.visibility = View.VISIBLE
            binding.background2.visibility = View.VISIBLE
            // Html.fromHtml renders markup in the message; a missing message becomes an empty
            // string.
            binding.title.text = Html.fromHtml(arguments!!.getString("message", ""))
            binding.buttonNext.visibility = View.VISIBLE
        }
        // This listener is attached on both paths, though buttonNext is made visible only in the
        // plain message case.
        binding.buttonNext.setOnClickListener { MainApp.restartApplication(activity) }
    }

    // Converts a percentage of a screen dimension into pixels
    fun btnPos(screenSize: Int, percent: Int) : Int {
        // Integer math multiplies before dividing, so only the final result is truncated: 1080 *
        // 25 / 100 gives 270.
        return (screenSize * percent / 100)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (firstCreate) {
            firstCreate = false
            binding = DataBindingUtil.inflate(inflater, R.layout.account_update_verify_phone_success, container, false)
            showPromotion()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateButton(promotionModel: PromotionModel) {
        val displaymetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displaymetrics)
        // page1CancelTop is a percent of the screen height, used as the button group's top margin.
        // For example, 40 on a screen 1080 pixels tall gives 432.
        val pos = btnPos(displaymetrics.heightPixels,promotionModel.page1CancelTop)
        val layoutParams = binding.btnGroup.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0,pos, 0,30);
        binding.btnGroup.layoutParams = layoutParams

        // page2Width and page2Left arrive as text such as "40%", and removing the percent sign
        // leaves the number. Text that is still not an integer makes toInt throw. On a screen 1920
        // pixels wide, 40 gives 768.
        val width =  promotionModel.page2Width.replace("%","").toInt()
        val widthPos = btnPos(displaymetrics.widthPixels,width)

        val left =  promotionModel.page2Left.replace("%","").toInt()
        val leftPos = btnPos(displaymetrics.widthPixels,left)

        binding.buttonNextPromotion.text = promotionModel.page1OkTitle
        binding.buttonNextPromotion.width = widthPos
        val layoutParams1 = binding.buttonNextPromotion.layoutParams as LinearLayout.LayoutParams
        layoutParams1.setMargins(leftPos,0, 0,15)
        // Margins and this height are raw pixel values, applied directly to the layout params.
        layoutParams1.height = 50
        binding.buttonNextPromotion.layoutParams = layoutParams1
        binding.buttonNextPromotion.visibility = View.VISIBLE

        // The promotion button takes focus once it is shown. Its click restarts the application,
        // as buttonNext does.
        binding.buttonNextPromotion.requestFocus()
        binding.buttonNextPromotion.setOnClickListener {
            MainApp.restartApplication(activity)
        }
    }

}
