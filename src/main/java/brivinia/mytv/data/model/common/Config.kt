/*
 * Holds one mutable integer, starting at zero, that any caller may change.
 */
package brivinia.mytv.data.model.common

object Config {
    var CONFIG_HOMEPAGE = 0;
}
