/*
 * Sends editor actions from a text field to one of two ConstraintLayout-based views, chosen by
 * kind. Kind 0 passes the event to a static handler on CBRApplicantDataFieldView. Any other kind
 * treats the layout as a PhoneNumberView and reacts only to the done action.
 */
package io.appmetrica.analytics.impl;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.syvirel.app.ui.commons.views.phone.PhoneNumberView;

import ru.fendatia.cbr.core.widget.CBRApplicantDataFieldView;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    public final ConstraintLayout layout;

    public EditorActionDispatcher(ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.layout = constraintLayout;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ConstraintLayout constraintLayout = this.layout;
        switch (this.kind) {
            case 0:
                return CBRApplicantDataFieldView.b((CBRApplicantDataFieldView) constraintLayout, textView, i, keyEvent);
            default:
                // 6 is EditorInfo.IME_ACTION_DONE
                if (i != 6) {
                    DelegatedProperty<Object>[] delegatedProperties = PhoneNumberView.delegatedProperties;
                    // Returning false leaves every other action unhandled, so the default editor
                    // behaviour still runs for it.
                    return false;
                }
                ((PhoneNumberView) constraintLayout).onDoneAction.invoke();
                return true;
        }
    }
}
