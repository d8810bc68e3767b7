/*
 * Holds typed references to the views of the fragment_promo_code layout: the apply and free-rides
 * buttons, the promo text field and its TextInputLayout, and the toolbar. inflate inflates the
 * layout and passes its root to bind, which checks eight required ids in order and throws, naming
 * the first absent one. When all are present, the constructor stores five of them with the
 * ConstraintLayout root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentPromoCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton freeRidesButton;

  /**
   * The text field and its TextInputLayout are bound separately, each by its own id, and bind
   * requires both.
   */
  @NonNull
  public final TextInputEditText promoField;

  @NonNull
  public final TextInputLayout promoInputLayout;

  /**
   * Any view under this id must be an androidx.appcompat Toolbar or a subclass of it for the cast
   * in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores its arguments without checking them; bind is what ensures each view was found.
   */
  public FragmentPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton freeRidesButton,
      @NonNull TextInputEditText promoField, @NonNull TextInputLayout promoInputLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.freeRidesButton = freeRidesButton;
    this.promoField = promoField;
    this.promoInputLayout = promoInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implements getRoot from ViewBinding by returning the rootView passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; attachToRoot is always false, and the flag
    // below decides attaching.
    View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, and the root is added before
      // bind, so it remains attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so after a break it holds the one whose findChildViewById result was
    // null. The first absent id in this order is the one reported.
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.apply_button);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.free_rides_button;
      MaterialButton freeRidesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.free_rides_button);
      if (freeRidesButton == null) {
        break missingId;
      }

      // free_rides_description, free_rides_title and loading_indicator_container must exist,
      // though no field keeps them, because the constructor takes none of them.
      id = R.id.free_rides_description;
      MaterialTextView freeRidesDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.free_rides_description);
      if (freeRidesDescription == null) {
        break missingId;
      }

      id = R.id.free_rides_title;
      MaterialTextView freeRidesTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.free_rides_title);
      if (freeRidesTitle == null) {
        break missingId;
      }

      id = R.id.loading_indicator_container;
      FrameLayout loadingIndicatorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_indicator_container);
      if (loadingIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.promo_field;
      TextInputEditText promoField = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.promo_field);
      if (promoField == null) {
        break missingId;
      }

      id = R.id.promo_input_layout;
      TextInputLayout promoInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.promo_input_layout);
      if (promoInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight checks pass, so a missing child
      // is reported ahead of a root of the wrong class.
      return new FragmentPromoCodeBinding((ConstraintLayout) rootView, applyButton, freeRidesButton,
          promoField, promoInputLayout, toolbar);
    }
    // For example, if apply_button is found but free_rides_button is not, id is
    // R.id.free_rides_button and the message ends in id/free_rides_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
