/*
 * A no-argument callback that clears the animator's animating flag and then runs the stored
 * animation, but only outside fast mode.
 */
package io.appmetrica.analytics.impl

import kotlin.jvm.internal.Lambda

class ResetAndInvokeAction(val state: DeferredActionRunnable) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // In fast mode nothing runs, and either cast throws if the pair holds other types.
        if (!(state.first as CarImageAnimator).isFastAnimation) {
            // reset
            (state.first as CarImageAnimator).isAnimating = false
            // normal invoke
            (state.second as AnimationAction).invoke()
        }
    }
}
