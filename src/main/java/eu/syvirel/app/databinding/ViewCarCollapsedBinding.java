package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import eu.syvirel.app.ui.base.view.common.TwoLineButtonWithLoaders;

import io.appmetrica.analytics.impl.KI;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Binding for view_car_collapsed: an offer list, a single-offer card with its texts, and two
 * TwoLineButtonWithLoaders rows. Thirteen child views are kept as fields.
 */
public final class ViewCarCollapsedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton blockedOfferButton;

  @NonNull
  public final TextView blockingText;

  @NonNull
  public final TwoLineButtonWithLoaders cascoButton;

  @NonNull
  public final TwoLineButtonWithLoaders cashbackButton;

  @NonNull
  public final MaterialDivider cashbackDivider;

  @NonNull
  public final LoaderTextView loader;

  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final MaterialCardView singleOffer;

  @NonNull
  public final ConstraintLayout singleOfferContainer;

  @NonNull
  public final AppCompatTextView singleOfferDiscountBadge;

  @NonNull
  public final ProgressBar singleOfferProgress;

  @NonNull
  public final AppCompatTextView singleOfferSubtitle;

  @NonNull
  public final AppCompatTextView singleOfferTitle;

  /**
   * Several arguments share a type: two TwoLineButtonWithLoaders and three AppCompatTextView. bind
   * passes them in field order, and swapping same-typed ones would still compile.
   */
  public ViewCarCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton blockedOfferButton, @NonNull TextView blockingText,
      @NonNull TwoLineButtonWithLoaders cascoButton,
      @NonNull TwoLineButtonWithLoaders cashbackButton, @NonNull MaterialDivider cashbackDivider,
      @NonNull LoaderTextView loader, @NonNull RecyclerView offers,
      @NonNull MaterialCardView singleOffer, @NonNull ConstraintLayout singleOfferContainer,
      @NonNull AppCompatTextView singleOfferDiscountBadge, @NonNull ProgressBar singleOfferProgress,
      @NonNull AppCompatTextView singleOfferSubtitle, @NonNull AppCompatTextView singleOfferTitle) {
    this.rootView = rootView;
    this.blockedOfferButton = blockedOfferButton;
    this.blockingText = blockingText;
    this.cascoButton = cascoButton;
    this.cashbackButton = cashbackButton;
    this.cashbackDivider = cashbackDivider;
    this.loader = loader;
    this.offers = offers;
    this.singleOffer = singleOffer;
    this.singleOfferContainer = singleOfferContainer;
    this.singleOfferDiscountBadge = singleOfferDiscountBadge;
    this.singleOfferProgress = singleOfferProgress;
    this.singleOfferSubtitle = singleOfferSubtitle;
    this.singleOfferTitle = singleOfferTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_car_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarCollapsedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout id is blocked_offer although the field is blockedOfferButton, so look the view
      // up in the layout by the id.
      id = R.id.blocked_offer;
      MaterialButton blockedOfferButton = (MaterialButton) KI.d(R.id.blocked_offer, rootView);
      if (blockedOfferButton == null) {
        break missingId;
      }

      id = R.id.blocking_text;
      TextView blockingText = (TextView) KI.d(R.id.blocking_text, rootView);
      if (blockingText == null) {
        break missingId;
      }

      id = R.id.casco_button;
      TwoLineButtonWithLoaders cascoButton = (TwoLineButtonWithLoaders) KI.d(R.id.casco_button, rootView);
      if (cascoButton == null) {
        break missingId;
      }

      id = R.id.cashback_button;
      TwoLineButtonWithLoaders cashbackButton = (TwoLineButtonWithLoaders) KI.d(R.id.cashback_button, rootView);
      if (cashbackButton == null) {
        break missingId;
      }

      id = R.id.cashback_divider;
      MaterialDivider cashbackDivider = (MaterialDivider) KI.d(R.id.cashback_divider, rootView);
      if (cashbackDivider == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderTextView loader = (LoaderTextView) KI.d(R.id.loader, rootView);
      if (loader == null) {
        break missingId;
      }

      id = R.id.offers;
      RecyclerView offers = (RecyclerView) KI.d(R.id.offers, rootView);
      if (offers == null) {
        break missingId;
      }

      // offers_buttons_guide must be present for bind to succeed, though the binding exposes no
      // field for it.
      id = R.id.offers_buttons_guide;
      Barrier offersButtonsGuide = (Barrier) KI.d(R.id.offers_buttons_guide, rootView);
      if (offersButtonsGuide == null) {
        break missingId;
      }

      id = R.id.single_offer;
      MaterialCardView singleOffer = (MaterialCardView) KI.d(R.id.single_offer, rootView);
      if (singleOffer == null) {
        break missingId;
      }

      id = R.id.single_offer_container;
      ConstraintLayout singleOfferContainer = (ConstraintLayout) KI.d(R.id.single_offer_container, rootView);
      if (singleOfferContainer == null) {
        break missingId;
      }

      id = R.id.single_offer_discount_badge;
      AppCompatTextView singleOfferDiscountBadge = (AppCompatTextView) KI.d(R.id.single_offer_discount_badge, rootView);
      if (singleOfferDiscountBadge == null) {
        break missingId;
      }

      id = R.id.single_offer_progress;
      ProgressBar singleOfferProgress = (ProgressBar) KI.d(R.id.single_offer_progress, rootView);
      if (singleOfferProgress == null) {
        break missingId;
      }

      id = R.id.single_offer_subtitle;
      AppCompatTextView singleOfferSubtitle = (AppCompatTextView) KI.d(R.id.single_offer_subtitle, rootView);
      if (singleOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.single_offer_title;
      AppCompatTextView singleOfferTitle = (AppCompatTextView) KI.d(R.id.single_offer_title, rootView);
      if (singleOfferTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups, including the barrier, returned non-null.
      return new ViewCarCollapsedBinding((ConstraintLayout) rootView, blockedOfferButton,
          blockingText, cascoButton, cashbackButton, cashbackDivider, loader, offers, singleOffer,
          singleOfferContainer, singleOfferDiscountBadge, singleOfferProgress, singleOfferSubtitle,
          singleOfferTitle);
    }
    // The message names the first missing id, such as <package>:id/single_offer_title, even when
    // earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
