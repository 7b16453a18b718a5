/*
 * Category row adapter for FreeMoreCateModel items; all of its behavior comes from CateRowAdapter,
 * built with the given presenter and list.
 */
package unnamed

import android.content.Context

import brivinia.mytv.data.model.response.FreeMoreCateModel

class FreeMoreCateAdapter(
    context: Context,
    presenter: FreeMoreCateCardPresenter,
    data: MutableList<FreeMoreCateModel>,
) : CateRowAdapter<FreeMoreCateModel, FreeMoreCateCardPresenter>(context, presenter, data)
