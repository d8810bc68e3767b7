package io.appmetrica.analytics.impl

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Shows and plays the loading shimmer while [on], hides and stops it otherwise. */
fun LottieAnimationView.toggleShimmer(on: Boolean) {
    visibility = if (on) View.VISIBLE else View.GONE
    if (on) playAnimation() else cancelAnimation()
}

object ShimmerToggle {
    @JvmStatic
    fun setShimmerShown(view: LottieAnimationView, on: Boolean) = view.toggleShimmer(on)
}
