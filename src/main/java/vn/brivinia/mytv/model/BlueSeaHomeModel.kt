package vn.brivinia.mytv.model

/**
 * JSON key "favourite" feeds favorites; both lists are non-null types.
 */
data class BlueSeaHomeModel(

    @unnamed.JsonField("category")
    val categories: List<BlueSeaCateModel>,

    @unnamed.JsonField("favourite")
    val favorites: List<BlueSeaModel>,
)
