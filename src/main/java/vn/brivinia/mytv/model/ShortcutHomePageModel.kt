/*
 * Gson models for a shortcut group whose data list holds entries of a caller-chosen type T, for
 * example the nested content model.
 */
package vn.brivinia.mytv.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills T only when given the full generic type, as with a TypeToken; otherwise list elements
 * are parsed as maps.
 */
data class ShortcutHomePageModel<T>(
    @field:SerializedName("SHORTCUT_TYPE_ID")
    val shortcutTypeId: String,
    @field:SerializedName("SHORTCUT_TYPE_NAME")
    val shortcutTypeName: String,
    @field:SerializedName("TYPE_ID")
    val typeId: String,
    @field:SerializedName("POSTER_LAYOUT")
    val posterLayout: String,
    @field:SerializedName("data")
    val data: List<T>
) {
    /**
     * One shortcut entry, where only CONTENT_PARAM may be absent.
     */
    data class ShortCutHomepageContentModel(
        @field:SerializedName("SHORTCUT_TITLE")
        val shortcutTitle: String,
        @field:SerializedName("SHORTCUT_TYPE_ID")
        val shortcutTypeId: String,
        @field:SerializedName("SHORTCUT_IMAGE_URL")
        val shortcutImageUrl: String,
        @field:SerializedName("CONTENT_ID")
        val contentId: String,
        @field:SerializedName("TYPE_ID")
        val typeId: String,
        @field:SerializedName("CONTENT_PARAM")
        val contentParam: String?
    )
}
