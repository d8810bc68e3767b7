/*
 * Opens a URL through a VIEW intent that carries Custom Tabs extras. These are a toolbar colour
 * taken from the theme, a share menu item, an empty session binder, instant apps enabled and a
 * share state. It also adds an Accept-Language header when a language is available. On API 34 and
 * later it passes activity options built by BasicActivityOptions. The fragment entry point
 * forwards to openCustomTab only when the fragment has a context.
 */
package io.appmetrica.analytics.impl

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import androidx.fragment.app.Fragment
import ru.belkacar.belkacar.R

object CustomTabOpener {
    @JvmStatic
    fun openCustomTab(context: Context, url: String?) {
        // A null url opens nothing.
        if (url != null) {
            val intent = Intent("android.intent.action.VIEW")
            val resources = context.resources
            val theme = context.theme
            val threadLocal: ThreadLocal<TypedValue> = TypedValueCache.tempValue
            // OR with -16777216 (0xFF000000) sets the alpha byte to full, so the toolbar colour is
            // always opaque.
            val color = resources.getColor(R.color.color_surface, theme) or -16777216
            val sessionExtras = Bundle()
            sessionExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
            // The session extra is added only when it is missing, and it is written with a null
            // binder.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val bundle = Bundle()
                bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(bundle)
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            intent.putExtras(Bundle())
            // The toolbar colour bundle is merged into the intent's extras here.
            intent.putExtras(sessionExtras)
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1)
            val sdkVersion = Build.VERSION.SDK_INT
            val language = AcceptLanguage.current()
            // The header is added only for a non-empty language. It is never added over an
            // Accept-Language value that an existing headers bundle already holds.
            if (!TextUtils.isEmpty(language)) {
                val headers = if (intent.hasExtra("com.android.browser.headers")) intent.getBundleExtra("com.android.browser.headers") else Bundle()
                if (!headers!!.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", language)
                    intent.putExtra("com.android.browser.headers", headers)
                }
            }
            // Below API 34 the options stay null, so startActivity receives a null options bundle.
            val options: ActivityOptions? = if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) BasicActivityOptions.create().apply {
                ActivityOptionsFlags.update(this, false)
            } else null
            val sessionOptions = options?.toBundle() ?: null
            intent.data = Uri.parse(url)
            context.startActivity(intent, sessionOptions)
        }
    }

    @JvmStatic
    fun openCustomTabFromFragment(fragment: Fragment, url: String?) {
        // A fragment without a context yields null here, and then nothing is opened.
        val context = fragment.context
        context?.let {
            openCustomTab(it, url)
        }
    }
}
