/*
 * Holds typed references into the fragment_navigation layout, built by bind from a root that must
 * be a CoordinatorLayout. Either inflate overload creates the layout and delegates to bind. bind
 * looks up each id in a fixed order, throws on the first one missing, and otherwise returns an
 * instance whose final fields point at the found views. Two ids, ad_container and ad_sheet, must
 * be present for bind to succeed but are not kept.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import eu.syvirel.app.ui.main.map.MapMenuView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentNavigationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialCardView bonusBadge;

    @NonNull
    public final TextView bonusBadgeText;

    /**
     * MapMenuView found by the bottom_navigation id. bind casts the lookup result to that type, so
     * another view type under this id fails with ClassCastException.
     */
    @NonNull
    public final MapMenuView bottomNavigation;

    /**
     * guideBlocking and guideOverlay are plain Views, taken from the lookup without any cast.
     */
    @NonNull
    public final View guideBlocking;

    @NonNull
    public final View guideOverlay;

    @NonNull
    public final MaterialButton menuButton;

    public FragmentNavigationBinding(@NonNull CoordinatorLayout root, @NonNull MaterialCardView materialCardView, @NonNull TextView textView, @NonNull MapMenuView mapMenuView, @NonNull View view, @NonNull View view2, @NonNull MaterialButton materialButton) {
        this.root = root;
        this.bonusBadge = materialCardView;
        this.bonusBadgeText = textView;
        this.bottomNavigation = mapMenuView;
        this.guideBlocking = view;
        this.guideOverlay = view2;
        this.menuButton = materialButton;
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view) {
        // i tracks the id of the current lookup so the exception can name it. findChildViewById
        // only searches below view and returns null for a view that is not a ViewGroup, which ends
        // in the throw below.
        int i = R.id.ad_container;
        // ad_container and ad_sheet are only checked for presence. Their typed casts are
        // discarded, so these views are required by bind but unreachable through the binding.
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container)) != null) {
            i = R.id.ad_sheet;
            if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.ad_sheet)) != null) {
                i = R.id.bonus_badge;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.bonus_badge);
                if (materialCardView != null) {
                    i = R.id.bonus_badge_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bonus_badge_text);
                    if (textView != null) {
                        i = R.id.bottom_navigation;
                        MapMenuView mapMenuView = (MapMenuView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
                        if (mapMenuView != null) {
                            i = R.id.guide_blocking;
                            View guideBlockingView = ViewBindings.findChildViewById(view, R.id.guide_blocking);
                            if (guideBlockingView != null) {
                                i = R.id.guide_overlay;
                                View guideOverlayView = ViewBindings.findChildViewById(view, R.id.guide_overlay);
                                if (guideOverlayView != null) {
                                    i = R.id.menu_button;
                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.menu_button);
                                    if (materialButton != null) {
                                        return new FragmentNavigationBinding((CoordinatorLayout) view, materialCardView, textView, mapMenuView, guideBlockingView, guideOverlayView, materialButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking guide_overlay leaves i at R.id.guide_overlay, and the
        // message carries that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // the parent; attaching is done separately by addView when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_navigation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
