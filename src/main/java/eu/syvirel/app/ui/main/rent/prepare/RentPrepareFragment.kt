/*
 * Drives the rent's prepare screen by binding the view model's state, defect lists and upload
 * works to the views and turning each button into a view-model step. Camera photos reach
 * onPhotosTaken through the interactor. Each upload work is watched: a success reloads the local
 * defects, and a failure opens the error dialog once per work. A drive asked for while a local
 * defect still lacks its remote id waits in pendingChecks until the defects observer sees every
 * id. Finishing goes through one of two confirmation dialogs, and the document checkboxes feed
 * both the review and the prefs.
 */
package eu.syvirel.app.ui.main.rent.prepare

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import eu.syvirel.app.databinding.FragmentRentPrepareBinding
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogResult
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.main.rent.prepare.dialog.UploadDefectsErrorDialogFragment
import eu.syvirel.app.ui.support.SupportDialogFragment
import io.appmetrica.analytics.impl.AppState
import io.appmetrica.analytics.impl.CarDefectPhoto
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.Rents
import io.appmetrica.analytics.impl.RentPrepareFragmentArgs
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rents.RentDetails
import ru.belkacar.belkacar.R

/** The arguments of the prepare step: the rent (rent_id). */

/** The direction that the defect photos' pager scrolls in. */
@Retention(AnnotationRetention.SOURCE)
@androidx.annotation.IntDef(ViewPagerDirection.DIRECTION_FORWARD, ViewPagerDirection.DIRECTION_BACKWARD)
annotation class ViewPagerDirection {
    /**
     * The IntDef above limits annotated Int values to these two constants.
     */
    companion object {
        const val DIRECTION_FORWARD = 1
        const val DIRECTION_BACKWARD = -1
    }
}

/** The backend asks every car's review at the prepare step: it sends no flag of its own. */
internal val RentDetails.Car.needsReview get() = true
internal val RentDetails.kind get() = state
internal val RentDetails.insurance get() = document

/**
 * The prepare step of a rent: the car's defects (known ones and the photos taken now), the
 * documents found in the car, then driving off or finishing.
 */
class RentPrepareFragment : HiltStatusBarFragmentBase(R.layout.fragment_rent_prepare) {

    /**
     * simpleName is nullable in Kotlin, so TAG is a String? as well.
     */
    companion object {
        val TAG = RentPrepareFragment::class.simpleName
    }

    /** The rent screen: messages, documents, the car's states, the camera and the survey (the activity opens both). */
    interface Interactor : PhotoProcessor {
        /**
         * Every call to these goes through interactor, so it reaches nothing unless the parent
         * fragment implements Interactor.
         */
        fun showMessage(message: String)
        fun openPdf(url: String)
        fun onCloseCarErrorsFragmentCloseClicked()
        fun onCloseCarErrorsFragmentRetryClicked()
        fun onParkingSelected(rentId: String)
    }

    /**
     * onAttach sets this only when the parent fragment implements Interactor, and onDetach clears
     * it. Each use goes through ?., so calls are dropped while it is null.
     */
    var interactor: Interactor? = null

    val vb: FragmentRentPrepareBinding by FragmentExtensions.fragmentViewBinding(this, FragmentRentPrepareBinding::class.java, EmptyBindingCallback.a_6)

    val viewModel: RentPrepareViewModel by viewModels()

    /** The checks of a drive asked for while photos were still uploading. */
    private var pendingChecks: RentPrepareViewModel.ReviewChecks? = null
    /**
     * These are the ids of upload works already reported as failed. Set.add returns false for a
     * repeat, so a failing work opens the error dialog only once, even when its state is delivered
     * again.
     */
    private val failedWorks = mutableSetOf<java.util.UUID>()

