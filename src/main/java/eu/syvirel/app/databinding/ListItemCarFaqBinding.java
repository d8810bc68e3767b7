/*
 * Wraps the car FAQ row in a holder of typed references. inflate builds the view tree and passes
 * it to bind, which finds the chevron, divider and loader title below the ConstraintLayout root.
 * bind stores them in public final fields or throws when one child is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCarFaqBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final View divider;

    @NonNull
    public final LoaderTextView title;

    public ListItemCarFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
            @NonNull View divider, @NonNull LoaderTextView title) {
        this.root = rootView;
        this.chevron = chevron;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemCarFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCarFaqBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the row layout params from it;
        // addView attaches it only on request, with parent required to be non-null.
        View view = inflater.inflate(R.layout.list_item_car_faq, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCarFaqBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the failure message can name the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chevron);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider is kept as a plain View, so no cast is needed and any view type under
            // this ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            LoaderTextView title = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found, so a
            // non-ConstraintLayout root throws ClassCastException rather than the missing-view
            // error.
            return new ListItemCarFaqBinding((ConstraintLayout) rootView, chevron, divider, title);
        }
        // With the chevron present but the divider absent, id is R.id.divider and its resource
        // name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
