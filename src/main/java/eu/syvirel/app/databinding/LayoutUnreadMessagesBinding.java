/*
 * Wraps the layout_unread_messages layout, whose root is itself a MaterialButton, so the root and
 * the button field refer to the same view. bind does no child lookups: it only rejects a null view
 * and casts it. inflate creates the tree and delegates to bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

public final class LayoutUnreadMessagesBinding implements ViewBindingBase {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  public LayoutUnreadMessagesBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static LayoutUnreadMessagesBinding bind(@NonNull View view) {
    // With no children to search, the only check is on the view itself; the message names rootView
    // because no resource id is involved.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutUnreadMessagesBinding((MaterialButton) view, (MaterialButton) view);
  }

  @NonNull
  public static LayoutUnreadMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnreadMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_unread_messages, parent, false);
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
