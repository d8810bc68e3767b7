/*
 * Implements many single-method callback interfaces in one class, with kind choosing the branch in
 * the methods that switch on it. Most overrides delegate straight to a library or helper call. It
 * also holds static helpers that build strings, hashes, protobuf field descriptors and int
 * prefixes.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.TotalCaptureResult;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.gson.JsonObject;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceError;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.LocationServiceImpl;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public final class ResultDispatcher implements CaptureResultChecks.Listener.Condition, ImageBinder, FailureHandler, ComponentFactory, FutureAdapter.Resolver, Expected.Transformer, EventsServiceResponseCallback, Deferred.DeferredHandler, JsonMerger, Enableable, ErrorFilter {
    public final int kind;
    /**
     * Holds the ints 1 through 14, read by copyPrefix.
     */
    public static final int[] ORDINALS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Integer.hashCode returns the value itself, so combineHash(5, 31, 17) = (5 + 31) * 17 = 612.
     */
    public static int combineHash(int value, int offset, int multiplier) {
        return (Integer.hashCode(value) + offset) * multiplier;
    }

    /**
     * Adds the tag annotation to the given builder and builds it without keeping the result, then
     * returns a fresh builder for name.
     */
    public static FieldDescriptor.Builder appendFieldDescriptor(int tag, FieldDescriptor.Builder builder, String name) {
        builder.withProperty(new ProtobufTagAnnotation(tag));
        builder.build();
        return new FieldDescriptor.Builder(name);
    }

    /**
     * For example, concatWithInt(3, "a", "b") returns "a3b".
     */
    public static String concatWithInt(int number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendViewText(RecyclerView view, StringBuilder sb) {
        sb.append(view.C());
        return sb.toString();
    }

    /**
     * Appends the id, separator, exception message and suffix to sb, but returns only the layer
     * id.
     */
    public static String appendLayerInfo(RasterLayer layer, StringBuilder sb, String separator, RuntimeException e, String suffix) {
        sb.append(layer.getLayerId());
        sb.append(separator);
        sb.append((Object) e.getMessage());
        sb.append(suffix);
        return layer.getLayerId();
    }

    public static String concatFour(String tag, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(tag);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Like the helpers below, this leaves the appended text in the caller's builder and also
     * returns the whole builder content.
     */
    public static String appendSequence(StringBuilder sb, CharSequence charSequence, char c) {
        sb.append((Object) charSequence);
        sb.append(c);
        return sb.toString();
    }

    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder newBuilder(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(suffix);
        return sb;
    }

    /**
     * Unboxing means a null value throws NullPointerException before the property is added.
     */
    public static void addDoubleProperty(Double value, JsonObject jsonObject, String key) {
        jsonObject.addProperty(key, Double.valueOf(value.doubleValue()));
    }

    /**
     * Adds first and second to the size ProtoWriter computes for value.
     */
    public static int uint32SizePlus(int value, int first, int second) {
        return ProtoWriter.computeUInt32SizeNoTag(value) + first + second;
    }

    /**
     * For 5 this returns 4; for 0 it throws NullPointerException through throw null.
     */
    public static int decrement(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * copyPrefix(3) returns {1, 2, 3}; a count above 14 throws IndexOutOfBoundsException and a
     * negative count throws NegativeArraySizeException.
     */
    public static int[] copyPrefix(int count) {
        int[] prefix = new int[count];
        System.arraycopy(ORDINALS, 0, prefix, 0, count);
        return prefix;
    }

    @Override
    public boolean matches(TotalCaptureResult metadata) {
        switch (this.kind) {
            case 4:
                // Kind 4 and every other kind make the same check with false.
                return CaptureResultChecks.isSettled(metadata, false);
            default:
                return CaptureResultChecks.isSettled(metadata, false);
        }
    }

    @Override
    public boolean test(Throwable throwable) {
        return CrashReporterFactory.shouldReport(throwable);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 10:
                // Kind 10 delegates to the sessions registrar, and any other kind to the transport
                // registrar.
                return FirebaseSessionsRegistrar.c(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override
    public Object attachCompleter(FutureAdapter.CompleterArgs inputs) {
        return androidx.work.c.a(inputs);
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public Object invoke(Object p0) {
        return LocationServiceImpl.a((LocationError) p0);
    }

    /**
     * Ignores the provider and does nothing.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }

    @Override // com.mapbox.common.EventsServiceResponseCallback
    public void run(EventsServiceError p0) {
        MapTelemetryImpl.a(p0);
    }

    @Override
    public boolean isEnabled() {
        // Always reports disabled.
        return false;
    }

    @Override
    public void bind(ImageView imageView, Object value) {
        // The value must be a String, or binding throws ClassCastException.
        String path = (String) value;
        CarReviewAfterRentFragment.Companion companion = CarReviewAfterRentFragment.Companion;
        // Valid URLs are loaded as is, anything else is treated as a local file path.
        if (URLUtil.isValidUrl(path)) {
            if (imageView != null) {
                ImageLoader loader = Coil.imageLoader(imageView.getContext());
                ImageRequest2.Builder builder = new ImageRequest2.Builder(imageView.getContext());
                // The request data is the URL string here and a File in the branch below; a null
                // imageView skips both.
                builder.data = path;
                builder.target(imageView);
                loader.enqueue(builder.build());
            }
        } else if (imageView != null) {
            File file = new File(path);
            ImageLoader loader = Coil.imageLoader(imageView.getContext());
            ImageRequest2.Builder builder = new ImageRequest2.Builder(imageView.getContext());
            builder.data = file;
            builder.target(imageView);
            loader.enqueue(builder.build());
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Logs the error and swallows it, so nothing is rethrown.
        Logger.a.c("Error fetching settings.", exception);
    }

    @Override
    public JSONObject merge(JSONObject first, JSONObject second) {
        // Kind 18 uses ReplacingJsonMerger, and every other kind uses StateChecker.
        switch (this.kind) {
            case 18:
                return ReplacingJsonMerger.merge(first, second);
            default:
                return StateChecker.merge(first, second);
        }
    }
}
