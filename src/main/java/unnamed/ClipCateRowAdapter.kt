/*
 * Binds ClipCateModel items through ClipCateCardPresenter, passing everything unchanged to
 * CateRowAdapter.
 */
package unnamed

import android.content.Context
import brivinia.mytv.data.model.response.ClipCateModel

class ClipCateRowAdapter(
    context: Context,
    presenter: ClipCateCardPresenter,
    data: MutableList<ClipCateModel>
) : CateRowAdapter<ClipCateModel, ClipCateCardPresenter>(context, presenter, data)
