/*
 * Suspending block run when a rent changes. It compares the behavior's current rent with the new
 * one and, only when the cluster id or the geozone group id differs, runs a RentZoneUpdate on the
 * IO dispatcher and waits for it. The label field tracks progress: 0 means not yet run, 1 means
 * resumed after the update suspended, and any other value is rejected. create makes a fresh
 * instance for each start, and invoke starts it with a Unit result, so each run keeps its own
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    c = "eu.syvirel.app.ui.main.map.mode.behavior.MapModeBehaviorRent\$onRentChanged\$2",
    f = "MapModeBehaviorRent.kt",
    l = [485],
    m = "invokeSuspend"
)
class RentChangedCoroutine(
    @JvmField val behavior: RentModeBehavior,
    @JvmField val newRent: RentEntity,
    completion: Continuation<in RentChangedCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * The value argument is ignored, and the new instance captures the same behavior and newRent
     * with the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RentChangedCoroutine(behavior, newRent, completion as Continuation<RentChangedCoroutine>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as RentChangedCoroutine).invokeSuspend(Result.success<Any?>(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows a failure handed in at start before any work is done.
                result.throwOnFailure()
                val current = behavior.currentRent
                // Set before the possible suspension, so that a resume lands in branch 1.
                label = 1
                // The rent zone is only reloaded when the cluster or the geozone group changed.
                val sameCluster = current?.clusterId == newRent.clusterId
                // When currentRent is null, each left side reads as null, so it matches only when
                // newRent's id is also null.
                val sameGroup = current?.geozoneGroupId == newRent.geozoneGroupId
                var outcome: Any?
                if (sameCluster && sameGroup) {
                    outcome = Unit
                } else {
                    // withContext either returns COROUTINE_SUSPENDED, which is passed up so that
                    // the block resumes later at label 1, or finishes at once, in which case its
                    // result is replaced by Unit.
                    outcome = CoroutineLauncher.withContext(IoDispatcher.INSTANCE, RentZoneUpdate(behavior, newRent, null), this)
                    if (outcome !== suspended) {
                        outcome = Unit
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
            }

            // Resumed after the update, this rethrows its failure if there is one and otherwise
            // falls through to return Unit.
            1 -> result.throwOnFailure()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
