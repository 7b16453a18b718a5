package unnamed

import android.content.Context
import vn.brivinia.mytv.R

/**
 * Card of a content item in the B2C rows and grids (programmes, clips, videos): its title and
 * poster, taken from the item's fields. columns > 0 sizes the card for a grid of that many
 * columns; typeId and isMovie name the content kind the screen shows (films take the upright
 * poster).
 */
class ContentCardPresenter @JvmOverloads constructor(
    context: Context,
    private val columns: Int = 0,
    private val typeId: String = "",
    private val isMovie: Boolean = false
) : CategoryPresenter(context) {
    constructor(context: Context, typeId: String) : this(context, 0, typeId, false)

    override val width: Int
        get() = if (columns > 0) calculateWidth(columns) else context.resources.getDimension(R.dimen.hero_card_image_w).toInt()

    override fun bind(item: Any, viewHolder: SimpleItemPresenter<Any>.ViewHolder?) {
        super.bind(item, viewHolder)
        val fields = gson.toJsonTree(item)
        if (!fields.isJsonObject) return
        val keys = if (isMovie) listOf("CONTENT_VER_POSTER", "content_ver_poster_url", "verPoster")
        else listOf("CONTENT_HOR_POSTER", "content_hor_poster_url", "horPoster", "image")
        keys.firstNotNullOfOrNull { key -> fields.asJsonObject.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
            ?.let { viewHolder?.mCardView?.loadImage(it, R.drawable.ic_default) }
    }
}
