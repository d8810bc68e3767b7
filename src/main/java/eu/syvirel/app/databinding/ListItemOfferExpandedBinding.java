/*
 * Binds an expanded offer card layout. Its fields cover a bullet list, an inner container,
 * description and summary texts, a discount badge, a more button, a price and a rent button. The
 * inflate overloads create the view tree and delegate to bind. bind resolves nine children in
 * alphabetical id order, throws on the first absent one, and then builds the holder around a
 * ConstraintLayout root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemOfferExpandedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bullets;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatTextView discountBadge;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialButton rentButton;

  @NonNull
  public final MaterialTextView summary;

  /**
   * Stores references without any checks; bind is what guarantees the views exist.
   */
  public ListItemOfferExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bullets, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView description, @NonNull AppCompatTextView discountBadge,
      @NonNull AppCompatImageView moreButton, @NonNull MaterialTextView price,
      @NonNull MaterialButton rentButton, @NonNull MaterialTextView summary) {
    this.rootView = rootView;
    this.bullets = bullets;
    this.container = container;
    this.description = description;
    this.discountBadge = discountBadge;
    this.moreButton = moreButton;
    this.price = price;
    this.rentButton = rentButton;
    this.summary = summary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfferExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfferExpandedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent shapes layout parameters only; the addView below attaches the root and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_offer_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfferExpandedBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bullets;
      RecyclerView bullets = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.bullets);
      if (bullets == null) {
        break missingId;
      }

      // The card lookup is required even though no field keeps it, so a layout without a card
      // cannot be bound.
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      // This container is a separate child view, distinct from rootView, although both are
      // ConstraintLayouts.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_badge;
      AppCompatTextView discountBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discount_badge);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatImageView moreButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.rent_button;
      MaterialButton rentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.rent_button);
      if (rentButton == null) {
        break missingId;
      }

      id = R.id.summary;
      MaterialTextView summary = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ListItemOfferExpandedBinding((ConstraintLayout) rootView, bullets, container,
          description, discountBadge, moreButton, price, rentButton, summary);
    }
    // With bullets, card and container present but description absent, the message names
    // id/description and the remaining five ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
