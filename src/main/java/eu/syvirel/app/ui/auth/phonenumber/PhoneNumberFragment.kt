/*
 * Binds the phone-number sign-in screen to its view models. User input (country code and number,
 * agreement switch, done action, next button) goes to the activity-scoped AuthViewModel. Its
 * LiveData drive the button, shimmer, field contents and error dialog, and its events flow
 * triggers navigation and toasts. Link taps and country picking go through the fragment's own
 * PhoneNumberViewModel, whose throttled screen events open the PDF viewer or the country picker.
 * Every observer and collector is bound to viewLifecycleOwner, so the wiring is redone on each
 * onViewCreated and stops when the view is destroyed.
 */
package eu.syvirel.app.ui.auth.phonenumber

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieAnimationView
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentPhoneNumberBinding
import eu.syvirel.app.ui.auth.AuthViewModel.AuthEvent
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment
import io.appmetrica.analytics.impl.PhoneNumberFragmentBase
import eu.syvirel.app.ui.auth.AuthViewModel
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.ToastMessages
import io.appmetrica.analytics.impl.ToastType
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.collectWithLifecycle
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.replaceUrlSpans
import io.appmetrica.analytics.impl.PhoneNumberFragmentArgs
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

class PhoneNumberFragment :
    PhoneNumberFragmentBase(R.layout.fragment_phone_number) {

    private val vb: FragmentPhoneNumberBinding by viewBinding(FragmentPhoneNumberBinding::bind)

    /**
     * Both activityViewModels properties share their instance with other fragments of the same
     * activity, while eventViewModel lives only as long as this fragment.
     */
    private val authViewModel: NavigateBackViewModel by activityViewModels()
    /**
     * Holds the error dialog currently shown so that the next error emission can dismiss it; it is
     * null while none is shown.
     */
    private var networkErrorDialog: NetworkErrorDialogFragment? = null
    private val inputViewModel: AuthViewModel by activityViewModels()

    private val eventViewModel: PhoneNumberViewModel by viewModels()
    private val navArgs: PhoneNumberFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.toolbar.applyInsetter { type(statusBars = true) { padding() } }
        vb.toolbar.navigationIcon = null
        vb.toolbar.setTitle(R.string.fragment_phone_number_title)

        // Code and number changes go to inputViewModel's onNumberChanged(String, String).
        vb.phoneField.onCodeOrPhoneNumberChanged = inputViewModel::onNumberChanged

        // Forward the switch state and its changes to the view model
        inputViewModel.onUserAgreementCheck(vb.agreementSwitch.isChecked)
        // Because the current state is sent before the listener is set, the view model is in step
        // even when the switch starts out checked.
        vb.agreementSwitch.setOnCheckedChangeListener { _, checked -> inputViewModel.onUserAgreementCheck(checked) }

        // onCountryPickerClicked runs in the view model's scope rather than the view's, so leaving
        // the screen does not cancel it.
        vb.phoneField.onPickCountryClickListener = { eventViewModel.viewModelScope.launch { eventViewModel.onCountryPickerClicked() } }

        vb.phoneField.onDoneActionListener = { inputViewModel.viewModelScope.launch { inputViewModel.createUser() } }

        // The keyboard done action and this button start the same createUser call; only the button
        // goes through debounceClick.
        vb.nextButton.debounceClick(lifecycle) { inputViewModel.viewModelScope.launch { inputViewModel.createUser() } }

        vb.nextButton.applyInsetter { type(navigationBars = true) { margin() } }

        // isPhoneValid drives the next button: true shows it, false hides it via setVisibleOrGone.
        inputViewModel.isPhoneValid.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                ViewVisibilityFunction(
                    1,
                    vb.nextButton,
                    View::class.java,
                    "setVisibleOrGone",
                    "setVisibleOrGone(Landroid/view/View;Z)V",
                    1
                )
            )
        )

        // isLoading drives the shimmer: the value is passed as the on/off flag of toggleShimmer on
        // vb.shimmer.
        inputViewModel.isLoading.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                ShimmerToggleFunction(
                    1,
                    vb.shimmer,
                    LottieAnimationView::class.java,
                    "toggleShimmer",
                    "toggleShimmer(Lcom/airbnb/lottie/LottieAnimationView;Z)V",
                    1
                )
            )
        )

        // LinkMovementMethod lets taps reach the clickable spans in the label; without it the
        // links in the text would not respond.
        vb.agreementLabel.movementMethod = LinkMovementMethod.getInstance()

        vb.agreementLabel.replaceUrlSpans { url -> eventViewModel.viewModelScope.launch { eventViewModel.onPdfLinkClicked(url) } }

        // A phone number from the navigation arguments is sent as the first argument with an empty
        // second one, and it is sent again each time the view is recreated.
        navArgs.a?.let { phone -> inputViewModel.onNumberChanged(phone, "") }
        // A null code, pattern or number leaves the field's current value, while pickCountryText
        // always takes state.name; a true focus puts the cursor after the last character.
        inputViewModel.numberState.observe(viewLifecycleOwner) { state ->
            state.code?.let { vb.phoneField.setCountryCode(it) }
            vb.phoneField.pickCountryText = state.name
            state.pattern?.let { vb.phoneField.setPhoneNumberPattern(it) }
            state.number?.let { vb.phoneField.setPhoneNumber(it) }
            if (state.focus) vb.phoneField.moveCursorToEnd()
        }

        // Only the four listed events are handled, and any other AuthEvent is ignored; CodeSent
        // opens the SMS code screen with an empty bundle.
        inputViewModel.events.collectWithLifecycle(viewLifecycleOwner) { event: AuthEvent ->
            when (event) {
                AuthEvent.NavigateNext -> Xe2.y(this)
                AuthEvent.CodeSent -> {
                    findNavController().navigate(
                        R.id.action_phoneNumberFragment_to_smsCodeFragment,
                        Bundle()
                    )
                }

                AuthEvent.CooldownNotice -> ToastMessages.showTextRes(
                    this, ToastType.ERROR, R.string.error_toast_too_many_requests
                )

                AuthEvent.ShowNextStep -> ToastMessages.showTextRes(
                    this, ToastType.ERROR, R.string.error_toast_something_went_wrong
                )
                else -> Unit
            }
        }

        // Because screenEvents is throttled, rapid taps on a link or the country button lead to at
        // most one navigation per second.
        eventViewModel.screenEvents.collectWithLifecycle(viewLifecycleOwner) { event: PhoneNumberViewModel.ScreenEvent ->
            when (event) {
                is PhoneNumberViewModel.ScreenEvent.ShowPdf -> {
                    val navController = findNavController()
                    val bundle = Bundle()
                    bundle.putString("url", event.url)
                    // The viewer gets only the url from the event; fine_id is null and both flags
                    // are false.
                    bundle.putString("fine_id", null)
                    bundle.putBoolean("is_acceptable_doc", false)
                    bundle.putBoolean("ignore_cache", false)
                    navController.navigate(R.id.to_pdfViewerFragment, bundle)
                }

                PhoneNumberViewModel.ScreenEvent.ChooseCountry -> {
                    // The handler for "REQUEST_KEY" is set up before navigating, so it is in place
                    // by the time the country screen can answer.
                    // The picked country's code goes into the field; the number is typed for it anew.
                    setFragmentResultListener("REQUEST_KEY") { _, result ->
                        val dialCode = result.getString("dialCode").orEmpty()
                        // A missing dialCode becomes an empty string; each new tap registers this
                        // listener again, which replaces the earlier one for the same key.
                        vb.phoneField.setCountryCode(dialCode)
                        vb.phoneField.setPhoneNumber("")
                        inputViewModel.onNumberChanged(dialCode, "")
                    }

                    findNavController()
                        .navigate(R.id.action_phoneNumberFragment_to_chooseCountryFragment, Bundle())
                }
            }
        }

        // Each emission dismisses the open dialog first; a non-null error then shows a new dialog
        // carrying it under network_error, while a null leaves none shown.
        inputViewModel.distinctAuthError.observe(viewLifecycleOwner) { error ->
            networkErrorDialog?.dismiss()
            networkErrorDialog = error?.let { NetworkErrorDialogFragment().apply { arguments = bundleOf("network_error" to it) }.also { it.show(childFragmentManager, null) } }
        }

        // Any formattedNumber emission clears the error text; the value itself is unused.
        inputViewModel.formattedNumber.observe(viewLifecycleOwner) { vb.phoneField.phoneNumberErrorText = null }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the view exists, this enabled callback takes every system back press,
                    // so the default back navigation does not run.
                    authViewModel.H()
                }
            },
        )
    }
}
