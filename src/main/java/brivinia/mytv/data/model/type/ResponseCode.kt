/*
 * Names integer result codes a reply can carry; SUCCESS is zero and every other constant is
 * nonzero. Codes mix signs and are neither sorted nor contiguous, so mapping a received int back
 * means matching value, not ordinal.
 */
package brivinia.mytv.data.model.type

enum class ResponseCode(val value: Int) {
    SUCCESS(0),
    ERROR_SECURITY_1(-13),
    ERROR_SECURITY_2(-14),
    ERROR_AUTHEN_1(-20),
    ERROR_AUTHEN_2(-21),
    ERROR_AUTHEN_3(-22),
    ERROR_AUTHEN_4(-23),
    INVALID_SESSION(-9),
    ERROR_OUTSIDE_VIETNAM(-99),
    ERROR_INFO_INVALID(9),
    ERROR_REQUIRE_RE_LOGIN(91),
    ERROR_MOVIE_LOGIN(35),
    ERROR_MOVIE_REGISTER_PLUGIN(654),
    ERROR_KARAOKE_LOGIN(267),
    ERROR_KARAOKE_ADD_FAV_LOGIN(264),
    ERROR_KARAOKE_FAV_ADDED(265),
    ERROR_CHANNEL_NOT_EXIST(621),
    ERROR_CHANNEL_REGISTER_PLUGIN(653),
    ERROR_CHANNEL_NOT_ACTIVE(660),
    ERROR_CHANNEL_LOGIN(563),
    ERROR_VERSION_EXPIRED(-39),
    ERROR_REGISTER_PLUGIN(715),
    ERROR_PLAY_REDIS_2_DEVICE(41),
    ERROR_OVER_3_DEVICE(10),
    ERROR_TIME_CALL_K_PLUS(-1)
}
