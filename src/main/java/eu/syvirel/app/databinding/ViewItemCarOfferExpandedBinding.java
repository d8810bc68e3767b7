/*
 * Binds the view_item_car_offer_expanded layout, a CardView root holding description, name and
 * price texts, a discount badge, and more and rent buttons, each kept in a public field. bind
 * looks up the six children in a fixed order and throws on the first one absent, naming its
 * resource. The inflate overloads inflate without attaching, add to the parent when z is true, and
 * return through bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemCarOfferExpandedBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final AppCompatTextView discountBadge;

    @NonNull
    public final MaterialButton moreButton;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final MaterialButton rentButton;

    /**
     * Parameters map by position. The three MaterialTextView arguments become description, name
     * and price in that order, and the two MaterialButton arguments become moreButton and then
     * rentButton.
     */
    public ViewItemCarOfferExpandedBinding(@NonNull CardView cardView, @NonNull MaterialTextView materialTextView, @NonNull AppCompatTextView appCompatTextView, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialButton materialButton2) {
        this.rootView = cardView;
        this.description = materialTextView;
        this.discountBadge = appCompatTextView;
        this.moreButton = materialButton;
        this.name = materialTextView2;
        this.price = materialTextView3;
        this.rentButton = materialButton2;
    }

    @NonNull
    public static ViewItemCarOfferExpandedBinding bind(@NonNull View view) {
        // The lookup order is description, discount_badge, more_button, name, price, rent_button,
        // and i is advanced before each lookup. If name is missing, the throw reports name, and
        // price and rent_button are never looked up.
        int i = R.id.description;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.description);
        if (materialTextView != null) {
            i = R.id.discount_badge;
            // discount_badge is typed as AppCompatTextView; a view at this ID that is not an
            // AppCompatTextView throws ClassCastException here.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.discount_badge);
            if (appCompatTextView != null) {
                i = R.id.more_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.more_button);
                if (materialButton != null) {
                    i = R.id.name;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (materialTextView2 != null) {
                        i = R.id.price;
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (materialTextView3 != null) {
                            i = R.id.rent_button;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.rent_button);
                            if (materialButton2 != null) {
                                // The CardView cast runs only after all six children are found, so
                                // a wrong root type shows up only for an otherwise complete
                                // layout.
                                return new ViewItemCarOfferExpandedBinding((CardView) view, materialTextView, appCompatTextView, materialButton, materialTextView2, materialTextView3, materialButton2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewItemCarOfferExpandedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's XML layout params are not applied and the card stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewItemCarOfferExpandedBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets its layout params shape the inflated
        // root. z true then adds the card to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_item_car_offer_expanded, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
