/*
 * Gives typed access to a panel from layout_rent_refill_panel, whose root is a MaterialCardView
 * holding a distance label, a ProgressBar and a text label. Both inflate overloads end in bind.
 * bind resolves distance, progress and text in that order and throws a NullPointerException naming
 * the first id it cannot find, so any binding it returns has all three set.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class LayoutRentRefillPanelBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView text;

  public LayoutRentRefillPanelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView distance, @NonNull ProgressBar progress,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.distance = distance;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentRefillPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentRefillPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields a root with layout params for parent, and the call
    // returns the root rather than parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_rent_refill_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentRefillPanelBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break out of this block skips the constructor. For example, with progress missing, id is
    // progress, text is never looked up, and the message is Missing required view with ID:
    // followed by the name ending id/progress.
    missingId: {
      id = R.id.distance;
      MaterialTextView distance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new LayoutRentRefillPanelBinding((MaterialCardView) rootView, distance, progress,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
