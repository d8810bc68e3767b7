/*
 * Applies a newly determined geozone group to its owner. When the group differs from the current
 * route target, a reload is launched in the owner's scope, and the target is then stored.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.launch

class ObserveGeozoneChangesCoroutine(
    val owner: MapModeBehaviorFindCar
) {
    var scope: GeozoneGroupEntity? = null

    fun invokeSuspend() {
        val determinedTarget = scope
        if (owner.mapModeRouteTarget != determinedTarget) {

            // Whether a target was set before is read now, ahead of the assignment below that
            // overwrites it.
            owner.scope.launch(block = reloadGeozoneGroup(owner.mapModeRouteTarget != null, owner, determinedTarget))

        }
        owner.mapModeRouteTarget = determinedTarget
    }
}
