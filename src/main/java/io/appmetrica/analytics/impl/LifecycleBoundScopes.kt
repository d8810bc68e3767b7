package io.appmetrica.analytics.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** Scopes bound to a lifecycle: work and subscriptions that end with it. */
object LifecycleBoundScopes {

    /** [a] ends when the lifecycle pauses, [b] when it is destroyed. */
    class Scopes(lifecycle: Lifecycle) {
        @JvmField val a = Scope(lifecycle, Lifecycle.Event.ON_PAUSE)
        @JvmField val b = Scope(lifecycle, Lifecycle.Event.ON_DESTROY)
    }

    /** A coroutine scope that also disposes the subscriptions handed to [h] at its end event. */
    class Scope(lifecycle: Lifecycle, end: Lifecycle.Event) : CoroutineScope {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
        private val disposables = mutableListOf<Disposable>()

        init {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    if (event == end) {
                        source.lifecycle.removeObserver(this)
                        disposables.forEach(Disposable::dispose)
                        disposables.clear()
                        cancel()
                    }
                }
            })
        }

        fun h(disposable: Disposable) {
            disposables += disposable
        }
    }

    @JvmStatic
    fun h(lifecycle: Lifecycle): Scopes = Scopes(lifecycle)
}
