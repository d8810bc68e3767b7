/*
 * Wraps the address row layout in a holder of typed references: inflate builds the view tree from
 * the layout resource and passes it to bind, which looks up each required child by ID and stores
 * them with the ConstraintLayout root in public final fields. Callers either inflate a new row or
 * call bind on a row that is already inflated.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView address;

    @NonNull
    public final AppCompatTextView badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    public ListItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull AppCompatTextView badge, @NonNull ImageView icon, @NonNull TextView name) {
        this.root = rootView;
        this.address = address;
        this.badge = badge;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is refused so the parent can supply the row's layout
        // params; attaching is then done by addView, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.list_item_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemAddressBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break the code below can
        // name exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, R.id.address);
            if (address == null) {
                break missingId;
            }

            id = R.id.badge;
            AppCompatTextView badge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.badge);
            if (badge == null) {
                break missingId;
            }

            // The cast comes after the address and badge lookups, so a root of another type throws
            // ClassCastException only once those two children were found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                break missingId;
            }

            return new ListItemAddressBinding(root, address, badge, icon,
                    name);
        }
        // Reached only by a break; with address and badge present but icon absent, id is R.id.icon
        // and the message carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
