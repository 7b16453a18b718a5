package unnamed

import android.content.Context
import android.util.DisplayMetrics

/** The screen metrics of this context (ContextUtils.getDisplayMetrics). */
fun Context.getDisplayMetrics(): DisplayMetrics = ContextUtils.getDisplayMetrics(this)
