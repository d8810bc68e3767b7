/*
 * Binds the fragment_casco_status layout, exposing its texts, buttons, scroll container, progress
 * bar, status image and two ConstraintLayout groups as final fields. Each inflate overload ends in
 * bind. bind walks nineteen ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Three of those ids, two icons and a LinearLayout, must exist but are
 * not kept, so the constructor receives the root plus sixteen views.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCascoStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView activationTime;

    /**
     * A constraint-layout Group draws nothing itself; changing its visibility applies to every
     * view it references, so one call can show or hide the activation-time views together.
     */
    @NonNull
    public final Group activationTimeGroup;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final ScrollView content;

    @NonNull
    public final MaterialButton disableCascoButton;

    @NonNull
    public final MaterialButton enableCascoButton;

    /**
     * Typed as a plain TextView while its neighbours are MaterialTextView; since MaterialTextView
     * extends TextView, either kind in the layout satisfies this field.
     */
    @NonNull
    public final TextView fullDescription;

    @NonNull
    public final MaterialTextView loyaltyBenefits;

    /**
     * Like activationTimeGroup, this Group toggles the visibility of the loyalty-benefits views it
     * references in one step.
     */
    @NonNull
    public final Group loyaltyBenefitsGroup;

    @NonNull
    public final MaterialTextView moreAboutCasco;

    @NonNull
    public final MaterialTextView priceRangeDescription;

    @NonNull
    public final MaterialTextView priceRangeTitle;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialTextView shortDescription;

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final MaterialTextView title;

    /**
     * Takes all seventeen references in a fixed order and stores them unchecked; the order must
     * match the call at the end of bind, since several parameters share the MaterialTextView type
     * and a swap would still compile.
     */
    public FragmentCascoStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView activationTime, @NonNull Group activationTimeGroup,
            @NonNull MaterialButton closeButton, @NonNull ScrollView content,
            @NonNull MaterialButton disableCascoButton, @NonNull MaterialButton enableCascoButton,
            @NonNull TextView fullDescription, @NonNull MaterialTextView loyaltyBenefits,
            @NonNull Group loyaltyBenefitsGroup, @NonNull MaterialTextView moreAboutCasco,
            @NonNull MaterialTextView priceRangeDescription,
            @NonNull MaterialTextView priceRangeTitle, @NonNull ProgressBar progress,
            @NonNull MaterialTextView shortDescription, @NonNull AppCompatImageView statusImage,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.activationTime = activationTime;
        this.activationTimeGroup = activationTimeGroup;
        this.closeButton = closeButton;
        this.content = content;
        this.disableCascoButton = disableCascoButton;
        this.enableCascoButton = enableCascoButton;
        this.fullDescription = fullDescription;
        this.loyaltyBenefits = loyaltyBenefits;
        this.loyaltyBenefitsGroup = loyaltyBenefitsGroup;
        this.moreAboutCasco = moreAboutCasco;
        this.priceRangeDescription = priceRangeDescription;
        this.priceRangeTitle = priceRangeTitle;
        this.progress = progress;
        this.shortDescription = shortDescription;
        this.statusImage = statusImage;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCascoStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container, so its layout_
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCascoStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return the new root instead of parent;
        // addView then attaches it when requested, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_casco_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCascoStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the code after this block, leaving id set to the id just
        // tried, so the error names the first missing view in the order listed.
        missingId: {
            id = R.id.activation_time;
            // findChildViewById returns whatever view carries the id, and the assignment to a
            // typed local casts it. A view of a different class under this id therefore throws
            // ClassCastException rather than the missing-view error.
            MaterialTextView activationTime = ViewBindings.findChildViewById(rootView, id);
            if (activationTime == null) {
                break missingId;
            }

            id = R.id.activation_time_group;
            Group activationTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (activationTimeGroup == null) {
                break missingId;
            }

            // The icon must be present for bind to succeed, yet no field keeps it.
            id = R.id.activation_time_icon;
            AppCompatImageView activationTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (activationTimeIcon == null) {
                break missingId;
            }

            id = R.id.buttons;
            // The LinearLayout under buttons must be present but is not stored; the close, enable
            // and disable buttons are each found by their own id.
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.close_button;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content;
            // The ScrollView is found by id like any other child, so a layout variant that renames
            // it fails bind here.
            ScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.disable_casco_button;
            MaterialButton disableCascoButton = ViewBindings.findChildViewById(rootView, id);
            if (disableCascoButton == null) {
                break missingId;
            }

            id = R.id.enable_casco_button;
            MaterialButton enableCascoButton = ViewBindings.findChildViewById(rootView, id);
            if (enableCascoButton == null) {
                break missingId;
            }

            id = R.id.full_description;
            TextView fullDescription = ViewBindings.findChildViewById(rootView, id);
            if (fullDescription == null) {
                break missingId;
            }

            id = R.id.loyalty_benefits;
            MaterialTextView loyaltyBenefits = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBenefits == null) {
                break missingId;
            }

            id = R.id.loyalty_benefits_group;
            // Group helpers are found by id like ordinary views, so a Group missing from the
            // layout fails bind the same way.
            Group loyaltyBenefitsGroup = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBenefitsGroup == null) {
                break missingId;
            }

            id = R.id.loyalty_benefits_icon;
            // The second icon is also a presence check only; it is not passed on.
            AppCompatImageView loyaltyBenefitsIcon = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBenefitsIcon == null) {
                break missingId;
            }

            id = R.id.more_about_casco;
            MaterialTextView moreAboutCasco = ViewBindings.findChildViewById(rootView, id);
            if (moreAboutCasco == null) {
                break missingId;
            }

            id = R.id.price_range_description;
            MaterialTextView priceRangeDescription = ViewBindings.findChildViewById(rootView, id);
            if (priceRangeDescription == null) {
                break missingId;
            }

            id = R.id.price_range_title;
            MaterialTextView priceRangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceRangeTitle == null) {
                break missingId;
            }

            id = R.id.progress;
            // The progress bar is found independently of content, so both can be toggled from one
            // binding.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.short_description;
            MaterialTextView shortDescription = ViewBindings.findChildViewById(rootView, id);
            if (shortDescription == null) {
                break missingId;
            }

            id = R.id.status_image;
            AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nineteen lookups succeed; any
            // other root type throws ClassCastException here.
            return new FragmentCascoStatusBinding((ConstraintLayout) rootView, activationTime,
                    activationTimeGroup, closeButton, content, disableCascoButton,
                    enableCascoButton, fullDescription, loyaltyBenefits, loyaltyBenefitsGroup,
                    moreAboutCasco, priceRangeDescription, priceRangeTitle, progress,
                    shortDescription, statusImage, title);
        }
        // The message carries the full resource name of the id that failed, not its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
