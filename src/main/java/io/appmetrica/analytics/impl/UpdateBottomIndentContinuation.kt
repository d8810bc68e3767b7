package io.appmetrica.analytics.impl

/**
 * Sets the bottom indent for key in the view model's indentState, without animation.
 */
@Suppress("unused")
private suspend fun FiltersViewModel.updateBottomIndentContinuation(key: String, bottomIndent: Int) {
    BottomIndentUpdater.update(indentState, key, bottomIndent = bottomIndent, isAnimate = false)
}
