/*
 * Handles the result of a map feature query around a tapped point, then releases a latch for the
 * thread waiting on it. A single feature is selected directly; several are either resolved to the
 * one nearest the point, when the camera already sits at the bounds' maximum zoom, or shown by
 * easing the camera over all their points. The rendered holder records whether any feature came
 * back.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.maps.QueriedFeature;
import com.mapbox.maps.QueryFeaturesCallback;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;

public final class FeatureQueryCallback2 implements QueryFeaturesCallback {
    public final Point point;
    public final BooleanHolder2 rendered;
    public final MapContextCallback callback;
    /**
     * Counted down once at the end of run, whatever the query returned.
     */
    public final CountDownLatch latch;

    public FeatureQueryCallback2(Point point, MapContextCallback callback, BooleanHolder2 rendered, CountDownLatch latch) {
        this.point = point;
        this.rendered = rendered;
        this.latch = latch;
        this.callback = callback;
    }

    @Override
    public final void run(Expected<String, List<QueriedFeature>> expected) {
        // A null value means the query produced no list, for example on an error; then rendered
        // keeps its previous value and only the latch is released.
        List<QueriedFeature> featureList = expected.getValue();
        if (featureList != null) {
            MapContextCallback callback = this.callback;
            // getClass() throws NullPointerException here if no callback was supplied.
            callback.getClass();
            int size = featureList.size();
            boolean updated = false;
            if (size != 0) {
                if (size != 1) {
                    // When the camera zoom already equals the bounds' maximum zoom it cannot zoom
                    // in further, so the nearest feature is chosen; otherwise the camera is moved
                    // to fit all the features.
                    if (callback.map.getBounds().getMaxZoom() == callback.map.getCameraState().getZoom()) {
                        QueriedFeature referenceTarget;

                        // Pick the feature nearest to the tapped point.
                        Iterator<QueriedFeature> iterator = featureList.iterator();
                        QueriedFeature min;
                        if (!iterator.hasNext()) {
                            min = null;
                        } else {
                            min = iterator.next();
                            if (iterator.hasNext()) {
                                double minDist =
                                        ErrorReporter.distance((Point) min.getFeature().geometry(), point);
                                do {
                                    QueriedFeature f = iterator.next();
                                    double dist =
                                            ErrorReporter.distance((Point) f.getFeature().geometry(), point);
                                    // Strict comparison keeps the earlier feature on ties:
                                    // distances 4, 2, 2 select the second feature.
                                    if (Double.compare(minDist, dist) > 0) {
                                        min = f;
                                        minDist = dist;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        QueriedFeature referencePickup = min;
                        referenceTarget = referencePickup;
                        if (referenceTarget == null) {
                            referenceTarget = (QueriedFeature) CollectionsKt.J(featureList);
                        }
                        Feature feature = referenceTarget.getFeature();
                        callback.onSelected.invoke(feature.getStringProperty(""));
                    } else {
                        // Show cluster
                        final LatLngPath.GeometryListBuilder e = new LatLngPath.GeometryListBuilder();
                        // Every feature geometry is cast to Point; a non-point geometry throws
                        // ClassCastException.
                        for (QueriedFeature i: featureList) {
                            e.add(GeometryUtils.fromPoint((Point) i.getFeature().geometry()));
                        }
                        CameraBoundsKt.easeCameraToBounds(callback.map, GeometryUtils.toPath(e.build()), callback.animationOptions);
                    }
                } else {
                    Feature feature = ((QueriedFeature) CollectionsKt.J(featureList)).getFeature();
                    callback.onSelected.invoke(feature.getStringProperty(""));
                }
                // Reached for every non-empty list, whichever branch ran, so rendered becomes
                // false only for an empty list.
                updated = true;
            }
            rendered.value = updated;
        }

        latch.countDown();
    }
}
