/*
 * Routes a view click to one of eleven handlers chosen by a fixed integer, so one listener class
 * can serve many screens. The constructor stores the kind and the object the handler acts on.
 * onClick casts that object to the type its kind expects, so a mismatched pair fails with
 * ClassCastException on the first click.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import eu.syvirel.app.ui.carabout.CarAboutFragment;
import eu.syvirel.app.ui.freerides.FreeRideFragment;
import eu.syvirel.app.ui.notifications.NotificationsFragment;
import eu.syvirel.app.ui.paymentmethods.dialog.DeleteConfirmationDialogFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ru.fendatia.cbr.core.widget.autocompletePhone.bottomsheet.CBRPickerDialog;

// Dispatches a click to the target's handler chosen by kind.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the handler; 0 to 9 have their own cases, and any other value, including negatives,
     * falls to the default case.
     */
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: CBRPickerDialog.I((CBRPickerDialog) target, v); break;
            // Kinds 1, 3 and 5 all pull the fragment's lazily created view model and ask it to
            // load its data again.
            case 1: ((DataViewModel) ((CarAboutFragment) target).viewModelLazy.getValue()).loadData(); break;
            case 2: {
                // Kind 2 reports a DELETE decision under "EXTRA_DECISION" to the result key, then
                // pops the back stack so the dialog closes after the result is set.
                Pair<String, ConfirmationDecision> pair = new Pair<>("EXTRA_DECISION", ConfirmationDecision.DELETE);
                Bundle bundle = BundleUtils.bundleOf(new Pair[]{pair});
                DeleteConfirmationDialogFragment fragment = (DeleteConfirmationDialogFragment) target;
                FragmentResultBridge.setResult(fragment, "EXTRA_REQUEST_KEY_EDIT_CARD", bundle);
                DescriptorBuilder2.findNavController(fragment).popBackStack();
                break;
            }
            case 3: ((DataViewModel) ((FreeRideFragment) target).viewModelLazy.getValue()).loadData(); break;
            case 4: FrameGuideView.handleClick((FrameGuideView) target); break;
            case 5: ((DataViewModel) ((NotificationsFragment) target).viewModelLazy.getValue()).loadData(); break;
            // Kind 6 toggles password masking: a masked field is shown in plain text, and any
            // other field is masked.
            case 6: {
                PasswordToggleDelegate holder = (PasswordToggleDelegate) target;
                TextView et = holder.editText;
                if (et != null) {
                    // The cursor end is read before the switch and restored after it, so the
                    // cursor stays where the user left it; a negative selection means none, so
                    // nothing is restored.
                    int selection = et.getSelectionEnd();
                    if (holder.editText != null && (holder.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        holder.editText.setTransformationMethod(null);
                    } else {
                        holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        holder.editText.setSelection(selection);
                    }
                    holder.refreshState();
                }
                break;
            }
            // Kind 7 expects a Kotlin no-argument function and ignores what it returns.
            case 7: ((Function0) target).invoke(); break;
            case 8: ru.fendatia.cbr.core.presentation.screen.imageviewer.a.J((ru.fendatia.cbr.core.presentation.screen.imageviewer.a) target, v); break;
            case 9: ru.fendatia.cbr.core.presentation.screen.verification.a.I((ru.fendatia.cbr.core.presentation.screen.verification.a) target, v); break;
            default: ru.fendatia.cbr.camera.photo.presentation.document.b.N((ru.fendatia.cbr.camera.photo.presentation.document.b) target, v); break;
        }
    }
}
