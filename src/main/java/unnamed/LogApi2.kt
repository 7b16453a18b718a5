package unnamed

import brivinia.mytv.data.model.common.ResponseModel

interface LogApi2 {
    /**
     * Returns a bare Any, unlike the CDN and image logs, which are wrapped in ResponseModel.
     */
    fun writeLogDuration(url: String, domainType: String, tokenVal: String, actionType: String, groupId: String, movieId: String, streamType: String, token: String): ApiCall<Any>

    fun writeLogCdn(url: String, domainType: String, tokenVal: String, duration: Long, id: String): ApiCall<ResponseModel<ApiResponse>>

    fun writeLogImage(url: String, domainType: String, tokenVal: String): ApiCall<ResponseModel<ApiResponse>>

    fun writeAnyThing(body: ApiResponse): ApiCall<EmptyResponse>
}
