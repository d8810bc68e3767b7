/*
 * Keeps one image-request target per view and ties the current request delegate to the view's
 * attach state. Detaching removes the delegate from its lifecycle; attaching sets attached, which
 * lets the next main-thread obtainTarget call reuse the existing target. dispose and obtainTarget
 * lock this object and share the job, target and attached fields.
 */
package io.appmetrica.analytics.impl

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import coil.request.ViewTargetRequestDelegate

class ViewTargetRequestManager : View.OnAttachStateChangeListener {

    var job: Job? = null
    var target: C40Encoder? = null

    var delegate: ViewTargetRequestDelegate? = null

    var attached = false

    /**
     * Replaces any pending cleanup job with a new one on the main dispatcher, where the lifecycle
     * observers are removed; target is cleared at once, before that job runs.
     */
    @Synchronized
    fun dispose() {
        job?.cancel(null)
        job = EmptyCoroutineScope.launch(Dispatchers.Main.immediate) {
            delegate?.let { current ->
                // Cancel the request's job and detach it from its lifecycle.
                current.e.cancel(null)
                val viewTarget = current.c
                val lifecycle: Lifecycle = current.d
                if (viewTarget is LifecycleObserver) {
                    lifecycle.removeObserver(viewTarget)
                }
                lifecycle.removeObserver(current)
            }

            // delegate is cleared only inside the launched job, so until it runs,
            // onViewAttachedToWindow can still see the old delegate.
            delegate = null
        }

        target = null
    }

    @Synchronized
    fun obtainTarget(
        flow: SuspendableFlow,
    ): C40Encoder {
        val target = target
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()

        // The current target is reused once when the view is re-attached on the main thread.
        return if (target != null && isMainThread && attached) {
            attached = false
            target
        } else {
            // Cancelling here stops a pending dispose cleanup, so it cannot later clear the
            // delegate after a fresh target is handed out.
            job?.cancel(null)
            job = null

            val newTarget = C40Encoder()
            this.target = newTarget
            newTarget
        }
    }

    /**
     * With no delegate set, attached stays false and obtainTarget will not reuse the target.
     */
    override fun onViewAttachedToWindow(view: View) {
        delegate?.run {
            attached = true
            a.restart(b)
        }
    }

    /**
     * Unlike dispose, this runs on the calling thread and leaves delegate and target set, so a
     * later attach finds the same delegate.
     */
    override fun onViewDetachedFromWindow(view: View) {
        delegate?.let { current ->
            // Cancel the request's job and detach it from its lifecycle.
            current.e.cancel(null)
            val viewTarget = current.c
            val lifecycle: Lifecycle = current.d
            if (viewTarget is LifecycleObserver) {
                lifecycle.removeObserver(viewTarget)
            }
            lifecycle.removeObserver(current)
        }
    }
}
