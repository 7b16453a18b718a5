package unnamed

import java.util.Properties
import vn.brivinia.mytv.common.MainApp

/**
 * Reads the app's settings from the asset `app.properties` (keys such as mytv.url.online) once,
 * on the first getInstance() after MainApp has started. A missing key reads as "".
 */
class PropertyHelper private constructor(private val properties: Properties) {

    fun getPropStringByKey(key: String): String = properties.getProperty(key, "")

    companion object {
        const val FILE_NAME = "app.properties"

        @Volatile
        private var instance: PropertyHelper? = null

        @JvmStatic
        fun getInstance(): PropertyHelper = instance ?: synchronized(this) {
            instance ?: PropertyHelper(load()).also { instance = it }
        }

        private fun load(): Properties {
            val properties = Properties()
            MainApp.getInstance().assets.open(FILE_NAME).use { properties.load(it) }
            return properties
        }
    }
}
