package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import vn.brivinia.mytv.R

/**
 * Card of a category in the header list of the B2C browse screens. The screens pass their own
 * category models; the card shows the model's name (name, title, cate_name or its string
 * resource) and logo.
 */
open class CategoryPresenter(context: Context) : SimpleItemPresenter<Any>(context) {
    protected val gson = Gson()

    override val width: Int
        get() = context.resources.getDimension(R.dimen.hero_card_image_w).toInt()

    override fun bind(item: Any, viewHolder: SimpleItemPresenter<Any>.ViewHolder?) {
        val json = gson.toJsonTree(item)
        val fields = if (json.isJsonObject) json.asJsonObject else JsonObject()
        // Built-in categories carry only a string resource (cateNameRes).
        val nameRes = fields.get("cateNameRes")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
        val name = first(fields, "name", "title", "cate_name", "CATE_NAME", "cateName", "CONTENT_NAME", "content_name")
            ?: if (nameRes != 0) context.getString(nameRes) else item.toString()
        viewHolder?.mCardView?.setTitleText(name)
        viewHolder?.mCardView?.loadImage(first(fields, "logo_middle", "logo", "image", "CATE_LOGO") ?: "", R.drawable.ic_default)
    }

    private fun first(fields: JsonObject, vararg keys: String): String? =
        keys.firstNotNullOfOrNull { key -> fields.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
}
