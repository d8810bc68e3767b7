/*
 * Handles the result of a map feature query at a touch point and releases a waiting thread through
 * the latch. With no features it records false. With one feature it reports two string properties
 * of that feature, the second being model_id, through onFeatureSelected. With several features it
 * picks the one nearest the touch point when the camera is at the map's maximum zoom, and
 * otherwise sends the bounds of all their points to onBoundsChanged. The found flag is written to
 * the shared BooleanHolder before countDown, so a thread that returns from await can read it.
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

public final class FeatureQueryCallback3 implements QueryFeaturesCallback {

    public final CountDownLatch latch;
    public final BooleanHolder result;
    public final MapComponentLayer mapController;
    public final Point touchPoint;

    public FeatureQueryCallback3(CountDownLatch latch, BooleanHolder result, MapComponentLayer mapComponentLayer, Point touchPoint) {
        this.latch = latch;
        this.result = result;
        this.mapController = mapComponentLayer;
        this.touchPoint = touchPoint;
    }

    @Override
    public final void run(Expected expected) {
        // A null value leaves the result holder untouched, but the latch is still counted down
        // below.
        List value = (List) expected.getValue();
        if (value != null) {
            MapComponentLayer mapComponentLayer = this.mapController;
            int size = value.size();
            boolean found;
            if (size != 0) {
                if (size != 1) {
                    MapboxMap map = mapComponentLayer.map;
                    // Exact equality between the camera zoom and the bounds' maximum zoom decides
                    // between selecting one feature and fitting bounds.
                    if (map.getBounds().getMaxZoom() == map.getCameraState().getZoom()) {
                        // at maximum zoom the feature closest to the touch point is selected
                        Iterator iterator = ((Iterable) value).iterator();
                        Object first;
                        // A linear scan keeps the feature with the smallest distance to the touch
                        // point; because the test is Double.compare(...) > 0, ties keep the
                        // earlier feature. For example, distances 5, 3 and 3 select the second
                        // feature.
                        if (!iterator.hasNext()) {
                            first = null;
                        } else {
                            first = iterator.next();
                            if (iterator.hasNext()) {
                                QueriedFeature firstFeature = (QueriedFeature) first;
                                Point touchPoint = this.touchPoint;
                                Point point = Point.fromLngLat(touchPoint.longitude(), touchPoint.latitude());
                                // Each feature's geometry is cast to Point before its distance is
                                // measured.
                                double currResult = TaskResultMapper.distance((Point) firstFeature.getFeature().geometry(), point);
                                do {
                                    Object next = iterator.next();
                                    QueriedFeature nextFeature = (QueriedFeature) next;
                                    Point nextPoint = Point.fromLngLat(touchPoint.longitude(), touchPoint.latitude());
                                    double cmp = TaskResultMapper.distance((Point) nextFeature.getFeature().geometry(), nextPoint);
                                    if (Double.compare(currResult, cmp) > 0) {
                                        currResult = cmp;
                                        first = next;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        QueriedFeature selectedFeature = (QueriedFeature) first;
                        if (selectedFeature == null) {
                            selectedFeature = (QueriedFeature) CollectionsKt.J(value);
                        }
                        mapComponentLayer.onFeatureSelected.invoke(selectedFeature.getFeature().getStringProperty(""),
                                selectedFeature.getFeature().getStringProperty("model_id"));
                    } else {
                        LatLngPath.GeometryListBuilder builder = new LatLngPath.GeometryListBuilder();
                        Iterable iterable = (Iterable) value;
                        ArrayList<LatLngPoint> list2 = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
                        for (QueriedFeature feature : (Iterable<QueriedFeature>) iterable) {
                            list2.add(GeometryUtils.toLatLng((Point) feature.getFeature().geometry()));
                        }
                        // The point of every feature is converted to LatLng and collected into one
                        // path, whose bounds become the onBoundsChanged argument.
                        LatLngPath path = builder.addAll(list2).build();
                        mapComponentLayer.onBoundsChanged.invoke(GeometryUtils.toBounds(path));
                    }
                } else {
                    mapComponentLayer.onFeatureSelected.invoke(
                            ((QueriedFeature) CollectionsKt.J(value)).getFeature().getStringProperty(""),
                            ((QueriedFeature) CollectionsKt.J(value)).getFeature().getStringProperty("model_id"));
                }
                // Any non-empty result counts as found, whichever of the three branches ran.
                found = true;
            } else {
                found = false;
            }
            this.result.value = found;
        }
        // Reached whenever run completes normally, including when the value is null.
        this.latch.countDown();
    }
}
