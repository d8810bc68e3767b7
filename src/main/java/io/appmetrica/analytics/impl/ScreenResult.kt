/*
 * Query keyed by its singleton key object, yielding an HDE URL entity.
 */
package io.appmetrica.analytics.impl

interface ScreenResult : Query<ScreenResult.ScreenResultKey, HdeUrlEntity> {
    object ScreenResultKey : ListenerHolder.Key
}
