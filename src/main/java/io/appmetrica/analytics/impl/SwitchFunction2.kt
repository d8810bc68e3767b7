/*
 * Packs many small UI callbacks into one function type. kind picks a branch, target is cast to the
 * object that branch works on, and v is the delivered value, such as a view-model state, an inset
 * or a string. The target's type is checked only on invoke, so a kind paired with the wrong target
 * fails with ClassCastException at that point. Kinds 7, 11 and 12 return the result of their
 * branch, kind 24 returns v, and the other listed kinds return Unit. Any kind not listed, negative
 * ones included, runs the SMS countdown branch.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.logo.logo
import eu.syvirel.app.ui.auth.smscode.SmsCodeFragment
import eu.syvirel.app.ui.carabout.CarAboutFragment
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.map.MapFragment
import eu.syvirel.app.ui.main.map.MapMenuView
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.radar.RadarViewModel
import eu.syvirel.app.ui.main.radar.model.ModelPickerDialogFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingViewModel
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsFragment
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsViewModel
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment
import java.util.Locale
import kotlin.text.b.b
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

/** Shared callback that runs the handler selected by [kind] against [target]. */
class SwitchFunction2(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        // kind is fixed at construction, so each instance always runs the same branch.
        return when (kind) {
            // Adds an inExpression built from the GeoMapLayer target to the builder passed as v;
            // the builder call's result is dropped.
            0 -> {
                (v as Expression.ExpressionBuilder).inExpression(ExpressionFunction(0, target as GeoMapLayer))
                Unit
            }

            // v must be an Expression; it becomes the gradient of the line layer that the
            // GaugeLayer creates.
            1 -> {
                (target as GaugeLayer).createLineLayer()
                    .lineGradient(v as Expression)
                Unit
            }

            2 -> {
                // A null state matches none of the branches below and leaves the screen unchanged.
                val state = v as AccountManagementViewModel.LogoutState?
                val fragment = target as AccountManagementFragment
                // ready ends true for ACTIVE, FROZEN and FREEZING and false for LOADING and
                // UNFREEZING; only ACTIVE and FROZEN clear the button loading and swap activeView
                // with frozenView.
                when (state) {
                    AccountManagementViewModel.LogoutState.ACTIVE -> {
                        fragment.setSendButtonLoading( false)
                        fragment.getBinding().activeView.setVisibility( View.VISIBLE)
                        fragment.getBinding().frozenView.setVisibility( View.GONE)
                        fragment.ready = true
                    }

                    AccountManagementViewModel.LogoutState.LOADING -> {
                        fragment.setSendButtonLoading( true)
                        fragment.ready = false
                    }

                    AccountManagementViewModel.LogoutState.FROZEN -> {
                        fragment.setSendButtonLoading( false)
                        fragment.getBinding().activeView.setVisibility( View.GONE)
                        fragment.getBinding().frozenView.setVisibility( View.VISIBLE)
                        fragment.ready = true
                    }

                    AccountManagementViewModel.LogoutState.FREEZING -> {
                        // FREEZING hides infoView through the animated helper and UNFREEZING shows
                        // it; neither touches the send button.
                        ViewAnimations.animateVisibility( fragment.getBinding().infoView, false)
                        fragment.ready = true
                    }

                    AccountManagementViewModel.LogoutState.UNFREEZING -> {
                        ViewAnimations.animateVisibility( fragment.getBinding().infoView, true)
                        fragment.ready = false
                    }

                    else -> {}
                }
                Unit
            }

            3 -> {
                val addressFragment = target as AddressFragment
                // The keyboard is hidden first in every mode. In sheet mode the sheet collapses;
                // otherwise the firstlyOpen argument picks between the map-click and
                // back-requested calls. With a null interactor, hiding the keyboard is all that
                // happens.
                UiUtils.hideKeyboard(addressFragment)
                if (addressFragment.sheetMode) {
                    addressFragment.interactor?.onSheetCollapsed()
                } else {
                    val addressFragmentArgs = addressFragment.lazyArgs.value as AddressFragmentArgs
                    if (addressFragmentArgs.firstlyOpen) {
                        addressFragment.interactor?.onMapClicked()
                    } else {
                        addressFragment.interactor?.onBackRequested()
                    }
                }
                Unit
            }

            4 -> {
                // v is the bottom inset. It becomes the container's bottom margin only when the
                // layout params support margins, and setLayoutParams applies the changed margin.
                val bottomInset = v as Int
                val fragment = target as MapLayoutFragmentBase
                val bottomContainer = fragment.getBinding().bottomContainer
                val layoutParams = bottomContainer.getLayoutParams()
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.bottomMargin = bottomInset
                    bottomContainer.setLayoutParams(layoutParams)
                }
                // presenter and mapView must already be set, or the !! calls throw.
                val topOffset = fragment.presenter!!.getOffset(IndentSide.TOP)
                fragment.onVerticalIndentsChanged(topOffset.toInt(), bottomInset)
                // getOffsetExcept gets NavigationFragment.TAG, and 8 dp is added to its result.
                // With 8 dp as 24 px and a result of 100, the attribution and logo both get a 124
                // px bottom margin.
                val bottomOffset =
                    fragment.presenter!!.getOffsetExcept(IndentSide.BOTTOM, NavigationFragment.TAG)
                val bottomMargin = DimensionUtils.dpToPx(8) + bottomOffset
                val mapView = fragment.mapView!!
                // The compass is switched off on every call, not just once.
                mapView.compass.enabled = false
                mapView.attribution.marginLeft = DimensionUtils.dpToPx(16).toFloat()
                mapView.attribution.marginBottom = bottomMargin.toFloat()
                mapView.logo.marginLeft = DimensionUtils.dpToPx(36).toFloat()
                mapView.logo.marginBottom = bottomMargin.toFloat()
                Unit
            }

            5 -> {
                // Navigates to the article screen, passing v under the article_id key of the
                // arguments bundle.
                val articleId = v as String
                val navigator = DescriptorBuilder2.findNavController(target as CarAboutFragment)
                val bundle = Bundle()
                bundle.putString("article_id", articleId)
                navigator.navigate(R.id.action_carAboutFragment_to_articleFragment, bundle)
                Unit
            }

            6 -> {
                val fragment = target as CarReviewAfterRentFragment
                // Index of the adapter's last page: a firstPosition of 10 and a pageCount of 3
                // give 12.
                val lastPage = fragment.getPrepareAdapter().firstPosition +
                        fragment.getPrepareAdapter().pageCount - 1
                fragment.getBinding().viewPager.setCurrentItem(lastPage)
                fragment.getBinding().viewPager.a()
                Unit
            }


            7 -> {
                // Returns whether v equals the target by equals, not identity; a null or
                // non-defect v throws ClassCastException.
                val defect = v as LocalCarDefect
                defect == target as LocalCarDefect
            }

            // Only records the filters_collapsed analytics event; v is ignored.
            8 -> {
                (target as FiltersFragment).getViewModelInstance().analytics.track("filters_collapsed")
                Unit
            }

            9 -> {
                val layers = v as SelectedLayers
                val layersFragment = target as LayersFragment
                layersFragment.getBinding().carsSwitch.setChecked(layers.isShowCars)
                layersFragment.getBinding().placesSwitch.setChecked(layers.isShowPlaces)
                Unit
            }

            10 -> {
                val visible = v as Boolean
                val mapFragment = target as MapFragment
                // A GONE controls view is skipped, so v toggles only a view that is visible or
                // invisible, and this branch leaves a GONE view alone.
                if (mapFragment.getBinding().controlsView.getVisibility() != View.GONE) {
                    ViewExtensions.showOrInvisible(
                        mapFragment.getBinding().controlsView,
                        visible
                    )
                }
                Unit
            }

            // Ignores v and returns the button's tag as a MapMenuItem, or null when no tag is set;
            // a tag of another type throws ClassCastException.
            11 -> {
                (target as MaterialButton).getTag() as MapMenuView.MapMenuItem?
            }

            12 -> {
                val i = v as Int
                (target as b).j(i)
            }

            13 -> {
                ((target as ModelPickerDialogFragment).getDialog() as com.google.android.material.bottomsheet.b)
                    .h().L(3)
                Unit
            }

            14 -> {
                // balloon is read once into a local, so the null check and dismiss act on the same
                // object.
                val balloon = (target as NavigationFragment).balloon
                if (balloon != null) {
                    balloon.dismiss()
                }
                Unit
            }

            15 -> {
                val value = v as String
                (target as AppState).listener.onValueSelected(value)
                Unit
            }

            16 -> {
                // Loading and Error are matched by equality and Content by type. Loading shows
                // only the loading layout, Content shows the list and the add button and passes
                // its items to the adapter, and Error shows only the error view.
                val state = v as PaymentMethodsViewModel.UiState
                val isLoading = state == PaymentMethodsViewModel.UiState.Loading
                val paymentMethodsFragment = target as PaymentMethodsFragment
                if (isLoading) {
                    paymentMethodsFragment.getBinding().errorView.setVisibility(View.GONE)
                    paymentMethodsFragment.getBinding().recyclerView.setVisibility(View.GONE)
                    paymentMethodsFragment.getBinding().addButton.setVisibility(View.GONE)
                    paymentMethodsFragment.getBinding().loadingLayout.root.setVisibility(View.VISIBLE)
                } else if (state is PaymentMethodsViewModel.UiState.Content) {
                    paymentMethodsFragment.getBinding().errorView.setVisibility(View.GONE)
                    paymentMethodsFragment.getBinding().recyclerView.setVisibility(View.VISIBLE)
                    paymentMethodsFragment.getBinding().addButton.setVisibility(View.VISIBLE)
                    paymentMethodsFragment.getBinding().loadingLayout.root.setVisibility(View.GONE)
                    paymentMethodsFragment.adapter.setItems(state.items)
                } else {
                    // Any state other than these three throws IllegalStateFailure.
                    if (state != PaymentMethodsViewModel.UiState.Error) {
                        throw IllegalStateFailure(0)
                    }
                    paymentMethodsFragment.getBinding().errorView.setVisibility(View.VISIBLE)
                    paymentMethodsFragment.getBinding().recyclerView.setVisibility(View.GONE)
                    paymentMethodsFragment.getBinding().addButton.setVisibility(View.GONE)
                    paymentMethodsFragment.getBinding().loadingLayout.root.setVisibility(View.GONE)
                }
                Unit
            }

            17 -> {
                val code = v as String
                val fragment = target as PinEnrollFragment
                val viewModel = fragment.getViewModel()
                // submitCode is launched in the view model's scope, so the keyboard update below
                // does not wait for it and uses the code length as it is now.
                viewModel.viewModelScope.launch {
                    viewModel.submitCode(code)
                }
                fragment.getBinding().keyboard.setCodeEmpty(fragment.getBinding().pinCodeView.code.length == 0)
                Unit
            }

            18 -> {
                val flag = v as Boolean
                val pinFragment = target as PinFragment
                // The keyboard shows biometrics only when v is true and
                // BiometricHelper.isAvailable agrees. The authenticate call depends on v alone and
                // is passed an ActionDispatcher of kind 19 on this fragment.
                val hasBiometric = flag && BiometricHelper.isAvailable(pinFragment)
                pinFragment.getBinding().keyboard.biometricEnabled = hasBiometric
                pinFragment.getBinding().keyboard.setCodeEmpty(pinFragment.getBinding().pinCodeView.code.length == 0)
                if (flag) {
                    BiometricHelper.authenticate(pinFragment, ActionDispatcher(19, pinFragment))
                }
                Unit
            }

            19 -> {
                val viewModel = (target as RadarFragment).getViewModel()
                // The event is tracked only while the radar settings are shown; v is ignored.
                if (viewModel.uiState.value is RadarViewModel.ScreenState.SettingsShown) {
                    viewModel.analytics.track("radar_stg_collapsed")
                }
                Unit
            }

            20 -> {
                val uiState = v as RefillProcessingViewModel.UserInfo
                val fragment = target as RefillProcessingFragment
                fragment.getBinding().progressView.setState(uiState.title, uiState.message)
                Unit
            }

            21 -> {
                // Works on the enum ordinal, so reordering InfoFragment.Action changes the
                // outcome: ordinal 0 shows the bottom sheet, 1 the top sheet, and any other does
                // nothing.
                val ordinal = (v as InfoFragment.Action).ordinal
                val fragment = target as RentDrivingFragment
                when (ordinal) {
                    0 -> SheetLauncher.show(fragment, fragment.bottomSheetHolder)
                    1 -> SheetLauncher.show(fragment, fragment.topSheetHolder)
                }
                Unit
            }

            22 -> {
                val offerFeedback = v as Bundle?
                val rentFinishedFragment = target as RentFinishedFragment
                // source is set before onClose2 is called; a null bundle or a missing key leaves
                // it null.
                rentFinishedFragment.source = offerFeedback?.getString("OFFER_FEEDBACK_RESPONSE_KEY")
                rentFinishedFragment.listener?.onClose2()
                Unit
            }

            23 -> {
                val uiState = v as RentReserveViewModel.UiState
                val rentReserveFragment = target as RentReserveFragment
                val addressFormatted =
                    rentReserveFragment.getBinding().addressLayout.addressText
                // A null address shows the unknown_address string instead.
                val address = uiState.address
                addressFormatted.setText(
                    if (address == null) rentReserveFragment.getString(R.string.unknown_address) else address
                )
                // A new debounced click handler is set up for every state, built as ClickHandler2
                // of kind 8 with this uiState and tied to the context of the fragment lifecycle's
                // scope.
                ViewExtensions.debounceClick(
                    rentReserveFragment.getBinding().addressLayout.actionButton,
                    LifecycleUtils.scopeOf(rentReserveFragment.lifecycle).context,
                    block = ClickHandler2(8, rentReserveFragment, uiState)
                )
                Unit
            }

            // Passes v to the DisposeFunction, then returns v itself rather than the call's
            // result.
            24 -> {
                (target as DisposeFunction).invoke(v)
                v
            }

            else -> {
                // v is the seconds left and must be non-null; 0 swaps the timer for the resend
                // button. Otherwise the text shows minutes and zero-padded seconds in the default
                // locale: 75 gives 1:15 and 5 gives 0:05.
                val seconds = v as Int?
                val flag = seconds == 0
                val smsCodeFragment = target as SmsCodeFragment
                smsCodeFragment.getBinding().resendButton.setVisibility( if (flag) View.VISIBLE else View.GONE)
                smsCodeFragment.getBinding().timerText.setVisibility( if (flag) View.GONE else View.VISIBLE)
                smsCodeFragment.getBinding().timerLabel.setVisibility( if (flag) View.GONE else View.VISIBLE)
                val timerText = smsCodeFragment.getBinding().timerText
                val total = seconds!!
                timerText.setText(
                    if (total == 0) ""
                    else "%1\$d:%2\$02d".format(
                        Locale.getDefault(),
                        total / 60,
                        total % 60
                    )
                )
                Unit
            }
        }
    }
}
