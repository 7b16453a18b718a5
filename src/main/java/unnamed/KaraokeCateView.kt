/*
 * Receives the loaded karaoke categories as one list through onData.
 */
package unnamed

import brivinia.mytv.data.model.response.KaraokeCateModel

interface KaraokeCateView : BaseView2 {
    fun onData(items: List<KaraokeCateModel>)
}
