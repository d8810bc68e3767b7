/*
 * Shows the loaded user on the presenter's current view, and returns null when there is no view.
 */
package io.appmetrica.analytics.impl

internal fun onUserLoaded(presenter: PrimaryPresenterImpl): Unit? = presenter.currentView()?.showUserLoaded()
