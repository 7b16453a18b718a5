/*
 * Maps upper-case JSON keys such as CATE_NAME onto camel-case properties; ID and TYPE_ID are
 * parsed as Ints, every other value as a String.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys, so only the SerializedName values must match the
 * payload.
 */
data class FreeMoreCateModel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("CATE_NAME")
    val name: String,
    @SerializedName("CATE_DESC")
    val desc: String,
    @SerializedName("TYPE_ID")
    val typeId: Int,
    @SerializedName("CATE_LOGO_SMALL")
    val logoSmall: String,
    @SerializedName("CATE_LOGO_BIG")
    val logoBig: String,
    @SerializedName("URL")
    val url: String,
    @SerializedName("PRODUCT_ID")
    val productId: String,
    @SerializedName("COLOR")
    val color: String
)
