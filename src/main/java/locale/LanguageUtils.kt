package locale

import android.content.Context
import localization.getAppLanguage

object LanguageUtils {
    /** The two-letter code of the language the app shows. */
    fun shortCode(context: Context): String = getAppLanguage(context)
}
