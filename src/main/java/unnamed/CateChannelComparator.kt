/*
 * Sorts channels by their order within one category, read from parallel comma-separated lists of
 * category ids and sort orders; channels outside the category go last.
 */
package unnamed

import java.util.Comparator
import brivinia.mytv.data.model.response.ChannelModel

class CateChannelComparator(private val cateId: String) : Comparator<ChannelModel?> {
    override fun compare(model1: ChannelModel?, model2: ChannelModel?): Int {
        var order1 = -1
        var order2 = -1
        try {
            val indexCate1 = model1!!.listId.split(",").indexOfFirst { id -> id == cateId }
            val indexCate2 = model2!!.listId.split(",").indexOfFirst { id -> id == cateId }

            if (indexCate1 != -1 && indexCate2 != -1) {
                // Order is read at the matching index: listId "3,7" and sortOrderList "10,2" with
                // cateId "7" give 2; a missing or non-numeric entry, or a null channel, reaches
                // the catch and yields -1.
                order1 = model1.sortOrderList.split(",")[indexCate1].toInt()
                order2 = model2.sortOrderList.split(",")[indexCate2].toInt()

                return if (order1 > order2) {
                    1
                } else if (order1 == order2) {
                    0
                } else {
                    -1
                }
            } else {
                // Channels lacking cateId sort after those that have it.
                return when {
                    indexCate1 == -1 && indexCate2 == -1 -> 0
                    indexCate1 == -1 -> 1
                    else -> -1
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }
}
