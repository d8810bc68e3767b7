/*
 * Gathers the views of the rent parking layout into one object with a typed public field for each
 * view callers need, so each view is looked up once instead of on every use. A caller gets an
 * instance from one of the inflate methods, which inflate the layout and hand its root to bind, or
 * calls bind on a root it already inflated. bind looks up each required id under the root in
 * alphabetical order of id, wraps the included divider and address layouts in their own binding
 * classes, and passes the results to the constructor. The first id it cannot find stops it with an
 * exception naming that id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.commons.views.AnimatedActionButton;
import eu.syvirel.app.ui.main.rent.DriverLayout;
import eu.syvirel.app.ui.main.taximeter.TaximeterLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Every field is final and assigned once in the constructor; an instance made by bind refers only
 * to views found under the root it was given, so a new inflation needs a new binding.
 */
public final class FragmentRentParkingBinding implements ViewBinding {
    /**
     * The outer view of the layout and the value of getRoot; bind casts its argument to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton aboutButton;

    /**
     * Included divider layout, kept as its own binding that bind builds from the view under id
     * about_divider, so its inner views are reached through that object rather than here.
     */
    @NonNull
    public final OneLineItemDividerBinding aboutDivider;

    /**
     * Binding of the included address block, built from the view under id address_block; lookups
     * of its inner views go through it.
     */
    @NonNull
    public final ViewAddressBlockBinding addressBlock;

    @NonNull
    public final AnimatedActionButton blinkButton;

    @NonNull
    public final ConstraintLayout collapsedLayout;

    @NonNull
    public final AnimatedActionButton coolButton;

    /**
     * Found under id drive_collapsed: field names add a type word to the layout id, so search the
     * layout by id, not by field name.
     */
    @NonNull
    public final MaterialButton driveCollapsedButton;

    @NonNull
    public final MaterialButton driveExpandedButton;

    @NonNull
    public final DriverLayout driverInfo;

    @NonNull
    public final ConstraintLayout expandedLayout;

    @NonNull
    public final MaterialButton finishCollapsedButton;

    @NonNull
    public final MaterialButton finishExpandedButton;

    @NonNull
    public final Chip fuelChip;

    /**
     * Found under id image, cast to the loader library's image view.
     */
    @NonNull
    public final LoaderImageView imageView;

    @NonNull
    public final MaterialButton insuranceButton;

    @NonNull
    public final OneLineItemDividerBinding insuranceDivider;

    @NonNull
    public final Chip licensePlateChip;

    @NonNull
    public final MaterialButton menuButton;

    @NonNull
    public final MaterialTextView modelText;

    @NonNull
    public final MaterialButton newDefectButton;

    /**
     * Declared before priceText, but the constructor takes priceText first.
     */
    @NonNull
    public final MaterialTextView priceDescriptionText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final BottomSheetIndicator sheetIndicator;

    @NonNull
    public final MaterialButton supportButton;

    @NonNull
    public final TaximeterLayout taximeterLayout;

    @NonNull
    public final AnimatedActionButton warmButton;

