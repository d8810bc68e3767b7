/*
 * Binds the local-bonuses item of the main menu list: a FrameLayout root holding two
 * MaterialButtons, one for adding a bonus and one for the bonus itself. inflate builds the layout
 * and delegates to bind, which requires both buttons and fails fast if either is missing. getRoot
 * exposes the FrameLayout for use as the item view.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewListItemMainMenuLocalBonusesBinding implements ViewBindingBase {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton bonusAddButton;

  @NonNull
  public final MaterialButton bonusItem;

  public ViewListItemMainMenuLocalBonusesBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bonusAddButton,
      @NonNull MaterialButton bonusItem) {
    this.rootView = rootView;
    this.bonusAddButton = bonusAddButton;
    this.bonusItem = bonusItem;
  }

  @NonNull
  public static ViewListItemMainMenuLocalBonusesBinding bind(@NonNull View rootView) {
    int id;
    // bonus_add_button is searched first, so if both buttons are absent the exception names
    // bonus_add_button. id keeps the last attempted ID for the message after the block.
    missingId: {
      id = R.id.bonus_add_button;
      MaterialButton bonusAddButton = ((MaterialButton) ChildViewFinder.find(rootView, id));
      if (bonusAddButton == null) {
        break missingId;
      }

      id = R.id.bonus_item;
      MaterialButton bonusItem = ((MaterialButton) ChildViewFinder.find(rootView, id));
      if (bonusItem == null) {
        break missingId;
      }

      FrameLayout rootView1 = (FrameLayout) rootView;
      // Casting the root to FrameLayout means a layout with any other root type fails here with
      // ClassCastException.
      return new ViewListItemMainMenuLocalBonusesBinding((FrameLayout) rootView, (MaterialButton) bonusAddButton, (MaterialButton) bonusItem);
    }
    // Built only when a lookup returned null; the resource name makes the failing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewListItemMainMenuLocalBonusesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemMainMenuLocalBonusesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below; with attachToParent true the parent argument
    // must not be null.
    View root = inflater.inflate(R.layout.view_list_item_main_menu_local_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
