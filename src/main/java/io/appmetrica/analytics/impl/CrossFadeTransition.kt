/*
 * Builds an image transition that cross-fades from the target's current drawable to the request's
 * drawable. CrossFadeFactory decides per result whether to fade or to show the result directly.
 * start wraps both drawables in a CrossFadeDrawable and hands it to the target's success or error
 * callback, depending on the request type.
 */
package io.appmetrica.analytics.impl

class CrossFadeTransition(
    private val target: TransitionTarget,
    private val request: ImageRequest,
    private val durationMillis: Int,
) : Starter {

    init {
        // A zero or negative duration fails at construction with IllegalArgumentException.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun start() {
        val start = target.currentDrawable()
        val end = request.drawable
        // fadeStart is false only when the request is a MapMarkerItem with selected set.
        val crossfadeDrawable = CrossFadeDrawable(
            start = start,
            end = end,
            scale = request.request.scale,
            durationMillis = durationMillis,
            fadeStart = request !is MapMarkerItem || !request.selected,
        )
        // A request of any other type still builds the drawable, but it is passed to neither
        // callback.
        when (request) {
            is MapMarkerItem -> target.onSuccess(crossfadeDrawable)
            is ErrorDrawableResult -> target.onError(crossfadeDrawable)
        }
    }

    class CrossFadeFactory @JvmOverloads constructor(
        private val durationMillis: Int = 100,
    ) : Starter.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageRequest): Starter = when {
                // Anything that is not a MapMarkerItem, or that came from the memory cache, skips
                // the fade and gets a DirectTransition.
                result !is MapMarkerItem || result.dataSource == CacheLevel.MEMORY_CACHE -> DirectTransition(target, result)
                else -> CrossFadeTransition(target, result, durationMillis)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Equality depends on the duration alone, which matches the duration term in hashCode.
            return other is CrossFadeFactory && durationMillis == other.durationMillis
        }

        // The flag part of the hash is always false
        override fun hashCode(): Int = durationMillis * 31 + false.hashCode()
    }
}
