/*
 * Base fragment for step screens that keeps its attaching context as a BaseStepActivity; attaching
 * to any other context type makes the cast throw.
 */
package vn.brivinia.mytv.views.base.fragment

import android.app.Fragment
import android.content.Context
import vn.brivinia.mytv.views.base.activity.BaseStepActivity

open class BaseStepFragment : Fragment() {

    private var activity: BaseStepActivity? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // Assign activity
        this.activity = context as BaseStepActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
