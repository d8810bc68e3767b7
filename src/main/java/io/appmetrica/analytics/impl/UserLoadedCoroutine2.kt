/*
 * Calls onUserLoaded on the presenter's primary view, returning null when there is no view.
 */
package io.appmetrica.analytics.impl

class UserLoadedCoroutine2(@JvmField val presenter: PrimaryPresenterImpl) {
  suspend operator fun invoke(): Unit? {
    return presenter.primaryView()?.onUserLoaded()
  }
}
