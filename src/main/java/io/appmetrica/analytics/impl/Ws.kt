/*
 * Packs many small screen actions behind one function value that takes no arguments. The code a_6
 * picks a branch, and that branch casts the stored object b to the type it expects. Most branches
 * do their work and return Unit. Cases 3, 6, 7, 8, 17 and 20 return a value instead: an id string,
 * an adapter, a directory, a resource id and so on. If b does not fit the type its code expects,
 * invoke throws ClassCastException.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment
import eu.syvirel.app.ui.main.fixpackage.FixPackageLaunchBlock
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.radar.RadarLaunchBlock
import eu.syvirel.app.ui.main.radar.model.ModelPickerDialogFragment
import eu.syvirel.app.ui.main.radar.model.ModelPickerLaunchBlock
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationLaunchBlock
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment
import eu.syvirel.app.ui.networkerror.NetworkErrorFragment
import eu.syvirel.app.ui.notifications.NotificationsFragment
import eu.syvirel.app.ui.onboarding.OnboardingFragment
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsFragment
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.ui.refillguide.RefillGuideFragment
import eu.syvirel.app.ui.rideshistory.HistoryFragment
import eu.syvirel.app.ui.streamcapture.dialog.PhotosLimitReachedDialogFragment
import kotlinx.coroutines.Dispatchers
import ru.belkacar.belkacar.R
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.disposables.Disposable

/**
 * One instance stands for one action, fixed by its code and target; calling invoke again runs the
 * same branch again.
 */
