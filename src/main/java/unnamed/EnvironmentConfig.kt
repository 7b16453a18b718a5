/*
 * Holds the process-wide backend environment. loadEnvironment reads the saved environment number
 * and authentication URL from AppPreference. It then rebuilds environmentMap from property keys,
 * with keys 1 to 5 each holding a URL, a suffix and a label. It sets sufix, and also
 * currentAuthenUrl when no URL was saved, from the chosen entry. resetEnvironment clears the
 * session, the URL and the environment in preferences before reloading.
 */
package unnamed

import android.text.TextUtils

object EnvironmentConfig {
    private var environment: Int = 1
    var currentAuthenUrl: String = ""
        private set
    val environmentMap = mutableMapOf<Int, Array<String>>()
    var sufix = "r"
        private set

    @JvmStatic
    fun loadEnvironment(iPreference: AppPreference) {
        environment = iPreference.getEnvironment()
        currentAuthenUrl = iPreference.getAuthenUrl()
        environmentMap.clear()
        val onlineUrl = PropertyHelper.getInstance().getPropStringByKey("mytv.url.online")
        val s4Url = PropertyHelper.getInstance().getPropStringByKey("mytv.url.s4")
        val onlineUrl56 = PropertyHelper.getInstance().getPropStringByKey("mytv.url.online56")
        val stagingUrl = PropertyHelper.getInstance().getPropStringByKey("mytv.url.staging")
        val customUrl = PropertyHelper.getInstance().getPropStringByKey("mytv.url.custom")
        val onlineArray = arrayOf(onlineUrl, "r", "online")
        val s4Array = arrayOf(s4Url, "s", "s4")
        val onlineArray56 = arrayOf(onlineUrl56, "r56", "online 56")
        val stagingArray = arrayOf(stagingUrl, "st", "stage")
        // The custom environment (5) uses the saved authentication URL when there is one
        val customArray = arrayOf(if(environment == 5 && !TextUtils.isEmpty(currentAuthenUrl)) currentAuthenUrl else customUrl, "c", "custom")

        environmentMap[1] = onlineArray
        environmentMap[2] = s4Array
        environmentMap[3] = onlineArray56
        environmentMap[4] = stagingArray
        environmentMap[5] = customArray

        // Throws if the saved environment is outside 1 to 5, since the map has only those keys.
        environmentMap[environment]!!.let {
            sufix = it[1]
            if(TextUtils.isEmpty(currentAuthenUrl)) currentAuthenUrl = it[0]
        }
    }

    /**
     * Also throws before the first loadEnvironment, while the map is still empty.
     */
    val currentEnvironmentData get() = environmentMap[environment]!!

    fun resetEnvironment(iPreference: AppPreference) {
        iPreference.apply {
            clearSession()
            removeAuthenUrl()
            resetEnvironment()
        }
        loadEnvironment(iPreference)
    }
}
