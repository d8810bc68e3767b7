/*
 * Completion handler for a worker's job. A CancellationWithCode cause stops the worker with that
 * code. When tracing is enabled and a trace name exists, it ends the async trace section whose
 * cookie is the hash of the context tag.
 */
package io.appmetrica.analytics.impl

import android.os.Build
import android.os.Trace
import androidx.work.ListenableWorker

class WorkTraceCanceller(
    @JvmField val worker: ListenableWorker,
    @JvmField val traceEnabled: Boolean,
    @JvmField val traceName: String?,
    @JvmField val context: TraceContext
) : Function1<Throwable?, Unit> {
  override operator fun invoke(cause: Throwable?) {
    if (cause is CancellationWithCode) {
      worker.stop(cause.code)
    }
    if (traceEnabled) traceName?.let {
      // Async trace sections are matched by name and cookie, so the tag's hash must equal the
      // cookie used when the section began.
      val hashCode = context.tag.hashCode()
      // On API 29 and above the section ends through the public API. Below that, the method is
      // looked up once and cached in TraceHelper.
      if (Build.VERSION.SDK_INT >= 29) {
        TraceApi29.endAsyncSection(hashCode, TraceHelper.truncatedLabel(it))
      } else {
        val label = TraceHelper.truncatedLabel(it)
        // Older platforms only reach Trace.asyncTraceEnd through reflection
        try {
          if (TraceHelper.asyncTraceEndMethod == null) {
            TraceHelper.asyncTraceEndMethod = Trace::class.java.getMethod(
                "asyncTraceEnd",
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType
            )
          }
          TraceHelper.asyncTraceEndMethod!!.invoke(null, TraceHelper.traceTag, label, hashCode)
        } catch (e: Exception) {
          // Lookup or invocation failures go to the helper instead of propagating out of this
          // completion handler.
          TraceHelper.handleException("asyncTraceEnd", e)
        }
      }
    }
  }
}
