package eu.syvirel.app.ui.main.car

import io.appmetrica.analytics.impl.ER

suspend fun CarViewModel.updateBottomIndentSuspend(stateKey: String, bottomIndent: Int) {
    // Every call passes the flag false; nothing is awaited here.
    ER.a(carStateSource, stateKey, bottomIndent, false)
}
