/*
 * Binds the fragment_main_menu layout, whose CoordinatorLayout root contains: a second
 * CoordinatorLayout, a sheet and its indicator, header texts, a menu list, rating views, app info
 * text, and two image views. inflate builds the tree, and bind looks up seventeen ids in order and
 * keeps fourteen of them as fields. footer_container, header_container and rating_title are only
 * checked for presence. A missing view stops bind with a NullPointerException naming the first
 * absent id. The root is cast to CoordinatorLayout only after all lookups pass.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView applicationInfo;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Typed as a plain View, since bind only requires a view with this id and applies no cast.
   */
  @NonNull
  public final View expandedOverlay;

  @NonNull
  public final MaterialTextView headerSubtitle;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final AppCompatImageView mtsPremium;

  @NonNull
  public final MaterialTextView rating;

  @NonNull
  public final MaterialCardView ratingContainer;

  @NonNull
  public final LinearLayout sheet;

  /**
   * A second CoordinatorLayout found beneath the root and separate from rootView. Both fields have
   * the same type, so callers must pick the right one.
   */
  @NonNull
  public final CoordinatorLayout sheetContainer;

  @NonNull
  public final BottomSheetIndicator sheetIndicator;

  @NonNull
  public final ImageView socialLinkTg;

  @NonNull
  public final ImageView socialLinkVk;

  /**
   * Takes the references exactly as bind collected them, in field order; nothing here checks for
   * null.
   */
  public FragmentMainMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView applicationInfo, @NonNull MaterialButton closeButton,
      @NonNull View expandedOverlay, @NonNull MaterialTextView headerSubtitle,
      @NonNull MaterialTextView headerTitle, @NonNull RecyclerView menuRecyclerView,
      @NonNull AppCompatImageView mtsPremium, @NonNull MaterialTextView rating,
      @NonNull MaterialCardView ratingContainer, @NonNull LinearLayout sheet,
      @NonNull CoordinatorLayout sheetContainer, @NonNull BottomSheetIndicator sheetIndicator,
      @NonNull ImageView socialLinkTg, @NonNull ImageView socialLinkVk) {
    this.rootView = rootView;
    this.applicationInfo = applicationInfo;
    this.closeButton = closeButton;
    this.expandedOverlay = expandedOverlay;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.menuRecyclerView = menuRecyclerView;
    this.mtsPremium = mtsPremium;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.sheet = sheet;
    this.sheetContainer = sheetContainer;
    this.sheetIndicator = sheetIndicator;
    this.socialLinkTg = socialLinkTg;
    this.socialLinkVk = socialLinkVk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added below, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search, so a break reports the view just looked up; for
      // example, if application_info exists but close_button does not, the message names
      // close_button.
      id = R.id.application_info;
      MaterialTextView applicationInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (applicationInfo == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.expanded_overlay;
      View expandedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (expandedOverlay == null) {
        break missingId;
      }

      // footer_container and header_container are required only as presence checks and are not
      // stored.
      id = R.id.footer_container;
      LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      MaterialTextView headerSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      MaterialTextView headerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.mts_premium;
      AppCompatImageView mtsPremium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mtsPremium == null) {
        break missingId;
      }

      id = R.id.rating;
      MaterialTextView rating = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_container;
      MaterialCardView ratingContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // rating_title is also only checked; the binding exposes rating and rating_container but not
      // this text.
      id = R.id.rating_title;
      MaterialTextView ratingTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.sheet;
      LinearLayout sheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_container;
      CoordinatorLayout sheetContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.social_link_tg;
      ImageView socialLinkTg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (socialLinkTg == null) {
        break missingId;
      }

      id = R.id.social_link_vk;
      ImageView socialLinkVk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (socialLinkVk == null) {
        break missingId;
      }

      // The root cast comes after all seventeen lookups, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new FragmentMainMenuBinding((CoordinatorLayout) rootView, applicationInfo, closeButton,
          expandedOverlay, headerSubtitle, headerTitle, menuRecyclerView, mtsPremium, rating,
          ratingContainer, sheet, sheetContainer, sheetIndicator, socialLinkTg, socialLinkVk);
    }
    // Shared exit for every break: the resource name of the failing id becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
