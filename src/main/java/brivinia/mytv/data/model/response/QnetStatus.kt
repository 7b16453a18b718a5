/*
 * Pairs Qnet status names with their numeric HTTP-style codes, kept in value.
 */
package brivinia.mytv.data.model.response

enum class QnetStatus(val value: Int) {
    OK_200(200),
    OK_202(202),
    TOKEN_EXPIRE(426),
    NOT_AUTHEN(401),
    MAX_CCU(405),
    BAD_REQUEST(400)
}
