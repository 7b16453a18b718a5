/*
 * Opens ClipSearchFragment with the type and search type from the launching intent, without a
 * back-stack entry.
 */
package vn.brivinia.mytv.views.clip.activity

import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.clip.fragment.ClipSearchFragment

class ClipSearchActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val typeId = intent.getStringExtra("type_id")!!
        // Both extras must be present; a missing one throws here.
        val searchType = intent.getStringExtra("search_type")!!

        changeFragmentNotAddBackStack(
            ClipSearchFragment.newInstance(
                typeId,
                searchType
            )
        )
    }
}
