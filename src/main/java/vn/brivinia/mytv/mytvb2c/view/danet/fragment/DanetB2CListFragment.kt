/*
 * Danet film list grid; newInstance puts the title into the arguments bundle, which the shared
 * grid reads as its title.
 */
package vn.brivinia.mytv.mytvb2c.view.danet.fragment

import android.os.Bundle
import unnamed.DanetB2CListContract
import vn.brivinia.mytv.mytvb2c.view.base.B2CMovieGridFragment

/** The films of a Danet category. */
class DanetB2CListFragment : B2CMovieGridFragment(), DanetB2CListContract.View {
    companion object {
        @JvmStatic
        fun newInstance(title: String?): DanetB2CListFragment = DanetB2CListFragment().apply {
            // A null title is stored as is, and the grid then shows an empty one.
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