class Ws(
    @JvmField val a_6: Int,
    @JvmField val b: Any?
) : () -> Any? {

    /**
     * Any code outside 0..28, negative numbers included, falls through to the else branch.
     */
    override fun invoke(): Any? {
        val target = b
        return when (a_6) {
            0 -> {
                (target as Xs).H0?.U0()
                Unit
            }
            1 -> {
                (target as AddressFragment).interactor?.onBackRequested()
                Unit
            }
            2 -> {
                val viewModel = (target as ChooseGasStationFragment).viewModel
                // The gas-station load runs on Dispatchers.IO within the view model's scope, so
                // clearing the view model cancels it.
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, ChooseGasStationLaunchBlock(viewModel, null), 2)
                Unit
            }
            // Reads ANDROID_ID from the secure settings through the Context held in r50.a; the
            // result may be null.
            3 -> Settings.Secure.getString((target as r50).a, "android_id")
            4 -> {
                val fragment = target as FinishRentDialogFragment
                // The flag true goes under the response key together with the request key, and
                // only then is the dialog dismissed.
                fragment.parentFragmentManager.c0(
                    bundleOf(Pair("RESPONSE_KEY_FINISH_RENT_ACTION", true)),
                    "REQUEST_KEY_FINISH_RENT_ACTION"
                )
                fragment.dismiss()
                Unit
            }
            5 -> {
                val viewModel = (target as FixPackageFragment).viewModel
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, FixPackageLaunchBlock(viewModel, null), 2)
                Unit
            }
            6 -> {
                val fragment = target as HistoryFragment
                RidesHistoryAdapter(fragment.imageLoader, dp(10, fragment))
            }
            7 -> gR0.a((target as Wv0.a).a).a()
            8 -> {
                // A null cache directory throws here rather than returning null to the caller.
                val cacheDir = (target as Context).cacheDir
                    ?: throw IllegalStateException("cacheDir == null")
                // mkdirs recreates the directory if it was removed; its result is ignored, and the
                // File is returned either way.
                cacheDir.mkdirs()
                cacheDir
            }
            9 -> {
                val fragment = target as MakeSelfieDialogFragment
                fragment.parentFragmentManager.c0(
                    bundleOf(Pair("RESPONSE_KEY_MAKE_SELFIE_ACTION", true)),
                    "REQUEST_KEY_MAKE_SELFIE_ACTION"
                )
                fragment.dismiss()
                Unit
            }
            10 -> {
                val viewModel = (target as ModelPickerDialogFragment).viewModel
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, ModelPickerLaunchBlock(viewModel, null), 2)
                Unit
            }
            11 -> {
                (target as RV0).E0?.b(true)
                Unit
            }
            12 -> {
                val fragment = target as NetworkErrorFragment
                fj2.d(fragment, fragment.getString(R.string.support_phone))
                Unit
            }
            13 -> {
                val fragment = target as NotificationsFragment
                // The listener is registered before navigating, so a result the email screen sends
                // back is caught when the user returns.
                FragmentViewHelpers.setFragmentResultListener(fragment, "EXTRA_EMAIL_LISTENER", CI(fragment, 3))
                val navigator = FragmentExtensions.navController(fragment)
                val bundle = Bundle()
                // isRegistration false opens the email editor in its edit mode rather than its
                // registration mode.
                bundle.putBoolean("isRegistration", false)
                navigator.j(R.id.action_notificationsFragment_to_editEmailFragment, bundle)
                Unit
            }
            14 -> {
                val viewModel = (target as OnboardingFragment).viewModel
                // Unlike the other launches, no dispatcher is passed here and the last argument is
                // 3 rather than 2.
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, null, null, p11(viewModel, null), 3)
                Unit
            }
            15 -> {
                val fragment = target as PDFViewerFragment
                // If the fragment has no activity, no result is posted, but sharedViewModel.H()
                // still runs.
                fragment.activity?.supportFragmentManager?.c0(
                    bundleOf(Pair("RESULT_DOCUMENT_ACCEPTED", true)),
                    "RESULT_DOCUMENT_ACCEPTED"
                )
                fragment.sharedViewModel.H()
                Unit
            }
            16 -> {
                val viewModel = (target as PaymentMethodsFragment).viewModel
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, z51(viewModel, null), 2)
                Unit
            }
            // Bundle.getInt returns 0 for a missing key, so R.string.empty is used only when
            // arguments itself is null.
            17 -> (target as PermissionScreenFactory).arguments?.getInt("ARG_DISABLED_TITLE") ?: R.string.empty
            18 -> {
                val fragment = target as PhotosLimitReachedDialogFragment
                fragment.parentFragmentManager.c0(
                    bundleOf(Pair("RESPONSE_KEY_PHOTOS_LIMIT_RESULT", true)),
                    "REQUEST_KEY_PHOTOS_LIMIT_DECISION"
                )
                fragment.dismiss()
                Unit
            }
            19 -> {
                (target as PinLockFragment).E0?.q()
                Unit
            }
            20 -> (target as PrimaryActivity).extraViewTypeStrategies
            21 -> {
                val viewModel = (target as RadarFragment).viewModel
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, RadarLaunchBlock(viewModel, null), 2)
                Unit
            }
            22 -> {
                (target as RefillGuideFragment).proceed()
                Unit
            }
            23 -> {
                val fragment = target as RefillInGasStationFragment
                // Moves to whatever nextDestination the fragment holds at the time of the call.
                Y51.a(fragment, fragment.nextDestination)
                Unit
            }
            24 -> {
                val fragment = target as RentDrivingFragment
                // The analytics event is logged before navigation starts.
                fragment.viewModel.analytics.b("rent_drive_pan_finish_btn_clk")
                Y51.a(fragment, fragment.finishDestination)
                Unit
            }
            25 -> {
                // Enables the view found through j2().i.a again.
                ViewExtensions.setEnabled((target as RentScreenFragment).j2().i.a, true)
                Unit
            }
            26 -> {
                val model = (target as RentPrepareFragment).viewModel
                // Start only when neither state flag is already set
                if (model.isPreparing.value != true && model.isLoading.value != true) {
                    CoroutineLauncher.launchBlock(model.viewModelScope, Dispatchers.IO, null, qo1(model, null), 2)
                }
                Unit
            }
            27 -> {
                val fragment = target as RentReserveFragment
                // The vibration and the analytics event happen on every call, even when a tooltip
                // is already showing.
                VibrationHelper.vibrate(fragment.requireActivity(), false)
                fragment.viewModel.analytics.b("rent_res_pan_prepare_btn_hint_shown")
                val shownTooltip = fragment.prepareTooltip
                // A new tooltip is built only when none exists or the previous one has closed, so
                // repeated taps do not stack balloons.
                if (shownTooltip == null || !shownTooltip.isShowing) {
                    // The balloon dismisses itself after 3000 ms and ignores outside touches as a
                    // dismiss cause. If the builder is null, prepareTooltip becomes null.
                    fragment.prepareTooltip = TooltipFactory.createTooltipBuilder(fragment, R.string.rent_prepare_tooltip)
                        ?.setMarginHorizontalResource(R.dimen.tooltip_rent_margin_horizontal)
                        ?.setAutoDismissDuration(3000L)
                        ?.setOnBalloonClickListener(Zo1(fragment, 1))
                        ?.setOnBalloonDismissListener(Uo1(fragment, 2))
                        ?.setDismissWhenTouchOutside(false)
                        ?.setOnBalloonOutsideTouchListener(CI(fragment, 6))
                        ?.let { builder ->
                            val anchor = fragment.binding.prepareButton
                            builder.build().also { it.showAsDropDown(anchor) }
                        }
                }
                Unit
            }
            28 -> {
                ((target as AtomicReference<Any?>).getAndSet(F90.INSTANCE) as Disposable?)?.dispose()
                Unit
            }
            else -> {
                // H0.value is cast to Hu1 before the search is launched on Dispatchers.IO.
                val viewModel = (target as SearchCarByPlateNumberFragment).H0.value as Hu1
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, Ju1(viewModel, null), 2)
                Unit
            }
        }
    }
}
