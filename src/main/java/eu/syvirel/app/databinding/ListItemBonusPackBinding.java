/*
 * Wraps the bonus pack row layout in a holder of typed references. inflate builds the view tree
 * and passes it to bind. bind finds the badge, price text, radio button and radio group below the
 * ConstraintLayout root and stores them in public final fields, failing on the first child that is
 * absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemBonusPackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView bonusBadge;

    @NonNull
    public final TextView price;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final RadioGroup radioGroup;

    public ListItemBonusPackBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bonusBadge, @NonNull TextView price,
            @NonNull MaterialRadioButton radioButton, @NonNull RadioGroup radioGroup) {
        this.root = rootView;
        this.bonusBadge = bonusBadge;
        this.price = price;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemBonusPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBonusPackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the inflated row; attaching is left
        // to addView, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.list_item_bonus_pack, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemBonusPackBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first null breaks out of the block, so later IDs are
        // never searched once one child is missing.
        missingId: {
            id = R.id.bonus_badge;
            // findChildViewById searches below rootView, so the root itself never satisfies a
            // lookup, even if it carries the same ID.
            TextView bonusBadge = (TextView) ViewBindings.findChildViewById(rootView, R.id.bonus_badge);
            if (bonusBadge == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
            if (price == null) {
                break missingId;
            }

            id = R.id.radio_button;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_button);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radio_group);
            if (radioGroup == null) {
                break missingId;
            }

            // rootView is cast only after all four children are found; a root that is not a
            // ConstraintLayout then throws ClassCastException instead of the missing-view error.
            return new ListItemBonusPackBinding((ConstraintLayout) rootView, bonusBadge, price,
                    radioButton, radioGroup);
        }
        // For example, when the price is found but radio_button is absent, id still holds
        // R.id.radio_button, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
