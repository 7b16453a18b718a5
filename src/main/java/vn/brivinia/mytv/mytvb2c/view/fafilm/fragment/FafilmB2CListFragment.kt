/*
 * Fafilm film list grid; newInstance packs the title and type id into the arguments bundle.
 */
package vn.brivinia.mytv.mytvb2c.view.fafilm.fragment

import android.os.Bundle
import unnamed.ListContract
import vn.brivinia.mytv.mytvb2c.view.base.B2CMovieGridFragment

/** The films of a Fafilm list (by type id and category). */
class FafilmB2CListFragment : B2CMovieGridFragment(), ListContract.View {
    companion object {
        @JvmStatic
        fun newInstance(title: String?, typeId: String): FafilmB2CListFragment = FafilmB2CListFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                // The shared grid reads only title, so type_id stays in the arguments for code
                // outside this class to read.
                putString("type_id", typeId)
            }
        }
    }
}
