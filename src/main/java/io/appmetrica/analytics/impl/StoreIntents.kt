/*
 * Builds ACTION_VIEW intents that open an app's store page. a() uses a market: details URI meant
 * for a store app, and b() uses the Play Store web page over https. c(), f(), g() and h() fix the
 * package to a known maps, messenger or navigation app.
 */
package io.appmetrica.analytics.impl

import android.content.Intent
import android.net.Uri

class StoreIntents {

    /**
     * Set once to true and never changed; i() reports it.
     */
    private val a: Boolean = true

    private fun d(packageName: String): Uri {
        return Uri.Builder().scheme("market").path("details").appendQueryParameter("id", packageName).build()
    }

    private fun e(appId: String): Uri {
        return Uri.Builder().scheme("https").encodedAuthority("play.google.com").path("/store/apps/details")
            .appendQueryParameter("id", appId).build()
    }

    fun a(packageName: String): Intent {
        return Intent("android.intent.action.VIEW", d(packageName))
    }

    fun b(packageName: String): Intent {
        return Intent("android.intent.action.VIEW", e(packageName))
    }

    fun c(): Intent {
        return Intent("android.intent.action.VIEW", e("com.google.android.apps.maps"))
    }

    fun f(): Intent {
        return Intent("android.intent.action.VIEW", e("org.telegram.messenger"))
    }

    fun g(): Intent {
        return Intent("android.intent.action.VIEW", e("ru.yandex.yandexmaps"))
    }

    fun h(): Intent {
        return Intent("android.intent.action.VIEW", e("ru.yandex.yandexnavi"))
    }

    fun i(): Boolean {
        return a
    }
}