    /**
     * Stores each argument unchanged. Parameters follow the order bind passes them, not the field
     * order: priceText comes before priceDescriptionText here though the fields are declared the
     * other way round. Both are MaterialTextView, so swapping those two arguments, or any two
     * adjacent MaterialButton ones such as driveCollapsedButton and driveExpandedButton, would
     * still compile and silently bind the wrong view.
     */
    public FragmentRentParkingBinding(@NonNull LinearLayout rootView,
                                       @NonNull MaterialButton aboutButton,
                                       @NonNull OneLineItemDividerBinding aboutDivider,
                                       @NonNull ViewAddressBlockBinding addressBlock,
                                       @NonNull AnimatedActionButton blinkButton,
                                       @NonNull ConstraintLayout collapsedLayout,
                                       @NonNull AnimatedActionButton coolButton,
                                       @NonNull MaterialButton driveCollapsedButton,
                                       @NonNull MaterialButton driveExpandedButton,
                                       @NonNull DriverLayout driverInfo,
                                       @NonNull ConstraintLayout expandedLayout,
                                       @NonNull MaterialButton finishCollapsedButton,
                                       @NonNull MaterialButton finishExpandedButton,
                                       @NonNull Chip fuelChip,
                                       @NonNull LoaderImageView imageView,
                                       @NonNull MaterialButton insuranceButton,
                                       @NonNull OneLineItemDividerBinding insuranceDivider,
                                       @NonNull Chip licensePlateChip,
                                       @NonNull MaterialButton menuButton,
                                       @NonNull MaterialTextView modelText,
                                       @NonNull MaterialButton newDefectButton,
                                       @NonNull MaterialTextView priceText,
                                       @NonNull MaterialTextView priceDescriptionText,
                                       @NonNull BottomSheetIndicator sheetIndicator,
                                       @NonNull MaterialButton supportButton,
                                       @NonNull TaximeterLayout taximeterLayout,
                                       @NonNull AnimatedActionButton warmButton) {
        this.rootView = rootView;
        this.aboutButton = aboutButton;
        this.aboutDivider = aboutDivider;
        this.addressBlock = addressBlock;
        this.blinkButton = blinkButton;
        this.collapsedLayout = collapsedLayout;
        this.coolButton = coolButton;
        this.driveCollapsedButton = driveCollapsedButton;
        this.driveExpandedButton = driveExpandedButton;
        this.driverInfo = driverInfo;
        this.expandedLayout = expandedLayout;
        this.finishCollapsedButton = finishCollapsedButton;
        this.finishExpandedButton = finishExpandedButton;
        this.fuelChip = fuelChip;
        this.imageView = imageView;
        this.insuranceButton = insuranceButton;
        this.insuranceDivider = insuranceDivider;
        this.licensePlateChip = licensePlateChip;
        this.menuButton = menuButton;
        this.modelText = modelText;
        this.newDefectButton = newDefectButton;
        this.priceText = priceText;
        this.priceDescriptionText = priceDescriptionText;
        this.sheetIndicator = sheetIndicator;
        this.supportButton = supportButton;
        this.taximeterLayout = taximeterLayout;
        this.warmButton = warmButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout given to bind; this view, not the binding, is what inflate adds
        // to a parent and what callers place in a container.
        return rootView;
    }

