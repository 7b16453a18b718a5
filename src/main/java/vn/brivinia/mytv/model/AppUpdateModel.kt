/*
 * Gson-mapped update settings: the force and popup flags arrive as Byte values, and the end date
 * stays unparsed text.
 */
package vn.brivinia.mytv.model

data class AppUpdateModel(
    @com.google.gson.annotations.SerializedName("is_force_update")
    var isForceUpdate: Byte,

    @com.google.gson.annotations.SerializedName("is_popup_update")
    var isPopupUpdate: Byte,

    @com.google.gson.annotations.SerializedName("end_date")
    var endate: String,
)
