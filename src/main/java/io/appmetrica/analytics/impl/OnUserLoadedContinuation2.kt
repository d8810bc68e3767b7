/*
 * Refreshes the presenter's view if it has one, returning null when view() gives null.
 */
package io.appmetrica.analytics.impl

class OnUserLoadedContinuation2(viewModel: PrimaryPresenterImpl) {
    val presenter: PrimaryPresenterImpl = viewModel

    operator fun invoke(): Unit? {
        return presenter.view()?.refresh()
    }
}
