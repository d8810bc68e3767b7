/*
 * Lets callers add and remove FlagHolder consumers for multi-window mode changes.
 */
package io.appmetrica.analytics.impl

internal interface MultiWindowModeProvider {

    public fun addOnMultiWindowModeChangedListener(
        listener: ValueConsumer<FlagHolder>
    )

    public fun removeOnMultiWindowModeChangedListener(
        listener: ValueConsumer<FlagHolder>
    )
}
