/*
 * Describes one home-page shortcut section as Gson reads it from JSON, with each property bound to
 * an upper-case key through @SerializedName. The section's entries arrive in the generic data
 * list, and the nested content model is one element type for it, holding a title, an image URL and
 * content identifiers. Properties typed as nullable are the ones that may hold null.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * T is left open so the same section wrapper can carry any entry type in data.
 */
data class ShortcutHomePageModel<T>(
        @SerializedName("SHORTCUT_TYPE_ID")
        val shortcutTypeId: String,
        @SerializedName("SHORTCUT_TYPE_NAME")
        val shortcutTypeName: String,
        @SerializedName("TYPE_ID")
        val typeId: String,
        @SerializedName("CATE_ID")
        val cateId: String?,
        @SerializedName("POSTER_LAYOUT")
        val posterLayout: String,
        @SerializedName("SHORTCUT_TYPE_DESC")
        val shortcutDesc: String?,
        @SerializedName("HOMEPAGE_TYPE")
        val homepageType: Int,
        @SerializedName("VIEW_MORE")
        val viewMore: Int,
        @SerializedName("IS_CLIP")
        val isClip: Int,
        @SerializedName("PRODUCT_PLUGIN_ID")
        val productId: String,
        @SerializedName("COLOR")
        val color: String,
        @SerializedName("data")
        val data: List<T>) {

    /**
     * Each entry is also a BaseModel, so it can be passed wherever that type is expected.
     */
    data class ShortCutHomepageContentModel(
            @SerializedName("SHORTCUT_TITLE")
            val shortcutTitle: String,
            @SerializedName("SHORTCUT_TYPE_ID")
            val shortcutTypeId: String,
            @SerializedName("SHORTCUT_IMAGE_URL")
            val shortcutImageUrl: String,
            @SerializedName("CONTENT_ID")
            val contentId: String,
            @SerializedName("CONTENT_SINGLE")
            val contentSingle: String,
            @SerializedName("TYPE_ID")
            val typeId: String,
            @SerializedName("CONTENT_PARAM")
            val contentParam: String?

    ): BaseModel() {
        /**
         * The no-argument constructor sets every field to an empty string except contentSingle,
         * which gets "1", so an entry can be built without any JSON.
         */
        constructor() : this("","","","","1","","")
    }

}
