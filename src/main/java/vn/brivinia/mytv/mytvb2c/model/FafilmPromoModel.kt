package vn.brivinia.mytv.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** A promotion the Fafilm splash screen can show: its title and image. */
class FafilmPromoModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("image") val image: String = ""
)
