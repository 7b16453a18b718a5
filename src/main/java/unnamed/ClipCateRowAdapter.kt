package unnamed

import android.content.Context
import brivinia.mytv.data.model.response.ClipCateModel

/**
 * Adds no behaviour; it only fixes the model and presenter types.
 */
class ClipCateRowAdapter(
    context: Context,
    presenter: ClipCatePresenter2,
    data: MutableList<ClipCateModel>
) : CateRowAdapter<ClipCateModel, ClipCatePresenter2>(context, presenter, data)
