/*
 * Binds view_item_car_defect_remote, a card root with a single image child. inflate creates the
 * tree and passes its root to bind. bind checks that the image child exists, casts the root to
 * MaterialCardView and stores both.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemCarDefectRemoteBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public ViewItemCarDefectRemoteBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCarDefectRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCarDefectRemoteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, and parent only supplies layout params unless
    // attachToParent adds it explicitly.
    View root = inflater.inflate(R.layout.view_item_car_defect_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCarDefectRemoteBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    // There is only one lookup, so reaching the code after this block always means R.id.image was
    // not found.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. It returns null when the root is not a ViewGroup.
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewItemCarDefectRemoteBinding((MaterialCardView) rootView, imageView);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
