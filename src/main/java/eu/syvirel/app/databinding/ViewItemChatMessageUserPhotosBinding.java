/*
 * Gives typed access to a chat message layout that holds two image views, two circular progress
 * indicators, two error image views and a card, all under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up every required child by ID and throws at once if any is
 * absent, so a returned binding never holds a null view. The binding keeps no state beyond its
 * final view fields, so one instance can be kept with its inflated view and reused for later
 * updates.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemChatMessageUserPhotosBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final ImageView error1;

  @NonNull
  public final ImageView error2;

  @NonNull
  public final CircularProgressIndicator loader1;

  @NonNull
  public final CircularProgressIndicator loader2;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  /**
   * Stores the views exactly as given, with no lookup or null check, so a caller that skips bind
   * must pass views taken from this same layout.
   */
  public ViewItemChatMessageUserPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView2, @NonNull ImageView error1, @NonNull ImageView error2,
      @NonNull CircularProgressIndicator loader1, @NonNull CircularProgressIndicator loader2,
      @NonNull ImageView photo1, @NonNull ImageView photo2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.error1 = error1;
    this.error2 = error2;
    this.loader1 = loader1;
    this.loader2 = loader2;
    this.photo1 = photo1;
    this.photo2 = photo2;
  }

  /**
   * Exposes the RelativeLayout root as a plain View, which is what the ViewBinding contract and
   * callers such as setContentView or adapter holders expect.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatMessageUserPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the width and height
    // set on the root in XML are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view; adding is done by hand below so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.view_item_chat_message_user_photos, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageUserPhotosBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a failed lookup it still holds the ID that
    // was missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, falling through to
    // the exception; only a full set of found views reaches the constructor.
    missingId: {
      id = R.id.card_view_1;
      MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.error_1;
      ImageView error1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error_2;
      ImageView error2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.loader_1;
      CircularProgressIndicator loader1 = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loader1 == null) {
        break missingId;
      }

      id = R.id.loader_2;
      CircularProgressIndicator loader2 = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loader2 == null) {
        break missingId;
      }

      id = R.id.photo_1;
      ImageView photo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo_2;
      ImageView photo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ViewItemChatMessageUserPhotosBinding((RelativeLayout) rootView, cardView2, error1,
          error2, loader1, loader2, photo1, photo2);
    }
    // Example: if photo_2 is absent, id equals R.id.photo_2 and getResourceName turns it into its
    // full package:id/photo_2 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
