/*
 * Groups small static string and builder helpers with one instance type that serves many callback
 * interfaces at once. The kind field is fixed at construction and picks the branch only in apply
 * and create; every other callback does the same thing for any kind. apply either serializes a
 * messaging event extension to bytes or lists the transport contexts that have stored events.
 * create hands the component container to one of two registrars.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mapbox.common.EventsServiceError;
import com.mapbox.common.TelemetryUtilsResponseCallback;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StringFormatter implements ComponentFactory, ContinuationTask, TelemetryUtilsResponseCallback, ValueProvider, EventStore.Transform, ResultMapper, SceneTransition.ListenerNotification, OnCompleteListener, io.sentry.android.core.util.a.a_2 {
    public final int kind;

    public StringFormatter(int kind) {
        this.kind = kind;
    }

    /**
     * Adds a ProtobufTag property with the given tag to the caller's builder before building, so
     * the builder itself is changed and keeps the tag if reused.
     */
    public static FieldDescriptor tagAndBuild(int tag, FieldDescriptor.Builder builder) {
        builder.withProperty(new ProtobufTag(tag));
        return builder.build();
    }

    /**
     * The function receives a fresh builder for the operator and fills in its arguments; the
     * expression is built only after the function returns.
     */
    public static Expression buildExpression(String operator, Function1 function1) {
        Expression.Builder builder = new Expression.ExpressionBuilder(operator);
        function1.invoke(builder);
        return builder.build();
    }

    /**
     * Adds the finished entry to the list and returns a new empty entry for the caller to fill
     * next; the returned entry is never the one just added.
     */
    public static ListEntry addAndCreateNext(ArrayList arrayList, ListEntry entry) {
        arrayList.add(entry);
        return new ListEntry();
    }

    /**
     * Appends the layer id, str, the exception message and str1 to the caller's builder but
     * returns only the layer id; a null exception message is appended as the text null.
     */
    public static String appendLayerError(FillLayer fillLayer, StringBuilder builder, String str, RuntimeException runtimeException, String str1) {
        builder.append(fillLayer.getLayerId());
        builder.append(str);
        builder.append(runtimeException.getMessage());
        builder.append(str1);
        return fillLayer.getLayerId();
    }

    /**
     * For example, joinInts("size ", 3, 4, "x") returns size 3x4.
     */
    public static String joinInts(String prefix, int first, int second, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Returns the whole builder text, not just the appended part; for a builder holding id= with
     * 42 and 's' the result is id=42s.
     */
    public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * As in appendLongAndChar, the result includes whatever the builder held before the four
     * strings.
     */
    public static String appendAll(StringBuilder builder, String str, String str1, String str2, String str3) {
        builder.append(str);
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so more can be appended; startWithDouble("w=", 1.5, ";")
     * holds w=1.5;.
     */
    public static StringBuilder startWithDouble(String prefix, double value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 10: {
                MessagingClientEventExtension extension = (MessagingClientEventExtension) object;
                // These getClass calls only force an early NullPointerException when the extension
                // or the shared encoder is null.
                extension.getClass();
                ProtobufEncoder protoEncoder = ProtoEncoderDoNotUse.a;
                protoEncoder.getClass();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    protoEncoder.encode(extension, outputStream);
                } catch (IOException e) {
                    // an in-memory stream does not fail
                }
                return outputStream.toByteArray();
            }
            default: {
                // Any kind other than 10 treats the object as a SQLiteDatabase and selects each
                // distinct transport context row referenced by at least one event.
                // EventStore.withCursor maps the rows with the adapter, and the result is cast to
                // List.
                return (List) EventStore.withCursor(((SQLiteDatabase) object).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new MultiFunctionAdapter(16));
            }
        }
    }

    @Override
    public Object b(Context context) {
        // Reads the global device_name setting; Settings.Global.getString returns null when the
        // setting is absent.
        return Settings.Global.getString(context.getContentResolver(), "device_name");
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 0 goes to the AbtRegistrar factory, any other kind to the FirebaseSessionsRegistrar
        // one.
        switch (this.kind) {
            case 0: {
                return AbtRegistrar.a(container);
            }
            default: {
                return FirebaseSessionsRegistrar.b(container);
            }
        }
    }

    @Override
    public Task then(Object object) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) object;
        // Whatever response arrives, the continuation yields an already completed task with a null
        // result; an object that is not a FetchResponse fails the cast first.
        return TaskFactory.completed(null);
    }

    @Override
    public void notifyListener(SceneTransition.Listener listener, SceneTransition transition, boolean reversed) {
        listener.handleTransition(transition);
    }

    @Override
    public Object get() {
        // This provider never yields a value; every call to get throws IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public void onComplete(Task task) {
        com.pushwoosh.location.e.d.c(task);
    }

    @Override
    public void run(EventsServiceError event) {
        MapTelemetryImpl.c(event);
    }
}
