package unnamed

import android.content.Context
import brivinia.mytv.data.model.response.ChannelCateModel

/**
 * Adds nothing to BaseCardAdapter and only fixes the item and presenter types.
 */
class ChannelCateAdapter(context: Context, presenter: ChannelCatePresenterView, data: MutableList<ChannelCateModel>) :
    BaseCardAdapter<ChannelCateModel, ChannelCatePresenterView>(context, presenter, data) {}
