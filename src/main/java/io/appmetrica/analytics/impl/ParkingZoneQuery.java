/*
 * Runnable that queries, for one map point, the rendered special-parking features in a small pixel
 * box around it, and hands the result to FeatureQueryCallback2 along with the shared latch and
 * callback holder.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.RenderedQueryOptions;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

public final class ParkingZoneQuery implements Runnable {
    public final MapContext context;
    public final Point point;
    public final CountDownLatch latch;
    public final BooleanHolder2 zoneCallback;

    public ParkingZoneQuery(Point point, MapContext context, BooleanHolder2 zoneCallback, CountDownLatch latch) {
        this.context = context;
        this.point = point;
        this.latch = latch;
        this.zoneCallback = zoneCallback;
    }

    @Override
    public final void run() {
        // With special parking off no query runs, so the latch is counted down here to release
        // whoever waits on it; on the other path the latch goes to the query callback instead.
        if (!this.context.specialParkingEnabled) {
            this.latch.countDown();
            return;
        }
        MapboxMap map = this.context.map;
        // At zoom 12 or more the text layer is queried, below that the icon layer; a camera at
        // zoom 11.5 queries the icon layer.
        String layerId = map.getCameraState().getZoom() >= 12.0
                ? "geozone_text_special_parking_layer"
                : "geozone_icon_special_parking_layer";
        map.queryRenderedFeatures(UiUtils.toQueryGeometry(UiUtils.pixelBoxAround(map, this.point)),
                new RenderedQueryOptions(Collections.singletonList(layerId), null),
                new FeatureQueryCallback2(this.point, this.context, this.zoneCallback, this.latch));
    }
}
