/*
 * When invoked, checks the radar's start time on the RadarViewModel it was given as receiver. A
 * now start time only calls refreshTimer.c(). A specific start time is acted on only when a
 * geozoneTime is stored. If every check passes, the start time is switched to now in a coroutine
 * on the IO dispatcher and refreshTimer.c() is called; otherwise geozoneTime is moved five seconds
 * later for the next invocation.
 */
package eu.syvirel.app.ui.main.radar

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CoroutineLauncher
import io.appmetrica.analytics.impl.Lk0
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.Dispatchers
import java.time.Duration

class RadarTimeCheck(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Lk0(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke(): Unit {
        // The receiver given to the Lk0 constructor must be a RadarViewModel, or this cast throws
        // ClassCastException.
        val viewModel = this.receiver as RadarViewModel
        val preferences = viewModel.preferences
        val startTime = preferences.startTime
        val nowTime = SelectedRadarPreferences.StartTime.NowTime
        val refreshTimer = viewModel.refreshTimer
        when (startTime) {
            // The start time is compared with the NowTime object by equality, not by type.
            nowTime -> refreshTimer.c()
            is SelectedRadarPreferences.StartTime.SpecificTime -> {
                val address = preferences.geozoneTime
                if (address != null) {
                    // The infix and evaluates every operand, so all the FragmentExtensions calls
                    // run even when an earlier part is already false.
                    val specificTime = startTime.dateTime
                    // Besides the FragmentExtensions checks, the day of month, hour and minute must all match the
                    // stored geozoneTime.
                    if (FragmentExtensions.A(specificTime) and FragmentExtensions.z(specificTime, address) and
                        (FragmentExtensions.A(specificTime) and FragmentExtensions.z(specificTime, address) and (address.dayOfMonth == specificTime.dayOfMonth)) and
                        (address.hour == specificTime.hour) and (address.minute == specificTime.minute)
                    ) {
                        // The scheduled time has been reached: switch to starting now
                        CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, StartTimeUpdateCoroutine(viewModel, nowTime, null), 2)
                        refreshTimer.c()
                    } else {
                        // For example, a geozoneTime of 10:00:00 becomes 10:00:05.
                        preferences.geozoneTime = address.plus(Duration.ofSeconds(5L))
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
