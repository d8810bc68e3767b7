/*
 * Keeps a tracking flag and a list of location observers, and tells observers to start or stop
 * when the flag changes. Observer registration is posted to the default executor from
 * ServiceLocator, and so are toggle state changes. bindToggle must run before postEvent, sendEvent
 * or setToggleEnabled, because those three read toggleHolder.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.control.Toggle;
import io.appmetrica.analytics.coreapi.internal.control.ToggleObserver;
import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LocationTrackingController implements LocationTracker, ToggleObserver {
    /**
     * Runs the deferred registration and toggle-change tasks; observers is a plain ArrayList with
     * no locking of its own.
     */
    public final IHandlerExecutor executor;

    public FeatureToggles toggleHolder;
    public boolean tracking;
    public final ArrayList observers = new ArrayList();

    public LocationTrackingController() {
        this.executor = ServiceLocator.getInstance().getExecutorProvider().getDefaultExecutor();
    }

    public final void bindToggle(Toggle toggle) {
        FeatureToggles featureToggles = new FeatureToggles(toggle);
        this.toggleHolder = featureToggles;
        // Registers this controller as an observer of the toggle, so that onStateChanged receives
        // later toggle changes.
        featureToggles.toggle.registerObserver(this, true);
    }

    public final void postEvent(@NotNull Object obj) {
        FeatureToggles featureToggles = this.toggleHolder;
        if (featureToggles == null) {
            featureToggles = null;
        }
        featureToggles.eventHandler.post(obj);
    }

    public final void sendEvent(@NotNull Object obj) {
        FeatureToggles featureToggles = this.toggleHolder;
        if (featureToggles == null) {
            featureToggles = null;
        }
        featureToggles.eventHandler.send(obj);
    }

    public final void setToggleEnabled(boolean z) {
        FeatureToggles featureToggles = this.toggleHolder;
        if (featureToggles == null) {
            featureToggles = null;
        }
        featureToggles.stateHolder.setEnabled(z);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.control.ToggleObserver
    public final void onStateChanged(boolean z) {
        // The new state is not applied here; it is wrapped together with this controller in a task
        // for the executor.
        this.executor.execute(new DispatchRunnable(z, 2, this));
    }

    public final void addObserver(@NotNull LocationControllerObserver observer, boolean z) {
        // Registration is deferred, so the observer is added only when the executor runs the task.
        this.executor.execute(() -> addObserverInternal(this, observer, z));
    }

    // Registers the observer and, if asked, tells it the current tracking state
    public static final void addObserverInternal(LocationTrackingController controller, LocationControllerObserver observer, boolean z) {
        // There is no duplicate check, so an observer added twice is notified twice.
        controller.observers.add(observer);
        if (z) {
            if (controller.tracking) {
                observer.startLocationTracking();
            } else {
                observer.stopLocationTracking();
            }
        }
    }

    // Notifies all observers only when the tracking state actually changes
    public static final void updateTracking(LocationTrackingController controller, boolean tracking) {
        if (controller.tracking != tracking) {
            controller.tracking = tracking;
            // Worked case: with tracking false, updateTracking(true) stores true and calls the
            // start function on each observer; a second call with true changes nothing.
            Function1 function = tracking ? StartTrackingFunction.INSTANCE : StopTrackingFunction.INSTANCE;
            Iterator iterator = controller.observers.iterator();
            while (iterator.hasNext()) {
                function.invoke((LocationControllerObserver) iterator.next());
            }
        }
    }
}
