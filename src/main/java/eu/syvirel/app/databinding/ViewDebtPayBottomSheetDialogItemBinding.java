/*
 * Wraps one row layout of the debt-payment sheet: a LinearLayout root holding a single text view.
 * The inflate overloads build the row and pass it to bind. bind finds the text view by id and
 * builds the binding, or throws a NullPointerException naming the id if it is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewDebtPayBottomSheetDialogItemBinding implements ViewBindingBase {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callItemTextView;

  public ViewDebtPayBottomSheetDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callItemTextView) {
    this.rootView = rootView;
    this.callItemTextView = callItemTextView;
  }

  @NonNull
  public static ViewDebtPayBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebtPayBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the row gets that parent's layout params without being added to it.
    // It is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.view_debt_pay_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebtPayBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_item_text_view;
      TextView callItemTextView = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (callItemTextView == null) {
        break missingId;
      }

      // The root is cast directly in the constructor call, so a root of another type fails here
      // with a ClassCastException.
      return new ViewDebtPayBottomSheetDialogItemBinding((LinearLayout) rootView, callItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
