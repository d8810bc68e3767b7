/*
 * SuspendableStore of map indent events, observed by CarMapModeBehavior.
 */
package io.appmetrica.analytics.impl

interface CarStateSource : SuspendableStore<MapIndentEvent>
