package vn.brivinia.mytv.model

/**
 * Same shape as ChannelHomeModelK, but typeId is read from "type_id".
 */
data class HomePageModelK<T>(
    @unnamed.JsonField("type_id")
    val typeId: String,

    @unnamed.JsonField("title")
    val title: String,

    @unnamed.JsonField("data")
    val data: T,

    )
