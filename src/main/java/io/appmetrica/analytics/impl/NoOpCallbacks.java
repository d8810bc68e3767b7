/*
 * Gathers small callback implementations and string helpers in one class. The interface methods
 * each do one fixed job: mapping a task to -1, reading package info or the target SDK level from a
 * Context, returning a scheduled executor, producing a random 16-character identifier, or
 * forwarding to a listener or static helper. The static helpers only append or concatenate with
 * StringBuilder. The class has no fields, so no state is shared between calls.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.maps.MapProvider;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer;
import com.pushwoosh.appevents.PushwooshAppEvents;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.concurrent.ScheduledExecutorService;

public final class NoOpCallbacks implements FunctionWithThrowable, ComponentFactory, TaskResultMapper,
      LibraryVersionComponent.VersionExtractor<Context>, FirebaseAppLifecycleListener, FlushOperationResultCallback,
      com.pushwoosh.appevents.a.c, io.sentry.util.h.a, StateTransition.ListenerNotifier,
      io.sentry.android.core.util.a.a_2 {

   public static FieldDescriptor.Builder nextFieldDescriptor(int tag, FieldDescriptor.Builder builder, String name) {
      // The tag is attached to the given builder and the builder is built, but the built
      // descriptor is not returned. Instead, a new builder for the next field name is returned.
      builder.withProperty(new ProtoTagAnnotation(tag));
      builder.build();
      return new FieldDescriptor.Builder(name);
   }

   public static String copyWithCapacity(int capacity, String text) {
      // The capacity only presizes the buffer; the result has the same characters as text.
      return new StringBuilder(capacity).append(text).toString();
   }

   public static String appendLayerFailure(SymbolLayer layer, StringBuilder builder, String prefix, RuntimeException e, String suffix) {
      // Appends the layer id, prefix, exception message and suffix to the builder and returns only
      // the layer id. A null message is appended as "null".
      builder.append(layer.getLayerId());
      builder.append(prefix);
      builder.append((Object) e.getMessage());
      builder.append(suffix);
      return layer.getLayerId();
   }

   public static String appendClassName(ClassNameResolver resolver, Class type, StringBuilder builder) {
      // Returns the builder's whole content, including anything appended before this call.
      builder.append(resolver.nameOf(type));
      return builder.toString();
   }

   public static String describeFragment(String prefix, Fragment fragment, String suffix) {
      return new StringBuilder(prefix).append(fragment).append(suffix).toString();
   }

   public static String concatAll(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
   }

   public static void appendDoubleField(double value, StringBuilder builder, String suffix) {
      builder.append(RecordUtils.fieldToString(Double.valueOf(value)));
      builder.append(suffix);
   }

   /**
    * The argument order differs from appendDoubleField: here the suffix comes before the builder.
    */
   public static void appendLongField(long value, String suffix, StringBuilder builder) {
      builder.append(RecordUtils.fieldToString(Long.valueOf(value)));
      builder.append(suffix);
   }

   public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   @Override
   public Object mapResult(Task task) {
      // Every task maps to a boxed -1, whatever its outcome.
      return -1;
   }

   @Override
   public void a(String name, String value) {
      PushwooshAppEvents.b(name, value);
   }

   @Override
   public Object apply(Object input) {
      return ActivityMapper.map((Activity) input);
   }

   @Override
   public Object b(Context context) {
      PackageInfo info = null;
      try {
         // Any Throwable from the package manager is swallowed, and the method returns null
         // instead of package info.
         info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      } catch (Throwable e) {
         // package info unavailable, null is returned
      }
      return info;
   }

   @Override
   public Object create(ComponentContainer container) {
      // The container is not used; the same executor comes from the registrar's holder on every
      // call.
      return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
   }

   @Override
   public String extract(Context context) {
      ApplicationInfo applicationInfo = context.getApplicationInfo();
      // When ApplicationInfo is absent, the fallback string is returned instead of a target SDK
      // number.
      return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
   }

   // 16 hex chars from 8 random bytes, version nibble set to 4
   @Override
   public Object e() {
      io.sentry.util.p random = (io.sentry.util.p) io.sentry.util.r.a.get();
      byte[] bytes = new byte[8];
      random.b(bytes);
      // Keeps the low nibble of byte 6 and forces its high nibble to 4; for example, 0xAB becomes
      // 0x4B.
      bytes[6] = (byte) ((bytes[6] & 0xf) | 0x40);
      long value = 0L;
      for (int i = 0; i < 8; i++) {
         // Packs the bytes big-endian, with bytes[0] highest. The & 0xff stops sign extension, so
         // a byte of -1 adds only 0xff instead of setting every upper bit.
         value = value << 8 | bytes[i] & 0xff;
      }
      char[] chars = new char[16];
      io.sentry.util.v.a(chars, value);
      return new String(chars);
   }

   @Override
   public void notifyListener(StateTransition.Listener listener, StateTransition transition, boolean reversed) {
      // The reversed flag is ignored; only the transition is passed on.
      listener.onTransitionEvent(transition);
   }

   @Override
   public void run(Expected expected) {
      MapProvider.b(expected);
   }

   /**
    * Maps indexes 0 to 4 onto codes 1 to 5, so 3 gives 4. Any other index, including a negative
    * one, gives 0.
    */
   public static int toCode(int index) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  if (index != 4) {
                     return 0;
                  }
                  return 5;
               }
               return 4;
            }
            return 3;
         }
         return 2;
      }
      return 1;
   }
}
