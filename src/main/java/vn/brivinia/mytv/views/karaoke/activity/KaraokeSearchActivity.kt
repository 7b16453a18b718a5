/*
 * Shows a KaraokeSearchFragmentK scoped by the optional "cate_id" extra; unlike the other karaoke
 * activities here it extends BaseActivity and never calls enablePressToPlayChannel.
 */
package vn.brivinia.mytv.views.karaoke.activity

import android.content.Intent
import android.os.Bundle
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeSearchFragmentK

class KaraokeSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var cateId = intent.getStringExtra("cate_id")
        changeFragmentNotAddBackStack(KaraokeSearchFragmentK.newInstance(cateId))
    }

    /**
     * The search key starts a new instance of this screen with no cate_id, and returning true
     * marks the request handled.
     */
    override fun onSearchRequested(): Boolean {
        startActivity(Intent(this, KaraokeSearchActivity::class.java))
        return true
    }
}
