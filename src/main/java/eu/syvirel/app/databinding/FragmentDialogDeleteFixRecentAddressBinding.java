/*
 * Binds the fragment_dialog_delete_fix_recent_address layout, whose root is a ScrollView holding a
 * cancel button and a delete button. inflate creates the tree and passes it to bind, which
 * requires cancel_button and then delete_button and throws naming the first one absent. getRoot
 * returns the ScrollView.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogDeleteFixRecentAddressBinding implements ViewBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton deleteButton;
    /**
     * Unlike the card-based dialog bindings, this root is a ScrollView; bind casts to it, so a
     * different top-level element throws ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;

    public FragmentDialogDeleteFixRecentAddressBinding(@NonNull ScrollView rootView, @NonNull MaterialButton cancelButton, @NonNull MaterialButton deleteButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }


    @NonNull
    public static FragmentDialogDeleteFixRecentAddressBinding bind(@NonNull View view) {
        int i;
        // cancel_button is checked before delete_button, so if both are missing only cancel_button
        // is reported.
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (cancelButton != null) {
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.delete_button);
            if (deleteButton != null) {
                return new FragmentDialogDeleteFixRecentAddressBinding((ScrollView) view, cancelButton, deleteButton);
            }
            i = R.id.delete_button;
        } else {
            i = R.id.cancel_button;
        }
        // i holds whichever id failed; getResourceName expands it to a full name such as one
        // ending in id/delete_button.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDialogDeleteFixRecentAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogDeleteFixRecentAddressBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the ScrollView root is returned to bind; attachment happens only
        // when attachToParent is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_delete_fix_recent_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
