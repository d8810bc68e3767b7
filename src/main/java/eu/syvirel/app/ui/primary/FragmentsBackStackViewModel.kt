/*
 * Each launchBackStackCheck call sends one Unit signal, which eventFlow hands to a single
 * collector, or holds in the buffer until one collects it.
 */
package eu.syvirel.app.ui.primary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FragmentsBackStackViewModel(): ViewModel() {

    internal val events = Channel<Unit>(Channel.BUFFERED)
    val eventFlow: Flow<Unit> = events.receiveAsFlow()

    fun launchBackStackCheck() =
        viewModelScope.launch { events.send(Unit) }
}
