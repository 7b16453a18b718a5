/*
 * Formats numbers with dots between thousands and a comma before the decimal part, adds the VND
 * suffix, draws random integers within inclusive bounds, and starts or stops a repeating alarm for
 * SendLogImageService. Both Context extensions build the same PendingIntent (request code 0, same
 * service Intent), so stopServiceSendLog cancels what startServiceSendLog scheduled.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import vn.brivinia.mytv.services.SendLogImageService
import java.util.Random
import java.util.StringTokenizer

object AppUtils {
    fun formatNumber(userNum: String): String {
        if (TextUtils.isEmpty(userNum)) {
            return "0"
        }
        var integerPart = ""
        var decimalPart = ""
        // Only the first two comma-separated tokens are used: "1234567" gives "1.234.567" and
        // "1234,5" gives "1.234,5".
        val st = StringTokenizer(userNum, ",")
        if (st.countTokens() > 1) {
            integerPart = st.nextToken()
            decimalPart = st.nextToken()
        } else {
            integerPart = userNum
        }
        var count = 0
        var ret = ","
        var i = integerPart.length - 1
        // A single trailing comma leaves one token, so the comma stays in integerPart; it is
        // skipped here and re-added at the end, so "1234," becomes "1.234,".
        if (integerPart[integerPart.length - 1] == ',') {
            i--
        } else {
            ret = ""
        }
        while (i >= 0) {
            if (count == 3) {
                ret = ".$ret"
                count = 0
            }
            ret = integerPart[i].toString() + ret
            count++
            i--
        }

        if (decimalPart.isNotEmpty()) {
            ret = "$ret,$decimalPart"
        }

        return ret
    }

    fun getPriceWithVND(price: String): String {
        return formatNumber(price) + " VNĐ"
    }

    fun getRandom(min: Int, max: Int): Int {
        val rand = Random()
        // Both bounds are inclusive: getRandom(1, 3) calls nextInt(3), which gives 0..2, then adds
        // 1; if max is below min, nextInt throws.
        return rand.nextInt(max + 1 - min) + min
    }

    fun Context.startServiceSendLog(imageUrl: String, typeId: String?) {
        val serviceIntent = Intent(this, SendLogImageService::class.java)
        // Extras play no part in Intent matching, so this finds a PendingIntent from an earlier
        // call, or null, and any existing alarm is cancelled.
        var pendingIntent = PendingIntent.getService(this, 0, serviceIntent, PendingIntent.FLAG_NO_CREATE)
        val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if (pendingIntent != null) {
            manager.cancel(pendingIntent)
        }

        serviceIntent.putExtra("image_url", imageUrl)
        serviceIntent.putExtra("type_id", typeId ?: "")
        pendingIntent = PendingIntent.getService(this, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // 2.5 minutes is 150000 ms; the first run comes one interval from now, on the elapsed-time
        // clock, which does not wake the device.
        val interval: Long = (2.5 * 60L * 1000L).toLong()
        manager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + interval, interval, pendingIntent)
    }

    fun Context.stopServiceSendLog() {
        val serviceIntent = Intent(this, SendLogImageService::class.java)
        val pendingIntent = PendingIntent.getService(this, 0, serviceIntent, PendingIntent.FLAG_NO_CREATE)
        val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if (pendingIntent != null) {
            manager.cancel(pendingIntent)
        }
    }
}
