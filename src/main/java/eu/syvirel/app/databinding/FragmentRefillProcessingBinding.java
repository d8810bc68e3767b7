/*
 * Binds the views of the fragment_refill_processing layout to typed final fields, so calling code
 * can reach them without its own lookups. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or call bind on a root that is already inflated. bind looks up
 * each required child id in a fixed order and wraps the included sub-layouts in their own binding
 * classes. It builds the instance only when every lookup succeeds; the first missing id stops it
 * with a NullPointerException that names that id. After construction the instance only holds
 * references and does no further work.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.main.rent.DriverLayout;
import eu.syvirel.app.ui.main.taximeter.TaximeterLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRefillProcessingBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it receives to LinearLayout, and getRoot hands back
     * this same object.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton about;
    /**
     * Holds the binding of an included divider sub-layout rather than a plain view, so the
     * divider's own children are reached through this nested binding.
     */
    @NonNull
    public final OneLineItemDividerBinding aboutDivider;
    @NonNull
    public final ViewAddressBlockRefillBinding addressBlock;
    @NonNull
    public final MaterialButton cancelCollapsed;
    @NonNull
    public final MaterialButton cancelExpanded;
    @NonNull
    public final ConstraintLayout collapsed;
    @NonNull
    public final MaterialButton continueCollapsed;
    @NonNull
    public final MaterialButton continueExpanded;
    @NonNull
    public final MaterialButton defect;
    @NonNull
    public final DriverLayout driverInfo;
    @NonNull
    public final ConstraintLayout expanded;
    @NonNull
    public final Chip fuelChip;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LoaderImageView image;
    @NonNull
    public final BottomSheetIndicator indicator;
    @NonNull
    public final MaterialButton insurance;
    @NonNull
    public final OneLineItemDividerBinding insuranceDivider;
    @NonNull
    public final Chip licensePlate;
    @NonNull
    public final MaterialButton menu;
    @NonNull
    public final MaterialTextView model;
    @NonNull
    public final ImageView paymentMethodIcon;
    @NonNull
    public final TextView paymentMethodSubtitle;
    @NonNull
    public final TextView paymentMethodTitle;
    @NonNull
    public final MaterialButton support;
    @NonNull
    public final TaximeterLayout taximeter;
    @NonNull
    public final MaterialTextView title;
    public FragmentRefillProcessingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton about,
            @NonNull OneLineItemDividerBinding aboutDivider,
            @NonNull ViewAddressBlockRefillBinding addressBlock,
            @NonNull MaterialButton cancelCollapsed, @NonNull MaterialButton cancelExpanded,
            @NonNull ConstraintLayout collapsed, @NonNull MaterialButton continueCollapsed,
            @NonNull MaterialButton continueExpanded, @NonNull MaterialButton defect,
            @NonNull DriverLayout driverInfo, @NonNull ConstraintLayout expanded,
            @NonNull Chip fuelChip, @NonNull ImageView icon, @NonNull LoaderImageView image,
            @NonNull BottomSheetIndicator indicator, @NonNull MaterialButton insurance,
            @NonNull OneLineItemDividerBinding insuranceDivider, @NonNull Chip licensePlate,
            @NonNull MaterialButton menu, @NonNull MaterialTextView model,
            @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodSubtitle,
            @NonNull TextView paymentMethodTitle, @NonNull MaterialButton support,
            @NonNull TaximeterLayout taximeter, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.about = about;
        this.aboutDivider = aboutDivider;
        this.addressBlock = addressBlock;
        this.cancelCollapsed = cancelCollapsed;
        this.cancelExpanded = cancelExpanded;
        this.collapsed = collapsed;
        this.continueCollapsed = continueCollapsed;
        this.continueExpanded = continueExpanded;
        this.defect = defect;
        this.driverInfo = driverInfo;
        this.expanded = expanded;
        this.fuelChip = fuelChip;
        this.icon = icon;
        this.image = image;
        this.indicator = indicator;
        this.insurance = insurance;
        this.insuranceDivider = insuranceDivider;
        this.licensePlate = licensePlate;
        this.menu = menu;
        this.model = model;
        this.paymentMethodIcon = paymentMethodIcon;
        this.paymentMethodSubtitle = paymentMethodSubtitle;
        this.paymentMethodTitle = paymentMethodTitle;
        this.support = support;
        this.taximeter = taximeter;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefillProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere; the caller must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefillProcessingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attachment is left to addView below, so root stays the inflated layout; the inflater
        // would return the parent instead if it attached the view itself.
        View root = inflater.inflate(R.layout.fragment_refill_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflating and binding both happen on every call, so each call yields a new view tree and
        // a new binding.
        return bind(root);
    }

    @NonNull
    public static FragmentRefillProcessingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block and skips the return. The code
        // after the block therefore runs only when a required view is missing, and at that point
        // id still holds that view's id.
        missingId: {
            id = R.id.about;
            // A view found under this id but of another class fails the cast with a
            // ClassCastException; it never reaches the missing-id report.
            MaterialButton about = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.about);
            if (about == null) {
                break missingId;
            }

            id = R.id.about_divider;
            // Kept as a plain View because it is the root of an included layout; it is wrapped in
            // its binding only after the null check passes.
            View aboutDivider = ViewBindings.findChildViewById(rootView, R.id.about_divider);
            if (aboutDivider == null) {
                break missingId;
            }
            // The found view goes to the divider layout's own bind, and the resulting binding, not
            // the raw view, is what the constructor receives.
            OneLineItemDividerBinding binding_aboutDivider = OneLineItemDividerBinding.bind(aboutDivider);

            id = R.id.address_block;
            View addressBlock = ViewBindings.findChildViewById(rootView, R.id.address_block);
            if (addressBlock == null) {
                break missingId;
            }
            // The same two-step pattern as the divider: the lookup proves the include is present,
            // and then its binding class resolves its children.
            ViewAddressBlockRefillBinding binding_addressBlock = ViewAddressBlockRefillBinding.bind(addressBlock);

            id = R.id.cancel_collapsed;
            MaterialButton cancelCollapsed = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cancel_collapsed);
            if (cancelCollapsed == null) {
                break missingId;
            }

            id = R.id.cancel_expanded;
            MaterialButton cancelExpanded = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cancel_expanded);
            if (cancelExpanded == null) {
                break missingId;
            }

            id = R.id.collapsed;
            // collapsed and expanded are both required. A layout that drops either one fails here
            // even if the code that uses this binding never touches it.
            ConstraintLayout collapsed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.collapsed);
            if (collapsed == null) {
                break missingId;
            }

            id = R.id.continue_collapsed;
            MaterialButton continueCollapsed = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.continue_collapsed);
            if (continueCollapsed == null) {
                break missingId;
            }

            id = R.id.continue_expanded;
            MaterialButton continueExpanded = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.continue_expanded);
            if (continueExpanded == null) {
                break missingId;
            }

            id = R.id.defect;
            MaterialButton defect = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.defect);
            if (defect == null) {
                break missingId;
            }

            id = R.id.defect_divider;
            // This divider must be present as well. Because lookups run in order, a missing
            // defect_divider is reported before anything from driver_info onward is checked.
            View defectDivider = ViewBindings.findChildViewById(rootView, R.id.defect_divider);
            if (defectDivider == null) {
                break missingId;
            }
            // The call still runs the divider layout's own binding on the found view, so that
            // layout's checks apply here too.
            OneLineItemDividerBinding.bind(defectDivider);

            id = R.id.driver_info;
            DriverLayout driverInfo = (DriverLayout) ViewBindings.findChildViewById(rootView, R.id.driver_info);
            if (driverInfo == null) {
                break missingId;
            }

            id = R.id.expanded;
            ConstraintLayout expanded = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.expanded);
            if (expanded == null) {
                break missingId;
            }

            id = R.id.fuel_chip;
            Chip fuelChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.fuel_chip);
            if (fuelChip == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image;
            // The cast expects the loader library's image class, so declaring a plain ImageView
            // under this id would fail the cast rather than the null check.
            LoaderImageView image = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.indicator;
            BottomSheetIndicator indicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.insurance;
            MaterialButton insurance = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.insurance);
            if (insurance == null) {
                break missingId;
            }

            id = R.id.insurance_divider;
            View insuranceDivider = ViewBindings.findChildViewById(rootView, R.id.insurance_divider);
            if (insuranceDivider == null) {
                break missingId;
            }
            // Unlike the defect and support dividers, this binding is passed on to the constructor
            // as insuranceDivider.
            OneLineItemDividerBinding binding_insuranceDivider = OneLineItemDividerBinding.bind(insuranceDivider);

            id = R.id.license_plate;
            Chip licensePlate = (Chip) ViewBindings.findChildViewById(rootView, R.id.license_plate);
            if (licensePlate == null) {
                break missingId;
            }

            id = R.id.menu;
            MaterialButton menu = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.menu);
            if (menu == null) {
                break missingId;
            }

            id = R.id.model;
            MaterialTextView model = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.model);
            if (model == null) {
                break missingId;
            }

            id = R.id.payment_method_icon;
            ImageView paymentMethodIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.payment_method_icon);
            if (paymentMethodIcon == null) {
                break missingId;
            }

            id = R.id.payment_method_subtitle;
            TextView paymentMethodSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_method_subtitle);
            if (paymentMethodSubtitle == null) {
                break missingId;
            }

            id = R.id.payment_method_title;
            TextView paymentMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_method_title);
            if (paymentMethodTitle == null) {
                break missingId;
            }

            id = R.id.support;
            MaterialButton support = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.support);
            if (support == null) {
                break missingId;
            }

            id = R.id.support_divider;
            View supportDivider = ViewBindings.findChildViewById(rootView, R.id.support_divider);
            if (supportDivider == null) {
                break missingId;
            }
            // Works like defect_divider: the view must exist, and its binding is built on the
            // spot.
            OneLineItemDividerBinding.bind(supportDivider);

            id = R.id.taximeter;
            TaximeterLayout taximeter = (TaximeterLayout) ViewBindings.findChildViewById(rootView, R.id.taximeter);
            if (taximeter == null) {
                break missingId;
            }

            id = R.id.title;
            // title is the last lookup, so it is reported only when every view before it in the
            // order was found.
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The root is cast to LinearLayout here, so a
            // root of another type throws a ClassCastException even though all of its children
            // were found.
            return new FragmentRefillProcessingBinding((LinearLayout) rootView, about,
                    binding_aboutDivider, binding_addressBlock, cancelCollapsed, cancelExpanded,
                    collapsed, continueCollapsed, continueExpanded, defect, driverInfo, expanded,
                    fuelChip, icon, image, indicator, insurance, binding_insuranceDivider,
                    licensePlate, menu, model, paymentMethodIcon, paymentMethodSubtitle,
                    paymentMethodTitle, support, taximeter, title);
        }
        // getResourceName turns the int id into its full resource name. For example, if about is
        // found but about_divider is not, id was last set to R.id.about_divider, and the message
        // ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
