/*
 * Binds the view_mts_premium_cashback_mode layout, a MaterialCardView whose children are a
 * description TextView, a MaterialCheckBox icon and a title TextView. The inflate overloads
 * inflate the layout and then call bind. bind casts the root, finds the three children in order
 * and throws an exception naming the first missing id. Callers can reach the card itself through
 * either of two fields.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewMtsPremiumCashbackModeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same card object as rootView: bind casts the one root view and passes it as both
   * arguments.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialCheckBox icon;

  @NonNull
  public final TextView title;

  public ViewMtsPremiumCashbackModeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull TextView description,
      @NonNull MaterialCheckBox icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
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
  public static ViewMtsPremiumCashbackModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMtsPremiumCashbackModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only sets up layout params; whether the view is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.view_mts_premium_cashback_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMtsPremiumCashbackModeBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with a
    // ClassCastException rather than the missing-view error.
    MaterialCardView root = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      // The view with id icon is a MaterialCheckBox, so the cast needs the layout to declare that
      // type for this id.
      id = R.id.icon;
      MaterialCheckBox icon = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView and root are the same object, cast twice.
      return new ViewMtsPremiumCashbackModeBinding((MaterialCardView) rootView, root, description,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
