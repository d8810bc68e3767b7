/*
 * Wraps the list_item_offer_folded layout so callers get its card, inner container, discount
 * badge, progress bar, subtitle and title as typed final fields instead of repeated lookups.
 * Callers either inflate the layout, which hands the new tree to bind, or call bind on a tree they
 * already hold. bind resolves every required child by id and builds the binding only when all of
 * them are found. The binding keeps no state beyond these view references, which are set once in
 * the constructor.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the ListItemOfferFolded layout.
 */
public final class ListItemOfferFoldedBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so a
     * different root type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView discountBadge;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    public ListItemOfferFoldedBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card,
                                      @NonNull ConstraintLayout container, @NonNull AppCompatTextView discountBadge,
                                      @NonNull ProgressBar progress, @NonNull AppCompatTextView subtitle,
                                      @NonNull AppCompatTextView title) {
        this.root = root;
        this.card = card;
        this.container = container;
        this.discountBadge = discountBadge;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Same as inflating with no parent and no attach, so the root gets no layout params from a
     * parent and is not added anywhere.
     */
    @NonNull
    public static ListItemOfferFoldedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOfferFoldedBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is never asked to attach, even when attachToParent is true; parent is
        // passed only so the root's layout attributes become params for that parent type, and
        // attaching is done below by hand.
        View root = inflater.inflate(R.layout.list_item_offer_folded, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing it throws while the root stays
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ListItemOfferFoldedBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break leaves this block with the failed id
        // still set and the error below names the first missing view; a layout lacking
        // discount_badge passes card and container, then fails naming discount_badge.
        missingId: {
            id = R.id.card;
            // Searches the children of rootView, so rootView itself never matches; a view of
            // another class under this id throws ClassCastException here.
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.discount_badge;
            AppCompatTextView discountBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discount_badge);
            if (discountBadge == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ListItemOfferFoldedBinding((ConstraintLayout) rootView, card, container,
                    discountBadge, progress, subtitle, title);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // message, and the failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
