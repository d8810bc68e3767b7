/*
 * Acts as a one-argument function object that applies LazyDefaults.thirdSettings to each state
 * change it receives; instance is a shared ready-made copy.
 */
package io.appmetrica.analytics.impl

internal class ThirdSettingsAction(arity: Int) : LambdaBase(arity),
    Function1<TagContainer.StateChange, Unit> {
    override fun invoke(alterAction: TagContainer.StateChange) {
        alterAction.applySettings(LazyDefaults.thirdSettings)
    }

    companion object {
        @JvmField
        val instance = ThirdSettingsAction(1)
    }
}
