/*
 * Runs one of several deferred actions against a target, with kind choosing the action and run
 * casting the target to the type that branch expects. Kind 0 pads a location correction fragment's
 * map by the height of its bottom container and then loads its location. Kinds 1 and 2 forward to
 * a request or service task, kind 3 expires a stored app set ID, and any other kind reschedules a
 * measurement task. The target must match the kind, because a mismatch fails with a
 * ClassCastException inside run.
 */
package io.appmetrica.analytics.impl

import androidx.appcompat.widget.LinearLayoutCompat
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment

// kind selects which task runs on the given target.
class DeferredTask2(
    val kind: Int,
    var target: Any? = null
) : Runnable {

    /**
     * Ignores the layout argument and builds a kind 0 task for the fragment.
     */
    constructor(compat: LinearLayoutCompat, target: LocationCorrectionFragment) : this(0, target)

    override fun run() {
        when (kind) {
            0 -> {
                val f = target as LocationCorrectionFragment
                f.mapController?.setPadding(
                    type = MapController.PaddingMode.Fixed(),
                    offsetBottom = f.binding.bottomContainer.height
                )
                f.viewModel.loadLocation(LocationCorrectionFragment.REQUEST_TAG, f.mapOffset())
            }

            1 -> (target as TaskRequest).execute()

            2 -> (target as ServiceTask).process()

            3 -> {
                val storage = target as AppSetIdStorage
                val prefs = AppSetIdStorage.getPrefs(storage.context)
                // A value of -1 means no timestamp was stored, so end stays -1 and nothing is
                // cleared.
                val lastUsedTime = prefs.getLong("app_set_id_last_used_time", -1L)
                // The app set ID expires 390 days after its last use.
                val end = if (lastUsedTime == -1L) -1L else lastUsedTime + 33696000000L
                // Example: a last use at 1000 gives an end of 33696001000, and any later current
                // time clears both keys.
                if (end != -1L && System.currentTimeMillis() > end) {
                    val ctx = storage.context
                    if (!AppSetIdStorage.getPrefs(ctx).edit().remove("app_set_id").commit()) {
                        val packageName = ctx.getPackageName().toString()
                        io.sentry.android.core.G.b(
                            "AppSet",
                            if (packageName.length != 0) "Failed to clear app set ID generated for App ".plus(packageName) else "Failed to clear app set ID generated for App "
                        )
                    }
                    // The timestamp is removed in its own commit, so a failed ID removal does not
                    // stop this one.
                    if (!ctx.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        val packageName = ctx.getPackageName().toString()
                        io.sentry.android.core.G.b(
                            "AppSet",
                            if (packageName.length != 0) "Failed to clear app set ID last used time for App ".plus(packageName) else "Failed to clear app set ID last used time for App "
                        )
                    }
                }
            }

            else -> {
                (target as MeasurementTask).owner.scheduler().schedule(MeasurementFlags.INTERVAL_MILLIS.get(null))
            }
        }
    }
}
