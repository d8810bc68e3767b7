/*
 * Holds the current install state in a volatile field and emits the initial state, cast to T, to
 * its state emitter as soon as it is constructed.
 */
package io.appmetrica.analytics.impl

import ru.rustore.sdk.appupdate.model.InstallState

class InstallStateHolder<T> constructor(installState: InstallState) {

    val lock: Any = Any()

    val stateFlow: StateEmitter<T> = StateEmitter()

    @Volatile
    var installState: InstallState = installState

    init {
        @Suppress("UNCHECKED_CAST")
        stateFlow.emit(installState as T)
    }
}
