package vn.brivinia.mytv.model

/**
 * JSON "type" keeps its name here; the caller picks data's type T.
 */
data class KaraokeHomeModelK<T>(
    @unnamed.JsonField("type")
    val type: String,

    @unnamed.JsonField("title")
    val title: String,

    @unnamed.JsonField("data")
    val data: T,

    )
