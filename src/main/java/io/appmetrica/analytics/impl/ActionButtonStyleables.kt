package io.appmetrica.analytics.impl

import ru.belkacar.belkacar.R

/** The styleables of the animated and the hold-for-action buttons. */
object ActionButtonStyleables {
    @JvmField val a: IntArray = R.styleable.AnimatedActionButton
    @JvmField val d: IntArray = R.styleable.HoldForActionButton
}
