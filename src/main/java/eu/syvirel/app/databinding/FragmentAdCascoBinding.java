/*
 * Binds the views of the fragment_ad_casco layout to typed final fields, so callers can use them
 * without looking up ids again. Both inflate overloads build the layout and pass its root to bind.
 * bind can also be called directly on a root that was inflated some other way. bind resolves
 * sixteen child ids in a fixed order and creates an instance only after every one is found. A
 * missing id ends binding with an exception that names that id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentAdCascoBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView activationTime;

  @NonNull
  public final AppCompatImageView activationTimeIcon;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final MaterialTextView adTitle;

  @NonNull
  public final ConstraintLayout cascoContentContainer;

  @NonNull
  public final View collapsedDivider;

  /**
   * Bound from the id enable_casco, so search the layout file for that id rather than for this
   * field name.
   */
  @NonNull
  public final MaterialButton enableCascoButton;

  @NonNull
  public final TextView fullDescription;

  @NonNull
  public final MaterialTextView moreAbout;

  @NonNull
  public final MaterialTextView priceRangeDescription;

  @NonNull
  public final MaterialTextView priceRangeTitle;

  /**
   * Bound from the id progress, which differs from this field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BottomSheetIndicator sheetIndicator;

  @NonNull
  public final MaterialTextView shortDescription;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stores each reference as given, with no checks. Only bind guarantees that every argument was
   * actually found, so a direct caller must supply non-null views itself.
   */
  public FragmentAdCascoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView activationTime, @NonNull AppCompatImageView activationTimeIcon,
      @NonNull AppCompatImageView adIcon, @NonNull MaterialTextView adTitle,
      @NonNull ConstraintLayout cascoContentContainer, @NonNull View collapsedDivider,
      @NonNull MaterialButton enableCascoButton, @NonNull TextView fullDescription,
      @NonNull MaterialTextView moreAbout, @NonNull MaterialTextView priceRangeDescription,
      @NonNull MaterialTextView priceRangeTitle, @NonNull ProgressBar progressBar,
      @NonNull BottomSheetIndicator sheetIndicator, @NonNull MaterialTextView shortDescription,
      @NonNull AppCompatImageView statusImage, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.activationTime = activationTime;
    this.activationTimeIcon = activationTimeIcon;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.cascoContentContainer = cascoContentContainer;
    this.collapsedDivider = collapsedDivider;
    this.enableCascoButton = enableCascoButton;
    this.fullDescription = fullDescription;
    this.moreAbout = moreAbout;
    this.priceRangeDescription = priceRangeDescription;
    this.priceRangeTitle = priceRangeTitle;
    this.progressBar = progressBar;
    this.sheetIndicator = sheetIndicator;
    this.shortDescription = shortDescription;
    this.statusImage = statusImage;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root stays
   * detached.
   */
  @NonNull
  public static FragmentAdCascoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdCascoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than parent.
    // Passing parent still lets the inflater generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_ad_casco, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAdCascoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves id holding exactly the failing id. The
    // check order decides which id is reported. For example, with both ad_icon and title absent,
    // the message names ad_icon and title is never looked up.
    missingId: {
      id = R.id.activation_time;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // MaterialTextView, which is a different failure from a missing view.
      MaterialTextView activationTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (activationTime == null) {
        break missingId;
      }

      id = R.id.activation_time_icon;
      AppCompatImageView activationTimeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (activationTimeIcon == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_title;
      MaterialTextView adTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.casco_content_container;
      ConstraintLayout cascoContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cascoContentContainer == null) {
        break missingId;
      }

      id = R.id.collapsed_divider;
      // Kept as a plain View with no cast, so a view of any type carrying this id satisfies the
      // check.
      View collapsedDivider = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDivider == null) {
        break missingId;
      }

      id = R.id.enable_casco;
      MaterialButton enableCascoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (enableCascoButton == null) {
        break missingId;
      }

      id = R.id.full_description;
      TextView fullDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullDescription == null) {
        break missingId;
      }

      id = R.id.more_about;
      MaterialTextView moreAbout = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreAbout == null) {
        break missingId;
      }

      id = R.id.price_range_description;
      MaterialTextView priceRangeDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeDescription == null) {
        break missingId;
      }

      id = R.id.price_range_title;
      MaterialTextView priceRangeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.short_description;
      MaterialTextView shortDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast to ConstraintLayout, so a
      // layout whose root has another type fails here with ClassCastException.
      return new FragmentAdCascoBinding((ConstraintLayout) rootView, activationTime,
          activationTimeIcon, adIcon, adTitle, cascoContentContainer, collapsedDivider,
          enableCascoButton, fullDescription, moreAbout, priceRangeDescription, priceRangeTitle,
          progressBar, sheetIndicator, shortDescription, statusImage, title);
    }
    // getResourceName returns the full package:type/entry form, so the message points at the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
