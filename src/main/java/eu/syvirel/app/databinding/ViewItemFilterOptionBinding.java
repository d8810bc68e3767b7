/*
 * Gives typed access to a filter option layout with a FrameLayout root, a MaterialCardView, a
 * LinearLayout, two TextViews and a LoaderTextView from a placeholder loader library. The inflate
 * overloads build the view and hand its root to bind, which resolves the five children in a fixed
 * order and stops at the first missing one with a NullPointerException naming its ID. The
 * resulting binding holds final references only, so it can be stored with the view and used for
 * all later updates.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemFilterOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final LoaderTextView loader;

  @NonNull
  public final TextView title;

  /**
   * Assigns the given views with no checks; only bind guarantees they are non-null and come from
   * one layout.
   */
  public ViewItemFilterOptionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card, @NonNull LinearLayout content, @NonNull TextView emoji,
      @NonNull LoaderTextView loader, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.emoji = emoji;
    this.loader = loader;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachToRoot stays false;
    // attaching happens below only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFilterOptionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves the failing ID in place: if loader is
    // the first absent child, id equals R.id.loader.
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderTextView loader = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child was found at this point; the cast still requires the root to be a FrameLayout
      // or it throws ClassCastException.
      return new ViewItemFilterOptionBinding((FrameLayout) rootView, card, content, emoji, loader,
          title);
    }
    // getResourceName converts the numeric ID into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
