/*
 * Runs one small UI action, chosen by actionId, against target, which each branch casts to the
 * fragment, dialog or other object that action expects. Callers build an instance with an id and a
 * receiver, then call it as a no-argument function. Most branches act only through side effects
 * and return Unit. Ids 0, 2, 3, 19 and 22 return a computed value instead. Several branches hand
 * work to a view model, either by launching a coroutine on its viewModelScope or by reloading its
 * data, and some record an analytics event by name.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.skydoves.balloon.Balloon
import eu.syvirel.app.ui.casco.CascoDisableDialogFragment
import eu.syvirel.app.ui.casco.CascoStatusFragment
import eu.syvirel.app.ui.casco.EnableCascoCoroutine
import eu.syvirel.app.ui.debts.DebtsFragment
import eu.syvirel.app.ui.debts.OnPayButtonClick
import eu.syvirel.app.ui.editemail.EmailDuplicationDialogFragment
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.fixpackage.dialog.DeleteFixRecentAddressDialogFragment
import eu.syvirel.app.ui.main.map.MapFragment
import eu.syvirel.app.ui.main.rent.act.RentActFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.AfterRentDefectsUploadErrorDialogFragment
import eu.syvirel.app.ui.main.rent.dialog.OfferCouldHaveChangedDialogFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment
import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.LivenessRecognitionErrorDialogFragment
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment
import eu.syvirel.app.ui.notifications.NotificationsFragment
import eu.syvirel.app.ui.paymentmethods.dialog.EditBankCardDialogFragment
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethodSelectionDialogFragment
import eu.syvirel.app.ui.registrationchat.RegistrationChatAdapter
import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment
import eu.syvirel.app.ui.support.SupportDialogFragment
import ru.belkacar.belkacar.R

class ActionDispatchLambda(
    val actionId: Int,
    val target: Any,
) : () -> Any? {
    /**
     * Each branch casts with as, so an id paired with a target of the wrong type throws
     * ClassCastException. Any id outside 0 to 27, negative ones included, falls to the else branch
     * and expects a SurveyFragment.
     */
    override fun invoke(): Any? {
        val `this` = target
        return when (actionId) {
            0 -> UiExtensions.createBalloon((`this` as AddressFragment).requireContext(), 0, null, null, 15)
            1 -> Unit.also {
                `this` as AfterRentDefectsUploadErrorDialogFragment
                // The bundle maps the response key to RESPONSE_RETRY and goes to c0 with the
                // matching request key before the dialog dismisses itself. Ids 11 and 16 follow
                // the same pattern, with RESPONSE_SUPPORT and true as the values.
                `this`.parentFragmentManager.c0(
                    BundleHelper.bundleOf("RESPONSE_KEY_UPLOAD_DEFECTS_AFTER_RENT_ERROR_ACTION" to "RESPONSE_RETRY"),
                    "REQUEST_KEY_UPLOAD_DEFECTS_AFTER_RENT_ERROR_ACTION",
                )
                `this`.dismiss()
            }
            2 -> Balloon.k(`this` as Balloon)
            3 -> okhttp3.c.b.a((`this` as HttpMessage).headers)
            4 -> Unit.also {
                (`this` as CascoDisableDialogFragment).dismiss()
            }
            5 -> Unit.also {
                `this` as CascoStatusFragment
                val viewModel = `this`.viewModel
                // The coroutine is launched on the view model's viewModelScope with IoDispatcher,
                // so it belongs to the view model rather than the fragment and stops when that
                // scope is cancelled. Id 6 does the same with OnPayButtonClick.
                CoroutineBuilders.launch(
                    viewModel.viewModelScope,
                    IoDispatcher.instance,
                    null,
                    EnableCascoCoroutine(viewModel, null),
                    2,
                )
            }
            6 -> Unit.also {
                val viewModel = (`this` as DebtsFragment).viewModel
                CoroutineBuilders.launch(
                    viewModel.viewModelScope,
                    IoDispatcher.instance,
                    null,
                    OnPayButtonClick(viewModel, null),
                    2,
                )
            }
            7 -> Unit.also {
                (`this` as DeleteFixRecentAddressDialogFragment).dismiss()
            }
            8 -> Unit.also {
                val fragment = `this` as EditBankCardDialogFragment
                // Reads cardNumber from the dialog's args and passes it under the key cardNumber
                // to the delete confirmation destination; this dialog is dismissed only after the
                // navigate call.
                val navController = UiExtensions.findNavController(fragment)
                val cardArgs = fragment.args.value
                val bundle = Bundle()
                bundle.putString("cardNumber", cardArgs.cardNumber)
                navController.navigate(
                    R.id.action_to_deleteConfirmationDialogFragment,
                    bundle,
                )
                fragment.dismiss()
            }
            9 -> Unit.also { (`this` as EmailDuplicationDialogFragment).dismiss() }
            10 -> Unit.also {
                `this` as LayersFragment
                val viewModel = `this`.viewModelLazy.value
                // The switch's checked state drives every later step: it is saved to preferences,
                // copied into layersState and used to pick the event name. Checked gives
                // layers_cars_layer_enabled; unchecked gives layers_cars_layer_disabled.
                val isChecked = `this`.binding.carsLayerSwitch.isChecked
                viewModel.settingsRepository.preferences.setCarsLayerEnabled(isChecked)
                viewModel.layersState = viewModel.layersState.copy(isChecked)
                // layersState has already been replaced by the time this coroutine is launched
                // with the view model.
                CoroutineBuilders.launch(viewModel.viewModelScope, null, null, LayersEmitCoroutine(viewModel, null), 3)
                viewModel.analyticsTracker.track(
                    if (isChecked) "layers_cars_layer_enabled"
                    else "layers_cars_layer_disabled",
                )
            }
            11 -> Unit.also {
                `this` as LivenessRecognitionErrorDialogFragment
                `this`.parentFragmentManager.c0(
                    BundleHelper.bundleOf("RESPONSE_KEY_LIVENESS_RECOGNITION_ERROR_ACTION" to "RESPONSE_SUPPORT"),
                    "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_ACTION",
                )
                `this`.dismiss()
            }
            12 -> Unit.also {
                `this` as LocationCorrectionFragment
                `this`.viewModel.analyticsTracker.track("rent_loccor_cxl_btn_clk")
                // resultListener may be null; the cancel click is still tracked, but no result is
                // delivered.
                `this`.resultListener?.onResult(true)
            }
            13 -> Unit.also {
                `this` as MapFragment
                `this`.ensureLocationPuck()
                `this`.viewModel.locationManager.requestUpdate()
            }
            14 -> Unit.also {
                `this` as NetworkErrorDialogFragment
                MiscHelpers.dialPhone(
                    `this`,
                    `this`.getString(R.string.support_phone),
                )
            }
            15 -> Unit.also {
                (`this` as NotificationsFragment).binding.notificationsSwitch.setChecked(false)
            }
            16 -> Unit.also {
                (`this` as OfferCouldHaveChangedDialogFragment).run {
                    parentFragmentManager.c0(
                        BundleHelper.bundleOf("RESPONSE_KEY_OFFER_COULD_HAVE_CHANGED_ACTION" to true),
                        "REQUEST_KEY_OFFER_COULD_HAVE_CHANGED_ACTION",
                    )
                    dismiss()
                }
            }
            17 -> Unit.also {
                (`this` as PaymentErrorFragment).debtsViewModel.value.loadData()
            }
            18 -> Unit.also {
                (`this` as PaymentMethodSelectionDialogFragment).viewModelDelegate.value.loadData()
            }
            // Returns a string resource id. Bundle.getInt yields 0 for a missing key, so the
            // R.string.empty fallback applies only when the fragment has no arguments at all.
            19 -> (`this` as PermissionsFragment).arguments?.getInt(
                "ARG_RATIONALE_TITLE",
            ) ?: R.string.empty
            20 -> Unit.also {
                `this` as RefillInGasStationFragment
                `this`.viewModel.analyticsTracker.track("refill_pan_support_btn_clk")
                // Tracks the support button click first, then shows the support dialog in this
                // fragment's childFragmentManager, built with two event names.
                SupportDialogFragment.Factory.newInstance(
                    "refill_pan_support_chat_btn_clk",
                    "refill_pan_support_call_btn_clk",
                ).show(
                    `this`.childFragmentManager,
                    SupportDialogFragment.TAG,
                )
            }
            21 -> Unit.also {
                `this` as RefillProcessingFragment
                `this`.viewModel.analyticsTracker.track("refill_pan_menu_more_clk")
                // listener may be null, in which case only the menu click is tracked.
                `this`.listener?.onClose()
            }
            // Returns a new adapter built from the fragment's lazily created value and three
            // helper objects, each wrapping this same fragment with a numeric id.
            22 -> RegistrationChatAdapter(
                (`this` as RegistrationChatFragment).fragmentLazy.value,
                FragmentCallback(29, `this`),
                FragmentAction(18, `this`),
                UiStateUpdater(18, `this`),
            )
            23 -> Unit.also {
                (`this` as RentActFragment).viewModel.value.loadData()
            }
            24 -> Unit.also {
                `this` as RentDrivingFragment
                with(`this`.viewModel) {
                    // The coroutine launches only when neither flag is true, and a null flag
                    // counts as not true. For example, uploading null with finishing false still
                    // launches, while either flag being true makes the tap do nothing.
                    if (uploading.value != true && finishing.value != true) {
                        CoroutineBuilders.launch(
                            viewModelScope,
                            IoDispatcher.instance,
                            null,
                            RentDrivingParkingSwitchCoroutine(this, null),
                            2,
                        )
                    }
                }
            }
            25 -> Unit.also {
                (`this` as RentFinishedFragment).viewModel.value.analyticsTracker.track(
                    "rent_finish_mts_deeplink_clk",
                )
            }
            26 -> Unit.also {
                `this` as RentFragment
                `this`.containerController.prepare()
                `this`.containerController.show()
            }
            27 -> Unit.also {
                ToastHelper.showToast(
                    `this` as StreamCaptureFragment,
                    ToastType.ERROR,
                    R.string.rent_toast_no_access_to_storage,
                )
            }
            else -> Unit.also {
                // Fallback for every unmatched id: reloads rent prepare data through its lazy view
                // model, then tracks the survey close click.
                `this` as SurveyFragment
                `this`.rentPrepareViewModel.value.loadData()
                `this`.surveyViewModel.analyticsTracker.track("rent_prep_srv_cls_clk")
            }
        }
    }
}