    @NonNull
    public static FragmentRentParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and layout params on the layout's
        // root element have no parent to be resolved against; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRentParkingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but always false lets the inflater build layout params suited to parent
        // without adding the view, and makes inflate return the inflated root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_rent_parking, parent, false);
        if (attachToParent) {
            // Attaches only on request; with attachToParent true, parent must not be null, or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRentParkingBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so when the block is left early it names the
        // view that was missing.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // Each step sets id before its lookup: with both about and menu absent, the block
            // exits here and the message names about, not menu. Setting id after the lookup would
            // report the previous view instead.
            id = R.id.about;
            // The cast runs before the null check; a null result casts fine, but a view of another
            // class under this id throws ClassCastException instead of the missing-view message.
            MaterialButton aboutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.about);
            if (aboutButton == null) {
                break missingId;
            }
            id = R.id.about_divider;
            View aboutDivider = ViewBindings.findChildViewById(rootView, R.id.about_divider);
            if (aboutDivider == null) {
                break missingId;
            }
            // Wrapping comes after the null check, so the included binding is only built on a view
            // that exists.
            OneLineItemDividerBinding binding_aboutDivider = OneLineItemDividerBinding.bind(aboutDivider);
            id = R.id.address_block;
            View addressBlock = ViewBindings.findChildViewById(rootView, R.id.address_block);
            if (addressBlock == null) {
                break missingId;
            }
            ViewAddressBlockBinding binding_addressBlock = ViewAddressBlockBinding.bind(addressBlock);
            id = R.id.blink;
            AnimatedActionButton blinkButton = (AnimatedActionButton) ViewBindings.findChildViewById(rootView, R.id.blink);
            if (blinkButton == null) {
                break missingId;
            }
            id = R.id.collapsed;
            ConstraintLayout collapsedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.collapsed);
            if (collapsedLayout == null) {
                break missingId;
            }
            id = R.id.cool;
            AnimatedActionButton coolButton = (AnimatedActionButton) ViewBindings.findChildViewById(rootView, R.id.cool);
            if (coolButton == null) {
                break missingId;
            }
            id = R.id.drive_collapsed;
            MaterialButton driveCollapsedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.drive_collapsed);
            if (driveCollapsedButton == null) {
                break missingId;
            }
            id = R.id.drive_expanded;
            MaterialButton driveExpandedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.drive_expanded);
            if (driveExpandedButton == null) {
                break missingId;
            }
            id = R.id.driver_info;
            DriverLayout driverInfo = (DriverLayout) ViewBindings.findChildViewById(rootView, R.id.driver_info);
            if (driverInfo == null) {
                break missingId;
            }
            id = R.id.expanded;
            ConstraintLayout expandedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.expanded);
            if (expandedLayout == null) {
                break missingId;
            }
            id = R.id.finish_collapsed;
            MaterialButton finishCollapsedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.finish_collapsed);
            if (finishCollapsedButton == null) {
                break missingId;
            }
            id = R.id.finish_expanded;
            MaterialButton finishExpandedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.finish_expanded);
            if (finishExpandedButton == null) {
                break missingId;
            }
            id = R.id.fuel_chip;
            Chip fuelChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.fuel_chip);
            if (fuelChip == null) {
                break missingId;
            }
            id = R.id.image;
            LoaderImageView imageView = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.insurance;
            MaterialButton insuranceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.insurance);
            if (insuranceButton == null) {
                break missingId;
            }
            id = R.id.insurance_divider;
            View insuranceDivider = ViewBindings.findChildViewById(rootView, R.id.insurance_divider);
            if (insuranceDivider == null) {
                break missingId;
            }
            OneLineItemDividerBinding binding_insuranceDivider = OneLineItemDividerBinding.bind(insuranceDivider);
            id = R.id.license_plate;
            Chip licensePlateChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.license_plate);
            if (licensePlateChip == null) {
                break missingId;
            }
            id = R.id.menu;
            MaterialButton menuButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.menu);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.model;
            MaterialTextView modelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.model);
            if (modelText == null) {
                break missingId;
            }
            id = R.id.new_defect;
            MaterialButton newDefectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.new_defect);
            if (newDefectButton == null) {
                break missingId;
            }
            id = R.id.new_defect_divider;
            View newDefectDivider = ViewBindings.findChildViewById(rootView, R.id.new_defect_divider);
            if (newDefectDivider == null) {
                break missingId;
            }
            // This divider is required and wrapped like the others, but the result is not stored,
            // so no field gives access to it.
            OneLineItemDividerBinding.bind(newDefectDivider);
            id = R.id.price;
            MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.price);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.price_description;
            MaterialTextView priceDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.price_description);
            if (priceDescriptionText == null) {
                break missingId;
            }
            id = R.id.remote_control;
            // remote_control must exist for bind to succeed, although no field keeps it; the same
            // holds for support_divider below.
            LinearLayout remoteControl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.remote_control);
            if (remoteControl == null) {
                break missingId;
            }
            id = R.id.sheet_indicator;
            BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, R.id.sheet_indicator);
            if (sheetIndicator == null) {
                break missingId;
            }
            id = R.id.support;
            MaterialButton supportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.support);
            if (supportButton == null) {
                break missingId;
            }
            id = R.id.support_divider;
            View supportDivider = ViewBindings.findChildViewById(rootView, R.id.support_divider);
            if (supportDivider == null) {
                break missingId;
            }
            OneLineItemDividerBinding.bind(supportDivider);
            id = R.id.taximeter;
            TaximeterLayout taximeterLayout = (TaximeterLayout) ViewBindings.findChildViewById(rootView, R.id.taximeter);
            if (taximeterLayout == null) {
                break missingId;
            }
            id = R.id.warm;
            AnimatedActionButton warmButton = (AnimatedActionButton) ViewBindings.findChildViewById(rootView, R.id.warm);
            if (warmButton == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the root is cast to LinearLayout only now,
            // and the arguments follow the constructor's parameter order.
            return new FragmentRentParkingBinding((LinearLayout) rootView, aboutButton,
                    binding_aboutDivider, binding_addressBlock, blinkButton, collapsedLayout,
                    coolButton, driveCollapsedButton, driveExpandedButton, driverInfo,
                    expandedLayout, finishCollapsedButton, finishExpandedButton, fuelChip, imageView,
                    insuranceButton, binding_insuranceDivider, licensePlateChip, menuButton,
                    modelText, newDefectButton, priceText, priceDescriptionText, sheetIndicator,
                    supportButton, taximeterLayout, warmButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing blink view gives a message ending in :id/blink.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's non-null result: a caller gets either a binding with every field
        // set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
