/*
 * Binds the feedback screen's layout to typed final fields. Either inflate builds the view tree
 * and hands it to bind, or a caller passes an existing root straight to bind. bind looks up each
 * required child in a fixed order. It then either builds the binding or throws, naming the first
 * view it could not find. getRoot returns the same root that bind received.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentFeedbackBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextInputEditText feedback;
   @NonNull
   public final MaterialButton submit;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * Stores the views as given without checking them; bind is the path that verifies each one was
    * found before calling this.
    */
   public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextInputEditText feedback, @NonNull MaterialButton submit,
       @NonNull MaterialToolbar toolbar) {
     this.rootView = rootView;
     this.feedback = feedback;
     this.submit = submit;
     this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * The parent goes to the inflater only so the root gets layout params that suit it; attaching
    * happens separately through addView, so attachToParent true needs a non-null parent.
    */
   @NonNull
   public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentFeedbackBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.feedback;
       TextInputEditText feedback = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.feedback);
       if (feedback == null) {
         break missingId;
       }

       id = R.id.submit;
       MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.submit);
       if (submit == null) {
         break missingId;
       }

       // The title view must exist for bind to succeed, yet it is not passed to the constructor
       // and the binding keeps no field for it.
       id = R.id.title;
       MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
       if (title == null) {
         break missingId;
       }

       id = R.id.toolbar;
       MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
       if (toolbar == null) {
         break missingId;
       }

       // The cast requires the root itself to be a ConstraintLayout, otherwise a
       // ClassCastException follows after every lookup has passed.
       return new FragmentFeedbackBinding((ConstraintLayout) rootView, feedback, submit, toolbar);
     }
     // Only a break reaches this point, so id holds the first lookup that failed; with both submit
     // and toolbar missing, the message names submit's resource, ending in id/submit.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
