/*
 * Wraps the calculator selector row in a holder of typed references: inflate builds the view tree
 * from the layout resource, and bind finds the card, discount badge, unit and value views under
 * the ConstraintLayout root. It then stores them in public final fields, which callers read after
 * either entry point.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCalculatorSelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView discountBadge;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView value;

    public ListItemCalculatorSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView card, @NonNull AppCompatTextView discountBadge,
            @NonNull TextView unit, @NonNull TextView value) {
        this.root = rootView;
        this.card = card;
        this.discountBadge = discountBadge;
        this.unit = unit;
        this.value = value;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemCalculatorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCalculatorSelectorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the row layout params from that
        // parent; addView below attaches it only on request and needs parent to be non-null.
        View view = inflater.inflate(R.layout.list_item_calculator_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCalculatorSelectorBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that lookup's ID so a failed search leaves behind the
        // ID to report.
        int id;
        missingId: {
            // The order is card, discount badge, unit, value; if both unit and value are absent,
            // only unit is reported, because the first null stops the block.
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.discount_badge;
            AppCompatTextView discountBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discount_badge);
            if (discountBadge == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = (TextView) ViewBindings.findChildViewById(rootView, R.id.unit);
            if (unit == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
            if (value == null) {
                break missingId;
            }

            // The root cast is done last, so a ConstraintLayout is required only after every child
            // lookup has succeeded.
            return new ListItemCalculatorSelectorBinding((ConstraintLayout) rootView, card,
                    discountBadge, unit, value);
        }
        // getResourceName turns the numeric id into its package, type and entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
