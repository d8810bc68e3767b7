/*
 * Holds the rating progress view's styleable attributes for reading its custom attributes.
 */
package io.appmetrica.analytics.impl

import ru.belkacar.belkacar.R

object RatingStyleable {
    @JvmField val attrs: IntArray = R.styleable.RatingProgressView
}
