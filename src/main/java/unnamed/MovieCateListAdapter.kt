/*
 * CateRowAdapter fixed to movie categories, passing context, presenter and data straight to the
 * base.
 */
package unnamed

import android.content.Context
import brivinia.mytv.data.model.response.MovieCateModel

class MovieCateListAdapter(
    context: Context, presenter: MovieCatePresenter, data: List<MovieCateModel>
) : CateRowAdapter<MovieCateModel, MovieCatePresenter>(context, presenter, data)
