package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app's language to a context: the language is kept in the app's preferences
 * ("vi" until one is chosen), and each activity and the application wrap their base context
 * with it.
 */
object LocaleHelper {
    private const val PREFS = "locale_helper"
    private const val KEY_LANGUAGE = "language"
    private const val DEFAULT_LANGUAGE = "vi"

    /** Wraps the context in the stored language. */
    @JvmStatic
    fun onAttach(context: Context): Context {
        return setLocale(context, getLanguage(context))
    }

    /** Wraps the context in the stored language, storing defaultLanguage first if none is. */
    @JvmStatic
    fun onAttach(context: Context, defaultLanguage: String): Context {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!prefs.contains(KEY_LANGUAGE)) prefs.edit().putString(KEY_LANGUAGE, defaultLanguage).apply()
        return setLocale(context, getLanguage(context))
    }

    @JvmStatic
    fun wrap(context: Context): Context {
        return onAttach(context)
    }

    /** The stored language code ("vi", "en"). */
    @JvmStatic
    fun getLanguage(context: Context): String {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
    }

    /** Stores the language code ("vi", "en") that later contexts are wrapped in. */
    @JvmStatic
    fun setLanguage(context: Context, language: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply()
    }

    private fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
