/*
 * Binds view_item_chat_message_system_text_photo_error: a RelativeLayout root with an avatar, a
 * card and a message text, with no tap-action view. inflate produces the tree and passes it to
 * bind. bind looks up avatar, card_view and message_text in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class ViewItemChatMessageSystemTextPhotoErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TrueWrappedContentTextView message;

  /**
   * Unlike the other chat message bindings here, the parameter order matches the field order,
   * starting with the root.
   */
  public ViewItemChatMessageSystemTextPhotoErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull MaterialCardView cardView,
      @NonNull TrueWrappedContentTextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView = cardView;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatMessageSystemTextPhotoErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageSystemTextPhotoErrorBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root. parent only supplies layout params unless
    // attachToParent adds the view, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_chat_message_system_text_photo_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageSystemTextPhotoErrorBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    // id tracks the current lookup, so the exception names exactly the child that was missing. If
    // avatar is found but card_view is not, the message ends in id/card_view.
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

      id = R.id.message_text;
      // The message field is found under R.id.message_text and must be a
      // TrueWrappedContentTextView, or the cast throws ClassCastException.
      TrueWrappedContentTextView message = (TrueWrappedContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found, so a missing
      // child is reported before a wrong root type.
      return new ViewItemChatMessageSystemTextPhotoErrorBinding((RelativeLayout) rootView, avatar,
          cardView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
