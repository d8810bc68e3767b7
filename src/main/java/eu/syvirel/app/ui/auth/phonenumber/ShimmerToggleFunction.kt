package eu.syvirel.app.ui.auth.phonenumber

import com.airbnb.lottie.LottieAnimationView
import io.appmetrica.analytics.impl.Lk0
import io.appmetrica.analytics.impl.ShimmerToggle

/**
 * Calls ShimmerToggle.setShimmerShown with the bound Lottie view and each emitted value as the on/off flag.
 */
internal class ShimmerToggleFunction(
    arity: Int,
    animationView: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    Lk0(
        arity,
        animationView,
        owner,
        name,
        signature,
        flags
    ),
    (Any?) -> Unit {
    /**
     * Throws if the receiver is not a LottieAnimationView or the value is null or not a Boolean.
     */
    override fun invoke(visible: Any?) {
        ShimmerToggle.setShimmerShown(receiver as LottieAnimationView, visible as Boolean)
    }
}
