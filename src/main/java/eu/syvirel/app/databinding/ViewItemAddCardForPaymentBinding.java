/*
 * Wraps the add-card-for-payment list item: a ConstraintLayout root with an add button and a text
 * view. The inflate overloads build the item and call bind. bind requires both children by id,
 * casts the root and returns a binding. The binding exposes the root and the add button, while the
 * text view only has to be present.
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

public final class ViewItemAddCardForPaymentBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  public ViewItemAddCardForPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @NonNull
  public static ViewItemAddCardForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAddCardForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_item_add_card_for_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddCardForPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // bind fails here, naming text, when the add button exists but the text view does not.
      id = R.id.text;
      MaterialTextView text = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Verifies the root view type.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ViewItemAddCardForPaymentBinding((ConstraintLayout) rootView, addButton);
    }
    // getResourceName gives the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
