/*
 * Binds a LinearLayout menu row whose single required child is a MaterialButton exposed as item.
 * Both inflate overloads end in bind, which throws a NullPointerException naming item when that
 * child is missing.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewListItemMainMenuRemoteItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton item;

  public ViewListItemMainMenuRemoteItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemMainMenuRemoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemMainMenuRemoteItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a given parent only shapes layout params. addView
    // below attaches it and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_item_main_menu_remote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemMainMenuRemoteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item;
      // findChildViewById searches below the root, so the LinearLayout's own id cannot satisfy
      // this lookup. A view with this id that is not a MaterialButton fails the cast.
      MaterialButton item = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.item);
      if (item == null) {
        break missingId;
      }

      return new ViewListItemMainMenuRemoteItemBinding((LinearLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
