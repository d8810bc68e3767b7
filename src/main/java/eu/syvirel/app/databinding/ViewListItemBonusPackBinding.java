/*
 * Wraps the bonus-pack list item: a CardView root with amount, buy-button, plus-count and title
 * text views. The inflate overloads build the item and pass it to bind. bind finds the four views
 * by id in order and builds a binding holding the root and all four. The first absent view ends in
 * a NullPointerException naming it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewListItemBonusPackBinding implements ViewBindingBase {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialTextView amount;

  /**
   * Typed as MaterialTextView, which is the cast bind applies to the layout's buy_button view.
   */
  @NonNull
  public final MaterialTextView buyButton;

  @NonNull
  public final MaterialTextView plusCount;

  @NonNull
  public final MaterialTextView title;

  public ViewListItemBonusPackBinding(@NonNull CardView rootView, @NonNull MaterialTextView amount,
      @NonNull MaterialTextView buyButton, @NonNull MaterialTextView plusCount,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.buyButton = buyButton;
    this.plusCount = plusCount;
    this.title = title;
  }

  @NonNull
  public static ViewListItemBonusPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemBonusPackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; addView below attaches the item when asked.
    View root = inflater.inflate(R.layout.view_list_item_bonus_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemBonusPackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides the reported id. With amount present and buy_button absent, the
      // message names buy_button, and the last two views are not looked up.
      id = R.id.amount;
      MaterialTextView amount = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.buy_button;
      MaterialTextView buyButton = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.plus_count;
      MaterialTextView plusCount = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (plusCount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast in the constructor call. A root that is not a CardView throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ViewListItemBonusPackBinding((CardView) rootView, amount, buyButton, plusCount,
          title);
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
