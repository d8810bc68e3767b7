/*
 * Stateless callback that applies the current firstSettings value, cast to ZoneOffsetSerializer,
 * to each StateChange.
 */
package io.appmetrica.analytics.impl

internal object ScopeConfigLambda : LambdaBase(1), Function1<TagContainer.StateChange, Unit> {
    override fun invoke(p1: TagContainer.StateChange) {
        p1.applyChannel(firstSettings.`value` as ZoneOffsetSerializer?)
    }
}
