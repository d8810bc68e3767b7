/*
 * Builds seven map gesture detectors, each given the context and this manager, and keeps them in
 * handlers in a fixed order. After all are built, a single pass over handlers sets each detector's
 * thresholds from dimension resources or fixed constants, choosing by runtime type. Six detectors
 * are also kept in fields; the sideways shove detector is reachable only through the list.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.util.ArrayList;

import ru.belkacar.belkacar.R;

public final class GestureManager {
    public final ArrayList pending;
    /**
     * Holds every detector in creation order: rotate, pinch zoom, shove, sideways shove,
     * multi-finger tap, move, quick zoom.
     */
    public final ArrayList handlers;
    public final RotateGesture rotateHandler;
    public final PinchZoomGesture scaleHandler;
    public final ShoveGesture shoveHandler;
    public final MultiFingerTapDetector multiTapHandler;
    public final MoveGesture moveHandler;
    public final QuickZoomGesture quickZoomHandler;

    public GestureManager(Context context) {
        ArrayList gestureHandlers = new ArrayList();
        this.pending = new ArrayList();
        this.handlers = new ArrayList();
        this.pending.addAll(gestureHandlers);
        this.rotateHandler = new RotateGesture(context, this);
        this.scaleHandler = new PinchZoomGesture(context, this);
        this.shoveHandler = new ShoveGesture(context, this);
        SidewaysShoveGesture sidewaysShoveGesture = new SidewaysShoveGesture(context, this);
        this.multiTapHandler = new MultiFingerTapDetector(context, this);
        this.moveHandler = new MoveGesture(context, this);
        this.quickZoomHandler = new QuickZoomGesture(context, this);
        this.handlers.add(this.rotateHandler);
        this.handlers.add(this.scaleHandler);
        this.handlers.add(this.shoveHandler);
        this.handlers.add(sidewaysShoveGesture);
        this.handlers.add(this.multiTapHandler);
        this.handlers.add(this.moveHandler);
        this.handlers.add(this.quickZoomHandler);

        // The type checks are separate ifs, not else-ifs, so a detector that matches several types
        // receives every matching setting. This pass runs after all detector constructors have
        // finished.
        for (TouchHandler handler : (ArrayList<TouchHandler>) this.handlers) {
            if (handler instanceof GestureDetector2) {
                GestureDetector2 gestureDetector = (GestureDetector2)handler;
                // Resources.getDimension returns pixels scaled for the device density as a float,
                // so span thresholds grow with screen density.
                gestureDetector.minSpan = gestureDetector.context.getResources().getDimension(R.dimen.mapbox_internalMinSpan24);
            }

            if (handler instanceof PinchZoomGesture) {
                PinchZoomGesture scaleGestureDetector = (PinchZoomGesture)handler;
                scaleGestureDetector.spanSinceStartThreshold = scaleGestureDetector.context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold);
            }

            if (handler instanceof ShoveGesture) {
                ShoveGesture shoveGestureDetector = (ShoveGesture)handler;
                shoveGestureDetector.shovePixelsThreshold = shoveGestureDetector.context.getResources().getDimension(R.dimen.mapbox_defaultShovePixelThreshold);
                // The angle, the tap timeout and the rotation value are fixed in code rather than
                // read from resources, so they do not vary by device.
                shoveGestureDetector.shoveAngleThreshold = 20.0F;
            }

            if (handler instanceof SidewaysShoveGesture) {
                SidewaysShoveGesture sidewaysShoveGestureDetector = (SidewaysShoveGesture)handler;
                // Uses the same pixel resource and angle as the forward shove detector, so
                // changing that resource changes both.
                sidewaysShoveGestureDetector.shovePixelsThreshold = sidewaysShoveGestureDetector.context.getResources().getDimension(R.dimen.mapbox_defaultShovePixelThreshold);
                sidewaysShoveGestureDetector.shoveAngleThreshold = 20.0F;
            }

            if (handler instanceof MultiFingerTapDetector) {
                MultiFingerTapDetector multiFingerTapGestureDetector = (MultiFingerTapDetector)handler;
                multiFingerTapGestureDetector.multiTapMovementThreshold = multiFingerTapGestureDetector.context.getResources().getDimension(R.dimen.mapbox_defaultMultiTapMovementThreshold);
                multiFingerTapGestureDetector.multiTapTimeoutMillis = 150L;
            }

            if (handler instanceof RotateGesture) {
                RotateGesture rotateGestureDetector = (RotateGesture)handler;
                rotateGestureDetector.rotationThreshold = 15.3F;
            }
        }
    }

    public GestureManager() {
        throw null;
    }
}
