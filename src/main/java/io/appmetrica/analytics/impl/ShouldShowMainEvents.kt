/*
 * Shows the view's main content, or returns null when there is no view.
 */
package io.appmetrica.analytics.impl

internal fun shouldShowMainEvents(presenter: PrimaryPresenterImpl): Unit? {
    return presenter.view()?.displayMainContent()
}
