/*
 * Bundles many unrelated callback interfaces into one class, driven by two fields. The type code
 * picks a branch in process and picks what the int constructor builds. The target object is cast
 * by each method to whatever kind that method expects. Constructors fix both fields, and then the
 * framework calls the one interface method that fits the target. The GoogleClientManager callbacks
 * all take that manager's ReentrantLock, so connection, suspension and result updates never
 * interleave.
 */
package io.appmetrica.analytics.impl;

import android.app.PendingIntent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.maps.MapboxLogger;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public class CallbackAdapter7 implements ProcessCallback, WindowInsetsListener, FutureFunction, TaskContinuation, DisposeCallback, LocationEngineCallback, ConnectionCallbacks, ConnectionFailedListener, TaskCallback, OnCompleteListener, ValueSupplier {
    /**
     * Only process and the int constructor read this code; every other method acts on target
     * alone.
     */
    public final int type;
    /**
     * Each method casts this to its own expected kind, so an instance built for one role throws
     * ClassCastException if used through another interface.
     */
    public Object target;

    public CallbackAdapter7(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public @Override
    Object convertTaskResult(@NonNull Task task) throws Exception {
        // The task argument is ignored; the result is a task that completes when every task in the
        // target list has completed, built from a fresh list holding those elements.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return Tasks.whenAllComplete(arrayList);
    }

    public @Override
    void onConnectionSuspended(int i) {
        // Suspension is split in two by the manager's state. A missing pending result, an
        // unsuccessful one, or a suspension already in progress clears the flag and goes to
        // GoogleClientManager.onSuspended. A successful pending result sets the flag and forwards
        // to the registered callbacks. So after one forwarded suspension, the next call takes the
        // first path.
        GoogleClientManager googleClientManager = (GoogleClientManager) this.target;
        ReentrantLock reentrantLock = googleClientManager.lock;
        reentrantLock.lock();
        try {
            ConnectionResult connectionResult = googleClientManager.pendingResult;
            if (connectionResult == null || googleClientManager.suspended || !connectionResult.isSuccess()) {
                googleClientManager.suspended = false;
                GoogleClientManager.onSuspended(googleClientManager, i);
            } else {
                googleClientManager.suspended = true;
                googleClientManager.callbacks.onConnectionSuspended(i);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public boolean shouldUseFlashModeTorch() {
        boolean z = false;
        TorchFlashRequiredFor3aUpdateQuirk torchFlashRequiredFor3aUpdateQuirk = (TorchFlashRequiredFor3aUpdateQuirk) this.target;
        if (torchFlashRequiredFor3aUpdateQuirk != null) {
            boolean flashRequired;
            // Below API 28 flash is never treated as required, so any present quirk gives true
            // there. From API 28 a lookup result of 5 means flash is required and the answer is
            // false. A null quirk always gives false.
            if (Build.VERSION.SDK_INT < 28) {
                flashRequired = false;
            } else {
                flashRequired = CameraUtils.getValue(torchFlashRequiredFor3aUpdateQuirk.a, 5) == 5;
            }
            if (!flashRequired) {
                z = true;
            }
        }
        AppLogger.debug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + z);
        return z;
    }

    public @Override
    @NonNull
    FutureResult apply(Object obj) {
        // The target function runs at once on the calling thread. Its result is wrapped in an
        // already completed future, so an exception from apply is thrown to the caller rather than
        // placed in the future.
        return Futures.immediateFuture(((ServiceFunction) this.target).apply(obj));
    }

    public @Override
    void onConnected(Bundle bundle) {
        GoogleClientManager googleClientManager = (GoogleClientManager) this.target;
        ReentrantLock reentrantLock = googleClientManager.lock;
        reentrantLock.lock();
        try {
            // The first non-null bundle is stored as the hints, and later bundles are merged into
            // it; a null bundle leaves hints unchanged. The result is then set to SUCCESS and
            // onConnected runs, all while the lock is held.
            Bundle bundle2 = googleClientManager.hints;
            if (bundle2 == null) {
                googleClientManager.hints = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            googleClientManager.connectionResult = ConnectionResult.SUCCESS;
            GoogleClientManager.onConnected(googleClientManager);
        } finally {
            reentrantLock.unlock();
        }
    }

    public @Override
    void process(Object obj, Object obj2) {
        try {
            CompletionSource completionSource = (CompletionSource) obj2;
            LocationClient locationClient = (LocationClient) obj;
            // obj is the location client and obj2 the completion source. Type 16 removes a
            // listener by key, and every other type removes updates for a PendingIntent held in
            // target.
            switch (this.type) {
                case 16: {
                    ApiSpec.ClientKey clientKey = LocationApi.clientKey;
                    ListenerHolder2.ListenerKey listenerKey = ((ListenerHolder2) this.target).listenerKey;
                    // With a null key nothing is removed and the completion source is never set,
                    // so a waiting task stays pending.
                    if (listenerKey != null) {
                        ListenerMap listenerMap = locationClient.listeners;
                        // The listener map stays locked from removal until the update is sent. A
                        // key with no registration resolves the task to FALSE, and a found one is
                        // cleared and then sent for removal with TRUE as its result.
                        synchronized (listenerMap) {
                            ListenerRegistration registration = (ListenerRegistration) locationClient.listeners.remove(listenerKey);
                            if (registration == null) {
                                completionSource.setResult(Boolean.FALSE);
                            } else {
                                synchronized (registration) {
                                    registration.holder.clear();
                                }
                                LocationService locationService = (LocationService) locationClient.getService();
                                ResultCallback resultCallback = new ResultCallback(Boolean.TRUE, completionSource);
                                locationService.sendUpdate(new LocationUpdate(2, null, registration, resultCallback));
                            }
                        }
                    }
                    return;
                }

                default: {
                    ApiSpec.ClientKey clientKey = LocationApi.clientKey;
                    boolean supported = locationClient.hasFeature(LocationFeatures.removeUpdatesByIntent);
                    PendingIntent pendingIntent = (PendingIntent) this.target;
                    // Clients that have the removeUpdatesByIntent feature get the newer removal
                    // request, and others get the legacy update request carrying the same
                    // PendingIntent.
                    if (supported) {
                        ((LocationService) locationClient.getService()).removeUpdates(new RemovalRequest(3, null, null, pendingIntent, null), new StatusCallback(null, completionSource));
                    } else {
                        LocationService locationService = (LocationService) locationClient.getService();
                        ResultCallback resultCallback = new ResultCallback(null, completionSource);
                        locationService.sendLegacyUpdate(new LegacyLocationUpdate(2, null, null, null, pendingIntent, resultCallback, null));
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions pass through unwrapped.
            throw rethrow(th);
        }
    }

    public @Override
    void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    public @Override
    void onFailure(Exception exception) {
        MapboxLogger.logE("MapboxLocationProvider", "Failed to obtain location update: " + exception);
    }

    public @Override
    void onSuccess(Object obj) {
        Location lastLocation;
        LocationEngineResult locationEngineResult = (LocationEngineResult) obj;
        // Only a non-null result with a non-null last location reaches the target; otherwise the
        // update is silently dropped.
        if (locationEngineResult != null && (lastLocation = locationEngineResult.getLastLocation()) != null) {
            ((LocationCallbackAdapter) this.target).invoke(lastLocation);
        }
    }

    public @Override
    void onConnectionResult(@NonNull ConnectionResult connectionResult) {
        GoogleClientManager googleClientManager = (GoogleClientManager) this.target;
        ReentrantLock reentrantLock = googleClientManager.lock;
        reentrantLock.lock();
        try {
            // Any result is stored, failures included, and then the same onConnected path runs as
            // for a successful connection.
            googleClientManager.connectionResult = connectionResult;
            GoogleClientManager.onConnected(googleClientManager);
        } finally {
            reentrantLock.unlock();
        }
    }

    public @Override
    @NotNull
    ItemSet getAnnotations() {
        ItemSet itemSet = (ItemSet) this.target;
        if (itemSet != null) {
            return itemSet;
        }
        // A null target makes throwFormattedException(1) throw IllegalStateException; the
        // following throw is never reached and only ends the method for the compiler.
        throwFormattedException(1);
        throw null;
    }

    public @Override
    Object getValue() {
        return ((ValueBox) this.target).value;
    }

    public CallbackAdapter7(ItemSet itemSet) {
        this.type = 0;
        // A null set makes throwFormattedException(0) throw IllegalArgumentException, so target is
        // never null after this constructor.
        if (itemSet != null) {
            this.target = itemSet;
        } else {
            throwFormattedException(0);
            throw null;
        }
    }

    public @Override
    WindowInsetsWrapper onApplyWindowInsets(View view, @NonNull WindowInsetsWrapper insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap<View, ViewAnimatorCompat> animators = ViewCompat.animators;
        WindowInsetsWrapper lastInsets = null;
        // Insets are kept only when the layout fits system windows, and are null otherwise.
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            lastInsets = insets;
        }
        // A new layout pass is requested only when the stored value really changes, so repeat
        // deliveries of equal insets cost nothing.
        if (!Objects.equals(collapsingToolbarLayout.A, lastInsets)) {
            collapsingToolbarLayout.A = lastInsets;
            collapsingToolbarLayout.requestLayout();
        }
        // The system window insets are consumed in both cases, so child views do not receive them.
        return insets.impl.consumeSystemWindowInsets();
    }

    public @Override
    BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) {
        // UPC-A is encoded as EAN-13 with a leading "0", so the 12-digit "036000291452" becomes
        // the 13-digit "0036000291452". Any other format throws IllegalArgumentException.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return ((Ean13Writer) this.target).encode(DoubleHashing.concat("0", str), BarcodeFormat.EAN_13, i, i2, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(barcodeFormat)));
    }

    public void deleteMetricsEvents(ArrayList arrayList) {
        try {
            ArrayList arrayList2 = new ArrayList(ListUtils.featureMarkerColor(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                NamedKey namedKey = (NamedKey) it.next();
                // Each key becomes its name paired with the UTF-8 bytes of its encoded source.
                arrayList2.add(new NamedBytes(namedKey.name, StringEncoder.encode(namedKey.source).getBytes(Charsets.UTF_8)));
            }
            LazyValue lazyValue = ((DatabaseHolder) this.target).database;
            // The string built from those pairs is spliced directly into the IN clause of the
            // DELETE.
            String O = CollectionsKt.O(arrayList2, null, null, null, UuidTransform.quoted, 31);
            String trimIndent = StringsKt.trimIndent("\n            DELETE FROM metrics_event_table\n            WHERE _id IN (\n                SELECT _id FROM metrics_event_table\n                WHERE uuid IN (" + O + ")\n            )\n        ");
            // The delete runs in a non-exclusive transaction. On failure the finally block ends it
            // without a success mark, so it rolls back, and the error surfaces as
            // InteractionException. On success it is marked successful and ended below, which
            // commits the delete.
            try {
                ((SQLiteDatabase) lazyValue.getValue()).beginTransactionNonExclusive();
                ((SQLiteDatabase) lazyValue.getValue()).execSQL(trimIndent);
                ((SQLiteDatabase) lazyValue.getValue()).setTransactionSuccessful();
            } catch (Throwable th) {
                try {
                    throw new DatabaseErrors.InteractionException("Interaction with database failed", th);
                } finally {
                    ((SQLiteDatabase) lazyValue.getValue()).endTransaction();
                }
            }
            ((SQLiteDatabase) lazyValue.getValue()).endTransaction();
            new DeleteResult(0, O);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Used when the reflective lookup of DescriptorMessageInfoFactory fails.
     */
    public static final NullTypeResolver fallbackInstance = new NullTypeResolver();

    public CallbackAdapter7(DatabaseHolder databaseHolder, ClockSource clockSource, BootIdConfig config, MetricsSettings$Builder builder) {
        // Type 13; only the database holder is kept, as the target that deleteMetricsEvents reads.
        this.type = 13;
        this.target = databaseHolder;
    }

    public CallbackAdapter7(int i) {
        this.type = i;
        // Types 10 and 11 take their quirk from the registry, 14 gets an empty map with capacity
        // 3, and 15 gets the Ean13Writer that encode uses. Type 20 leaves target null, and any
        // other code builds the message-info factory chain.
        switch (i) {
            case 10:
                this.target = (SmallDisplaySizeQuirk) QuirkRegistry.INSTANCE.get(SmallDisplaySizeQuirk.class);
                return;

            case 11:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) QuirkRegistry.INSTANCE.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;

            case 14:
                this.target = new HashMap(3);
                return;

            case 15:
                this.target = new Ean13Writer();
                return;

            case 20:
                return;

            default:
                MessageInfoFactory fallbackMessageInfoFactory;
                // Any Exception here, such as a missing class or method, falls back to the shared
                // NullTypeResolver instead of failing construction.
                try {
                    Class<?> forName = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    fallbackMessageInfoFactory = (MessageInfoFactory) forName.getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    fallbackMessageInfoFactory = fallbackInstance;
                }
                // The generated factory comes first in the chain and the fallback second.
                MessageInfoFactory[] messageInfoFactories = {GeneratedMessageInfoFactory.instance, fallbackMessageInfoFactory};
                FactoryChain factoryChain = new FactoryChain(messageInfoFactories);
                Charset charset = Utf8Holder.UTF_8;
                this.target = factoryChain;
                return;
        }
    }

    public CallbackAdapter7(FeatureList featureList) {
        this.type = 3;
        // Type 3; shouldUseFlashModeTorch reads this quirk and returns false when it is null.
        this.target = (TorchFlashRequiredFor3aUpdateQuirk) featureList.findInstance(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    public CallbackAdapter7(List list) {
        // Type 5; convertTaskResult reads this list.
        this.type = 5;
        this.target = (List) list;
    }

    public static void throwFormattedException(int i) {
        // Code 1 gives the two-argument message "@NotNull method …AnnotatedImpl.getAnnotations
        // must not return null" as IllegalStateException. Any other code gives the three-argument
        // message about parameter 'annotations' of …AnnotatedImpl.<init>, as
        // IllegalArgumentException. Every path throws.
        Object[] args = new Object[i != 1 ? 3 : 2];
        args[0] = i != 1 ? "annotations" : "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        args[1] = i != 1 ? "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl" : "getAnnotations";
        if (i != 1) {
            args[2] = "<init>";
        }
        String format = String.format(i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", args);
        throw i != 1 ? new IllegalArgumentException(format) : new IllegalStateException(format);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The generic cast is erased, so nothing is checked at runtime. The RuntimeException
        // return type lets callers write "throw rethrow(th)" so the compiler sees the path end.
        throw (T) th;
    }
}
