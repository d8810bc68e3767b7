/*
 * Gives typed access to the check mark, logo and title views of the list_item_payment_method
 * layout. inflate creates the tree from the layout and passes it to bind. bind looks up the three
 * children in the order check, logo, title and builds the binding only if each one is present;
 * otherwise it throws, naming the first missing id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the ListItemPaymentMethod layout.
 */
public final class ListItemPaymentMethodBinding implements ViewBinding {
    /**
     * Cast from bind's rootView, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView check;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final MaterialTextView title;

    public ListItemPaymentMethodBinding(@NonNull ConstraintLayout root,
                                        @NonNull AppCompatImageView check,
                                        @NonNull AppCompatImageView logo,
                                        @NonNull MaterialTextView title) {
        this.root = root;
        this.check = check;
        this.logo = logo;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates without attaching; a given parent only supplies layout params, and the attach
        // happens below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each failed lookup jump straight to the error path while id still records
        // which view was missing; if logo is absent, id ends as R.id.logo and title is never
        // looked up.
        missingId: {
            id = R.id.check;
            AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.check);
            if (check == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // getRoot later returns this same rootView, so it is the view callers place in a list
            // or container.
            return new ListItemPaymentMethodBinding((ConstraintLayout) rootView, check, logo, title);
        }
        // A missing child is reported as NullPointerException carrying the resource name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
