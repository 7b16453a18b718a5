package unnamed

import brivinia.mytv.data.model.response.EncryptUrlModel

/**
 * Builds the playable address from a play response: `url` plus the optional `e` object {a, b, c}.
 * No source shows how the three parts of `e` are combined, so no decoding is applied: the backend
 * stand-in sends plain URLs (encrypt=0, no `e` object) and `url` is played as it comes. When an
 * `e` object is present anyway, `url` is still the address used and the unused parts are logged.
 */
object DecryptUrlUtils {
    @JvmStatic
    fun buildUrl(url: String?, encrypt: EncryptUrlModel?): String {
        if (encrypt != null) {
            Logger.debug("DecryptUrlUtils - e parts present but no decoder is known, playing url as sent")
        }
        return url ?: ""
    }
}
