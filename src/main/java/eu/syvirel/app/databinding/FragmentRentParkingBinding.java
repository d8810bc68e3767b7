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

import io.appmetrica.analytics.impl.KI;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Holds a direct reference to each view of the fragment_rent_parking layout that the binding
 * exposes. Instances built by bind never hold a null field, because bind throws before
 * construction if any required view is absent.
 */
public final class FragmentRentParkingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton aboutButton;

    /**
     * Holds the binding of the included divider, not the divider's root view.
     */
    @NonNull
    public final OneLineItemDividerBinding aboutDivider;

    @NonNull
    public final ViewAddressBlockBinding addressBlock;

    @NonNull
    public final AnimatedActionButton blinkButton;

    @NonNull
    public final ConstraintLayout collapsedLayout;

    @NonNull
    public final AnimatedActionButton coolButton;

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
     * Parameters follow field order except priceText, which comes before priceDescriptionText.
     * Both are MaterialTextView, so swapping those two arguments still compiles and puts each text
     * in the other's view.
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

    /**
     * Returns the same view that was passed to bind, typed as the LinearLayout it was cast to
     * there.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against
     * and are dropped. Use the three-argument form when the result goes into a known container.
     */
    @NonNull
    public static FragmentRentParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is then used for
     * addView.
     */
    @NonNull
    public static FragmentRentParkingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
        // instead of the new root, and bind would search the wrong view. Passing parent still lets
        // the root's layout params be built from it.
        View root = inflater.inflate(R.layout.fragment_rent_parking, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs. If a required view is missing, bind throws
            // but the root stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required view under rootView in a fixed order and returns a binding only when
     * all are present. A null result stops at the first missing id. A view of the wrong class
     * throws ClassCastException from its cast instead.
     */
    @NonNull
    public static FragmentRentParkingBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so on leaving the block it holds the id of the view that
        // was missing.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.about;
            MaterialButton aboutButton = (MaterialButton) KI.d(R.id.about, rootView);
            if (aboutButton == null) {
                break missingId;
            }
            id = R.id.about_divider;
            View aboutDivider = KI.d(R.id.about_divider, rootView);
            if (aboutDivider == null) {
                break missingId;
            }
            // The include is bound as soon as it is found. Any exception from that bind comes
            // before later ids are checked.
            OneLineItemDividerBinding binding_aboutDivider = OneLineItemDividerBinding.bind(aboutDivider);
            id = R.id.address_block;
            View addressBlock = KI.d(R.id.address_block, rootView);
            if (addressBlock == null) {
                break missingId;
            }
            ViewAddressBlockBinding binding_addressBlock = ViewAddressBlockBinding.bind(addressBlock);
            id = R.id.blink;
            AnimatedActionButton blinkButton = (AnimatedActionButton) KI.d(R.id.blink, rootView);
            if (blinkButton == null) {
                break missingId;
            }
            id = R.id.collapsed;
            ConstraintLayout collapsedLayout = (ConstraintLayout) KI.d(R.id.collapsed, rootView);
            if (collapsedLayout == null) {
                break missingId;
            }
            id = R.id.cool;
            AnimatedActionButton coolButton = (AnimatedActionButton) KI.d(R.id.cool, rootView);
            if (coolButton == null) {
                break missingId;
            }
            id = R.id.drive_collapsed;
            MaterialButton driveCollapsedButton = (MaterialButton) KI.d(R.id.drive_collapsed, rootView);
            if (driveCollapsedButton == null) {
                break missingId;
            }
            id = R.id.drive_expanded;
            MaterialButton driveExpandedButton = (MaterialButton) KI.d(R.id.drive_expanded, rootView);
            if (driveExpandedButton == null) {
                break missingId;
            }
            id = R.id.driver_info;
            DriverLayout driverInfo = (DriverLayout) KI.d(R.id.driver_info, rootView);
            if (driverInfo == null) {
                break missingId;
            }
            id = R.id.expanded;
            ConstraintLayout expandedLayout = (ConstraintLayout) KI.d(R.id.expanded, rootView);
            if (expandedLayout == null) {
                break missingId;
            }
            id = R.id.finish_collapsed;
            MaterialButton finishCollapsedButton = (MaterialButton) KI.d(R.id.finish_collapsed, rootView);
            if (finishCollapsedButton == null) {
                break missingId;
            }
            id = R.id.finish_expanded;
            MaterialButton finishExpandedButton = (MaterialButton) KI.d(R.id.finish_expanded, rootView);
            if (finishExpandedButton == null) {
                break missingId;
            }
            id = R.id.fuel_chip;
            Chip fuelChip = (Chip) KI.d(R.id.fuel_chip, rootView);
            if (fuelChip == null) {
                break missingId;
            }
            // Field names do not always repeat the id. R.id.image fills imageView, R.id.model
            // fills modelText and R.id.taximeter fills taximeterLayout, so search by id when
            // renaming.
            id = R.id.image;
            LoaderImageView imageView = (LoaderImageView) KI.d(R.id.image, rootView);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.insurance;
            MaterialButton insuranceButton = (MaterialButton) KI.d(R.id.insurance, rootView);
            if (insuranceButton == null) {
                break missingId;
            }
            id = R.id.insurance_divider;
            View insuranceDivider = KI.d(R.id.insurance_divider, rootView);
            if (insuranceDivider == null) {
                break missingId;
            }
            OneLineItemDividerBinding binding_insuranceDivider = OneLineItemDividerBinding.bind(insuranceDivider);
            id = R.id.license_plate;
            Chip licensePlateChip = (Chip) KI.d(R.id.license_plate, rootView);
            if (licensePlateChip == null) {
                break missingId;
            }
            id = R.id.menu;
            MaterialButton menuButton = (MaterialButton) KI.d(R.id.menu, rootView);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.model;
            MaterialTextView modelText = (MaterialTextView) KI.d(R.id.model, rootView);
            if (modelText == null) {
                break missingId;
            }
            id = R.id.new_defect;
            MaterialButton newDefectButton = (MaterialButton) KI.d(R.id.new_defect, rootView);
            if (newDefectButton == null) {
                break missingId;
            }
            id = R.id.new_defect_divider;
            View newDefectDivider = KI.d(R.id.new_defect_divider, rootView);
            if (newDefectDivider == null) {
                break missingId;
            }
            // new_defect_divider must exist and is bound like the other dividers, but no field
            // keeps it. Removing it from the layout makes bind throw.
            OneLineItemDividerBinding.bind(newDefectDivider);
            id = R.id.price;
            MaterialTextView priceText = (MaterialTextView) KI.d(R.id.price, rootView);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.price_description;
            MaterialTextView priceDescriptionText = (MaterialTextView) KI.d(R.id.price_description, rootView);
            if (priceDescriptionText == null) {
                break missingId;
            }
            id = R.id.remote_control;
            // remote_control must exist as a LinearLayout even though no field keeps it.
            LinearLayout remoteControl = (LinearLayout) KI.d(R.id.remote_control, rootView);
            if (remoteControl == null) {
                break missingId;
            }
            id = R.id.sheet_indicator;
            BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) KI.d(R.id.sheet_indicator, rootView);
            if (sheetIndicator == null) {
                break missingId;
            }
            id = R.id.support;
            MaterialButton supportButton = (MaterialButton) KI.d(R.id.support, rootView);
            if (supportButton == null) {
                break missingId;
            }
            id = R.id.support_divider;
            View supportDivider = KI.d(R.id.support_divider, rootView);
            if (supportDivider == null) {
                break missingId;
            }
            OneLineItemDividerBinding.bind(supportDivider);
            id = R.id.taximeter;
            TaximeterLayout taximeterLayout = (TaximeterLayout) KI.d(R.id.taximeter, rootView);
            if (taximeterLayout == null) {
                break missingId;
            }
            id = R.id.warm;
            AnimatedActionButton warmButton = (AnimatedActionButton) KI.d(R.id.warm, rootView);
            if (warmButton == null) {
                break missingId;
            }
            // This cast is the only check on the root's own type. A root other than a LinearLayout
            // throws ClassCastException here, after all children were found.
            return new FragmentRentParkingBinding((LinearLayout) rootView, aboutButton,
                    binding_aboutDivider, binding_addressBlock, blinkButton, collapsedLayout,
                    coolButton, driveCollapsedButton, driveExpandedButton, driverInfo,
                    expandedLayout, finishCollapsedButton, finishExpandedButton, fuelChip, imageView,
                    insuranceButton, binding_insuranceDivider, licensePlateChip, menuButton,
                    modelText, newDefectButton, priceText, priceDescriptionText, sheetIndicator,
                    supportButton, taximeterLayout, warmButton);
        }
        // getResourceName gives the full name. For example, a missing fuel chip produces "Missing
        // required view with ID: <package>:id/fuel_chip".
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view raises the same exception type, so only the message tells which id
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
