package unnamed

import brivinia.mytv.data.model.response.SystemConfigModel

interface SystemConfigApi {
    /**
     * Unlike BlueSeaApi, this returns the model without a ResponseModel wrapper.
     */
    fun getSystemConfig(): ApiCall<SystemConfigModel>
}
