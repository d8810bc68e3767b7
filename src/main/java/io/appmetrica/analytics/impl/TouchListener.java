/*
 * Forwards a view's touch events to one of two handlers chosen by kind. Kind 0 passes the
 * GestureDetector target, the view and the event to CBRApplicantDataSelectionCountryFieldView.d.
 * Any other kind feeds the event to the gesture detector of a HoldForActionButton target. The
 * returned boolean tells Android whether the touch was consumed.
 */
package io.appmetrica.analytics.impl;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import eu.syvirel.app.ui.commons.views.HoldForActionButton;

import ru.fendatia.cbr.core.widget.applicantData.CBRApplicantDataSelectionCountryFieldView;

public final class TouchListener implements View.OnTouchListener {

    // Selects how the target handles the touch: 0 for a gesture detector, otherwise a hold button.
    public final int kind;
    /**
     * Must match kind; a target of the wrong type fails with ClassCastException on the first
     * touch.
     */
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return CBRApplicantDataSelectionCountryFieldView.d((GestureDetector) this.target, view, motionEvent);
            default:
                return ((HoldForActionButton) this.target).gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
