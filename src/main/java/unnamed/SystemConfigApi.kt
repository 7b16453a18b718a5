/*
 * Fetches system configuration as a bare Observable, with no ResponseModel wrapper.
 */
package unnamed

import brivinia.mytv.data.model.response.SystemConfigModel
import io.reactivex.Observable

interface SystemConfigApi {
    fun getSystemConfig(): Observable<SystemConfigModel>
}
