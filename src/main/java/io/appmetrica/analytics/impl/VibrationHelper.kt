package io.appmetrica.analytics.impl

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationHelper {

    /** A short vibration: longer when [success] is false, to signal an error. */
    @JvmStatic
    fun vibrate(context: Context, success: Boolean) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(if (success) 50L else 200L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
