/*
 * Gives typed access to the description, icon and title views of one list item from
 * list_item_account_details_info, whose root is a ConstraintLayout; the icon is a LoaderImageView.
 * inflate builds the item tree and hands it to bind. bind finds description, icon and title in
 * that order and either constructs the binding or throws a NullPointerException naming the first
 * missing id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemAccountDetailsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final TextView title;

  public ListItemAccountDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull LoaderImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. attachToParent true
    // attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_account_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountDetailsInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      // A view with this id that is not a LoaderImageView makes the cast throw ClassCastException,
      // not the missing-view error.
      LoaderImageView icon = (LoaderImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemAccountDetailsInfoBinding((ConstraintLayout) rootView, description, icon,
          title);
    }
    // id names the failed lookup: with icon absent it is icon, and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
