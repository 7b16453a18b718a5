package vn.brivinia.mytv.model

/**
 * Both update flags are Bytes and all fields stay mutable; JSON end_date maps to endate.
 */
data class AppUpdateModel(
    @unnamed.JsonField("is_force_update")
    var isForceUpdate: Byte,

    @unnamed.JsonField("is_popup_update")
    var isPopupUpdate: Byte,

    @unnamed.JsonField("end_date")
    var endate: String,
)
