package io.appmetrica.analytics.impl

object XO1 {
    /** How an app update is offered: SOFT may be put off, HARD may not. */
    enum class d { SOFT, HARD }
}
