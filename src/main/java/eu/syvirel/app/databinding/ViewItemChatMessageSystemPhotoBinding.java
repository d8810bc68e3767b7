/*
 * Binds view_item_chat_message_system_photo, a RelativeLayout root with an avatar ImageView and a
 * photo ImageView. bind requires avatar, card_view and image, checked in that order, and throws an
 * exception naming the first one missing. The binding it returns exposes the root, avatar and
 * image.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemChatMessageSystemPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  /**
   * avatar and image share the type ImageView, so the compiler cannot catch these two arguments
   * being swapped.
   */
  public ViewItemChatMessageSystemPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView image) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatMessageSystemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageSystemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned and added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_chat_message_system_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageSystemPhotoBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // card_view must be found for bind to succeed, so a layout without it fails with
      // id/card_view even when avatar and image both exist.
      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Both image lookups are plain ImageView, so only the id separates them; the R.id.image
      // child is the one stored in image.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewItemChatMessageSystemPhotoBinding((RelativeLayout) rootView, avatar, image);
    }
    // id holds whichever lookup broke out. A missing image, for example, produces a message ending
    // in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
