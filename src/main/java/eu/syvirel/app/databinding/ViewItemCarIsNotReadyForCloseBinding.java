/*
 * Binds view_item_car_is_not_ready_for_close, whose LinearLayout root holds one MaterialTextView
 * exposed as errorText. inflate hands the new tree to bind. bind requires the child with id error
 * and otherwise throws a NullPointerException naming that id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemCarIsNotReadyForCloseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name differs from the layout id: this view is found under R.id.error, not an id
   * called errorText.
   */
  @NonNull
  public final MaterialTextView errorText;

  public ViewItemCarIsNotReadyForCloseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCarIsNotReadyForCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCarIsNotReadyForCloseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view keeps the returned view as the layout root
    // instead of parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_car_is_not_ready_for_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCarIsNotReadyForCloseBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    missingId: {
      id = R.id.error;
      // A child that has the matching id but is not a MaterialTextView throws ClassCastException
      // here, not the missing-view error.
      MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewItemCarIsNotReadyForCloseBinding((LinearLayout) rootView, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
