/*
 * Shows the success message of the change-package flow. It fills the flow's currentTitle, the name
 * set by the selection step, into an HTML resource string. Destroying this screen posts
 * ChangePackageFinishedEvent and finishes the host activity, so leaving it ends the whole flow.
 */
package vn.brivinia.mytv.mytvb2c.view.support.fragment

import android.text.Html
import android.view.View
import android.widget.TextView

import unnamed.ChangePackageFinishedEvent
import unnamed.RxBus

import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.view.support.activity.ChangePackageFlowActivity
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base.ExtraPackageBaseFinishRegisterCancelFragment
import vn.brivinia.mytv.widget.CustomButton

class ChangePackageFinishFragment : ExtraPackageBaseFinishRegisterCancelFragment() {

    companion object {
        fun newInstance(): ChangePackageFinishFragment {
            return ChangePackageFinishFragment()
        }
    }

    override fun onDestroy() {
        // Posted before the base teardown, so listeners hear of the change even as the activity is
        // being finished.
        RxBus.post(ChangePackageFinishedEvent())
        super.onDestroy()
        activity.finish()
    }

    override fun setupView(root: View) {
        // The resource string is formatted with the package name and then rendered as HTML markup.
        root.findViewById<TextView>(R.id.message).text = Html.fromHtml(String.format(getString(R.string.mytv_upgrade_package_success), (activity as ChangePackageFlowActivity).currentTitle))
        root.findViewById<CustomButton>(R.id.btn_action).setOnClickListener { onFinishClicked() }
    }


}
