/*
 * Holds typed references to the invoice row of the history details list: a ConstraintLayout root
 * with price and title text views. Both inflate overloads end in bind, which looks up each
 * required child by ID and throws on the first one that is absent; getRoot then returns the root
 * layout to callers.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewListItemHistoryDetailsInvoiceBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  public ViewListItemHistoryDetailsInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView price,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ViewListItemHistoryDetailsInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while id still holds the
    // ID being sought. Example: if price is found but title is not, id equals R.id.title when the
    // message is built.
    missingId: {
      id = R.id.price;
      MaterialTextView price = ((MaterialTextView) ChildViewFinder.find(rootView, id));
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ((MaterialTextView) ChildViewFinder.find(rootView, id));
      if (title == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      // The root is cast to ConstraintLayout, so binding a view whose top element is some other
      // type throws ClassCastException.
      return new ViewListItemHistoryDetailsInvoiceBinding((ConstraintLayout) rootView, (MaterialTextView) price, (MaterialTextView) title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewListItemHistoryDetailsInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemHistoryDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply layout params without attaching; the explicit addView then
    // attaches only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_item_history_details_invoice, parent, false);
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
