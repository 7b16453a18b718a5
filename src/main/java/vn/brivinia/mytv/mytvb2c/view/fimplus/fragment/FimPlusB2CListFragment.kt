/*
 * FimPlus film list grid; newInstance puts the title into the arguments, which the shared grid
 * turns into its title.
 */
package vn.brivinia.mytv.mytvb2c.view.fimplus.fragment

import android.os.Bundle
import unnamed.FimPlusListContract
import vn.brivinia.mytv.mytvb2c.view.base.B2CMovieGridFragment

/** The films of a FimPlus category. */
class FimPlusB2CListFragment : B2CMovieGridFragment(), FimPlusListContract.View {
    companion object {
        @JvmStatic
        fun newInstance(title: String?): FimPlusB2CListFragment = FimPlusB2CListFragment().apply {
            // A null title is kept as is, and the grid then shows an empty one.
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
