/*
 * Immutable value holder pairing an integer title, a string value and an integer action.
 */
package unnamed

data class AccountInfoItem(
    val titleRes: Int,
    val value: String,
    val action: Int
)
