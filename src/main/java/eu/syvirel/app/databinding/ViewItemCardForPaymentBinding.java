/*
 * Wraps the card payment list item: a ConstraintLayout root with a clickable zone and a mask text
 * field. The inflate overloads build the item and pass it to bind. bind finds both children by id
 * in order, casts the root and builds a binding holding all three as final fields. An absent child
 * ends in a NullPointerException naming its id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewItemCardForPaymentBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout's clickable_zone view must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton clickableZone;

  @NonNull
  public final MaterialTextView maskField;

  public ViewItemCardForPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton clickableZone,
      @NonNull MaterialTextView maskField) {
    this.rootView = rootView;
    this.clickableZone = clickableZone;
    this.maskField = maskField;
  }

  @NonNull
  public static ViewItemCardForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCardForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_card_for_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCardForPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so a layout missing both views reports clickable_zone.
      id = R.id.clickable_zone;
      MaterialButton clickableZone = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (clickableZone == null) {
        break missingId;
      }

      id = R.id.mask_field;
      MaterialTextView maskField = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (maskField == null) {
        break missingId;
      }

      // Verifies the root view type.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Both children are non-null when this line is reached, matching the NonNull fields they
      // fill.
      return new ViewItemCardForPaymentBinding((ConstraintLayout) rootView, clickableZone, maskField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
