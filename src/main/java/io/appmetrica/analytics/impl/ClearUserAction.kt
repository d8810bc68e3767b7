/*
 * Asks the presenter's view to clear its user; nothing happens while no view is attached.
 */
package io.appmetrica.analytics.impl

internal class ClearUserAction(private val presenter: PrimaryPresenterImpl) {

    operator fun invoke() {
        presenter.view?.clearUser()
    }
}
