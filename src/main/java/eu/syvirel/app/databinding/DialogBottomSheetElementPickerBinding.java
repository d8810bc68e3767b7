/*
 * Binds the element picker bottom sheet layout, a ConstraintLayout root holding a done button and
 * a NumberPicker, to typed fields. inflate creates the layout detached and may add it to the
 * parent before calling bind. bind looks up both children and throws a NullPointerException naming
 * the first missing ID.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class DialogBottomSheetElementPickerBinding implements ViewBinding {

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final NumberPicker picker;

    @NonNull
    public final ConstraintLayout rootView;

    public DialogBottomSheetElementPickerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton doneButton, @NonNull NumberPicker picker) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.picker = picker;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomSheetElementPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetElementPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root returned here is the inflated layout, not the parent, because attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_element_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetElementPickerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first view not found; e.g.
        // with the done button present and the picker absent, the message reports the picker ID.
        int id = R.id.done_button;
        MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.done_button);
        if (doneButton != null) {
            id = R.id.picker;
            NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.picker);
            if (picker != null) {
                return new DialogBottomSheetElementPickerBinding((ConstraintLayout) rootView, doneButton, picker);
            }
        }
        // Resolves the numeric ID into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
