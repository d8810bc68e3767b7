/*
 * Binds a ConstraintLayout photo cell that holds a ShapeableImageView for the picture and an
 * ImageView for deletion. Inflating produces the root, and bind resolves delete_button, then
 * photo, returning a binding only when both are present.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemStreamPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ShapeableImageView photo;

  public ViewItemStreamPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.photo = photo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemStreamPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemStreamPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only contributes layout params. addView then
    // attaches the root on request, which throws if parent is null.
    View root = inflater.inflate(R.layout.view_item_stream_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemStreamPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.photo;
      // Runs only after delete_button was found, so if both are missing the exception names
      // delete_button.
      ShapeableImageView photo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.photo);
      if (photo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given any view other than a
      // ConstraintLayout.
      return new ViewItemStreamPhotoBinding((ConstraintLayout) rootView, deleteButton, photo);
    }
    // id holds the id of the lookup that failed, so the message names that view in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
