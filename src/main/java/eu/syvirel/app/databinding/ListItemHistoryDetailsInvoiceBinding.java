/*
 * Wraps the invoice row of the history details screen in a holder of typed references. inflate
 * builds the view tree and hands it to bind. bind finds three MaterialTextViews,
 * mtsPremiumBonuses, price and title, below the ConstraintLayout root, storing them in public
 * final fields or failing on the first that is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemHistoryDetailsInvoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView mtsPremiumBonuses;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final MaterialTextView title;

    public ListItemHistoryDetailsInvoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView mtsPremiumBonuses, @NonNull MaterialTextView price,
            @NonNull MaterialTextView title) {
        this.root = rootView;
        this.mtsPremiumBonuses = mtsPremiumBonuses;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ListItemHistoryDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHistoryDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done by addView and needs parent to
        // be non-null when requested.
        View view = inflater.inflate(R.layout.list_item_history_details_invoice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemHistoryDetailsInvoiceBinding bind(@NonNull View rootView) {
        // id is updated before each search so that after a break it holds exactly the ID that was
        // not found.
        int id;
        missingId: {
            // mtsPremiumBonuses is searched first, so if it and later children are all absent,
            // only its ID is reported.
            id = R.id.mts_premium_bonuses;
            MaterialTextView mtsPremiumBonuses = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mts_premium_bonuses);
            if (mtsPremiumBonuses == null) {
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

            // The ConstraintLayout cast runs last, after all three children are found, so a root
            // of the wrong type throws ClassCastException rather than the missing-view error.
            return new ListItemHistoryDetailsInvoiceBinding((ConstraintLayout) rootView,
                    mtsPremiumBonuses, price, title);
        }
        // With mtsPremiumBonuses and price present but no title, id is R.id.title, and
        // getResourceName puts its full name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
