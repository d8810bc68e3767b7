/*
 * Binds view_item_car_defect_local: a card root holding a delete button and an image. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order. It either returns a binding holding the root and both children or throws an
 * exception naming the first id it could not find.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemCarDefectLocalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final AppCompatImageView imageView;

  public ViewItemCarDefectLocalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton deleteButton, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCarDefectLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCarDefectLocalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root rather than parent. Attaching is then done explicitly.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_item_car_defect_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCarDefectLocalBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    // A break leaves this labelled block with id still set to the lookup that failed. For example,
    // if delete_button is found but image is not, id is R.id.image and the message ends in
    // id/image.
    missingId: {
      id = R.id.delete_button;
      MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewItemCarDefectLocalBinding((MaterialCardView) rootView, deleteButton, imageView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
