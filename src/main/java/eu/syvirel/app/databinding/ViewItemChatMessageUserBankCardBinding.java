/*
 * Binds view_item_chat_message_user_bank_card: a RelativeLayout root with one
 * TrueWrappedContentTextView exposed as message. inflate creates the tree and passes its root to
 * bind. bind requires that single child and otherwise throws naming its id.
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

public final class ViewItemChatMessageUserBankCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This view is looked up under R.id.message, while the system text layouts use R.id.message_text
   * for their message field.
   */
  @NonNull
  public final TrueWrappedContentTextView message;

  public ViewItemChatMessageUserBankCardBinding(@NonNull RelativeLayout rootView,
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
  public static ViewItemChatMessageUserBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageUserBankCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout root comes back rather than parent. It is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_item_chat_message_user_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageUserBankCardBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    // Only R.id.message is checked, so the exception after this block always names id/message.
    missingId: {
      id = R.id.message;
      TrueWrappedContentTextView message = (TrueWrappedContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the
      // message lookup has already succeeded.
      return new ViewItemChatMessageUserBankCardBinding((RelativeLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
