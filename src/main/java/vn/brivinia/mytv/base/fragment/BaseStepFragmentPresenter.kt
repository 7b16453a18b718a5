/*
 * Base step-fragment presenter; it casts the attaching context to BaseStepActivity, so any other
 * context throws ClassCastException.
 */
package vn.brivinia.mytv.base.fragment

import android.content.Context

import unnamed.LifecycleView

import vn.brivinia.mytv.base.activity.BaseStepActivity

open class BaseStepFragmentPresenter<P : LifecycleView?> : BaseFragmentPresenter<P & Any>() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as BaseStepActivity
    }
}
