package io.appmetrica.analytics.impl

import android.content.Context
import localization.getAppLanguage

/** The language the app shows: the two-letter code of its resources' locale. */
fun getLanguage(context: Context): String = getAppLanguage(context)

/** The app's version name, as its package declares it ("" where it declares none). */
fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

fun appVersionName(context: Context): String = getAppVersion(context)
