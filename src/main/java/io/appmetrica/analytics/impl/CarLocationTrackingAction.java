/*
 * Kotlin Function0 action run for a car-location click. It logs an analytics event through the
 * fragment's view-model tracker. It then opens a walking chooser for the stored destination and
 * tag. The chooser gets three function references bound to the same CarViewModel, so it can report
 * which option the user picked. invoke returns Unit.INSTANCE, as a Kotlin Function0 with no result
 * requires.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public  final  class  CarLocationTrackingAction  implements  Function0  {

    public  final  CarFragment  fragment;
    public  final  DestinationPoint  location;
    public  final  String  trackingTag;

    public  CarLocationTrackingAction(
            final  CarFragment  carFragment,  final  DestinationPoint  destination,
                                      final  String  trackingTag)  {
        fragment  =  carFragment;
        location  =  destination;
        this.trackingTag  =  trackingTag;
    }

    @Override
    public  final  Object  invoke()  {
        fragment.getViewModel().tracker.track("rc_pan_car_location_clk");
        // Each reference carries the view-model method name and its JVM signature. The navigator
        // reference's signature takes one NavigationApp argument and its arity is 1. The
        // copy-location and copy-address references take none and have arity 0.
        MapsIntentLauncher.showWalkingChooser(fragment,  location,  trackingTag,  new  FunctionReferenceAdapter(1, fragment.getViewModel(),  CarViewModel.class,  "trackCarLocationOpenNavigatorClicked", "trackCarLocationOpenNavigatorClicked(Leu/syvirel/app/ui/base/view/common/browser/NavigationApp;)V",  0,  3),
                new CopyLocationReference(0,  fragment.getViewModel(),  CarViewModel.class,  "trackCarLocationCopyLocationClicked", "trackCarLocationCopyLocationClicked()V",  0,  0),
                new CopyAddressReference(0,  fragment.getViewModel(),  CarViewModel.class,  "trackCarLocationCopyAddressClicked", "trackCarLocationCopyAddressClicked()V",  0,  0));
        return  Unit.INSTANCE;
    }
}
