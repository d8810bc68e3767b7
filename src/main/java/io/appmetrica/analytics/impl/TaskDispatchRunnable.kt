/*
 * One Runnable that does one of several jobs, chosen by the integer type: failing a coroutine,
 * completing continuation tasks, running measurement or reporter work, clearing a conditional
 * property, returning a session id, or setting measurement enabled. The constructors set type and
 * fill the two untyped slots. run casts first and second to what that type expects, so a slot
 * holding the wrong kind of object fails with a ClassCastException when run is called.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.RemoteException
import com.google.android.gms.tasks.Task
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.intercepted

class TaskDispatchRunnable : Runnable {
	@JvmField
	var first: Any? = null
	@JvmField
	var second: Any? = null
	@JvmField
	val type: Int

	/**
	 * Type 0 fails the continuation owner with cause; note that cause goes into first and owner
	 * into second.
	 */
	constructor(owner: SuspendAndThrowContinuation, cause: Throwable) {
		this.type = 0
		this.second = owner
		this.first = cause
	}

	/**
	 * Type 4 leaves both slots null, so second (a MeasurementApi) and first (an AtomicReference)
	 * must be assigned before run is called.
	 */
	constructor() {
		this.type = 4
	}

	constructor(type: Int, first: Any?, second: Any?) {
		this.type = type
		this.first = first
		this.second = second
	}

	// [type] selects the job; [first] and [second] hold its arguments.
	override fun run() {
		val self = this
		when (self.type) {
			0 -> {
				// intercepted() wraps the continuation with its interceptor, so the failure
				// resumes through that interceptor instead of directly.
				val continuation = (self.second as SuspendAndThrowContinuation).intercepted()
				val cause = self.first as Throwable
				continuation.resumeWith(Result.failure(cause))
			}
			1 -> {
				val task = self.second as Task<*>
				val container = self.first as ContinueWithListener
				// A cancelled source task cancels the result task without calling the
				// continuation.
				if (task.isCanceled) {
					container.resultTask.setCanceled()
				} else {
					val result: Any?
					try {
						result = container.continuation.then(task)
					} catch (e: Exception) {
						// A CheckedExceptionWrapper is unwrapped only when its cause is an
						// Exception, so the result task gets that cause; anything else is passed
						// on as is.
						val exception = if (e is CheckedExceptionWrapper && e.cause is Exception) e.cause as Exception else e
						container.resultTask.setException(exception)
						return
					}
					// Reached only when then() returned normally; a null result is stored as it
					// is.
					container.resultTask.setResult(result)
				}
			}
			2 -> {
				val listener = self.first as TaskCompletionListener
				val continuation: Task<*>?
				try {
					// The continuation returns another task, and the pipeline finishes when that
					// task finishes, not when then() returns.
					continuation = (listener.primary as TaskContinuation).then(self.second as Task<*>) as Task<*>?
				} catch (e: Exception) {
					val exception = if (e is CheckedExceptionWrapper && e.cause is Exception) e.cause as Exception else e
					(listener.secondary as Task2).setException(exception)
					return
				}
				// A null task from the continuation is reported to the listener as a failure
				// instead of being dereferenced.
				if (continuation == null) {
					listener.onFailure(NullPointerException("Continuation returned null"))
				} else {
					val executor = TaskExecutorHolder.immediate
					// The same listener is registered for success, failure and cancellation of the
					// returned task, so it hears exactly one outcome.
					continuation.addOnSuccessListener(executor, listener)
					continuation.addOnFailureListener(executor, listener)
					continuation.addOnCanceledListener(executor, listener)
				}
			}
			3 -> {
				val pc = self.first as ServiceTask
				// prepare is called before handleMetadata.
				pc.service.prepare()
				pc.service.handleMetadata(self.second as MeasurementMetadata)
			}
			4 -> {
				val pc = self.second as MeasurementApi
				val extras = pc.prefs().storedParams.get()
				val reporter = EventReporters.of(pc.wrapped as MeasurementHost)
				val f = reporter.createMetadata(false)
				val g = (reporter.wrapped as MeasurementHost).config
				// Both branches get the same extras, the same metadata and the AtomicReference
				// from first; the flag only chooses ParamsTask or ReporterTask.
				if (g.isEnabled(null, MeasurementFlags.paramsTaskFlag)) {
					val yc = ParamsTask()
					yc.reporter = reporter
					yc.result = self.first as AtomicReference<Any?>
					yc.metadata = f
					yc.params = extras
					reporter.runOnService(yc)
				} else {
					reporter.runOnService(ReporterTask(reporter, self.first as AtomicReference<Any?>, f, extras, 1))
				}
			}
			// The check of secondary and the onFailure call happen while holding the lock on the
			// listener's primary object, so they cannot interleave with other code that holds that
			// lock; a null secondary skips the callback.
			5 -> synchronized((self.first as TaskCompletionListener).primary) {
				val listener = self.first as TaskCompletionListener
				val onCompleteListener = listener.secondary as FailureCallback?
				if (onCompleteListener != null) {
					val exception = (self.second as Task<*>).exception
					// A failed task is required to carry an exception at this point.
					Preconditions2.checkNotNull(exception)
					onCompleteListener.onFailure(exception)
				}
			}
			6 -> {
				val pc = self.first as MeasurementApi
				val params = self.second as Bundle
				// Both checks run before any value is read from the Bundle.
				pc.checkThread()
				pc.checkState()
				val name = params.getString("name")
				// name must be present and non-empty, and name!! below relies on this.
				Preconditions2.checkNotEmpty(name)
				val bundle = pc.wrapped as MeasurementHost
				if (bundle.isEnabled()) {
					val eh = UserPropertyValue(0L, null, name!!, "")
					val type = try {
						val h = pc.utils()
						params.getString("app_id")
						// The expired event is built from the expired_event_* entries; an
						// IllegalArgumentException here ends the job without clearing anything.
						h.createEvent(params.getString("expired_event_name"), params.getBundle("expired_event_params"), "", params.getLong("creation_timestamp"), true)
					} catch (e: IllegalArgumentException) {
						return
					}
					// A long or boolean key missing from the Bundle reads as 0 or false.
					val rc = ConditionalProperty(
						params.getString("app_id"), "", eh, params.getLong("creation_timestamp"),
						params.getBoolean("active"), params.getString("trigger_event_name"), null,
						params.getLong("trigger_timeout"), null, params.getLong("time_to_live"), type
					)
					bundle.remoteService().clearConditionalProperty(rc)
				} else {
					pc.logger().warning.log("Conditional property not cleared since app measurement is disabled")
				}
			}
			7 -> {
				val pc = self.first as MeasurementApi
				val callback = self.second as RemoteCallback
				val consentManager = pc.component()
				var lValue: Long? = null
				if (!consentManager.prefs().consentState().isGranted(ConsentSettings.Type.ANALYTICS_STORAGE)) {
					consentManager.logger().verbose.log("Analytics storage consent denied; will not get session id")
				} else {
					val storage = consentManager.prefs()
					// Example: consent is granted and the session has not expired, but the stored
					// id is 0; lValue stays null and the callback gets a null bundle.
					if (!storage.isSessionExpired(System.currentTimeMillis()) && consentManager.prefs().sessionId.get() != 0L) {
						lValue = consentManager.prefs().sessionId.get()
					}
				}
				val host = pc.wrapped as MeasurementHost
				// lValue is null when consent is denied, when the session has expired, or when the
				// stored id is 0.
				if (lValue == null) {
					try {
						callback.onBundleReceived(null)
					} catch (e: RemoteException) {
						val log = host.logger
						// A RemoteException from the callback is logged, not rethrown.
						MeasurementHost.checkLog(log)
						log.error.logWith(e, "getSessionId failed with exception")
					}
				} else {
					val utils = host.utils
					MeasurementHost.checkComponent(utils)
					utils.sendLong(callback, lValue)
				}
			}
			else -> {
				(self.first as MeasurementApi).setMeasurementEnabled(self.second as Boolean?, true)
			}
		}
	}
}
