/*
 * Asks the presenter's view for a hard force update and returns null when no view is attached.
 */
package io.appmetrica.analytics.impl

internal class PrimaryUserLoadedCoroutine internal constructor(private val presenter: PrimaryPresenterImpl) {
    fun invokeSuspend(): Unit? {
        return presenter.view?.applyForceUpdate(UserEntity.ForceUpdate.HARD)
    }
}