    /**
     * The first callback removes the local defect whose localId equals the tapped path. With no
     * match, or no defects loaded yet, nothing happens.
     */
    private val adapter by lazy {
        CarDefectAdapter(
            { path -> viewModel.carDefects.value?.localCarDefects?.find { it.localId == path }?.let(viewModel::removeLocalDefect) },
            // No image viewer is served: a tap on a photo opens nothing.
            object : Function3<Int, List<Pair<String, String>>, ImageView?, Unit> {
                override fun invoke(position: Int, images: List<Pair<String, String>>, view: ImageView?) = Unit
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        interactor = parentFragment as? Interactor
    }

    override fun onDetach() {
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        vb.defectsPager.adapter = adapter
        // The prefs are read once per view, and the checkbox listeners below write into them.
        val prefs = AppState(requireContext()).prefs

        ViewExtensions.throttleClicks(vb.addPhotoLargeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { openCamera() }, 14)
        ViewExtensions.throttleClicks(vb.addPhotoSmallButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { openCamera() }, 14)
        // The check runs in the view model's scope, and its answer comes back as a
        // ShowFinishConfirm event collected below.
        ViewExtensions.throttleClicks(vb.finishButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { launchInViewModel { viewModel.checkForConfirm() } }, 14)
        ViewExtensions.throttleClicks(vb.supportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            SupportDialogFragment.newInstance("rent_prep_pan_support_chat_btn_clk", "rent_prep_pan_support_call_btn_clk")
                .show(childFragmentManager, SupportDialogFragment.TAG)
        }, 14)
        ViewExtensions.throttleClicks(vb.eFuelCardHelpIcon, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The card's article comes with the rent.
            viewLifecycleOwner.lifecycleScope.launch {
                // runCatching turns any failure to read the rent into a null article, so the
                // dialog still opens, only without its article url.
                val article = runCatching { Rents().repository.getRent(requireArguments().getString("rent_id")!!, false).refillPayment?.articleUrl }.getOrNull()
                EFuelCardInfoDialogFragment().apply { arguments = bundleOf("article_url" to article) }.show(childFragmentManager, EFuelCardInfoDialogFragment.TAG)
            }
        }, 14)
        ViewExtensions.throttleClicks(vb.drivingKitHelpIcon, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            showInfo(R.string.rent_prepare_document_driver_kit, R.string.rent_prepare_document_driver_kit_info)
        }, 14)
        ViewExtensions.throttleClicks(vb.emergencyKitHelpIcon, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            showInfo(R.string.rent_prepare_document_emergency_kit, R.string.rent_prepare_document_emergency_kit_info)
        }, 14)
        ViewExtensions.throttleClicks(vb.surveyClickableZone, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            interactor?.onParkingSelected(requireArguments().getString("rent_id")!!)
        }, 14)

        // The state arrives once the view is started, after the listeners below are set. A
        // checkbox whose value changes here therefore also writes that value back to prefs.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            vb.stsCheck.isChecked = state.isSts
            vb.insuranceCheck.isChecked = state.isInsurance
            vb.fuelCardCheck.isChecked = state.isFuelCard
            vb.spareTireCheck.isChecked = state.isSpareTire
            vb.drivingKitCheck.isChecked = state.isDrivingKit
            vb.emergencyKitCheck.isChecked = state.isEmergencyKit
            // The listener is replaced on each state, so a tap opens the latest insuranceUrl. With
            // no url, the tap does nothing.
            vb.eInsuranceClickableZone.setOnClickListener { state.insuranceUrl?.let { interactor?.openPdf(it) } }
        }
        // Each checkbox is paired with the pref it keeps, so a user's toggle is stored at once.
        listOf<Pair<CompoundButton, (Boolean) -> Unit>>(
            vb.stsCheck to { prefs.isSts = it }, vb.insuranceCheck to { prefs.isInsurance = it },
            vb.fuelCardCheck to { prefs.isFuelCard = it }, vb.spareTireCheck to { prefs.isSpareTire = it },
            vb.drivingKitCheck to { prefs.isDrivingKit = it }, vb.emergencyKitCheck to { prefs.isEmergencyKit = it },
        ).forEach { (check, keep) -> check.setOnCheckedChangeListener { _, checked -> keep(checked) } }

        // A parked drive is released only when every local defect has its remote id, and an empty
        // list counts as all uploaded. pendingChecks is cleared before launching, so a later
        // delivery cannot submit it twice. For example, with two photos of which one is uploaded,
        // startDriving parks the checks, and submitReviewChecks runs once when the second id
        // arrives.
        viewModel.carDefects.observe(viewLifecycleOwner) { defects ->
            adapter.submitItems(
                defects.localCarDefects.map { CarDefectPhoto(it.filePath, it.workId, it.rentId, it.photoId) },
                ArrayList(defects.remoteCarDefects),
            )
            val checks = pendingChecks
            if (checks != null && defects.localCarDefects.all { it.remoteId != null }) {
                pendingChecks = null
                launchInViewModel { viewModel.submitReviewChecks(checks) }
            }
        }
        // The view model hands over a list of LiveData, and each work's LiveData is observed on
        // its own. failedWorks keeps the dialog to one per work, even when the same work is
        // observed more than once.
        viewModel.workInfos.observe(viewLifecycleOwner) { works ->
            works.forEach { work ->
                work.observe(viewLifecycleOwner) { info ->
                    when {
                        info == null -> Unit
                        // Reloading brings the new remote id into carDefects, and that can release
                        // a parked drive in the observer above.
                        info.state == WorkInfo.State.SUCCEEDED -> viewLifecycleOwner.lifecycleScope.launch { viewModel.loadLocalDefects() }
                        info.state == WorkInfo.State.FAILED && failedWorks.add(info.id) ->
                            UploadDefectsErrorDialogFragment().show(childFragmentManager, null)
                    }
                }
            }
        }
        // A null value counts as not loading, so the button stays enabled.
        viewModel.isLoading.observe(viewLifecycleOwner) { vb.finishButton.isEnabled = it != true }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle, so events sent while the view is gone
            // wait in the view model until a new view collects them.
            viewModel.events.collect { event ->
                when (event) {
                    is RentPrepareViewModel.Event.ShowFinishConfirm -> showFinishConfirm(event.confirm)
                    is RentPrepareViewModel.Event.ShowErrors -> interactor?.showMessage(event.errors.joinToString("\n"))
                    RentPrepareViewModel.Event.ShowNetworkError -> AppToasts.showTextRes(this@RentPrepareFragment, ToastStyle.ERROR, R.string.rent_no_signal_from_car_error_title)
                    RentPrepareViewModel.Event.ShowFailure -> AppToasts.showTextRes(this@RentPrepareFragment, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
                    // The rent screen follows the rent's state and shows the next step itself.
                    else -> Unit
                }
            }
        }
    }

    /** Drives off: the documents found go with the review; photos still uploading are waited for. */
    fun startDriving() {
        // No step runs while the view model is loading or changing the rent's state, and a null
        // value counts as false.
        if (viewModel.isLoading.value == true || viewModel.isChanging.value == true) return
        // The checks are read at tap time, so boxes toggled later do not reach a parked drive.
        val checks = collectChecks()
        // The drive is parked when any local defect lacks its remote id. With no defects loaded
        // yet, the comparison with true fails and the checks go out at once.
        if (viewModel.carDefects.value?.localCarDefects?.any { it.remoteId == null } == true) pendingChecks = checks
        else launchInViewModel { viewModel.submitReviewChecks(checks) }
    }

    /**
     * Each unchecked box marks that document as missing.
     */
    fun collectChecks() = RentPrepareViewModel.ReviewChecks(
        isSTSMissing = !vb.stsCheck.isChecked,
        isInsuranceMissing = !vb.insuranceCheck.isChecked,
        isFuelCardMissing = !vb.fuelCardCheck.isChecked,
        isSpareTireMissing = !vb.spareTireCheck.isChecked,
        isDrivingKitMissing = !vb.drivingKitCheck.isChecked,
        isEmergencyKitMissing = !vb.emergencyKitCheck.isChecked,
    )

    private fun openCamera() {
        // One photo of type OTHER is asked for, and the paths of the returned photos become local
        // defects. Without an interactor, the camera does not open.
        interactor?.processPhotos(arrayOf(CameraFragment.PhotoRequest(CameraFragment.PhotoType.OTHER))) { photos ->
            viewModel.onPhotosTaken(photos.map { it.path })
        }
    }

    private fun showInfo(title: Int, subtitle: Int) {
        RentPrepareInfoDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", this@RentPrepareFragment.getString(title))
                putString("subtitle", this@RentPrepareFragment.getString(subtitle))
            }
        }.show(childFragmentManager, RentPrepareInfoDialogFragment.TAG)
    }

    private fun showFinishConfirm(confirm: RentChangeConfirmEntity.Confirm?) {
        if (confirm == null) {
            // The listener is set before the dialog is shown and is bound to the view's lifecycle.
            // Any answer under this key finishes the rent with a null action.
            childFragmentManager.setFragmentResultListener("REQUEST_KEY_FINISH_RENT_ACTION", viewLifecycleOwner) { _, _ ->
                val checks = collectChecks()
                launchInViewModel { viewModel.finishRentWithReview(null, checks) }
            }
            FinishRentDialogFragment.newInstance("rent_prep_pan_finish_dialog_cxl_btn_clk").show(childFragmentManager, null)
        } else {
            childFragmentManager.setFragmentResultListener("RentStatusChangeConfirmationDialog", viewLifecycleOwner) { _, result ->
                val action = result.getString(RentStatusChangeConfirmationDialogResult.ACTION_ID)
                // Only a button whose clientAction is CONFIRM finishes the rent. Any other button,
                // or an action id that matches no button, closes the dialog with no step.
                if (confirm.buttons.find { it.actionId == action }?.clientAction == RentChangeConfirmEntity.Button.ClientAction.CONFIRM) {
                    val checks = collectChecks()
                    launchInViewModel { viewModel.finishRentWithReview(action, checks) }
                }
            }
            RentStatusChangeConfirmationDialog.create(confirm).show(childFragmentManager, null)
        }
    }

    /** Runs a step of the view model in its own scope, so that it outlives this view. */
    private fun launchInViewModel(block: suspend () -> Unit) {
        // The block runs on the IO dispatcher and is cancelled only when the view model is
        // cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { block() }
    }
}
