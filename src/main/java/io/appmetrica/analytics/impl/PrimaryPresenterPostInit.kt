/*
 * Asks the presenter's view to run its post-init actions, and does nothing when no view is
 * attached.
 */
package io.appmetrica.analytics.impl

internal fun PrimaryPresenterImpl.executePostInitAction() {
    getView()?.onPostInitActions()
}
