/*
 * Runnable that runs one of five unrelated tasks, chosen by a, using the four objects passed to
 * its constructor: map feature queries, forwarding a camera capture result, dispatching a request
 * with a completer, a Kv0.H call, and hooking a window's decor view.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.View;
import android.view.Window;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.RenderedQueryOptions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class Tp implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;
   public final Object d;
   public final Object e;

   public Tp(Object target, Object firstArg, Object secondArg, Object thirdArg, int taskId) {
      this.a = taskId;
      this.b = target;
      this.c = firstArg;
      this.d = secondArg;
      this.e = thirdArg;
   }

   @Override
   public final void run() {
      switch(this.a) {
      case 0:
         Up controller = (Up)this.b;
         boolean enabled = controller.e;
         CountDownLatch latch = (CountDownLatch)this.d;
         // When controller.e is set, this queries the rendered features of gas_station_layer at
         // the point's screen position, and Oo receives the latch to count it down; when it is not
         // set, the latch is released at once so a thread waiting on it does not block.
         if (enabled) {
            MapboxMap map = controller.a;
            Point point = (Point)this.c;
            map.queryRenderedFeatures(Xe2.C(Xe2.D(map, point)), new RenderedQueryOptions(Collections.singletonList("gas_station_layer"), null), new Oo(latch, (mj1)this.e, controller, point, 1));
         } else {
            latch.countDown();
         }
         break;
      case 1:
         ((AK.b)this.b).a.onCaptureCompleted((CameraCaptureSession)this.c, (CaptureRequest)this.d, (TotalCaptureResult)this.e);
         break;
      case 2:
         j80 dispatcher = (j80)this.b;
         t80 request = (t80)this.c;
         Map params = (Map)this.d;
         aJ.a completer = (aJ.a)this.e;
         dispatcher.getClass();

         // The completer receives null on success or the RuntimeException on failure; other
         // throwables are not caught here and propagate.
         try {
            dispatcher.a.e(request, params);
            completer.b(null);
         } catch (RuntimeException exception) {
            completer.d(exception);
         }
         break;
      case 3:
         ((Kv0)this.b).H((Kv0.g)this.c, (Executor)this.d, (Kv0.f)this.e);
         break;
      // Used for any task id other than 0..3. If the window has no decor view yet, nothing is
      // installed.
      default:
         Window window = (Window)this.b;
         View decorView = window.peekDecorView();
         if (decorView != null) {
            window.setCallback((Window.Callback)this.c);
            io.sentry.android.core.internal.util.i drawListener = new io.sentry.android.core.internal.util.i(decorView, (u20)this.d);
            // Throws NullPointerException if e is null, before the draw listener is added.
            Objects.requireNonNull((io.sentry.android.core.t)this.e);
            decorView.getViewTreeObserver().addOnDrawListener(drawListener);
         }
      }

   }
}
