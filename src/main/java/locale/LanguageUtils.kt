package locale

import android.content.Context

object LanguageUtils {
    /** The two-letter code of the language the app shows. */
    fun shortCode(context: Context): String = context.resources.configuration.locales[0].language
}
