package brivinia.mytv.data.model.response

import unnamed.JsonName

open class BaseResponse {
    /**
     * result starts at -1 and message starts empty until a parsed value replaces them.
     */
    @JsonName(value = "result")
    var result = -1

    @JsonName(value = "message")
    var message = ""

}
