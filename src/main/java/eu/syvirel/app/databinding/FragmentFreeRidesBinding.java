/*
 * Binds the free-rides screen layout to typed final fields for its description, promo code, share
 * button and toolbar. inflate creates the view tree from the layout and passes its root to bind.
 * bind looks up the four children in a fixed order. It builds the binding only if every one
 * exists, and otherwise throws an exception naming the first one missing.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentFreeRidesBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * description and promocode share the MaterialTextView type, so their order in the constructor
    * call decides which view each field holds.
    */
   @NonNull
   public final MaterialTextView description;
   @NonNull
   public final MaterialTextView promocode;
   @NonNull
   public final MaterialButton shareButton;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * Stores the arguments without checks; bind supplies them only after confirming each lookup
    * returned a view.
    */
   public FragmentFreeRidesBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialTextView description, @NonNull MaterialTextView promocode,
       @NonNull MaterialButton shareButton, @NonNull MaterialToolbar toolbar) {
     this.rootView = rootView;
     this.description = description;
     this.promocode = promocode;
     this.shareButton = shareButton;
     this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   /**
    * Uses no parent and no attach, leaving the root detached and without layout params generated
    * by a parent.
    */
   @NonNull
   public static FragmentFreeRidesBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * addView runs only when attachToParent is true, and then parent must be non-null; the inflater
    * call itself never attaches.
    */
   @NonNull
   public static FragmentFreeRidesBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_free_rides, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentFreeRidesBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.description;
       MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
       if (description == null) {
         break missingId;
       }

       // If the promocode view is absent, the walk stops here and share_button and toolbar are
       // never looked up.
       id = R.id.promocode;
       MaterialTextView promocode = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.promocode);
       if (promocode == null) {
         break missingId;
       }

       id = R.id.share_button;
       MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.share_button);
       if (shareButton == null) {
         break missingId;
       }

       id = R.id.toolbar;
       MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
       if (toolbar == null) {
         break missingId;
       }

       // All four views were found by this point; rootView must be a ConstraintLayout for the cast
       // to succeed.
       return new FragmentFreeRidesBinding((ConstraintLayout) rootView, description, promocode,
           shareButton, toolbar);
     }
     // id holds the lookup that broke the block; if only toolbar is missing, the three earlier
     // lookups pass and the message names toolbar's resource, ending in id/toolbar.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
