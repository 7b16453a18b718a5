/*
 * Carries a promotion payload that Gson parses from JSON, with each property bound to its key by
 * @SerializedName. It describes two pages: page 1 shows an image with OK and cancel titles, and
 * page 2 shows a second image with one title. Each of these three controls is placed by its own
 * top, left, width and border-radius values.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the top offsets are Int, while left, width and border radius stay String, and authenType
 * alone may be null.
 */
data class PromotionModel(
    @SerializedName("img_path_1")
    val imagePath: String,
    @SerializedName("img_path_2")
    val imagePathSuccess: String,
    @SerializedName("page_1_ok_title")
    val page1OkTitle: String,
    @SerializedName("page_1_cancel_title")
    val page1CancelTitle: String,
    @SerializedName("page_2_title")
    val page2Title: String,
    @SerializedName("page_1_ok_top")
    val page1OkTop: Int,
    @SerializedName("page_1_ok_left")
    val page1OkLeft: String,
    @SerializedName("page_1_ok_width")
    val page1OkWidth: String,
    @SerializedName("page_1_ok_border_radius")
    val page1OkBorderRadius: String,
    @SerializedName("page_1_cancel_top")
    val page1CancelTop: Int,
    @SerializedName("page_1_cancel_left")
    val page1CancelLeft: String,
    @SerializedName("page_1_cancel_width")
    val page1CancelWidth: String,
    @SerializedName("page_1_cancel_border_radius")
    val page1CancelBorderRadius: String,
    @SerializedName("page_2_top")
    val page2Top: Int,
    @SerializedName("page_2_left")
    val page2Left: String,
    @SerializedName("page_2_width")
    val page2Width: String,
    @SerializedName("page_2_border_radius")
    val page2BorderRadius: String,
    @SerializedName("retry_count")
    val retryCount: Int,
    @SerializedName("promotion_id")
    val id: Int,
    @SerializedName("authen_type")
    val authenType: Int?
)
