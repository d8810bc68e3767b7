/*
 * Shows a loaded profile's phone number on the presenter's view, if a view is attached.
 */
package io.appmetrica.analytics.impl

suspend fun PrimaryPresenter.onProfileLoaded(profile: ProfileEntity) {
    view()?.setPhone(profile.phone)
}
