/*
 * Both onAttach overloads inject before calling super, so iPref is set before the rest of the
 * fragment lifecycle runs. Subclasses override hideBackground to true to keep their own layout
 * background.
 */
package vn.brivinia.mytv.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import unnamed.AppPreference

import vn.brivinia.mytv.R

/**
 * Base fragment that injects its dependencies on attach and sets a background unless hidden.
 */

abstract class BaseFragmentInject: Fragment() {
    @Inject lateinit var iPref: AppPreference

    open val hideBackground = false

    override fun onAttach(activity: Activity) {
        AndroidSupportInjection.inject(this)
        super.onAttach(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hideBackground) {
            // activity!! needs the fragment to still be attached when its view is created.
            view.background = ContextCompat.getDrawable(activity!!, R.drawable.dynamic_background)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
