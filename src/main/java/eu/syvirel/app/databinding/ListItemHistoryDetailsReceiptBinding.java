/*
 * Binds the receipt card layout to typed fields for its price, subtitle and title text. The
 * inflate overloads build the view and pass it to bind. bind checks four children in order (icon,
 * price, subtitle, title), stops at the first absent one and throws with its resource name;
 * otherwise it wraps the card root. The icon is required by that check but is not exposed as a
 * field.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemHistoryDetailsReceiptBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  public ListItemHistoryDetailsReceiptBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView price, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryDetailsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryDetailsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so parent only shapes layout parameters; the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_history_details_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryDetailsReceiptBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // The icon lookup runs first, so a layout lacking both icon and price reports the icon.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root view has to be a MaterialCardView; another type fails this cast.
      return new ListItemHistoryDetailsReceiptBinding((MaterialCardView) rootView, price, subtitle,
          title);
    }
    // getResourceName returns a package:type/entry string, so for a missing subtitle the message
    // ends with id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
