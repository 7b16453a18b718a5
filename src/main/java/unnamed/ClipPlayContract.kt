/*
 * View contract for clip playback: choosing a clip at an index, requesting a link for a quality,
 * and playing a homepage shortcut.
 */
package unnamed

import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipQualityModel
import brivinia.mytv.data.model.response.ShortcutHomePageModel

interface ClipPlayContract : LifecycleView {

    fun onClickItem(clip: ClipModel, index: Int)

    fun getLink(clip: ClipQualityModel)

    fun playShortCutHomePage(item: ShortcutHomePageModel.ShortCutHomepageContentModel)

}
