/*
 * Row adapter for MovieModel items drawn by MovieItemRenderer, each row inflated from
 * MovieItemBinding. It works on a mutable copy of the given list, and row height is
 * movie_list_item_h plus twice get8dp().
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.MovieModel

class MovieRowAdapter(context: Context, presenter: MovieItemRenderer, data: List<MovieModel>): BaseRowAdapter<MovieItemBinding, ViewDataBinding, MovieModel>(context, presenter, null, data.toMutableList()) {

    override fun getRowHeight(): Int {
        return context.resources.getDimension(R.dimen.movie_list_item_h).toInt() + get8dp() * 2
    }

    override fun createRowBinding(parent: ViewGroup): MovieItemBinding {
        return MovieItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
