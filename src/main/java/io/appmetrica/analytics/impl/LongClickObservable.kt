/*
 * Turns long clicks on a TextView into Unit emissions, filtered by a predicate. Each subscription
 * installs a listener that also serves as the observer's disposable. Its clearListener removes it
 * from the view.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.widget.TextView

class LongClickObservable(
    val view: TextView,
    val predicate: () -> Boolean
) : RxObservable<Unit>() {

    override fun subscribeActual(observer: RxObserver<in Unit>) {
        // Returns without attaching any listener when checkMainThread reports false.
        if (!ConnectionSettings.checkMainThread(observer)) {
            return
        }

        val listener = LongClickListener(view, predicate, observer)
        // onSubscribe runs before the listener is set on the view, so the observer holds the
        // disposable before any click can arrive.
        observer.onSubscribe(listener)
        view.setOnLongClickListener(listener)
    }

    class LongClickListener(
        val view: TextView,
        val predicate: () -> Boolean,
        val emitter: RxObserver<in Unit>
    ) : ListenerDisposable(), View.OnLongClickListener {

        override fun clearListener() {
            view.setOnLongClickListener(null)
        }

        override fun onLongClick(view: View): Boolean {
            val observer = emitter
            if (!disposed.get()) {
                try {
                    // The click is consumed only when the predicate passes. If the predicate
                    // throws, the stream receives the error, the listener is disposed and false is
                    // returned.
                    if (predicate()) {
                        observer.onNext(Unit)
                        return true
                    }
                } catch (e: Exception) {
                    observer.onError(e)
                    dispose()
                }
            }
            return false
        }
    }
}
