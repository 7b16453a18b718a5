package vn.brivinia.mytv.model

/**
 * Has no SerializedName mappings, and id is an Int rather than a String.
 */
data class SingleOption(
    val id: Int,
    val title: String
)
