/*
 * Holds a plain pair of an integer id and a title string.
 */
package brivinia.mytv.data.model.response

data class SingleOption(
        val id: Int,
        val title: String
)
