/*
 * Binds the fragment_refill_guide layout, rooted in a CoordinatorLayout, to typed fields. These
 * cover a badge, two buttons, two description texts, a loading notification, a progress bar, the
 * scrollable sheet and a title. inflate creates the tree and passes its root to bind, which checks
 * ten ids in order. bind also requires a BottomSheetIndicator with id sheet_indicator that it does
 * not store. Unlike the other bindings here, the root is cast partway through the lookups instead
 * of at construction. This changes which error a faulty layout produces.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRefillGuideBinding implements ViewBinding {
  /**
   * The root, taken from the coordinator cast inside bind; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView bonusBadge;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must be that type or
   * the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView gasStationsLoadingNotification;

  @NonNull
  public final MaterialTextView mainDescription;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView secondaryDescription;

  @NonNull
  public final NestedScrollView sheet;

  @NonNull
  public final MaterialButton showGuideButton;

  @NonNull
  public final MaterialTextView title;

  public FragmentRefillGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bonusBadge, @NonNull MaterialButton closeButton,
      @NonNull AppCompatTextView gasStationsLoadingNotification,
      @NonNull MaterialTextView mainDescription, @NonNull ProgressBar progress,
      @NonNull MaterialTextView secondaryDescription, @NonNull NestedScrollView sheet,
      @NonNull MaterialButton showGuideButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.bonusBadge = bonusBadge;
    this.closeButton = closeButton;
    this.gasStationsLoadingNotification = gasStationsLoadingNotification;
    this.mainDescription = mainDescription;
    this.progress = progress;
    this.secondaryDescription = secondaryDescription;
    this.sheet = sheet;
    this.showGuideButton = showGuideButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent during inflation; addView then attaches the root and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_refill_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillGuideBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.bonus_badge;
      TextView bonusBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusBadge == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast runs after two lookups. If the root is not a CoordinatorLayout,
      // ClassCastException is thrown here, before gas_stations_loading_notification and later ids
      // are checked. For example, a wrong root type with progress absent yields the cast error,
      // not the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.gas_stations_loading_notification;
      AppCompatTextView gasStationsLoadingNotification = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gasStationsLoadingNotification == null) {
        break missingId;
      }

      id = R.id.main_description;
      MaterialTextView mainDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainDescription == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondary_description;
      MaterialTextView secondaryDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      id = R.id.sheet;
      NestedScrollView sheet = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      // sheet_indicator must be present and be a BottomSheetIndicator, but it is not passed to the
      // constructor.
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.show_guide_button;
      MaterialButton showGuideButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (showGuideButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // coordinator is rootView already cast, so no second cast is needed here.
      return new FragmentRefillGuideBinding(coordinator, bonusBadge, closeButton,
          gasStationsLoadingNotification, mainDescription, progress, secondaryDescription, sheet,
          showGuideButton, title);
    }
    // Example: with bonus_badge present and close_button absent, the break comes before the root
    // cast, so even a root that is not a CoordinatorLayout reports close_button as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
