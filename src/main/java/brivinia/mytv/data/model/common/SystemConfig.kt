/*
 * Process-wide settings that saveConfig copies from a server config model, plus an in-memory log
 * capped at 20 entries. currentTime adds the offset computed in saveConfig to the device's
 * boot-relative clock, so it tracks server time without asking the server again. Before saveConfig
 * runs, the offset is zero and currentTime is only the time since boot.
 */
package brivinia.mytv.data.model.common

import android.os.SystemClock

import unnamed.Logger
import unnamed.DateConverter

import brivinia.mytv.data.model.response.DrmTodayInfoModel
import brivinia.mytv.data.model.response.LocalLogModel
import brivinia.mytv.data.model.response.SystemConfigModel

object SystemConfig {
    var apiUrl: String = "http://127.0.0.1:8080/"
    var session: String = ""
    val localLogModels = ArrayList<LocalLogModel>()

    fun addLog(localLogModel: LocalLogModel) {
        localLogModels.add(localLogModel)
        // Once over 20 entries, the oldest entry is taken out
        if (localLogModels.size > 20) {
            localLogModels.removeAt(0)
        }
    }


    var remoteUrl: String? = null

    var isAutoRemote = false
    private var offsetTime = 0L
    var userType: Byte = 0
    var apiLog: Byte = 0
    var isDevMode: Boolean = false
    var playerTimeout: Long = 0
    var playerTimeoutWarning: Long = 0
    var kplusTimeOut: Int = 0
    var vtvCabTimeOut: Int = 0

    val currentTime get() = SystemClock.elapsedRealtime() + offsetTime

    var drmTodayInfo: DrmTodayInfoModel? = null
    fun saveConfig(config: SystemConfigModel) {
        apiUrl = config.epgServer
        // Example: server time parsed to 1,000,000 ms and elapsedRealtime at 5,000 give an offset
        // of 995,000; 2,000 ms later currentTime returns 1,002,000.
        offsetTime =
            DateConverter.convertToDate(config.mServerTime).time - SystemClock.elapsedRealtime()
        userType = config.userType
        apiLog = config.apiLog
        playerTimeout = config.playerTimeOut.toLong()
        playerTimeoutWarning = config.playerTimeoutWarn.toLong()
        isDevMode = userType == 2.toByte()
        kplusTimeOut = config.kplusTimeOut
        vtvCabTimeOut = config.vtvCabTimeOut
        // A null remoteConfig or drmTodayInfo leaves the values from any earlier call unchanged.
        config.remoteConfig?.let {
            Logger.debug("Remote Controller - config.remoteConfig : $it")

            remoteUrl = it.url

            // Auto-connect turns on if the flag string contains the character 1 anywhere.
            isAutoRemote = it.isAutoConnectResponse.contains("1")
        }
        config.drmTodayInfo?.let {
            Logger.debug("drmTodayInfo - drmTodayInfo : $it")
            drmTodayInfo = it
        }
    }
}
