/*
 * Binds the filters sheet layout to typed final fields, one per required child view. inflate
 * builds the view tree from the layout and passes its root to bind. bind checks eight children in
 * a fixed order and stops at the first missing one. It then throws an exception naming that view,
 * or builds the binding from the seven views it keeps.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentFiltersBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final TextView clearButton;
   @NonNull
   public final MaterialButton closeButton;
   /**
    * Typed as a plain View, so bind looks it up without a cast and accepts any view class under
    * that id.
    */
   @NonNull
   public final View expandedOverlay;
   @NonNull
   public final LinearLayout filtersContainer;
   /**
    * A CoordinatorLayout nested below the root, which is itself a CoordinatorLayout; bind finds
    * and casts each of them separately.
    */
   @NonNull
   public final CoordinatorLayout sheetContainer;
   @NonNull
   public final BottomSheetIndicator sheetIndicator;
   @NonNull
   public final TextView title;

   public FragmentFiltersBinding(@NonNull CoordinatorLayout rootView,
       @NonNull TextView clearButton, @NonNull MaterialButton closeButton,
       @NonNull View expandedOverlay, @NonNull LinearLayout filtersContainer,
       @NonNull CoordinatorLayout sheetContainer, @NonNull BottomSheetIndicator sheetIndicator,
       @NonNull TextView title) {
     this.rootView = rootView;
     this.clearButton = clearButton;
     this.closeButton = closeButton;
     this.expandedOverlay = expandedOverlay;
     this.filtersContainer = filtersContainer;
     this.sheetContainer = sheetContainer;
     this.sheetIndicator = sheetIndicator;
     this.title = title;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   /**
    * Inflates with no parent, so the root is neither attached nor given layout params generated by
    * a parent.
    */
   @NonNull
   public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * attachToParent true dereferences parent, so a null parent is only valid with false; the
    * inflater call itself never attaches.
    */
   @NonNull
   public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_filters, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentFiltersBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.clear_button;
       TextView clearButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.clear_button);
       if (clearButton == null) {
         break missingId;
       }

       id = R.id.close_button;
       MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
       if (closeButton == null) {
         break missingId;
       }

       id = R.id.expanded_overlay;
       View expandedOverlay = ViewBindings.findChildViewById(rootView, R.id.expanded_overlay);
       if (expandedOverlay == null) {
         break missingId;
       }

       id = R.id.filters_container;
       LinearLayout filtersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.filters_container);
       if (filtersContainer == null) {
         break missingId;
       }

       // The sheet frame must be present or bind throws, but it is not handed to the constructor
       // and has no field here.
       id = R.id.sheet;
       FrameLayout sheet = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.sheet);
       if (sheet == null) {
         break missingId;
       }

       id = R.id.sheet_container;
       CoordinatorLayout sheetContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.sheet_container);
       if (sheetContainer == null) {
         break missingId;
       }

       id = R.id.sheet_indicator;
       BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, R.id.sheet_indicator);
       if (sheetIndicator == null) {
         break missingId;
       }

       id = R.id.title;
       TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
       if (title == null) {
         break missingId;
       }

       // Reached only when all eight lookups succeeded; the root cast then needs rootView to be a
       // CoordinatorLayout, or a ClassCastException is thrown instead.
       return new FragmentFiltersBinding((CoordinatorLayout) rootView, clearButton, closeButton,
           expandedOverlay, filtersContainer, sheetContainer, sheetIndicator, title);
     }
     // Lookups after the first failure never run. If clear_button is found but close_button is
     // not, id still holds close_button when the break lands here, so that resource name is the
     // one in the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
