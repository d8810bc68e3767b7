/*
 * Disposes a scheduled future at most once, cancelling it without interrupting a run already in
 * progress.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledFutureDisposable2 implements DisposableResource {
   public final ScheduledFuture<?> future;
   public final AtomicBoolean disposed;

   public ScheduledFutureDisposable2(ScheduledFuture<?> future) {
      this.future = future;
      this.disposed = new AtomicBoolean();
   }

   @Override
   public final void dispose() {
      // compareAndSet lets only the first of any concurrent or repeated dispose calls cancel the
      // future; every later call does nothing.
      if (this.disposed.compareAndSet(false, true)) {
         this.future.cancel(false);
      }

   }
}
