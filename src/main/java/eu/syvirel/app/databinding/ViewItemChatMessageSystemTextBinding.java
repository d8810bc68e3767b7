/*
 * Binds view_item_chat_message_system_text: a RelativeLayout root with an avatar, a card, a
 * message text and a tap-action image. inflate creates the tree and calls bind. bind looks up
 * avatar, card_view, message_text and tap_action in that order, and throws at the first one absent
 * with its resource name. If all four are present, it returns a binding holding them and the root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import eu.syvirel.app.ui.commons.TrueWrappedContentTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemChatMessageSystemTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TrueWrappedContentTextView message;

  @NonNull
  public final ImageView tapAction;

  /**
   * The parameters run avatar, tapAction, rootView, cardView, message, which is not the field
   * order. avatar and tapAction are both ImageView, so a swapped call compiles and binds the wrong
   * views.
   */
  public ViewItemChatMessageSystemTextBinding(@NonNull ImageView avatar,
      @NonNull ImageView tapAction, @NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TrueWrappedContentTextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView = cardView;
    this.message = message;
    this.tapAction = tapAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatMessageSystemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageSystemTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself while parent supplies layout params.
    // Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_chat_message_system_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageSystemTextBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    // If card_view is absent, the break leaves id at R.id.card_view, so message_text and
    // tap_action are never searched and the error names id/card_view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field is called message, but its view is looked up under R.id.message_text.
      id = R.id.message_text;
      TrueWrappedContentTextView message = (TrueWrappedContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tap_action;
      ImageView tapAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tapAction == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top element; any other root type throws
      // ClassCastException.
      return new ViewItemChatMessageSystemTextBinding(avatar, tapAction, (RelativeLayout) rootView,
          cardView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
