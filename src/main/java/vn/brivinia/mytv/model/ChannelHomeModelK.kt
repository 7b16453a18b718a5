package vn.brivinia.mytv.model

/**
 * JSON "type" feeds typeId here, unlike HomePageModelK, which reads "type_id".
 */
data class ChannelHomeModelK<T>(
    @unnamed.JsonField("type")
    val typeId: String,

    @unnamed.JsonField("title")
    val title: String,

    @unnamed.JsonField("data")
    val data: T,

    )
