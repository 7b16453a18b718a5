/*
 * Open base that response models can extend to inherit the result and message fields.
 */
package brivinia.mytv.data.model.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    /**
     * Gson builds this class through its no-arg constructor, so these defaults remain when a key
     * is absent.
     */
    @SerializedName(value = "result")
    var result = -1

    @SerializedName(value = "message")
    var message = ""

}
