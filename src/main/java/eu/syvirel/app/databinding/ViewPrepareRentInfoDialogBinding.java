/*
 * Binds the prepare-rent info dialog, a MaterialCardView holding a close button, a title and a
 * subtitle. bind resolves the close button, then subtitle, then title, and builds the binding only
 * after all three are found. The inflate overloads create the card from its layout, attach it on
 * request, and pass it to bind; getRoot returns the card.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewPrepareRentInfoDialogBinding implements ViewBindingBase {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ViewPrepareRentInfoDialogBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton closeButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewPrepareRentInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the view just searched for. Example: close_button and
    // subtitle found but title missing means the message names title.
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = ((MaterialButton) ChildViewFinder.find(rootView, id));
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // Subtitle and title are typed as plain TextView, so any TextView subclass in the layout
      // satisfies the cast.
      TextView subtitle = ((TextView) ChildViewFinder.find(rootView, id));
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ((TextView) ChildViewFinder.find(rootView, id));
      if (title == null) {
        break missingId;
      }

      MaterialCardView rootView1 = (MaterialCardView) rootView;
      // The root has to be a MaterialCardView; another root type makes this cast throw
      // ClassCastException.
      return new ViewPrepareRentInfoDialogBinding((MaterialCardView) rootView, (MaterialButton) closeButton, (TextView) subtitle, (TextView) title);
    }
    // Runs only on a failed lookup and turns the numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPrepareRentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the card is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrepareRentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent alone decides attachment through addView; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_prepare_rent_info_dialog, parent, false);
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
