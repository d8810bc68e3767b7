/*
 * Wraps the debt-payment bottom sheet layout, exposing its card root, the add-new-card text view
 * and the linear container for card rows. The inflate overloads build the tree and defer to bind.
 * bind requires both children by id before it casts the root and builds the binding.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewDebtPayBottomSheetDialogBinding implements ViewBindingBase {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView addNewCard;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout cardsContainer;

  public ViewDebtPayBottomSheetDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView addNewCard,
      @NonNull LinearLayout cardsContainer) {
    this.rootView = rootView;
    this.addNewCard = addNewCard;
    this.cardsContainer = cardsContainer;
  }

  @NonNull
  public static ViewDebtPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebtPayBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_debt_pay_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebtPayBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null stops the block. A layout
      // lacking both views therefore reports add_new_card only.
      id = R.id.add_new_card;
      TextView addNewCard = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.cards_container;
      LinearLayout cardsContainer = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      // Verifies the root view type.
      MaterialCardView root = (MaterialCardView) rootView;
      return new ViewDebtPayBottomSheetDialogBinding((MaterialCardView) rootView, addNewCard, cardsContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
