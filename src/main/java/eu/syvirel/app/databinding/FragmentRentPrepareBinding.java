/*
 * Gathers the views of the rent preparation layout into one object with a typed public field for
 * each view callers use. The inflate methods inflate the layout and hand its root to bind, or a
 * caller calls bind on a root it already has. bind looks up each required id under the root in
 * alphabetical order of id, wraps the included defects counter in its own binding, and passes the
 * found views to the constructor. Some ids, among them the buttons barrier and several labels,
 * hints and dividers, must be present for bind to succeed yet get no field. The first missing id
 * stops bind with an exception naming it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Fields are final and set once in the constructor; an instance made by bind refers only to views
 * under the root it was given.
 */
public final class FragmentRentPrepareBinding implements ViewBinding {
    /**
     * Outer view of the layout and the value of getRoot; bind casts its argument to
     * ConstraintLayout, which fails with ClassCastException for any other root type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton addPhotoLargeButton;

    @NonNull
    public final MaterialButton addPhotoSmallButton;

    /**
     * ConstraintLayout Group found under id default_rent; changing its visibility applies to every
     * view it references in the layout, so one call shows or hides that whole set.
     */
    @NonNull
    public final Group defaultRentGroup;

    /**
     * Binding of the included layout under id defects_counter, so the counter's inner views are
     * reached through that object.
     */
    @NonNull
    public final ViewDeffectPageCounterBinding defectsCounter;

    /**
     * Found under id defects_list, not an id matching this name; search the layout by id when
     * tracing this view.
     */
    @NonNull
    public final ViewPager2 defectsPager;

    /**
     * Check box under id driving_kit_check; its help icon is the separate field drivingKitHelpIcon
     * under driving_kit_help.
     */
    @NonNull
    public final MaterialCheckBox drivingKitCheck;

    @NonNull
    public final AppCompatImageView drivingKitHelpIcon;

    /**
     * Dividers here are kept as plain views with no binding of their own, unlike defects_counter;
     * only View methods are available without a cast.
     */
    @NonNull
    public final View eFuelCardDivider;

    @NonNull
    public final AppCompatImageView eFuelCardHelpIcon;

    /**
     * A plain View found under id e_insurance_clickable_zone; its lookup has no cast, so bind
     * accepts any view class here.
     */
    @NonNull
    public final View eInsuranceClickableZone;

    @NonNull
    public final MaterialCheckBox emergencyKitCheck;

    @NonNull
    public final AppCompatImageView emergencyKitHelpIcon;

    @NonNull
    public final MaterialButton finishButton;

    @NonNull
    public final AppCompatImageView flashlightIcon;

    @NonNull
    public final MaterialCheckBox fuelCardCheck;

    @NonNull
    public final MaterialCheckBox fuelCardDisabledCheck;

    @NonNull
    public final View fuelCardDivider;

    /**
     * Found under id information; it is typed as AppCompatTextView, not MaterialTextView like
     * surveyCounter.
     */
    @NonNull
    public final AppCompatTextView informationText;

    @NonNull
    public final MaterialCheckBox insuranceCheck;

    @NonNull
    public final MaterialCheckBox insuranceDisabledCheck;

    @NonNull
    public final View insuranceDivider;

    /**
     * Second Group, under id long_rent; like defaultRentGroup, its visibility carries to the views
     * it references.
     */
    @NonNull
    public final Group longRentGroup;

    @NonNull
    public final MaterialCheckBox spareTireCheck;

    @NonNull
    public final MaterialCheckBox stsCheck;

    @NonNull
    public final MaterialButton supportButton;

    /**
     * Plain View under survey_clickable_zone, found without a cast like the other clickable zone.
     */
    @NonNull
    public final View surveyClickableZone;

    /**
     * Text view under survey_counter; the survey_button and survey_label views next to it in id
     * order get no field.
     */
    @NonNull
    public final MaterialTextView surveyCounter;

