package vn.brivinia.mytv.model

/**
 * Read-only entry; every field, including id, is a non-null String.
 */
data class FreeHomePageModel(
    @unnamed.JsonField("id")
    val id: String,

    @unnamed.JsonField("url")
    val url: String,

    @unnamed.JsonField("title")
    val title: String,

    @unnamed.JsonField("logo")
    val logo: String,
)
