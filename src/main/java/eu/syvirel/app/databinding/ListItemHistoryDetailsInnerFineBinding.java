/*
 * Wraps the fine row of the history details screen in a holder of typed references. inflate builds
 * the view tree and passes it to bind, which finds the label chip, price and title below the
 * MaterialCardView root. bind stores them in public final fields, failing on the first child it
 * cannot find.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemHistoryDetailsInnerFineBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final Chip label;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final MaterialTextView title;

    public ListItemHistoryDetailsInnerFineBinding(@NonNull MaterialCardView rootView,
            @NonNull Chip label, @NonNull MaterialTextView price, @NonNull MaterialTextView title) {
        this.root = rootView;
        this.label = label;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemHistoryDetailsInnerFineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHistoryDetailsInnerFineBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is deferred to addView, so a non-null
        // parent is needed when attachToParent is true.
        View view = inflater.inflate(R.layout.list_item_history_details_inner_fine, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemHistoryDetailsInnerFineBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so the code after the labeled block can report
        // which child was absent.
        int id;
        missingId: {
            // Children are searched below the root in the order label, price, title; the first
            // null skips the remaining lookups.
            id = R.id.label;
            Chip label = (Chip) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            id = R.id.price;
            MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.price);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root that is not a
            // MaterialCardView throws ClassCastException.
            return new ListItemHistoryDetailsInnerFineBinding((MaterialCardView) rootView, label,
                    price, title);
        }
        // For example, with the label and price found but no title, id is R.id.title and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
