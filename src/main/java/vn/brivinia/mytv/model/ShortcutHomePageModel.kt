package vn.brivinia.mytv.model

import unnamed.JsonKey

data class ShortcutHomePageModel<T>(
    @field:JsonKey("SHORTCUT_TYPE_ID")
    val shortcutTypeId: String,
    @field:JsonKey("SHORTCUT_TYPE_NAME")
    val shortcutTypeName: String,
    @field:JsonKey("TYPE_ID")
    val typeId: String,
    @field:JsonKey("POSTER_LAYOUT")
    val posterLayout: String,
    @field:JsonKey("data")
    val data: List<T>
) {
    /**
     * contentParam is the only nullable property here.
     */
    data class ShortCutHomepageContentModel(
        @field:JsonKey("SHORTCUT_TITLE")
        val shortcutTitle: String,
        @field:JsonKey("SHORTCUT_TYPE_ID")
        val shortcutTypeId: String,
        @field:JsonKey("SHORTCUT_IMAGE_URL")
        val shortcutImageUrl: String,
        @field:JsonKey("CONTENT_ID")
        val contentId: String,
        @field:JsonKey("TYPE_ID")
        val typeId: String,
        @field:JsonKey("CONTENT_PARAM")
        val contentParam: String?
    )
}
