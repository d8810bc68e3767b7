/*
 * Binds the documents screen, a constraint-layout root with a toolbar and seven buttons for
 * agreements, consents and policies. Every child that bind finds is stored, so the fields match
 * the lookups one for one. The constructor takes the views in that same alphabetical id order.
 * inflate produces the view tree and passes it to bind, which validates it and throws with the
 * resource name of the first missing child.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is looked up by the id ahs_agreement. Most button fields here add a Button suffix
   * that their ids lack, so search the layout by id rather than by field name.
   */
  @NonNull
  public final MaterialButton ahsAgreementButton;

  @NonNull
  public final MaterialButton consentToProcessingPersonalDataButton;

  @NonNull
  public final MaterialButton consentToProcessingPersonalDataForMakingNotificationsButton;

  @NonNull
  public final MaterialButton contractButton;

  @NonNull
  public final MaterialButton dataProcessingPolicyButton;

  @NonNull
  public final MaterialButton privacyPolicyButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton userAgreementButton;

  /**
   * The constructor only stores references and checks nothing. A caller that uses it directly
   * instead of bind must supply the matching views itself.
   */
  public FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton ahsAgreementButton,
      @NonNull MaterialButton consentToProcessingPersonalDataButton,
      @NonNull MaterialButton consentToProcessingPersonalDataForMakingNotificationsButton,
      @NonNull MaterialButton contractButton, @NonNull MaterialButton dataProcessingPolicyButton,
      @NonNull MaterialButton privacyPolicyButton, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton userAgreementButton) {
    this.rootView = rootView;
    this.ahsAgreementButton = ahsAgreementButton;
    this.consentToProcessingPersonalDataButton = consentToProcessingPersonalDataButton;
    this.consentToProcessingPersonalDataForMakingNotificationsButton = consentToProcessingPersonalDataForMakingNotificationsButton;
    this.contractButton = contractButton;
    this.dataProcessingPolicyButton = dataProcessingPolicyButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.toolbar = toolbar;
    this.userAgreementButton = userAgreementButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides layout parameters. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups follow alphabetical id order, so when several views are missing, the error names the
    // earliest one. For example, if both contract and user_agreement are absent, the error names
    // contract.
    missingId: {
      id = R.id.ahs_agreement;
      MaterialButton ahsAgreementButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ahsAgreementButton == null) {
        break missingId;
      }

      id = R.id.consent_to_processing_personal_data;
      MaterialButton consentToProcessingPersonalDataButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (consentToProcessingPersonalDataButton == null) {
        break missingId;
      }

      id = R.id.consent_to_processing_personal_data_for_making_notifications;
      MaterialButton consentToProcessingPersonalDataForMakingNotificationsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (consentToProcessingPersonalDataForMakingNotificationsButton == null) {
        break missingId;
      }

      id = R.id.contract;
      MaterialButton contractButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contractButton == null) {
        break missingId;
      }

      id = R.id.data_processing_policy;
      MaterialButton dataProcessingPolicyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dataProcessingPolicyButton == null) {
        break missingId;
      }

      // Of the document buttons, this is the one whose id carries the _button suffix.
      id = R.id.privacy_policy_button;
      MaterialButton privacyPolicyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      MaterialButton userAgreementButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (userAgreementButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It happens only
      // after all eight lookups succeed.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, ahsAgreementButton,
          consentToProcessingPersonalDataButton,
          consentToProcessingPersonalDataForMakingNotificationsButton, contractButton,
          dataProcessingPolicyButton, privacyPolicyButton, toolbar, userAgreementButton);
    }
    // This runs only after a break. id holds the failed lookup's id, and its resource name makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
