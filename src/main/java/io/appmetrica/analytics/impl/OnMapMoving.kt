/*
 * When the map moves, resyncs the package with both arguments null.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel

suspend fun FixPackageViewModel.onMapMoving() {
        syncPackage(null, null)
    }
