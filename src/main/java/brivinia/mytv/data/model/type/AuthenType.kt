/*
 * Names authentication steps, each carrying its string code from "1" to "5".
 */
package brivinia.mytv.data.model.type

enum class AuthenType(val value: String) {
    AUTHEN("1"),
    LOGIN("2"),
    REGISTER("3"),
    LOGOUT("4"),
    RE_LOGIN("5")
}
