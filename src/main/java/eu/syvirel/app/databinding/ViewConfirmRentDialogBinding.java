/*
 * Binds the view_confirm_rent_dialog layout, rooted at a MaterialCardView, to its two buttons and
 * its title. inflate creates the layout and hands its root to bind. bind looks up body,
 * left_button, right_button and title in that order and throws NullPointerException naming the
 * first id that is not found.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewConfirmRentDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final MaterialButton rightButton;
    @NonNull
    public final MaterialTextView title;

    /**
     * The parameter order differs from the field order: the root comes third, so direct callers
     * must pass the card in that position.
     */
    public ViewConfirmRentDialogBinding(@NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton,
            @NonNull MaterialCardView rootView, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.title = title;
    }

    @NonNull
    public static ViewConfirmRentDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewConfirmRentDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, since addView is then called on
        // it.
        View inflate = layoutInflater.inflate(R.layout.view_confirm_rent_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewConfirmRentDialogBinding bind(@NonNull View view) {
        int i = R.id.body;
        // The body view must be present for bind to succeed. A layout without it fails here,
        // before either button is searched.
        if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.body)) != null) {
            i = R.id.left_button;
            MaterialButton leftButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.left_button);
            if (leftButton != null) {
                i = R.id.right_button;
                MaterialButton rightButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.right_button);
                if (rightButton != null) {
                    i = R.id.title;
                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The root is cast to MaterialCardView only after all four ids are found,
                        // so a wrong root type gives ClassCastException instead of the missing-id
                        // message.
                        return new ViewConfirmRentDialogBinding(leftButton, rightButton, (MaterialCardView) view, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