    /**
     * Stores each argument unchanged; parameters follow the field order. Runs of same-typed
     * parameters, such as insuranceCheck and insuranceDisabledCheck or spareTireCheck and
     * stsCheck, mean a swapped argument still compiles and binds the wrong view, so keep bind's
     * argument list in step with this one.
     */
    public FragmentRentPrepareBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialButton addPhotoLargeButton,
                                       @NonNull MaterialButton addPhotoSmallButton,
                                       @NonNull Group defaultRentGroup,
                                       @NonNull ViewDeffectPageCounterBinding defectsCounter,
                                       @NonNull ViewPager2 defectsPager,
                                       @NonNull MaterialCheckBox drivingKitCheck,
                                       @NonNull AppCompatImageView drivingKitHelpIcon,
                                       @NonNull View eFuelCardDivider,
                                       @NonNull AppCompatImageView eFuelCardHelpIcon,
                                       @NonNull View eInsuranceClickableZone,
                                       @NonNull MaterialCheckBox emergencyKitCheck,
                                       @NonNull AppCompatImageView emergencyKitHelpIcon,
                                       @NonNull MaterialButton finishButton,
                                       @NonNull AppCompatImageView flashlightIcon,
                                       @NonNull MaterialCheckBox fuelCardCheck,
                                       @NonNull MaterialCheckBox fuelCardDisabledCheck,
                                       @NonNull View fuelCardDivider,
                                       @NonNull AppCompatTextView informationText,
                                       @NonNull MaterialCheckBox insuranceCheck,
                                       @NonNull MaterialCheckBox insuranceDisabledCheck,
                                       @NonNull View insuranceDivider,
                                       @NonNull Group longRentGroup,
                                       @NonNull MaterialCheckBox spareTireCheck,
                                       @NonNull MaterialCheckBox stsCheck,
                                       @NonNull MaterialButton supportButton,
                                       @NonNull View surveyClickableZone,
                                       @NonNull MaterialTextView surveyCounter) {
        this.rootView = rootView;
        this.addPhotoLargeButton = addPhotoLargeButton;
        this.addPhotoSmallButton = addPhotoSmallButton;
        this.defaultRentGroup = defaultRentGroup;
        this.defectsCounter = defectsCounter;
        this.defectsPager = defectsPager;
        this.drivingKitCheck = drivingKitCheck;
        this.drivingKitHelpIcon = drivingKitHelpIcon;
        this.eFuelCardDivider = eFuelCardDivider;
        this.eFuelCardHelpIcon = eFuelCardHelpIcon;
        this.eInsuranceClickableZone = eInsuranceClickableZone;
        this.emergencyKitCheck = emergencyKitCheck;
        this.emergencyKitHelpIcon = emergencyKitHelpIcon;
        this.finishButton = finishButton;
        this.flashlightIcon = flashlightIcon;
        this.fuelCardCheck = fuelCardCheck;
        this.fuelCardDisabledCheck = fuelCardDisabledCheck;
        this.fuelCardDivider = fuelCardDivider;
        this.informationText = informationText;
        this.insuranceCheck = insuranceCheck;
        this.insuranceDisabledCheck = insuranceDisabledCheck;
        this.insuranceDivider = insuranceDivider;
        this.longRentGroup = longRentGroup;
        this.spareTireCheck = spareTireCheck;
        this.stsCheck = stsCheck;
        this.supportButton = supportButton;
        this.surveyClickableZone = surveyClickableZone;
        this.surveyCounter = surveyCounter;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout given to bind; this is the view inflate attaches to a
        // parent and that callers place in a container.
        return rootView;
    }

    @NonNull
    public static FragmentRentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root is not attached, and layout params on the layout's
        // root element have no parent to be resolved against, so the caller must add getRoot
        // somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRentPrepareBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; false keeps the
        // view detached and makes inflate return the inflated root, which bind needs, rather than
        // parent.
        View root = inflater.inflate(R.layout.fragment_rent_prepare, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only when every required id is found under rootView; the binding then holds direct
     * references, so later uses need no lookups.
     */
    @NonNull
    public static FragmentRentPrepareBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so an early exit from the block leaves it on the missing
        // view.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // id is set before every lookup: if add_photo_small and finish are both absent, the
            // block exits at add_photo_small and the message names it, not finish.
            id = R.id.add_photo_large;
            // The cast runs before the null check; a null result passes it, but a different view
            // class under this id throws ClassCastException instead of the missing-view message.
            MaterialButton addPhotoLargeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.add_photo_large);
            if (addPhotoLargeButton == null) {
                break missingId;
            }
            id = R.id.add_photo_small;
            MaterialButton addPhotoSmallButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.add_photo_small);
            if (addPhotoSmallButton == null) {
                break missingId;
            }
            // The barrier must exist, though no field keeps it; the same holds for check_trunk,
            // docs_label, the driving kit, spare tire and sts dividers, expanded_guide, both
            // ignition hint views, information_icon, new_damage_label, survey_button and
            // survey_label.
            id = R.id.buttons_barrier;
            Barrier buttonsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.buttons_barrier);
            if (buttonsBarrier == null) {
                break missingId;
            }
            id = R.id.check_trunk;
            MaterialTextView checkTrunk = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.check_trunk);
            if (checkTrunk == null) {
                break missingId;
            }
            id = R.id.default_rent;
            Group defaultRentGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.default_rent);
            if (defaultRentGroup == null) {
                break missingId;
            }
            id = R.id.defects_counter;
            View defectsCounter = ViewBindings.findChildViewById(rootView, R.id.defects_counter);
            if (defectsCounter == null) {
                break missingId;
            }
            // Wrapping comes after the null check, so the included binding is only built on a view
            // that exists.
            ViewDeffectPageCounterBinding binding_defectsCounter = ViewDeffectPageCounterBinding.bind(defectsCounter);
            id = R.id.defects_list;
            // Cast to ViewPager2; any other view class under defects_list throws
            // ClassCastException here.
            ViewPager2 defectsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.defects_list);
            if (defectsPager == null) {
                break missingId;
            }
            id = R.id.docs_label;
            MaterialTextView docsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.docs_label);
            if (docsLabel == null) {
                break missingId;
            }
            id = R.id.driving_kit_check;
            MaterialCheckBox drivingKitCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.driving_kit_check);
            if (drivingKitCheck == null) {
                break missingId;
            }
            id = R.id.driving_kit_divider;
            View drivingKitDivider = ViewBindings.findChildViewById(rootView, R.id.driving_kit_divider);
            if (drivingKitDivider == null) {
                break missingId;
            }
            id = R.id.driving_kit_help;
            AppCompatImageView drivingKitHelpIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.driving_kit_help);
            if (drivingKitHelpIcon == null) {
                break missingId;
            }
            id = R.id.e_fuel_card_divider;
            View eFuelCardDivider = ViewBindings.findChildViewById(rootView, R.id.e_fuel_card_divider);
            if (eFuelCardDivider == null) {
                break missingId;
            }
            id = R.id.e_fuel_card_help;
            AppCompatImageView eFuelCardHelpIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.e_fuel_card_help);
            if (eFuelCardHelpIcon == null) {
                break missingId;
            }
            id = R.id.e_insurance_clickable_zone;
            View eInsuranceClickableZone = ViewBindings.findChildViewById(rootView, R.id.e_insurance_clickable_zone);
            if (eInsuranceClickableZone == null) {
                break missingId;
            }
            id = R.id.emergency_kit_check;
            MaterialCheckBox emergencyKitCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.emergency_kit_check);
            if (emergencyKitCheck == null) {
                break missingId;
            }
            id = R.id.emergency_kit_help;
            AppCompatImageView emergencyKitHelpIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.emergency_kit_help);
            if (emergencyKitHelpIcon == null) {
                break missingId;
            }
            id = R.id.expanded_guide;
            // No cast on this lookup, so any view class satisfies expanded_guide; only its
            // presence is checked.
            View expandedGuide = ViewBindings.findChildViewById(rootView, R.id.expanded_guide);
            if (expandedGuide == null) {
                break missingId;
            }
            id = R.id.finish;
            MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.finish);
            if (finishButton == null) {
                break missingId;
            }
            id = R.id.flashlight;
            AppCompatImageView flashlightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.flashlight);
            if (flashlightIcon == null) {
                break missingId;
            }
            id = R.id.fuel_card_check;
            MaterialCheckBox fuelCardCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.fuel_card_check);
            if (fuelCardCheck == null) {
                break missingId;
            }
            id = R.id.fuel_card_disabled_check;
            MaterialCheckBox fuelCardDisabledCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.fuel_card_disabled_check);
            if (fuelCardDisabledCheck == null) {
                break missingId;
            }
            id = R.id.fuel_card_divider;
            View fuelCardDivider = ViewBindings.findChildViewById(rootView, R.id.fuel_card_divider);
            if (fuelCardDivider == null) {
                break missingId;
            }
            id = R.id.ignition_hint;
            AppCompatTextView ignitionHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ignition_hint);
            if (ignitionHint == null) {
                break missingId;
            }
            id = R.id.ignition_hint_icon;
            AppCompatImageView ignitionHintIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ignition_hint_icon);
            if (ignitionHintIcon == null) {
                break missingId;
            }
            id = R.id.information;
            // Cast to AppCompatTextView; a MaterialTextView under this id would also pass, since
            // it extends AppCompatTextView.
            AppCompatTextView informationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.information);
            if (informationText == null) {
                break missingId;
            }
            id = R.id.information_icon;
            AppCompatImageView informationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.information_icon);
            if (informationIcon == null) {
                break missingId;
            }
            id = R.id.insurance_check;
            MaterialCheckBox insuranceCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.insurance_check);
            if (insuranceCheck == null) {
                break missingId;
            }
            id = R.id.insurance_disabled_check;
            MaterialCheckBox insuranceDisabledCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.insurance_disabled_check);
            if (insuranceDisabledCheck == null) {
                break missingId;
            }
            id = R.id.insurance_divider;
            View insuranceDivider = ViewBindings.findChildViewById(rootView, R.id.insurance_divider);
            if (insuranceDivider == null) {
                break missingId;
            }
            id = R.id.long_rent;
            // Cast to ConstraintLayout's Group, the same type as default_rent.
            Group longRentGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.long_rent);
            if (longRentGroup == null) {
                break missingId;
            }
            id = R.id.new_damage_label;
            MaterialTextView newDamageLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.new_damage_label);
            if (newDamageLabel == null) {
                break missingId;
            }
            id = R.id.spare_tire_check;
            MaterialCheckBox spareTireCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.spare_tire_check);
            if (spareTireCheck == null) {
                break missingId;
            }
            id = R.id.spare_tire_divider;
            View spareTireDivider = ViewBindings.findChildViewById(rootView, R.id.spare_tire_divider);
            if (spareTireDivider == null) {
                break missingId;
            }
            id = R.id.sts_check;
            MaterialCheckBox stsCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.sts_check);
            if (stsCheck == null) {
                break missingId;
            }
            id = R.id.sts_divider;
            View stsDivider = ViewBindings.findChildViewById(rootView, R.id.sts_divider);
            if (stsDivider == null) {
                break missingId;
            }
            // support is the same id name the parking binding uses; each binding searches only
            // under its own root, so the two do not clash.
            id = R.id.support;
            MaterialButton supportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.support);
            if (supportButton == null) {
                break missingId;
            }
            id = R.id.survey_button;
            AppCompatTextView surveyButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.survey_button);
            if (surveyButton == null) {
                break missingId;
            }
            id = R.id.survey_clickable_zone;
            View surveyClickableZone = ViewBindings.findChildViewById(rootView, R.id.survey_clickable_zone);
            if (surveyClickableZone == null) {
                break missingId;
            }
            id = R.id.survey_counter;
            MaterialTextView surveyCounter = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.survey_counter);
            if (surveyCounter == null) {
                break missingId;
            }
            id = R.id.survey_label;
            MaterialTextView surveyLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.survey_label);
            if (surveyLabel == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout only
            // now, and the views without fields are left out of the argument list.
            return new FragmentRentPrepareBinding((ConstraintLayout) rootView, addPhotoLargeButton,
                    addPhotoSmallButton, defaultRentGroup, binding_defectsCounter, defectsPager,
                    drivingKitCheck, drivingKitHelpIcon, eFuelCardDivider, eFuelCardHelpIcon,
                    eInsuranceClickableZone, emergencyKitCheck, emergencyKitHelpIcon, finishButton,
                    flashlightIcon, fuelCardCheck, fuelCardDisabledCheck, fuelCardDivider,
                    informationText, insuranceCheck, insuranceDisabledCheck, insuranceDivider,
                    longRentGroup, spareTireCheck, stsCheck, supportButton, surveyClickableZone,
                    surveyCounter);
        }
        // Reached only through a break. getResourceName gives the id's package:type/entry name, so
        // a missing finish button yields a message ending in :id/finish.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's non-null result: the caller gets a binding with every field set or
        // none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
