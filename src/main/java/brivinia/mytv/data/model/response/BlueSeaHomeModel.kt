package brivinia.mytv.data.model.response

import unnamed.JsonName

data class BlueSeaHomeModel(
    @JsonName(value = "category")
    val categories: MutableList<BlueSeaCateModel>,

    @JsonName(value = "favourite")
    val favorites: MutableList<BlueSeaModel>
)
