/*
 * Builds the closing message of a FimPlus registration from the host activity's packageModel and
 * isUpgrade. It picks one of three format strings and fills in a package name and a formatted
 * price. Leaving the fragment in any way posts FinishRegisterEvent and finishes the host activity.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

import vn.brivinia.mytv.R
import android.text.Html
import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import unnamed.DimensionUtils
import unnamed.FinishRegisterEvent
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusRegisterActivity
import vn.brivinia.mytv.widget.CustomButton

class FimPlusFinishRegisterFragment : ExtraPackageBaseFinishRegisterCancelFragment() {

    override fun setupView(root: View) {
        // The cast requires FimPlusRegisterActivity as host; its packageModel supplies every value
        // shown here.
        val packageModel = (activity as FimPlusRegisterActivity).packageModel

        // For an upgrade, only the price goes into the message and no package name is used.
        if ((activity as FimPlusRegisterActivity).isUpgrade) {
            root.findViewById<TextView>(R.id.message).apply {
                text = Html.fromHtml(String.format(getString(2131624279),
                        DimensionUtils.formatPrice(packageModel.price.toString())))
            }
        } else {
            // A code equal to 21 selects the first string resource, and every other code selects
            // the second.
            val packageName = getString(
                    if (packageModel.code == 21)
                        2131624116
                    else
                        2131624115
            )
            // Type 1 uses one template and every other type uses the second. Both templates take
            // the name first and the price second.
            when (packageModel.type) {
                1 -> {
                    root.findViewById<TextView>(R.id.message).apply {
                        text = Html.fromHtml(String.format(getString(2131624267), packageName,
                                DimensionUtils.formatPrice(packageModel.price.toString())))
                    }
                }

                else -> {
                    root.findViewById<TextView>(R.id.message).apply {
                        text = Html.fromHtml(String.format(getString(2131624265), packageName,
                                DimensionUtils.formatPrice(packageModel.price.toString())))
                    }
                }
            }

        }

        root.findViewById<CustomButton>(2131296425).apply {
            setOnClickListener { onFinishClicked() }
        }
    }

    companion object {
        fun newInstance(): FimPlusFinishRegisterFragment {
            return FimPlusFinishRegisterFragment()
        }
    }

    override fun onDestroy() {
        // The event goes out before the base cleanup. The activity is finished afterwards, so
        // destroying this fragment always ends the host activity.
        EventBus.getDefault().post(FinishRegisterEvent())
        super.onDestroy()
        activity.finish()
    }

}
