/*
 * Combines two state objects by delegating each accessor interface to its own part; copy copies
 * both parts into a new instance.
 */
package io.appmetrica.analytics.impl

class MergedIntegerState(
    val left: LeftIntegers,
    val right: RightSettings,
) : LeftIntegerAccessor by left, SettingsAccessor by right,
    Copyable {

    constructor() : this(LeftIntegers(), RightSettings())

    override fun copy(): MergedIntegerState {
        return MergedIntegerState(left.copy(), right.copy())
    }
}
