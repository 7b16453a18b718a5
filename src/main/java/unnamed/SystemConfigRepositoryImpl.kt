/*
 * Fetches the system configuration by sending only the default request parameters, built from the
 * shared preference, through the injected SettingsApi client, and returns its Observable
 * unchanged.
 */
package unnamed

import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.SystemConfigModel
import io.reactivex.Observable

class SystemConfigRepositoryImpl constructor(private val systemConfigApi: SettingsApi, private val requestParam: RequestParam, private val preference: AppPreference) : SystemConfigApi {
    override fun getSystemConfig(): Observable<SystemConfigModel> {
        return systemConfigApi.getSystemConfig(requestParam.addDefaultParam(preference))
    }
}
