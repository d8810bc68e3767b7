/*
 * Gives typed access to a list row layout with a ConstraintLayout root holding a MaterialTextView
 * and a plain TextView. inflate builds the view and passes its root to bind, which resolves both
 * children in order and throws, naming the first missing ID, if either is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemChooseCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView code;

  @NonNull
  public final TextView name;

  public ViewItemChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView code, @NonNull TextView name) {
    this.rootView = rootView;
    this.code = code;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned root the inflated view even when a
    // parent is given; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChooseCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, code before name, so if both are missing the message names
    // code.
    missingId: {
      id = R.id.code;
      MaterialTextView code = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewItemChooseCountryBinding((ConstraintLayout) rootView, code, name);
    }
    // getResourceName gives the full package:type/entry name, for example package:id/name when
    // name is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
