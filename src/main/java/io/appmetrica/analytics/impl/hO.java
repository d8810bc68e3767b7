/*
 * Kotlin Function1 whose kind a picks one of four handlers over receiver b and argument c. Kind 0
 * passes the chosen value and the selection key to CarFragment's view model. Kind 1 moves
 * MapFragment's radar component to the given bounds. Kind 2 sends a Q31 for a zone and the
 * selected item. Any other kind wraps the Single from Es1.b in mz1 and tz1 with an h81 action.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.MapView;

import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.main.places.PlacesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;

public final class hO implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public hO(int kind, Object receiver, Object argument) {
        this.a = kind;
        this.b = receiver;
        this.c = argument;
    }

    @Override
    public final Object invoke(Object input) {
        Object receiver = b;
        Object argument = c;
        switch (a) {
            case 0: {
                eu.syvirel.app.ui.main.car.CarViewModel.Selection.Choice choice = (eu.syvirel.app.ui.main.car.CarViewModel.Selection.Choice) input;
                CarFragment.Companion companion = CarFragment.COMPANION;
                ((CarFragment) receiver).getViewModel().onChoiceSelected(choice.value, ((eu.syvirel.app.ui.main.car.CarViewModel.Selection) argument).key);
                return Unit.INSTANCE;
            }
            case 1: {
                MapView mapView = (MapView) input;
                RM0 cameraComponent = ((MapFragment) receiver).radarComponent;
                // No move happens while radarComponent is null. The bounds are converted with
                // N10.Q before being passed on.
                if (cameraComponent != null) {
                    cameraComponent.b(N10.Q((CoordinateBounds) argument), false, false, false, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FV0 value = (FV0) input;
                PlacesFragment.Companion companion = PlacesFragment.Companion;
                eu.syvirel.app.ui.main.places.PlacesViewModel viewModel = ((PlacesFragment) receiver).getViewModel();
                String zoneId = ((Ul0.a) argument).m();
                GeozoneGroupInfo selected = viewModel.selectedItem.getValue();
                // A request is sent only if an item is selected and its m() id is non-null.
                // Otherwise the input is dropped and Unit is still returned.
                if (selected != null) {
                    String selectedId = selected.m();
                    if (selectedId != null) {
                        Q31 request = new Q31(zoneId, selectedId, value);
                        viewModel.actions.a(request);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Es1 source = (Es1) receiver;
                Single single = source.b(argument);
                // Throws NullPointerException if source.b returned null, before any wrapping.
                single.getClass();
                mz1 mapped = new mz1<>(single);
                h81 callback = new h81(1, source, argument);
                Xo action = new Xo(19, callback);
                return new tz1<>(mapped, action);
            }
        }
    }
}
