/*
 * Binds the fragment_rent layout, whose root is a CoordinatorLayout, to typed fields. These cover
 * the close buttons, the overlays, the status texts, the sheet and scroll view, and two included
 * panels that are held as their own bindings. inflate creates the views and passes them to bind.
 * bind requires each listed id in a fixed order, and that list is longer than the set of fields it
 * fills; it builds the instance only if every lookup succeeds. The first missing id ends binding
 * with a NullPointerException that names it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final MaterialButton closeButtonOutlined;
    @NonNull
    public final ConstraintLayout closeContainer;
    /**
     * Typed as a plain View because bind fetches it without a cast; any view class placed under
     * collapsed_overlay satisfies it.
     */
    @NonNull
    public final View collapsedOverlay;
    @NonNull
    public final View expandedOverlay;
    @NonNull
    public final LayoutRentGeozoneStatusBinding geozoneContainer;
    @NonNull
    public final ConstraintLayout progressContainer;
    @NonNull
    public final LayoutRentRefillPanelBinding refillPanel;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView scrollable;
    @NonNull
    public final LinearLayout sheet;
    @NonNull
    public final LottieAnimationView shimmer;
    @NonNull
    public final ConstraintLayout statusContainer;
    @NonNull
    public final MaterialTextView statusCost;
    @NonNull
    public final MaterialTextView statusName;
    /**
     * Assigns references only; null checks happen earlier in bind, before this constructor is
     * called.
     */
    public FragmentRentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton closeButton, @NonNull MaterialButton closeButtonOutlined,
            @NonNull ConstraintLayout closeContainer, @NonNull View collapsedOverlay,
            @NonNull View expandedOverlay, @NonNull LayoutRentGeozoneStatusBinding geozoneContainer,
            @NonNull ConstraintLayout progressContainer, @NonNull LayoutRentRefillPanelBinding refillPanel,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull NestedScrollView scrollable, @NonNull LinearLayout sheet,
            @NonNull LottieAnimationView shimmer, @NonNull ConstraintLayout statusContainer,
            @NonNull MaterialTextView statusCost, @NonNull MaterialTextView statusName) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.closeButtonOutlined = closeButtonOutlined;
        this.closeContainer = closeContainer;
        this.collapsedOverlay = collapsedOverlay;
        this.expandedOverlay = expandedOverlay;
        this.geozoneContainer = geozoneContainer;
        this.progressContainer = progressContainer;
        this.refillPanel = refillPanel;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollable = scrollable;
        this.sheet = sheet;
        this.shimmer = shimmer;
        this.statusContainer = statusContainer;
        this.statusCost = statusCost;
        this.statusName = statusName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. addView does the attaching, so root is the
        // inflated CoordinatorLayout rather than the parent the inflater would return if it
        // attached the view itself.
        View root = inflater.inflate(R.layout.fragment_rent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out here, skipping construction and leaving id set to the view
        // that was not found.
        missingId: {
            id = R.id.close_button;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.close_button_outlined;
            MaterialButton closeButtonOutlined = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.close_button_outlined);
            if (closeButtonOutlined == null) {
                break missingId;
            }

            id = R.id.close_button_wrapper;
            // close_button_wrapper has no field, but it is still required: a layout without it
            // fails binding here with its id in the message.
            FrameLayout closeButtonWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
            if (closeButtonWrapper == null) {
                break missingId;
            }

            id = R.id.close_container;
            ConstraintLayout closeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.close_container);
            if (closeContainer == null) {
                break missingId;
            }

            id = R.id.close_container_gradient;
            // Fetched as a plain View with no cast, so only its absence can fail here, not its
            // type.
            View closeContainerGradient = ViewBindings.findChildViewById(rootView, R.id.close_container_gradient);
            if (closeContainerGradient == null) {
                break missingId;
            }

            id = R.id.collapsed_overlay;
            View collapsedOverlay = ViewBindings.findChildViewById(rootView, R.id.collapsed_overlay);
            if (collapsedOverlay == null) {
                break missingId;
            }

            id = R.id.expanded_overlay;
            View expandedOverlay = ViewBindings.findChildViewById(rootView, R.id.expanded_overlay);
            if (expandedOverlay == null) {
                break missingId;
            }

            id = R.id.external_fragment_container;
            // Both fragment containers must be present, so a layout that drops either one is
            // rejected even though no field keeps them.
            FrameLayout externalFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.external_fragment_container);
            if (externalFragmentContainer == null) {
                break missingId;
            }

            id = R.id.geozone_container;
            View geozoneContainer = ViewBindings.findChildViewById(rootView, R.id.geozone_container);
            if (geozoneContainer == null) {
                break missingId;
            }
            // The geozone include is wrapped by its own binding class before it is stored, so
            // callers reach its children through geozoneContainer.
            LayoutRentGeozoneStatusBinding binding_geozoneContainer = LayoutRentGeozoneStatusBinding.bind(geozoneContainer);

            id = R.id.internal_fragment_container;
            FrameLayout internalFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.internal_fragment_container);
            if (internalFragmentContainer == null) {
                break missingId;
            }

            id = R.id.progress;
            // progress is required but not stored; the progress_container lookup that follows is
            // the one passed to the constructor.
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_container;
            ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.progress_container);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.refill_panel;
            View refillPanel = ViewBindings.findChildViewById(rootView, R.id.refill_panel);
            if (refillPanel == null) {
                break missingId;
            }
            // The refill panel include is wrapped the same way and stored as refillPanel.
            LayoutRentRefillPanelBinding binding_refillPanel = LayoutRentRefillPanelBinding.bind(refillPanel);

            // No lookup and no id update happen here. The cast would throw a ClassCastException
            // before the missing-view report could run if the root is not a CoordinatorLayout.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.scrollable;
            NestedScrollView scrollable = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollable);
            if (scrollable == null) {
                break missingId;
            }

            id = R.id.sheet;
            // sheet is found as a LinearLayout; a different view class under this id throws a
            // ClassCastException rather than breaking to the report.
            LinearLayout sheet = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sheet);
            if (sheet == null) {
                break missingId;
            }

            id = R.id.shimmer;
            LottieAnimationView shimmer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.shimmer);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.status_container;
            ConstraintLayout statusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.status_container);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.status_cost;
            MaterialTextView statusCost = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.status_cost);
            if (statusCost == null) {
                break missingId;
            }

            id = R.id.status_name;
            // status_name is the last lookup. For example, if every earlier id resolves and only
            // this one is missing, id still holds R.id.status_name when the block exits.
            MaterialTextView statusName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.status_name);
            if (statusName == null) {
                break missingId;
            }

            // Reached only when all of the lookups above succeed. The root is cast to
            // CoordinatorLayout a second time, so rootView and coordinatorLayout receive the same
            // object.
            return new FragmentRentBinding((CoordinatorLayout) rootView, closeButton,
                    closeButtonOutlined, closeContainer, collapsedOverlay, expandedOverlay,
                    binding_geozoneContainer, progressContainer, binding_refillPanel, coordinatorLayout,
                    scrollable, sheet, shimmer, statusContainer, statusCost, statusName);
        }
        // getResourceName gives the full resource name of the recorded id, which is added to the
        // end of the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
