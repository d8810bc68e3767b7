/*
 * Gives typed access to a chat message layout whose RelativeLayout root holds one custom text
 * view. Both inflate overloads inflate the layout and hand the root to bind, which fails with a
 * NullPointerException naming the ID if the text view is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import eu.syvirel.app.ui.commons.TrueWrappedContentTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemChatMessageUserTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TrueWrappedContentTextView message;

  public ViewItemChatMessageUserTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TrueWrappedContentTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatMessageUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageUserTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the view is attached by
    // hand below, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.view_item_chat_message_user_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageUserTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single lookup, so on failure id is always R.id.message and the error
    // names that ID.
    missingId: {
      id = R.id.message;
      TrueWrappedContentTextView message = (TrueWrappedContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewItemChatMessageUserTextBinding((RelativeLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
