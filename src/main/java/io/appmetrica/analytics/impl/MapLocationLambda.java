/*
 * Map setup callbacks bound to one MapFragment, with classId choosing the behavior. A value of 0
 * enables the location component and gives it a 2D puck made from two drawables. Any other value
 * takes a string and schedules work for it on the fragment's map view. obj must match the branch:
 * location settings for 0 and a String otherwise.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.LocationPuck2D;
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings;

import eu.syvirel.app.ui.main.map.MapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.belkacar.belkacar.R;

public final class MapLocationLambda implements Function1 {
    public final int classId;
    public final MapFragment mapFragment;

    public MapLocationLambda(
        MapFragment mapFragment,
        int i
    ) {
        this.classId = i;
        this.mapFragment = mapFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MapFragment mapFragment = this.mapFragment;
        switch (this.classId) {
            case 0: {
                LocationComponentSettings locationComponentSettings = (LocationComponentSettings) obj;
                int companionId = MapFragment.companionId;
                locationComponentSettings.setEnabled(true);
                Resources resources = mapFragment.getResources();
                Context context = mapFragment.getContext();
                // The theme is null when the fragment has no context, and getDrawable then
                // resolves the drawable without theme attributes.
                Resources.Theme theme = context != null ? context.getTheme() : null;
                ThreadLocal<TypedValue> typedValue = TypedValueCache.tempTypedValue;
                Drawable userLocation = resources.getDrawable(R.drawable.ic_symbol_user_location, theme);
                Resources resources1 = mapFragment.getResources();
                Context context1 = mapFragment.getContext();
                // The empty drawable is loaded the same way, re-reading the fragment's resources
                // and context.
                Drawable empty = resources1.getDrawable(R.drawable.ic_symbol_empty,
                        context1 != null ? context1.getTheme() : null);
                locationComponentSettings.setLocationPuck(new LocationPuck2D(null, userLocation, empty, null, 0.0f, 25, null));
                return Unit.INSTANCE;
            }

            default: {
                String str = (String) obj;
                int companionId = MapFragment.companionId;
                MapView mapView = mapFragment.mapView;
                // The fragment and string are captured in FunctionDispatcher2 and run through
                // ViewAnimations.launchOnLifecycle on the map view.
                ViewAnimations.launchOnLifecycle(mapView, 0L, new FunctionDispatcher2(1, mapFragment, str), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
