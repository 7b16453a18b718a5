package vn.brivinia.mytv.model

/**
 * Read-only holder; key, round and hashId cannot be reassigned once built.
 */
data class AuthenKeyModel(
    @unnamed.JsonField("key")
    val key: String,

    @unnamed.JsonField("round")
    val round: Int,

    @unnamed.JsonField("hashId")
    val hashId: Int,
)
