/*
 * Binds the rent-reserve layout: typed fields for its action buttons, chips, texts, image,
 * taximeter, bottom-sheet indicator and two guide views, plus nested bindings for the about
 * divider and address block sub-layouts. inflate builds the layout and passes its root to bind,
 * and bind can also be called on a root that is already inflated. bind looks up each required
 * child by id in a fixed order and wraps the divider and address block views in their own binding
 * classes. It throws on the first id it cannot find, so a returned instance holds only non-null
 * references. The fields are final and set only by the constructor.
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
import eu.syvirel.app.ui.commons.views.HoldForActionButton;
import eu.syvirel.app.ui.main.taximeter.TaximeterLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRentReserveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton aboutButton;

    /**
     * Holds the nested binding built over the about divider view, not the view itself.
     */
    @NonNull
    public final OneLineItemDividerBinding aboutDivider;

    /**
     * Holds the nested binding created by ViewAddressBlockBinding.bind over the address block
     * view.
     */
    @NonNull
    public final ViewAddressBlockBinding addressBlock;

    @NonNull
    public final AnimatedActionButton blinkButton;

    @NonNull
    public final Chip carAboutChip;

    /**
     * Typed as a plain View because bind reads it with no cast, so any view class under this id is
     * accepted. The same holds for halfExpandedGuide.
     */
    @NonNull
    public final View collapseGuide;

    @NonNull
    public final AnimatedActionButton coolButton;

    @NonNull
    public final MaterialButton finishButton;

    @NonNull
    public final Chip fuelChip;

    @NonNull
    public final View halfExpandedGuide;

    @NonNull
    public final LoaderImageView image;

    @NonNull
    public final Chip licensePlateChip;

    @NonNull
    public final MaterialButton menuButton;

    @NonNull
    public final MaterialTextView modelText;

    @NonNull
    public final HoldForActionButton prepareButton;

    @NonNull
    public final MaterialButton refillGuideButton;

    @NonNull
    public final BottomSheetIndicator sheetIndicator;

    @NonNull
    public final MaterialButton supportButton;

    @NonNull
    public final TaximeterLayout taximeterLayout;

    @NonNull
    public final AnimatedActionButton warmButton;

    /**
     * The arguments are positional, and several types repeat: five MaterialButton, three
     * AnimatedActionButton, three Chip and two plain View. Swapping two arguments of the same type
     * compiles but points the fields at the wrong views, so bind must keep this order.
     */
    public FragmentRentReserveBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton aboutButton, @NonNull OneLineItemDividerBinding aboutDivider,
            @NonNull ViewAddressBlockBinding addressBlock,
            @NonNull AnimatedActionButton blinkButton, @NonNull Chip carAboutChip,
            @NonNull View collapseGuide, @NonNull AnimatedActionButton coolButton,
            @NonNull MaterialButton finishButton, @NonNull Chip fuelChip,
            @NonNull View halfExpandedGuide, @NonNull LoaderImageView image,
            @NonNull Chip licensePlateChip, @NonNull MaterialButton menuButton,
            @NonNull MaterialTextView modelText, @NonNull HoldForActionButton prepareButton,
            @NonNull MaterialButton refillGuideButton, @NonNull BottomSheetIndicator sheetIndicator,
            @NonNull MaterialButton supportButton, @NonNull TaximeterLayout taximeterLayout,
            @NonNull AnimatedActionButton warmButton) {
        this.rootView = rootView;
        this.aboutButton = aboutButton;
        this.aboutDivider = aboutDivider;
        this.addressBlock = addressBlock;
        this.blinkButton = blinkButton;
        this.carAboutChip = carAboutChip;
        this.collapseGuide = collapseGuide;
        this.coolButton = coolButton;
        this.finishButton = finishButton;
        this.fuelChip = fuelChip;
        this.halfExpandedGuide = halfExpandedGuide;
        this.image = image;
        this.licensePlateChip = licensePlateChip;
        this.menuButton = menuButton;
        this.modelText = modelText;
        this.prepareButton = prepareButton;
        this.refillGuideButton = refillGuideButton;
        this.sheetIndicator = sheetIndicator;
        this.supportButton = supportButton;
        this.taximeterLayout = taximeterLayout;
        this.warmButton = warmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root that bind received, so it is the ancestor of every view these
        // fields refer to.
        return rootView;
    }

    @NonNull
    public static FragmentRentReserveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRentReserveBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout parameters suited to parent without
        // attaching it. The explicit addView below is the only place it is attached.
        View root = inflater.inflate(R.layout.fragment_rent_reserve, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRentReserveBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the resource that was
        // missing. For example, if the cool button is absent, id equals R.id.cool when control
        // falls through to the error path.
        missingId: {
            id = R.id.about;
            // Field names do not always match ids. R.id.about feeds aboutButton, R.id.blink feeds
            // blinkButton, and R.id.taximeter feeds taximeterLayout, so renaming an id in the
            // layout means changing its constant here, not the field.
            MaterialButton aboutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (aboutButton == null) {
                break missingId;
            }

            id = R.id.about_divider;
            // Fetched as a plain View with no cast because it is only handed to the nested
            // binding's bind method.
            View aboutDivider = ViewBindings.findChildViewById(rootView, id);
            if (aboutDivider == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it always receives a real view.
            // Its result, not the raw view, is what the constructor stores.
            OneLineItemDividerBinding binding_aboutDivider = OneLineItemDividerBinding.bind(aboutDivider);

            id = R.id.address_block;
            View addressBlock = ViewBindings.findChildViewById(rootView, id);
            if (addressBlock == null) {
                break missingId;
            }
            // Same pattern as the about divider: check for null first, then wrap the view in its
            // own binding.
            ViewAddressBlockBinding binding_addressBlock = ViewAddressBlockBinding.bind(addressBlock);

            id = R.id.blink;
            AnimatedActionButton blinkButton = (AnimatedActionButton) ViewBindings.findChildViewById(rootView, id);
            if (blinkButton == null) {
                break missingId;
            }

            id = R.id.car_about_chip;
            Chip carAboutChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (carAboutChip == null) {
                break missingId;
            }

            id = R.id.collapse_guide;
            View collapseGuide = ViewBindings.findChildViewById(rootView, id);
            if (collapseGuide == null) {
                break missingId;
            }

            id = R.id.cool;
            AnimatedActionButton coolButton = (AnimatedActionButton) ViewBindings.findChildViewById(rootView, id);
            if (coolButton == null) {
                break missingId;
            }

            id = R.id.finish;
            MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.fuel_chip;
            Chip fuelChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (fuelChip == null) {
                break missingId;
            }

            id = R.id.half_expanded_guide;
            View halfExpandedGuide = ViewBindings.findChildViewById(rootView, id);
            if (halfExpandedGuide == null) {
                break missingId;
            }

            id = R.id.help_label;
            MaterialTextView helpLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (helpLabel == null) {
                break missingId;
            }

            id = R.id.image;
            // The cast requires the view under R.id.image to be a LoaderImageView, or it throws
            // ClassCastException.
            LoaderImageView image = (LoaderImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.license_plate;
            Chip licensePlateChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (licensePlateChip == null) {
                break missingId;
            }

            id = R.id.menu;
            MaterialButton menuButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.model;
            MaterialTextView modelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.prepare;
            // Cast to the project's HoldForActionButton. A different class under R.id.prepare
            // throws here rather than failing later.
            HoldForActionButton prepareButton = (HoldForActionButton) ViewBindings.findChildViewById(rootView, id);
            if (prepareButton == null) {
                break missingId;
            }

            id = R.id.refill_guide;
            MaterialButton refillGuideButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (refillGuideButton == null) {
                break missingId;
            }

            id = R.id.refill_guide_divider;
            View refillGuideDivider = ViewBindings.findChildViewById(rootView, id);
            if (refillGuideDivider == null) {
                break missingId;
            }
            // Built the same way as the about divider binding, so a missing refill_guide_divider
            // id is reported before the nested bind is attempted.
            OneLineItemDividerBinding binding_refillGuideDivider = OneLineItemDividerBinding.bind(refillGuideDivider);

            id = R.id.remote_buttons;
            // Must be a LinearLayout under R.id.remote_buttons, or the cast throws.
            LinearLayout remoteButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (remoteButtons == null) {
                break missingId;
            }

            id = R.id.sheet_indicator;
            // The cast requires the project's BottomSheetIndicator class under
            // R.id.sheet_indicator.
            BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
            if (sheetIndicator == null) {
                break missingId;
            }

            id = R.id.support;
            MaterialButton supportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (supportButton == null) {
                break missingId;
            }

            id = R.id.support_divider;
            View supportDivider = ViewBindings.findChildViewById(rootView, id);
            if (supportDivider == null) {
                break missingId;
            }
            // Same null-check-then-wrap sequence as the other divider bindings.
            OneLineItemDividerBinding binding_supportDivider = OneLineItemDividerBinding.bind(supportDivider);

            id = R.id.taximeter;
            TaximeterLayout taximeterLayout = (TaximeterLayout) ViewBindings.findChildViewById(rootView, id);
            if (taximeterLayout == null) {
                break missingId;
            }

            id = R.id.warm;
            AnimatedActionButton warmButton = (AnimatedActionButton) ViewBindings.findChildViewById(rootView, id);
            if (warmButton == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The root is cast to ConstraintLayout
            // here, after all child checks, so a missing child is reported before a wrong root
            // type.
            return new FragmentRentReserveBinding((ConstraintLayout) rootView, aboutButton,
                    binding_aboutDivider, binding_addressBlock, blinkButton, carAboutChip,
                    collapseGuide, coolButton, finishButton, fuelChip, halfExpandedGuide, image,
                    licensePlateChip, menuButton, modelText, prepareButton, refillGuideButton,
                    sheetIndicator, supportButton, taximeterLayout, warmButton);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/name
        // form, and it throws Resources.NotFoundException for an id that has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Names only the first missing view in lookup order. If both about and warm are absent,
        // the message names about.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
