package units

import io.appmetrica.analytics.impl.DimensionUtils

/** These density-independent pixels in pixels. */
val Int.dp: Int get() = DimensionUtils.dpToPx(this)
