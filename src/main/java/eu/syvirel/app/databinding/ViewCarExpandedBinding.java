/*
 * Binds the view_car_expanded layout to typed fields. The inflate overloads create the layout from
 * a LayoutInflater and pass its root to bind. bind looks up twenty-one child views by id and
 * passes them, with the root cast to ConstraintLayout, to the constructor. The lookups run one at
 * a time in a fixed order, and the first one that returns null ends the chain with a
 * NullPointerException naming that id, so a returned binding has every field filled. The binding
 * holds no state beyond these views, and getRoot returns the same root that was inflated or passed
 * to bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.TwoLineButtonWithLoaders;
import eu.syvirel.app.ui.main.car.OffersScrollView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Every field is final and is assigned once in the constructor, so a binding refers to the same
 * view objects for its whole lifetime.
 */
public final class ViewCarExpandedBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the passed view to it. That cast runs only
     * after all child lookups succeed, so a root of another type fails with ClassCastException
     * rather than the missing-id message.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * TwoLineButtonWithLoaders is the app's own view type, and cascoButton and cashbackButton use
     * it too. If the layout puts another class under address_button, the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TwoLineButtonWithLoaders addressButton;
    @NonNull
    public final MaterialTextView addressLabel;
    @NonNull
    public final TwoLineButtonWithLoaders cascoButton;
    @NonNull
    public final TwoLineButtonWithLoaders cashbackButton;
    @NonNull
    public final MaterialDivider cashbackDivider;
    /**
     * A LinearLayout found under id loader. The binding only exposes it and changes none of its
     * properties.
     */
    @NonNull
    public final LinearLayout loader;
    /**
     * Declared as a plain TextView while the labels are MaterialTextView, so only TextView methods
     * are available on it without a cast.
     */
    @NonNull
    public final TextView locationCorrectionButton;
    @NonNull
    public final MaterialTextView offerLabel;
    /**
     * A LinearLayout under id offers. It is separate from offersContainer, which is found under
     * offers_container and typed as the app class OffersScrollView.
     */
    @NonNull
    public final LinearLayout offers;
    @NonNull
    public final OffersScrollView offersContainer;
    /**
     * Only the ChipGroup itself is bound; this class does not look up its chips.
     */
    @NonNull
    public final ChipGroup options;
    @NonNull
    public final MaterialTextView optionsLabel;
    /**
     * The binding sets no adapter or layout manager on this RecyclerView.
     */
    @NonNull
    public final RecyclerView singleOfferBullets;
    /**
     * Each single_offer view is found by its own id, searched from the root. The lookups therefore
     * succeed whether or not these views are nested inside singleOfferCard or
     * singleOfferContainer.
     */
    @NonNull
    public final MaterialCardView singleOfferCard;
    @NonNull
    public final ConstraintLayout singleOfferContainer;
    @NonNull
    public final MaterialTextView singleOfferDescription;
    /**
     * Typed as AppCompatTextView, the superclass of MaterialTextView, so the cast still holds if
     * the layout uses either class here.
     */
    @NonNull
    public final AppCompatTextView singleOfferDiscountBadge;
    /**
     * An AppCompatImageView; any click handling for it is attached outside this binding.
     */
    @NonNull
    public final AppCompatImageView singleOfferMoreButton;
    @NonNull
    public final MaterialTextView singleOfferPrice;
    /**
     * A MaterialButton with no listeners attached by the binding, so its click behaviour is set by
     * whoever holds the binding.
     */
    @NonNull
    public final MaterialButton singleOfferRentButton;
    @NonNull
    public final MaterialTextView singleOfferSummary;

    public ViewCarExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull TwoLineButtonWithLoaders addressButton,
            @NonNull MaterialTextView addressLabel, @NonNull TwoLineButtonWithLoaders cascoButton,
            @NonNull TwoLineButtonWithLoaders cashbackButton, @NonNull MaterialDivider cashbackDivider,
            @NonNull LinearLayout loader, @NonNull TextView locationCorrectionButton,
            @NonNull MaterialTextView offerLabel, @NonNull LinearLayout offers,
            @NonNull OffersScrollView offersContainer, @NonNull ChipGroup options,
            @NonNull MaterialTextView optionsLabel, @NonNull RecyclerView singleOfferBullets,
            @NonNull MaterialCardView singleOfferCard, @NonNull ConstraintLayout singleOfferContainer,
            @NonNull MaterialTextView singleOfferDescription, @NonNull AppCompatTextView singleOfferDiscountBadge,
            @NonNull AppCompatImageView singleOfferMoreButton, @NonNull MaterialTextView singleOfferPrice,
            @NonNull MaterialButton singleOfferRentButton, @NonNull MaterialTextView singleOfferSummary) {
        this.rootView = rootView;
        this.addressButton = addressButton;
        this.addressLabel = addressLabel;
        this.cascoButton = cascoButton;
        this.cashbackButton = cashbackButton;
        this.cashbackDivider = cashbackDivider;
        this.loader = loader;
        this.locationCorrectionButton = locationCorrectionButton;
        this.offerLabel = offerLabel;
        this.offers = offers;
        this.offersContainer = offersContainer;
        this.options = options;
        this.optionsLabel = optionsLabel;
        this.singleOfferBullets = singleOfferBullets;
        this.singleOfferCard = singleOfferCard;
        this.singleOfferContainer = singleOfferContainer;
        this.singleOfferDescription = singleOfferDescription;
        this.singleOfferDiscountBadge = singleOfferDiscountBadge;
        this.singleOfferMoreButton = singleOfferMoreButton;
        this.singleOfferPrice = singleOfferPrice;
        this.singleOfferRentButton = singleOfferRentButton;
        this.singleOfferSummary = singleOfferSummary;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no
     * LayoutParams from a parent until it is added somewhere.
     */
    @NonNull
    public static ViewCarExpandedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false, since otherwise addView is called
     * on it.
     */
    @NonNull
    public static ViewCarExpandedBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the inflater build LayoutParams that fit
        // the parent while the return value stays the layout root. With attach set to true, the
        // inflater would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.view_car_expanded, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a required view is missing, the exception is
            // thrown with the root already added to viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * ViewBindings.findChildViewById searches the descendants of view for each id and returns null
     * when none matches. Because each lookup sits inside the previous null check, an id is
     * searched only after every earlier one was found.
     */
    @NonNull
    public static ViewCarExpandedBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.address_button;
        // Worked case: address_button and address_label are found but casco_button is not. i then
        // holds R.id.casco_button when the chain falls through, the eighteen remaining ids are
        // never searched, and the exception names casco_button.
        TwoLineButtonWithLoaders addressButton = (TwoLineButtonWithLoaders) ViewBindings.findChildViewById(view, R.id.address_button);
        if (addressButton != null) {
            i = R.id.address_label;
            MaterialTextView addressLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.address_label);
            if (addressLabel != null) {
                i = R.id.casco_button;
                TwoLineButtonWithLoaders cascoButton = (TwoLineButtonWithLoaders) ViewBindings.findChildViewById(view, R.id.casco_button);
                if (cascoButton != null) {
                    i = R.id.cashback_button;
                    TwoLineButtonWithLoaders cashbackButton = (TwoLineButtonWithLoaders) ViewBindings.findChildViewById(view, R.id.cashback_button);
                    if (cashbackButton != null) {
                        i = R.id.cashback_divider;
                        MaterialDivider cashbackDivider = (MaterialDivider) ViewBindings.findChildViewById(view, R.id.cashback_divider);
                        if (cashbackDivider != null) {
                            i = R.id.loader;
                            LinearLayout loader = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loader);
                            if (loader != null) {
                                i = R.id.location_correction_button;
                                TextView locationCorrectionButton = (TextView) ViewBindings.findChildViewById(view, R.id.location_correction_button);
                                if (locationCorrectionButton != null) {
                                    i = R.id.offer_label;
                                    MaterialTextView offerLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.offer_label);
                                    if (offerLabel != null) {
                                        i = R.id.offers;
                                        LinearLayout offers = (LinearLayout) ViewBindings.findChildViewById(view, R.id.offers);
                                        if (offers != null) {
                                            i = R.id.offers_container;
                                            OffersScrollView offersContainer = (OffersScrollView) ViewBindings.findChildViewById(view, R.id.offers_container);
                                            if (offersContainer != null) {
                                                i = R.id.options;
                                                ChipGroup options = (ChipGroup) ViewBindings.findChildViewById(view, R.id.options);
                                                if (options != null) {
                                                    i = R.id.options_label;
                                                    MaterialTextView optionsLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.options_label);
                                                    if (optionsLabel != null) {
                                                        i = R.id.single_offer_bullets;
                                                        RecyclerView singleOfferBullets = (RecyclerView) ViewBindings.findChildViewById(view, R.id.single_offer_bullets);
                                                        if (singleOfferBullets != null) {
                                                            i = R.id.single_offer_card;
                                                            MaterialCardView singleOfferCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.single_offer_card);
                                                            if (singleOfferCard != null) {
                                                                i = R.id.single_offer_container;
                                                                ConstraintLayout singleOfferContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.single_offer_container);
                                                                if (singleOfferContainer != null) {
                                                                    i = R.id.single_offer_description;
                                                                    MaterialTextView singleOfferDescription = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.single_offer_description);
                                                                    if (singleOfferDescription != null) {
                                                                        i = R.id.single_offer_discount_badge;
                                                                        AppCompatTextView singleOfferDiscountBadge = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.single_offer_discount_badge);
                                                                        if (singleOfferDiscountBadge != null) {
                                                                            i = R.id.single_offer_more_button;
                                                                            AppCompatImageView singleOfferMoreButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.single_offer_more_button);
                                                                            if (singleOfferMoreButton != null) {
                                                                                i = R.id.single_offer_price;
                                                                                MaterialTextView singleOfferPrice = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.single_offer_price);
                                                                                if (singleOfferPrice != null) {
                                                                                    i = R.id.single_offer_rent_button;
                                                                                    MaterialButton singleOfferRentButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.single_offer_rent_button);
                                                                                    if (singleOfferRentButton != null) {
                                                                                        i = R.id.single_offer_summary;
                                                                                        MaterialTextView singleOfferSummary = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.single_offer_summary);
                                                                                        if (singleOfferSummary != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null. The root is cast to ConstraintLayout
                                                                                            // here, after the child checks.
                                                                                            return new ViewCarExpandedBinding((ConstraintLayout) view, addressButton, addressLabel, cascoButton, cashbackButton, cashbackDivider, loader, locationCorrectionButton, offerLabel, offers, offersContainer, options, optionsLabel, singleOfferBullets, singleOfferCard, singleOfferContainer, singleOfferDescription, singleOfferDiscountBadge, singleOfferMoreButton, singleOfferPrice, singleOfferRentButton, singleOfferSummary);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in package:type/entry form, so the message ends
        // with id/ and the name of the missing view's id. Throwing instead of returning null means
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns rootView typed as View, as the ViewBinding interface declares, so callers that need
     * ConstraintLayout methods use the rootView field.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
