/*
 * Runs background work on a single-thread executor, so tasks run one at a time in submission
 * order. Each a() call submits a zC1 task when the request is null, or an Sc1 task for the
 * request. Both tasks get the weak context, the main-thread handler and the callback. The
 * constructor submits one run without a request, and a message with what 1 posted to the handler
 * submits another.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class mu {
   public final WeakReference a;
   public final vv1 c;
   public final ExecutorService b = Executors.newSingleThreadExecutor();
   public final Handler d = new Handler(Looper.getMainLooper()) {
      @Override
      public final void handleMessage(Message message) {
         // Message 1 schedules another run without a request.
         if (message.what == 1) {
            mu.this.a(null);
         }

      }
   };

   public mu(Context context, vv1 callback) {
      // The context is held weakly, so this object does not keep it alive; tasks receive the
      // reference, not the context.
      this.a = new WeakReference<>(context);
      this.c = callback;
      this.a(null);
   }

   public final void a(hE request) {
      WeakReference contextRef = this.a;
      vv1 callback = this.c;
      Handler handler = this.d;
      Executor executor = this.b;
      if (request == null) {
         executor.execute(new zC1(contextRef, handler, callback));
      } else {
         executor.execute(new Sc1(contextRef, handler, request, callback));
      }

   }
}
