/*
 * Suspending user sync that logs any Throwable from syncUser at debug level instead of propagating
 * it.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

private suspend fun PrimaryPresenterImpl.updateUser() {
        try {
            navigator.syncUser()
        } catch (e:  Throwable) {
            Timber.d(e, "Failed to update user data at services")
        }

    }
