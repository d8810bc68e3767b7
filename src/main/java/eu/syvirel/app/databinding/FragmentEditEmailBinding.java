/*
 * Binds the edit-email screen, a constraint-layout root. It holds a toolbar, an email field with
 * its TextInputLayout, a SwitchMaterial named adSwitch with its adLabel text, a save button and a
 * description text. bind checks seven children in alphabetical id order and stores all of them
 * except description. inflate builds the view tree and passes it to bind, and any missing child
 * ends in a NullPointerException naming its resource.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adLabel;

  @NonNull
  public final SwitchMaterial adSwitch;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  public FragmentEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adLabel, @NonNull SwitchMaterial adSwitch,
      @NonNull TextInputEditText emailField, @NonNull TextInputLayout emailInputLayout,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adSwitch = adSwitch;
    this.emailField = emailField;
    this.emailInputLayout = emailInputLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below, so attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_label;
      AppCompatTextView adLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_switch;
      SwitchMaterial adSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups. A root of the wrong type therefore
      // throws ClassCastException only when ad_label and ad_switch were both found. If either is
      // missing, the NullPointerException for that id comes first.
      ConstraintLayout nullableRoot = (ConstraintLayout) rootView;
      // description is required but not kept. A layout lacking it fails bind even though no field
      // would reference it.
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextInputEditText emailField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // nullableRoot is the same object as rootView, already cast above, so no further type check
      // happens here.
      return new FragmentEditEmailBinding(nullableRoot, adLabel, adSwitch,
          emailField, emailInputLayout, saveButton, toolbar);
    }
    // This runs only after a break. It reports the first missing id in lookup order, for example
    // ad_switch if that switch is absent, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
