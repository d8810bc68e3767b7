/*
 * Binds a ConstraintLayout row that pairs a title text view with a value text view. Both inflate
 * overloads pass the inflated root to bind, which resolves title, then value, and builds the
 * binding only when both exist.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemTaximeterInfoContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value;

  public ViewItemTaximeterInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTaximeterInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stands alone without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTaximeterInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. The addView
    // call below attaches the root instead, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_item_taximeter_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTaximeterInfoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      // Reached only once title is found, so if both are missing the message names title.
      MaterialTextView value = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      return new ViewItemTaximeterInfoContentBinding((ConstraintLayout) rootView, title, value);
    }
    // For example, when value is missing, id equals R.id.value and the message ends with its full
    // package:id/value name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
