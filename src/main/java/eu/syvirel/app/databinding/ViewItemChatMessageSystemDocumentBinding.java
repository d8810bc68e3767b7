/*
 * Binds view_item_chat_message_system_document: a RelativeLayout root with an avatar, a card, a
 * title text and a tap-action image. bind looks up avatar, card_view, icon, tap_action and title
 * in that order. It stops at the first one that is absent and reports its resource name. Only when
 * all five are found does it build the binding.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import eu.syvirel.app.ui.commons.TrueWrappedContentTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemChatMessageSystemDocumentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TrueWrappedContentTextView title;

  @NonNull
  public final ImageView tapAction;

  /**
   * The parameter order (avatar, tapAction, rootView, cardView, title) differs from the field
   * order. avatar and tapAction are both ImageView, so swapping them at a call site compiles but
   * binds the wrong views.
   */
  public ViewItemChatMessageSystemDocumentBinding(@NonNull ImageView avatar,
      @NonNull ImageView tapAction, @NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TrueWrappedContentTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView = cardView;
    this.title = title;
    this.tapAction = tapAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatMessageSystemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageSystemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view comes back as the layout's own root, with parent used only for layout params. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_item_chat_message_system_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageSystemDocumentBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    // Each failed lookup breaks out with id still holding its own id. If avatar and card_view are
    // found but icon is not, the message names id/icon, and tap_action and title are never
    // searched.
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

      id = R.id.icon;
      TextView icon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tap_action;
      ImageView tapAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tapAction == null) {
        break missingId;
      }

      id = R.id.title;
      // The child under R.id.title must be a TrueWrappedContentTextView; a plain TextView with
      // that id fails the cast with ClassCastException.
      TrueWrappedContentTextView title = (TrueWrappedContentTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewItemChatMessageSystemDocumentBinding(avatar, tapAction,
          (RelativeLayout) rootView, cardView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
