/*
 * Packs four unrelated background jobs into one Runnable, picks one by kind, and reads its four
 * untyped slots as different types for each job. Kind 0 queries rendered badge features at a map
 * point when the layer is visible, and otherwise releases the latch. Kind 1 hands an event record
 * to a named transport backend and reports the outcome to a callback. Kind 2 dispatches a payload
 * and completes a future. Any other kind passes its slots to GeoJsonSource.b.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.geojson.GeoJson;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.extension.style.StyleInterface;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object latch;
    public final Object completer;

    /**
     * The argument order is owner, payload, latch, completer, kind. Each caller must put the types
     * that run expects for that kind in each slot, or run fails with a ClassCastException.
     */
    public MultiTaskRunnable2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.latch = obj3;
        this.completer = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GeoMapLayer geoMapLayer = (GeoMapLayer) this.owner;
                boolean z = geoMapLayer.visible;
                CountDownLatch countDownLatch = (CountDownLatch) this.latch;
                // When the layer is hidden, the latch is counted down at once. When visible, the
                // latch and completer go to FeatureQueryCallback instead of being counted down
                // here.
                if (z) {
                    MapboxMap mapboxMap = geoMapLayer.map;
                    Point point = (Point) this.payload;
                    // Maps the geographic point to a screen coordinate, then to a query geometry,
                    // and limits the query to the two badge layers.
                    mapboxMap.queryRenderedFeatures(MapCoordinates.toQueryGeometry(MapCoordinates.toScreenCoordinate(mapboxMap, point)),
                            new RenderedQueryOptions(CollectionHelpers.listOf(new String[]{"other_badges_layer", "current_badges_layer"}), null),
                            new FeatureQueryCallback(countDownLatch, (BooleanHolder2) this.completer, geoMapLayer, point, 0));
                    return;
                }
                countDownLatch.countDown();
                return;
            case 1:
                EventContext eventContext = (EventContext) this.payload;
                String str = eventContext.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.latch;
                EventRecord event = (EventRecord) this.completer;
                EventScheduler scheduler = (EventScheduler) this.owner;
                // The getClass call only forces a NullPointerException early if the scheduler slot
                // is null.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackendHandle backend = scheduler.backendRegistry.get(str);
                    // An unregistered backend name is logged, and an IllegalArgumentException goes
                    // to the callback; nothing is persisted.
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", str);
                        logger.warning(format);
                        callback.onSchedule(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend decorates the record before it is persisted inside the guard's
                    // critical section; the callback then receives null to signal success.
                    EventRecord decorated = backend.decorate(event);
                    scheduler.guard.runCriticalSection(new PersistEventTask(scheduler, eventContext, decorated));
                    callback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                    return;
                }
            case 2:
                EventPayload eventPayload = (EventPayload) this.payload;
                Map map = (Map) this.latch;
                AsyncResultFactory.FutureCompleter futureCompleter = (AsyncResultFactory.FutureCompleter) this.completer;
                PayloadDispatcher dispatcher = (PayloadDispatcher) this.owner;
                dispatcher.getClass();
                // Only RuntimeException is caught and put on the future; success completes it with
                // null.
                try {
                    dispatcher.target.dispatch(eventPayload, map);
                    futureCompleter.set(null);
                    return;
                } catch (RuntimeException e2) {
                    futureCompleter.setException(e2);
                    return;
                }
            // Here the slots hold a source id string, a StyleInterface, a GeoJsonSource and the
            // GeoJson data, in that order.
            default:
                GeoJsonSource geoJsonSource = (GeoJsonSource) this.latch;
                StyleInterface styleInterface = (StyleInterface) this.payload;
                GeoJsonSource.b((String) this.owner, styleInterface, geoJsonSource, (GeoJson) this.completer);
                return;
        }
    }
}
