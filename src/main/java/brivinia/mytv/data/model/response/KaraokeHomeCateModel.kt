/*
 * Reads the same four keys as FreeHomePageModel, but logo is a var, so it alone can be replaced
 * after parsing.
 */
package brivinia.mytv.data.model.response

import androidx.annotation.Nullable
import com.google.gson.annotations.SerializedName

/**
 * The androidx Nullable annotations leave these String types non-null in Kotlin.
 */
data class KaraokeHomeCateModel(
    @Nullable @SerializedName("id")
    val id: String,
    @Nullable @SerializedName("url")
    val url: String,
    @Nullable @SerializedName("title")
    val title: String,
    @Nullable @SerializedName("logo")
    var logo: String,
)
