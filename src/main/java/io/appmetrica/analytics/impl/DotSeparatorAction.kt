/*
 * Builder action that appends a '.' to the given TagContainer.Builder and then calls
 * appendFraction(1, 9) on it.
 */
package io.appmetrica.analytics.impl

internal object DotSeparatorAction : Function1<TagContainer.Builder, Unit> {

    override fun invoke(state: TagContainer.Builder) {
        state.appendChar('.')
        state.appendFraction(1, 9)
    }
}
