package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.syvirel.app.ui.pinenroll.PinScreenTask

/** PinEnrollFragment's arguments: the PIN step to show (CONFIRM_REPLACE when none is given). */
data class PinEnrollArgs(val task: PinScreenTask = PinScreenTask.CONFIRM_REPLACE) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PinEnrollArgs(
            if (bundle.hasArgument(PinEnrollArgs::class.java, "task")) bundle.getSerializable("task") as PinScreenTask
            else PinScreenTask.CONFIRM_REPLACE
        )
    }
}
