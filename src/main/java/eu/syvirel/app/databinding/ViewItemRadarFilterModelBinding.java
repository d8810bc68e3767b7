/*
 * Holds typed references to the four required children of a ConstraintLayout row: a checkbox, an
 * image and two text views. Either inflate overload produces the root view and hands it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all four are
 * found. getRoot returns the same ConstraintLayout that is stored in rootView.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemRadarFilterModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox check;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView model;

  @NonNull
  public final MaterialTextView options;

  public ViewItemRadarFilterModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox check, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView model, @NonNull MaterialTextView options) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.model = model;
    this.options = options;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRadarFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRadarFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout params,
    // while attaching stays under the caller's flag. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.view_item_radar_filter_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRadarFilterModelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check;
      // findChildViewById searches beneath rootView. A view with this id that is not a
      // MaterialCheckBox fails the cast with ClassCastException and never reaches the missing-view
      // message.
      MaterialCheckBox check = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.model;
      MaterialTextView model = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.model);
      if (model == null) {
        break missingId;
      }

      id = R.id.options;
      MaterialTextView options = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.options);
      if (options == null) {
        break missingId;
      }

      return new ViewItemRadarFilterModelBinding((ConstraintLayout) rootView, check, image, model,
          options);
    }
    // For example, if check and image exist but model does not, id holds R.id.model here and the
    // message ends with its full package:id/model name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
