/*
 * Completion handler that removes the pre-draw listener from its ViewTreeObserver for any cause,
 * including a null cause on normal completion.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.view.ViewTreeObserver

class ViewTreeCleanupAction internal constructor(
    private val viewRef: ViewSizeResolver<View>,
    private val observer: ViewTreeObserver,
    private val listener: OnPreDrawListener
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewRef.removePreDrawListener(observer, listener)
    }
}
