/*
 * Binds the view_delete_confirmation_dialog layout: a MaterialCardView root with cancel and delete
 * buttons and a title. inflate creates the layout and passes the root to bind. bind searches
 * cancel_button, delete_button, subtitle and title in that order; the first id not found ends the
 * search and is named in a NullPointerException.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewDeleteConfirmationDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton deleteButton;
    /**
     * Typed as a plain TextView, so the cast in bind also accepts a MaterialTextView or another
     * TextView subclass in the layout.
     */
    @NonNull
    public final TextView title;

    public ViewDeleteConfirmationDialogBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton deleteButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.title = title;
    }

    @NonNull
    public static ViewDeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewDeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that fit it. When attachToParent
        // is true, viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.view_delete_confirmation_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewDeleteConfirmationDialogBinding bind(@NonNull View view) {
        int i = R.id.cancel_button;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (cancelButton != null) {
            i = R.id.delete_button;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.delete_button);
            if (deleteButton != null) {
                i = R.id.subtitle;
                // subtitle must be present for bind to return, and its absence is reported before
                // title is searched.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitle)) != null) {
                    i = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        return new ViewDeleteConfirmationDialogBinding((MaterialCardView) view, cancelButton, deleteButton, title);
                    }
                }
            }
        }
        // Example: a layout lacking delete_button leaves i at R.id.delete_button, so the message
        // ends in id/delete_button, and subtitle and title are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
