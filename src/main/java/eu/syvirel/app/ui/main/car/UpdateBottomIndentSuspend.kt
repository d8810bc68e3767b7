/*
 * Passes the state key and bottom indent to carStateSource through BottomIndentUpdater, with the
 * flag set to false.
 */
package eu.syvirel.app.ui.main.car

import io.appmetrica.analytics.impl.BottomIndentUpdater

suspend fun CarViewModel.updateBottomIndentSuspend(stateKey: String, bottomIndent: Int) {
    BottomIndentUpdater.emitBottomIndent(carStateSource, stateKey, bottomIndent, false)
}
