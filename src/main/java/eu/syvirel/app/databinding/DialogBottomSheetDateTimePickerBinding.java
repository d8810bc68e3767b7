/*
 * Holds typed references to the views of the date-and-time picker bottom sheet layout. inflate
 * creates that layout detached, optionally adds it to the parent, and passes the root to bind.
 * bind resolves each child by ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when every lookup succeeds is the binding built, with the root
 * cast to ConstraintLayout.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class DialogBottomSheetDateTimePickerBinding implements ViewBinding {

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final MaterialButton nowButton;

    @NonNull
    public final SingleDateAndTimePicker picker;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView title;

    /**
     * Stores the views as given without null checks; bind is where each view is confirmed before
     * this runs.
     */
    public DialogBottomSheetDateTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton doneButton, @NonNull MaterialButton nowButton, @NonNull SingleDateAndTimePicker picker, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.nowButton = nowButton;
        this.picker = picker;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomSheetDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view separately keeps root as the inflated layout itself,
        // which bind needs; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_date_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetDateTimePickerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error after the chain names whichever view was
        // missing.
        int id = R.id.buttons_container;
        // The buttons container must exist but is only checked, not kept as a field.
        FrameLayout buttonsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.buttons_container);
        if (buttonsContainer != null) {
            id = R.id.done_button;
            MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.done_button);
            if (doneButton != null) {
                id = R.id.now_button;
                MaterialButton nowButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.now_button);
                if (nowButton != null) {
                    id = R.id.picker;
                    SingleDateAndTimePicker picker = (SingleDateAndTimePicker) ViewBindings.findChildViewById(rootView, R.id.picker);
                    if (picker != null) {
                        id = R.id.subtitle;
                        MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
                        if (subtitle != null) {
                            id = R.id.title;
                            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                // All six lookups succeeded; casting the root to ConstraintLayout
                                // throws a ClassCastException if the layout root is another type.
                                return new DialogBottomSheetDateTimePickerBinding((ConstraintLayout) rootView, doneButton, nowButton, picker, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
