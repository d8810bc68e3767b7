/*
 * Gathers one adapter class that implements many library callback interfaces, plus stateless
 * static string and arithmetic helpers. Each instance carries a kind, which only e() reads; the
 * other interface methods ignore it and forward their argument to a fixed library call or return a
 * derived value. The helpers write into builders or lists that the caller passes in and keeps
 * using.
 */
package io.appmetrica.analytics.impl;

import android.telephony.SubscriptionManager;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceError;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.compat.LocationEngineImpl;
import com.mapbox.maps.extension.style.layers.generated.CircleLayer;
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;
import com.pushwoosh.internal.command.CommandType;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CallbackHub implements LocationClientStartStopCallback, ComponentRegistrarProcessor, ComponentFactory, Expected.Action, EventsServiceResponseCallback, FunctionWithThrowable, io.sentry.util.h.a, CommandType, SentryHub.Observer {

    public final int kind;

    public CallbackHub(final int kind) {
        this.kind = kind;
    }

    // Maps 0..4 to 1..5; anything else gives 0.
    public static int toOneBasedCode(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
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

    /**
     * Shifts value by origin, scales it, then adds offset. For value 5, origin 2, factor 3 and
     * offset 1 the result is (5 - 2) * 3 + 1 = 10, and a value equal to origin yields offset
     * alone.
     */
    public static float scaleAndOffset(float value, float origin, float factor, float offset) {
        return (value - origin) * factor + offset;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so value 1 hashes to 1, and with addend 31 and
     * multiplier 7 the result is (1 + 31) * 7 = 224. The sum and product wrap on int overflow
     * instead of failing.
     */
    public static int hashWith(long value, int addend, int multiplier) {
        return (Long.hashCode(value) + addend) * multiplier;
    }

    /**
     * Adds a new entry to group but appends next, not group, to the list. It then returns a fresh
     * empty EntryGroup, so the group passed in is never put into the list here.
     */
    public static EntryGroup addEntryAndCreate(EntryFactory.Kind kind, EntryFactory.Mode mode, EntryGroup group, ArrayList list, EntryGroup next) {
        group.add(EntryFactory.create(kind, mode));
        list.add(next);
        return new EntryGroup();
    }

    /**
     * The prefix comes first, so value 42 with prefix "id=" gives "id=42".
     */
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Writes into the caller's builder, so earlier content stays and the returned string is the
     * whole builder, not only the appended part.
     */
    public static String appendLongAndText(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the layer id, not the built text; the builder keeps id, separator, message and
     * suffix for the caller. A null exception message appends the text null.
     */
    public static String appendCircleLayerError(CircleLayer layer, StringBuilder builder, String separator, RuntimeException exception, String suffix) {
        builder.append(layer.getLayerId());
        builder.append(separator);
        builder.append((Object) exception.getMessage());
        builder.append(suffix);
        return layer.getLayerId();
    }

    /**
     * Same steps as appendCircleLayerError for a fill-extrusion layer, again returning only the
     * id.
     */
    public static String appendFillExtrusionLayerError(FillExtrusionLayer layer, StringBuilder builder, String separator, RuntimeException exception, String suffix) {
        builder.append(layer.getLayerId());
        builder.append(separator);
        builder.append((Object) exception.getMessage());
        builder.append(suffix);
        return layer.getLayerId();
    }

    public static String appendTwo(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void buildTaggedField(int tag, FieldDescriptor.Builder builder) {
        builder.withProperty(new FieldTag(tag));
        builder.build();
    }

    /**
     * StringBuilder.append(double) formats through Double.toString, so 2.0 appends as "2.0" and
     * very large or very small values use E notation.
     */
    public static void appendDouble(StringBuilder builder, String prefix, double value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * Hands back the registrar's component list as is, without filtering.
     */
    @Override
    public List processRegistrar(final ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Expects a SubscriptionManager, and any other argument fails with ClassCastException before
     * the reader runs.
     */
    @Override
    public Object apply(final Object context) {
        return ActiveSubscriptionsReader.getActiveSubscriptionInfos((SubscriptionManager) context);
    }

    @Override
    public void configure(final io.sentry.v sentryOptions) {
        SentryAndroidOptions options = (SentryAndroidOptions) sentryOptions;
        final io.sentry.util.a logger = io.sentry.android.core.N.b;
    }

    @Override
    public Object create(final ComponentContainer componentContainer) {
        return FirebaseSessionsRegistrar.a(componentContainer);
    }

    /**
     * Kind 15 delegates to the library. Every other kind builds a fresh table with one AtomicLong
     * counter at 0 for each pair of client-report reason and ReportCategory.
     */
    @Override
    public Object e() {
        switch (kind) {
            case 15:
                return io.sentry.v.a();
            default:
                // The concurrent map lets threads increment counters, and the unmodifiable wrapper
                // fixes the key set while the AtomicLong values stay mutable. With R reasons and C
                // categories the table holds at most R * C entries, fewer if keys compare equal.
                ConcurrentHashMap newMap = new ConcurrentHashMap();
                for (io.sentry.clientreport.e reason : io.sentry.clientreport.e.values()) {
                    for (ReportCategory category : ReportCategory.values()) {
                        newMap.put(new io.sentry.clientreport.c(reason.getReason(), category.getCategory()), new AtomicLong(0L));
                    }
                }
                return Collections.unmodifiableMap(newMap);
        }
    }

    @Override
    public String getType() {
        return com.pushwoosh.j0.a.b();
    }

    @Override
    public void run(final EventsServiceError eventsServiceError) {
        MapTelemetryImpl.b(eventsServiceError);
    }

    @Override
    public void run(final LocationError locationError) {
        BaseLiveTrackingClient.a(locationError);
    }

    /**
     * Casts to LocationError, so any other argument type throws ClassCastException.
     */
    @Override
    public void run(final Object error) {
        LocationEngineImpl.c((LocationError) error);
    }

}
