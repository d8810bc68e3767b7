/*
 * Applies the splash theme to an activity and hooks a callback into the pre-draw pass of its
 * content view. applySplashTheme reads the splash attributes and, if a post-splash theme resolves,
 * switches the activity to it. setPreDrawCallback stores the callback and registers a pre-draw
 * listener that receives this helper.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import eu.syvirel.app.ui.primary.PrimaryActivity
import ru.belkacar.belkacar.R

/**
 * Класс-хелпер для сплэш скрина
 */
open class SplashScreenHelper(val activity: PrimaryActivity) {

    /**
     * This is a no-op until setPreDrawCallback assigns a real callback.
     */
    var listener: Enableable = Enableable { _, _, _ -> }

    /**
     * Применяет тему сплэша.
     */
    open fun applySplashTheme() {
        // One TypedValue is reused for every lookup, so each read sees the result of the most
        // recent resolve.
        val typedValue = TypedValue()
        val theme = activity.theme

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val postSplashScreenThemeResId = typedValue.resourceId
            // Only a real resource id switches the theme; ID_NULL (0) leaves the current theme in
            // place.
            if (postSplashScreenThemeResId != Resources.ID_NULL) {
                activity.setTheme(postSplashScreenThemeResId)
            }
        }
    }

    /**
     * Сохраняет колбэк и подписывается на pre-draw корневого view
     */
    open fun setPreDrawCallback(callback: SplashScreenCallback) {
        // The callback is stored before the listener is added, so the helper passed to
        // ViewPreDrawListener already holds it.
        listener = callback
        val contentView = activity.findViewById<View>(android.R.id.content)
        val observer = contentView.viewTreeObserver
        observer.addOnPreDrawListener(
            ViewPreDrawListener(this, contentView)
        )
    }
}
