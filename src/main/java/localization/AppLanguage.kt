package localization

import android.content.Context

/** The two-letter code of the language the app shows. */
fun getAppLanguage(context: Context): String = context.resources.configuration.locales[0].language
