/*
 * Suspend block that asks the presenter's view to show a soft update, giving null when there is no
 * view.
 */
package io.appmetrica.analytics.impl

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

fun PrimaryPresenterImpl.userLoadedCoroutine(): suspend CoroutineScope.() -> Unit? = {
    view?.showAppUpdate(AppUpdate.ForceUpdate.SOFT)
}
