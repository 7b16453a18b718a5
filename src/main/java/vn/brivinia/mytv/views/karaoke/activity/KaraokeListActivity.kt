/*
 * Opens a KaraokeListFragmentK for the category given by the "cate_id" and "cate_name" extras, and
 * lets callers replace the text of the screen's no-data label.
 */
package vn.brivinia.mytv.views.karaoke.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivityPresenter
import vn.brivinia.mytv.views.karaoke.fragment.KaraokeListFragmentK

class KaraokeListActivity : BaseActivityPresenter() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be null, and both go to the fragment unchanged.
        var cateId = intent.getStringExtra("cate_id")
        var cateName = intent.getStringExtra("cate_name")

        changeFragmentNotAddBackStack(KaraokeListFragmentK.newInstance(cateId, cateName))
        enablePressToPlayChannel()
    }

    fun setTextViewNoData(text: String) {
        val default:String = getString(R.string.karaoke_playlist_empty)
        // The text_no_data view must already be in the shown layout, since a missing view fails
        // the non-null TextView assignment.
        val noData:TextView = this.findViewById(R.id.text_no_data)
        // An empty text falls back to the karaoke_playlist_empty string, so setTextViewNoData("")
        // shows that default.
        noData.text = if (TextUtils.isEmpty(text)) default else text
    }
}
