/*
 * Binds the fragment_location_correction layout: a CoordinatorLayout root with a car pin image, a
 * sheet, title and description texts, an info link, and cancel and confirm buttons. inflate
 * creates the tree and passes it to bind, which fetches the seven child views by id. bind stops at
 * the first view not found and throws with its resource name; otherwise it returns an object whose
 * fields point straight at those views. Every view that bind looks up is also stored.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentLocationCorrectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView carPin;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView infoLink;

  @NonNull
  public final LinearLayoutCompat sheet;

  @NonNull
  public final TextView title;

  /**
   * Performs no checks, so an object built directly rather than through bind carries whatever
   * references the caller passes.
   */
  public FragmentLocationCorrectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ImageView carPin,
      @NonNull MaterialButton confirmButton, @NonNull TextView description,
      @NonNull TextView infoLink, @NonNull LinearLayoutCompat sheet, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.carPin = carPin;
    this.confirmButton = confirmButton;
    this.description = description;
    this.infoLink = infoLink;
    this.sheet = sheet;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters come from no container and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_correction, parent, false);
    // Attaching happens here rather than in the inflater, so bind always receives the inflated
    // layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCorrectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a failed search id names exactly that
      // view; for example, a missing info_link leaves id at R.id.info_link.
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.car_pin;
      ImageView carPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carPin == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_link;
      TextView infoLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoLink == null) {
        break missingId;
      }

      id = R.id.sheet;
      LinearLayoutCompat sheet = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout last, after all seven views have been found.
      return new FragmentLocationCorrectionBinding((CoordinatorLayout) rootView, cancelButton,
          carPin, confirmButton, description, infoLink, sheet, title);
    }
    // Shared failure path for every break above: the resource name of the last assigned id goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
