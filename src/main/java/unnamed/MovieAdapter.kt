package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytv.R

/**
 * The FimPlus packages of the movie-package tab: name and price per row. A row whose focusIndex
 * is -1 (ruled out for the account) cannot take the focus; a click on another row goes to onClick.
 */
class MovieAdapter(val context: Context, private val items: List<Movie>, private val onClick: (Movie) -> Unit) :
    RecyclerView.Adapter<MovieAdapter.MovieViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder =
        MovieViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fimplus_package, parent, false))

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val price: TextView = itemView.findViewById(R.id.value)

        fun bind(movie: Movie) {
            title.text = movie.name
            price.text = String.format(context.getString(R.string.fimplus_register_price), DimensionUtils.formatPrice(movie.price.toString()))
            itemView.isFocusable = movie.focusIndex != -1
            itemView.isClickable = movie.focusIndex != -1
            itemView.setOnClickListener { onClick(movie) }
        }
    }
}
