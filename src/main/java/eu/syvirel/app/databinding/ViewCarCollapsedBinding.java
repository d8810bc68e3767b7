/*
 * Inflates and binds a layout rooted at a ConstraintLayout. The layout holds action buttons, a
 * divider, a loader text, a RecyclerView, and a card with title, subtitle, badge and progress
 * views. inflate builds the tree detached, adds it to parent when asked, and hands the root to
 * bind. bind resolves fourteen ids one by one and throws, naming the first one missing; the
 * binding is built only when all fourteen are found. Every view is looked up from the root, so
 * nesting within the layout does not change how a view is found.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewCarCollapsedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is looked up under the id blocked_offer, not blocked_offer_button, so its name and
   * its id differ.
   */
  @NonNull
  public final MaterialButton blockedOfferButton;

  @NonNull
  public final TextView blockingText;

  /**
   * Declared with the project class TwoLineButtonWithLoaders, so the view at casco_button must be
   * an instance of it or bind throws a ClassCastException.
   */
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

  /**
   * Looked up from rootView like every other field, not from within singleOffer.
   */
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
   * Takes the thirteen child views in the same order in which bind resolves them.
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
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and addView does the attaching.
    // attachToParent true with a null parent throws a NullPointerException at addView.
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
    // The lookups run in the order written. If both cashback_divider and loader are missing, the
    // message names cashback_divider and loader is never searched.
    missingId: {
      id = R.id.blocked_offer;
      MaterialButton blockedOfferButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.blocked_offer);
      if (blockedOfferButton == null) {
        break missingId;
      }

      id = R.id.blocking_text;
      TextView blockingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.blocking_text);
      if (blockingText == null) {
        break missingId;
      }

      id = R.id.casco_button;
      // A view with this id but of another class fails the cast with a ClassCastException, not
      // with the missing-view message.
      TwoLineButtonWithLoaders cascoButton = (TwoLineButtonWithLoaders) ViewBindings.findChildViewById(rootView, R.id.casco_button);
      if (cascoButton == null) {
        break missingId;
      }

      id = R.id.cashback_button;
      TwoLineButtonWithLoaders cashbackButton = (TwoLineButtonWithLoaders) ViewBindings.findChildViewById(rootView, R.id.cashback_button);
      if (cashbackButton == null) {
        break missingId;
      }

      id = R.id.cashback_divider;
      MaterialDivider cashbackDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.cashback_divider);
      if (cashbackDivider == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderTextView loader = (LoaderTextView) ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.offers;
      RecyclerView offers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.offers);
      if (offers == null) {
        break missingId;
      }

      // The barrier is required like any other view, so a layout without offers_buttons_guide
      // fails to bind even though every field view is present.
      id = R.id.offers_buttons_guide;
      Barrier offersButtonsGuide = (Barrier) ViewBindings.findChildViewById(rootView, R.id.offers_buttons_guide);
      if (offersButtonsGuide == null) {
        break missingId;
      }

      id = R.id.single_offer;
      MaterialCardView singleOffer = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.single_offer);
      if (singleOffer == null) {
        break missingId;
      }

      id = R.id.single_offer_container;
      // Found under the root rather than inside singleOffer, so it is located wherever it sits in
      // the tree.
      ConstraintLayout singleOfferContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.single_offer_container);
      if (singleOfferContainer == null) {
        break missingId;
      }

      id = R.id.single_offer_discount_badge;
      AppCompatTextView singleOfferDiscountBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.single_offer_discount_badge);
      if (singleOfferDiscountBadge == null) {
        break missingId;
      }

      id = R.id.single_offer_progress;
      ProgressBar singleOfferProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.single_offer_progress);
      if (singleOfferProgress == null) {
        break missingId;
      }

      id = R.id.single_offer_subtitle;
      AppCompatTextView singleOfferSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.single_offer_subtitle);
      if (singleOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.single_offer_title;
      AppCompatTextView singleOfferTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.single_offer_title);
      if (singleOfferTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; all thirteen child arguments have
      // already passed their null checks.
      return new ViewCarCollapsedBinding((ConstraintLayout) rootView, blockedOfferButton,
          blockingText, cascoButton, cashbackButton, cashbackDivider, loader, offers, singleOffer,
          singleOfferContainer, singleOfferDiscountBadge, singleOfferProgress, singleOfferSubtitle,
          singleOfferTitle);
    }
    // If single_offer_title is the only missing view, all thirteen earlier lookups succeed first,
    // and the message then names single_offer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
