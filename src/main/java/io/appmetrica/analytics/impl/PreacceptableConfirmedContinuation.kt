package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel

/**
 * Suspends while the fix-package view model confirms its preacceptable message.
 */
suspend fun preacceptableMessageConfirmed(fixPackageViewModel: FixPackageViewModel) {
        fixPackageViewModel.confirmPreacceptableMessage()
}
