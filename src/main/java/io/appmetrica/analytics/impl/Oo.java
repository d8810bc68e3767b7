/*
 * One callback class with two roles. As a QueryFeaturesCallback it handles the features found near
 * a tapped point. A single feature reports its id, and several features at maximum zoom report the
 * one nearest the point. Otherwise it fits the camera to all of them. Then it records whether
 * anything was found and releases the latch the caller waits on. As an aJ.c it attaches a
 * completer and a surface list to a capture session. The four object fields hold different types
 * in each role, and a picks which of the two query branches runs.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueriedFeature;
import com.mapbox.maps.QueryFeaturesCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;

public final class Oo implements QueryFeaturesCallback, aJ.c {
    /**
     * Picks the query branch: 0 reports through the handler's c and d, and any other value reports
     * ids through the handler's d and moves the map with UO0.a.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object e;
    public final Object d;

    @Override // io.appmetrica.analytics.impl.aJ.c
    public final Object d(aJ.a completer) throws c30.a, gK {
        // In this role b is the session, c the new surface list, e the holder whose a receives the
        // callback, and d the callback.
        MF1 session = (MF1) this.b;
        List surfaces = (List) this.c;
        YK yk = (YK) this.e;
        ix1 callback = (ix1) this.d;
        String str;
        // The same lock is taken three times, which works because Java monitors are reentrant;
        // everything below runs as one atomic step.
        synchronized (session.a) {
            synchronized (session.a) {
                synchronized (session.a) {
                    // Any previous surface list is first passed to f30.a and cleared, and only
                    // then is the new list passed to f30.b and stored.
                    List<c30> previous = session.k;
                    if (previous != null) {
                        f30.a(previous);
                        session.k = null;
                    }
                }
                f30.b(surfaces);
                session.k = surfaces;
            }
            // Checks that session.i is still null, with a message saying the completer can only be
            // set once, so this method should run at most once per session.
            zD2.n("The openCaptureSessionCompleter can only set once!", session.i == null);
            session.i = completer;
            // The callback is registered only after the completer is stored.
            yk.a.a(callback);
            str = "openCaptureSession[session=" + session + "]";
        }
        return str;
    }

    /**
     * In the query role b is the latch, c the result holder, e the handler and d the query point.
     */
    public Oo(Object target, Object result, Object controller, Object point, int kind) {
        this.a = kind;
        this.b = target;
        this.c = result;
        this.e = controller;
        this.d = point;
    }

    @Override // com.mapbox.maps.QueryFeaturesCallback
    public final void run(Expected<String, List<QueriedFeature>> expected) {
        switch (this.a) {
            case 0:
                // A null value, as with an error result, leaves the found flag unchanged, but the
                // latch is still counted down so the waiting thread wakes up.
                List<QueriedFeature> value = expected.getValue();
                if (value != null) {
                    cp handler = (cp) this.e;
                    handler.getClass();
                    int size = value.size();
                    boolean z = false;
                    // With zero features the flag is set to false and nothing is reported.
                    if (size != 0) {
                        if (size != 1) {
                            MapboxMap mapboxMap = handler.a;
                            // At maximum zoom pick the feature nearest to the point, otherwise zoom to all of them.
                            if (mapboxMap.getBounds().getMaxZoom() == mapboxMap.getCameraState().getZoom()) {
                                Iterator<QueriedFeature> it = value.iterator();
                                // Starts from the first feature and keeps the closest one seen so
                                // far.
                                QueriedFeature nearest = it.hasNext() ? it.next() : null;
                                if (it.hasNext()) {
                                    Point point = (Point) nearest.getFeature().geometry();
                                    Object obj = this.d;
                                    double distance = zD2.r(point, Point.fromLngLat(((Point) obj).longitude(), ((Point) obj).latitude()));
                                    do {
                                        QueriedFeature candidate = it.next();
                                        double candidateDistance = zD2.r((Point) candidate.getFeature().geometry(), Point.fromLngLat(((Point) obj).longitude(), ((Point) obj).latitude()));
                                        // Only a strictly smaller distance replaces the current
                                        // choice, so ties keep the earlier feature; distances 5,
                                        // 3, 3 pick the second feature.
                                        if (Double.compare(distance, candidateDistance) > 0) {
                                            nearest = candidate;
                                            distance = candidateDistance;
                                        }
                                    } while (it.hasNext());
                                }
                                QueriedFeature queriedFeature = (QueriedFeature) nearest;
                                // If no nearest feature was chosen, it falls back to the first
                                // element.
                                if (queriedFeature == null) {
                                    queriedFeature = (QueriedFeature) CollectionsKt.J(value);
                                }
                                // Reports the chosen feature's "id" property.
                                handler.c.invoke(queriedFeature.getFeature().getStringProperty("id"));
                            } else {
                                // Below maximum zoom the features are not split. Every point goes
                                // into one bounds object, which is passed to handler.d so the view
                                // can fit them all.
                                iG0.a builder = new iG0.a();
                                ArrayList arrayList = new ArrayList(wU.o(value, 10));
                                Iterator<QueriedFeature> it2 = value.iterator();
                                while (it2.hasNext()) {
                                    arrayList.add(N10.P((Point) it2.next().getFeature().geometry()));
                                }
                                iG0 path = builder.c(arrayList).a();
                                handler.d.invoke(N10.S(path));
                            }
                        } else {
                            // A single feature is reported straight away, at any zoom level.
                            handler.c.invoke(((QueriedFeature) CollectionsKt.J(value)).getFeature().getStringProperty("id"));
                        }
                        // Any non-empty result counts as found, whichever branch reported it.
                        z = true;
                    }
                    ((mj1) this.c).a = z;
                }
                ((CountDownLatch) this.b).countDown();
                break;
            default:
                // Same structure as kind 0, but ids go to the handler's d, and the zoom-to-fit is
                // done here with UO0.a.
                List<QueriedFeature> value2 = expected.getValue();
                if (value2 != null) {
                    Up handler2 = (Up) this.e;
                    handler2.getClass();
                    int size2 = value2.size();
                    boolean z2 = false;
                    if (size2 != 0) {
                        if (size2 != 1) {
                            MapboxMap mapboxMap2 = handler2.a;
                            if (mapboxMap2.getBounds().getMaxZoom() == mapboxMap2.getCameraState().getZoom()) {
                                Iterator<QueriedFeature> it3 = value2.iterator();
                                QueriedFeature nearest2 = it3.hasNext() ? it3.next() : null;
                                if (it3.hasNext()) {
                                    // Kind 1 measures against the query point directly with ViewGroupBindingDelegate.h,
                                    // while kind 0 uses zD2.r on a point rebuilt from its
                                    // coordinates.
                                    double distance2 = ViewGroupBindingDelegate.h((Point) nearest2.getFeature().geometry(), (Point) this.d);
                                    do {
                                        QueriedFeature candidate2 = it3.next();
                                        double candidateDistance2 = ViewGroupBindingDelegate.h((Point) candidate2.getFeature().geometry(), (Point) this.d);
                                        if (Double.compare(distance2, candidateDistance2) > 0) {
                                            nearest2 = candidate2;
                                            distance2 = candidateDistance2;
                                        }
                                    } while (it3.hasNext());
                                }
                                QueriedFeature queriedFeature2 = (QueriedFeature) nearest2;
                                if (queriedFeature2 == null) {
                                    // Falls back to the first element, the same as kind 0 does
                                    // through CollectionsKt.J.
                                    queriedFeature2 = value2.get(0);
                                }
                                handler2.d.invoke(queriedFeature2.getFeature().getStringProperty("id"));
                            } else {
                                iG0.a builder2 = new iG0.a();
                                // Points are added one at a time to the builder instead of being
                                // collected into a list first.
                                for (QueriedFeature queriedFeature3 : value2) {
                                    builder2.b(N10.P((Point) queriedFeature3.getFeature().geometry()));
                                }
                                // Passes the map, the bounds of all points and the handler's b to
                                // UO0.a.
                                UO0.a(mapboxMap2, N10.S(builder2.a()), handler2.b);
                            }
                        } else {
                            handler2.d.invoke(((QueriedFeature) value2.get(0)).getFeature().getStringProperty("id"));
                        }
                        z2 = true;
                    }
                    ((mj1) this.c).a = z2;
                }
                ((CountDownLatch) this.b).countDown();
                break;
        }
    }
}
