/*
 * Routes values emitted by UI state streams and builders into many unrelated screens, with each
 * branch binding one kind of value to one screen or helper. Every lp instance pairs a branch
 * selector (a_6) with the object that branch acts on (b_4). invoke casts both its argument and b_4
 * to the types that branch expects. Most branches only set views from the value. Others also
 * navigate to the PDF viewer, start a share chooser, subscribe to menu clicks or launch a
 * coroutine. All branches return Unit except branch 1, which returns a String for collection
 * printing.
 */
package io.appmetrica.analytics.impl

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import com.elyeproj.loaderviewlibrary.LoaderImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.mapbox.maps.ResourceOptions
import com.mapbox.maps.extension.style.expressions.generated.Expression
import eu.syvirel.app.databinding.ViewAddressBlockRefillBinding
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.app.ui.addbankcard.AddBankCardViewModel
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.carabout.article.ArticleFragment
import eu.syvirel.app.ui.casco.CascoStatusFragment
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.app.ui.freerides.FreeRideFragment
import eu.syvirel.app.ui.freerides.FreeRidesState
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.car.locationcorrectionbanner.LocationCorrectionBannerBottomSheetDialog
import eu.syvirel.app.ui.main.map.MapMenuView
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentViewModel
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.finished.RentDetailsAdapter
import eu.syvirel.app.ui.main.rent.finished.RentFinishedArgs
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import eu.syvirel.app.ui.main.rent.prepare.PhotosTakenContinuation
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.mainmenu.MainMenuFragment
import eu.syvirel.app.ui.notifications.NotificationsFragment
import eu.syvirel.app.ui.notifications.NotificationsViewModel
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.ui.rideshistory.HistoryFragment
import eu.syvirel.app.ui.rideshistory.HistoryViewModel
import io.noties.markwon.Markwon
import io.sellmair.disposer.internal.LifecycleDisposer
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import ru.belkacar.belkacar.R
import java.util.Objects

// Several small UI callbacks merged into one class: a_6 selects the body to run,
// b_4 is the object that body was created for.
class lp(@JvmField val a_6: Int, @JvmField val b_4: Any) : Function1<Any?, Any> {
    /**
     * Picks the body by a_6, then casts p1 and b_4 to that body's types, so an instance whose a_6
     * and b_4 do not match, or a p1 of the wrong type, fails with ClassCastException. For example,
     * a_6 = 9 needs b_4 to be an EditEmailFragment and p1 a Boolean. Any a_6 outside 0 to 28 runs
     * the final else body. Each do/while(false) body runs exactly once before control reaches the
     * shared return.
     */
    public override operator fun invoke(p1: Any?): Any {
        // Branch 0 only adds b_4, as a String, to the expression builder as a literal and returns
        // Unit. Branch 1 is the only one whose result is not Unit.
        when (a_6) { 0 -> do {
            (p1 as Expression.ExpressionBuilder).literal(b_4 as String)

        } while (false); 1 -> do {
            // Keeps a collection that contains itself from recursing in toString()
            return if (p1 === b_4 as Ap) "(this Collection)" else p1.toString()

        } while (false); 2 -> do {
            // Branch 2 reads its CASCO data from the a field of the emitted Zs.b, and every view
            // below is filled from that one object.
            val featureFlags: Zs.b = p1 as Zs.b
            val uiConfig: CascoEntity = featureFlags.a
            val fragment: Xs = b_4 as Xs
            // Built once from the activity and the alpha_white_70 colour resource, then shared by
            // all four setMarkdown calls so the descriptions render alike.
            val colorOnOverlay: BP0 = FragmentExtensions.F(fragment.requireActivity(), R.color.alpha_white_70, null, To(2, fragment), 4)
            val turnedOffIcon: AppCompatImageView = fragment.f2().turnedOffIcon
            val status: CascoEntity.a = uiConfig.w()
            val turnedOff: CascoEntity.a = CascoEntity.a.TURNED_OFF
            // The icon and the turned-off description use the same test, so both are shown
            // together only when the status is TURNED_OFF and hidden together otherwise.
            ViewExtensions.setVisible(turnedOffIcon, status == turnedOff)
            ViewExtensions.setVisible(fragment.f2().turnedOffDescription, uiConfig.w() == turnedOff)
            fragment.f2().shieldImage.setImageResource(R.drawable.il_casco_shield)
            fragment.f2().title.setText(fragment.getString(R.string.casco_general_title))
            MarkdownTextUtils.setMarkdown(fragment.f2().coverageDescription, uiConfig.v(), colorOnOverlay)
            MarkdownTextUtils.setMarkdown(fragment.f2().conditionsDescription, uiConfig.u(), colorOnOverlay)
            MarkdownTextUtils.setMarkdown(fragment.f2().limitsDescription, uiConfig.t(), colorOnOverlay)
            MarkdownTextUtils.setMarkdown(fragment.f2().deductibleDescription, uiConfig.r(), colorOnOverlay)
            val moreAboutLink: MaterialTextView = fragment.f2().moreAboutLink
            val link: String = uiConfig.q()
            val onLinkClick = dp(1, fragment)
            // The visible text comes from a string resource, while the link target comes from
            // uiConfig.q(); clicks go to the handler built on the line above.
            MarkdownTextUtils.setLinkText(moreAboutLink, moreAboutLink.getResources().getString(R.string.casco_more_about_link_text), ClickableLink(link, onLinkClick))
            // Set whatever the status is, so the text is in place even while the description is
            // hidden.
            fragment.f2().turnedOffDescription.setText(uiConfig.o())

        } while (false); 3 -> do {
            // The value may be null; only CARD_NUMBER moves focus, and null or any other value
            // leaves focus where it is.
            val focus: AddBankCardViewModel.Focus? = p1 as AddBankCardViewModel.Focus?
            val fragment: AddBankCardFragment = b_4 as AddBankCardFragment
            if (focus == AddBankCardViewModel.Focus.CARD_NUMBER) fragment.getBinding().cardNumberInput.requestFocus()

        } while (false); 4 -> do {
            // Branches 4, 13 and 15 build the same bundle: the url from p1, a null fine_id and
            // both booleans false. Only the navigation action id differs between them.
            val url: String = p1 as String
            val navController: NavControllerAdapter = FragmentExtensions.navController(b_4 as ArticleFragment)
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("fine_id", null)
            bundle.putBoolean("is_acceptable_doc", false)
            bundle.putBoolean("ignore_cache", false)
            navController.j(R.id.action_articleFragment_to_pdfViewerFragment, bundle)

        } while (false); 5 -> do {
            // The loading overlay is set to VISIBLE (0) for every stream state other than
            // STREAMING and to GONE (8) once the preview streams.
            val streamState: PreviewView.StreamState = p1 as PreviewView.StreamState
            val fragment: CameraFragment = b_4 as CameraFragment
            fragment.getBinding().loadingOverlay.setVisibility(if (streamState != PreviewView.StreamState.STREAMING) 0 else 8)

        } while (false); 6 -> do {
            // Both calls use the nullable listener, so with no listener attached neither the
            // continue step nor the error display happens. With a listener, onContinue runs before
            // the error's title and message are shown.
            val showError: CarReviewAfterRentViewModel.ErrorEvent = p1 as CarReviewAfterRentViewModel.ErrorEvent
            val carReviewAfterRentFragment: CarReviewAfterRentFragment = b_4 as CarReviewAfterRentFragment
            carReviewAfterRentFragment.listener?.onContinue()
            carReviewAfterRentFragment.listener?.showError(showError.title, showError.message)

        } while (false); 7 -> do {
            // The two containers always get opposite visibility. True shows activeContent and
            // hides inactiveContent, and false does the reverse, so exactly one of them is
            // visible.
            val isRented: Boolean = p1 as Boolean
            val fragment: CascoStatusFragment = b_4 as CascoStatusFragment
            fragment.getBinding().inactiveContent.setVisibility(if (isRented) 8 else 0)
            fragment.getBinding().activeContent.setVisibility(if (isRented) 0 else 8)

        } while (false); 8 -> do {
            // Branch 8 renders one gas-station state: name, icon, payment method and address
            // block. Each new state overwrites all of these.
            val state: pl0 = p1 as pl0
            val fragment: ChooseGasStationFragment = b_4 as ChooseGasStationFragment
            fragment.getBinding().stationName.setText(state.m())
            val imageIcon: ImageView = fragment.getBinding().stationIcon
            val iconUrl: String = state.o()
            val imageLoader: ImageLoader = imageIcon.getContext().imageLoader
            // The icon url is loaded asynchronously into stationIcon, and ic_gas_station is passed
            // both as the placeholder and to two further builder settings. Crossfade is turned on.
            val request = ImageRequest.Builder(imageIcon.getContext())
            request.data(iconUrl)
            request.target(imageIcon)
            request.placeholder(R.drawable.ic_gas_station)
            request.c(R.drawable.ic_gas_station)
            request.q = R.drawable.ic_gas_station
            request.crossfade(true)
            imageLoader.enqueue(request.build())
            val paymentMethod: pl0.a = state.s()
            // Maps the payment method to the three payment views. UNKNOWN hides all three. QRCODE
            // and BARCODE show icon and title with their own drawable and string and hide the
            // subtitle. PLASTIC_CARD shows all three.
            if (paymentMethod == pl0.a.UNKNOWN) {
                ViewExtensions.hide(fragment.getBinding().paymentMethodIcon)
                ViewExtensions.hide(fragment.getBinding().paymentMethodTitle)
                ViewExtensions.hide(fragment.getBinding().paymentMethodSubtitle)
            } else if (paymentMethod == pl0.a.QRCODE) {
                ViewExtensions.show(fragment.getBinding().paymentMethodIcon)
                fragment.getBinding().paymentMethodIcon.setImageResource(R.drawable.ic_qr_code_scanner)
                ViewExtensions.show(fragment.getBinding().paymentMethodTitle)
                fragment.getBinding().paymentMethodTitle.setText(R.string.gas_station_payment_method_title_qr)
                ViewExtensions.hide(fragment.getBinding().paymentMethodSubtitle)
            } else if (paymentMethod == pl0.a.BARCODE) {
                ViewExtensions.show(fragment.getBinding().paymentMethodIcon)
                fragment.getBinding().paymentMethodIcon.setImageResource(R.drawable.ic_barcode_scanner)
                ViewExtensions.show(fragment.getBinding().paymentMethodTitle)
                fragment.getBinding().paymentMethodTitle.setText(R.string.gas_station_payment_method_title_barcode)
                ViewExtensions.hide(fragment.getBinding().paymentMethodSubtitle)
            } else {
                // Any payment method other than the four handled ends here with
                // NoWhenBranchMatchedException, so a new pl0.a value needs its own branch above.
                if (paymentMethod != pl0.a.PLASTIC_CARD) throw NoWhenBranchMatchedException()
                ViewExtensions.show(fragment.getBinding().paymentMethodIcon)
                fragment.getBinding().paymentMethodIcon.setImageResource(R.drawable.ic_card_outline)
                ViewExtensions.show(fragment.getBinding().paymentMethodTitle)
                fragment.getBinding().paymentMethodTitle.setText(R.string.gas_station_payment_method_title_card)
                ViewExtensions.show(fragment.getBinding().paymentMethodSubtitle)
                fragment.getBinding().paymentMethodSubtitle.setText(R.string.gas_station_payment_method_subtitle_card)
            }
            val code: hG0 = state.p()
            val address: String? = state.l()
            // A null address shows the unknown_address string instead.
            fragment.getBinding().addressBlock.address.setText(address ?: fragment.getResources().getString(R.string.unknown_address))
            val destination: ViewAddressBlockRefillBinding = fragment.getBinding().addressBlock
            // The lifecycle-bound disposer is passed to throttleClicks so the click subscription
            // is tied to this fragment's lifecycle.
            val store: LifecycleDisposer = LifecycleBoundScopes.h(fragment.getLifecycle()).b
            val lineCoordinates = Xr(4, fragment)
            val distance = QR(fragment, code, address)
            // The click handler captures the code and address read from this state. A later state
            // re-registers the container's clicks with its own values.
            ViewExtensions.throttleClicks(destination.container, store, 0L, lineCoordinates, distance, 6)

        } while (false); 9 -> do {
            val canUpdateEmail: Boolean = p1 as Boolean
            val fragment: EditEmailFragment = b_4 as EditEmailFragment
            // The confirm button is shown only while canUpdateEmail is true and is gone otherwise.
            fragment.getBinding().confirmButton.setVisibility(if (canUpdateEmail) 0 else 8)

        } while (false); 10 -> do {
            val state: FreeRidesState = p1 as FreeRidesState
            // The state is either Info, which fills the promo code and description, or Share,
            // which opens a share chooser. Any other subtype throws at the Share check.
            val isAvailable: Boolean = state is FreeRidesState.Info
            val freeRidesFragment: FreeRideFragment = b_4 as FreeRideFragment
            if (isAvailable) {
                val info = state as FreeRidesState.Info
                val code: String = info.code
                freeRidesFragment.getBinding().promoCodeText.setText(code)
                val description: TextView = freeRidesFragment.getBinding().description
                // Both rewards are converted with toInt() and passed as the two format arguments
                // of free_rides_description, invitee first.
                description.setText(freeRidesFragment.getString(R.string.free_rides_description, info.inviteeReward.toInt(), info.inviterReward.toInt()))
            } else {
                if (state !is FreeRidesState.Share) throw NoWhenBranchMatchedException()
                val promo: XO1.h = state.promoCode
                // Built from the promo's h(), its i() formatted through AmountFormat.a, and j(),
                // in that order, as the arguments of dialog_share_promocode_text.
                val shareText: String = freeRidesFragment.getString(R.string.dialog_share_promocode_text, promo.h(), AmountFormat.a.format(promo.i()), promo.j())
                val context: Context = freeRidesFragment.requireContext()
                // Plain-text share intent shown through the system chooser
                val intent: Intent = Intent().setAction("android.intent.action.SEND")
                // The calling package is stored under both the androidx and the older
                // support-library key names, so a receiver that reads either name finds it.
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName())
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName())
                intent.addFlags(524288)
                // Unwraps ContextWrapper layers until it finds an Activity or reaches a context
                // that is not a wrapper. If no Activity is found, the calling-activity extras are
                // left out.
                var current: Context? = context
                var activity: Activity? = null
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    current = current.getBaseContext()
                }
                if (activity != null) {
                    val componentName: ComponentName = activity.getComponentName()
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
                }
                // The text is the only payload. The stream extra and clip data are removed below
                // so the chooser shares plain text alone.
                intent.putExtra("android.intent.extra.TEXT", shareText as CharSequence)
                intent.setType("text/plain")
                intent.setAction("android.intent.action.SEND")
                intent.removeExtra("android.intent.extra.STREAM")
                intent.setClipData(null)
                intent.setFlags(intent.getFlags() and 1.inv())
                // The chooser is started with a null title and starts from the fragment's context.
                context.startActivity(Intent.createChooser(intent, null))
            }

        } while (false); 11 -> do {
            val state: HistoryViewModel.State = p1 as HistoryViewModel.State
            // historyBottomSheetFragment is used only as a flag: here it is true for Loading, and
            // at 248 it is reassigned to whether the state is Refreshing.
            var historyBottomSheetFragment: Boolean = state == HistoryViewModel.State.Loading
            val historyFragment: HistoryFragment = b_4 as HistoryFragment
            // Loading shows only the shimmer placeholder and hides the list, progress and hint.
            if (historyBottomSheetFragment) {
                ViewExtensions.hide(historyFragment.getBinding().historyList)
                ViewExtensions.hide(historyFragment.getBinding().progress)
                ViewExtensions.hide(historyFragment.getBinding().emptyHint)
                ViewExtensions.show(historyFragment.getBinding().loadingPlaceholder.shimmerContainer)
            } else {
                historyBottomSheetFragment = state == HistoryViewModel.State.Refreshing
                val page = historyFragment.viewModelLazy
                // Refreshing shows progress and hides the hint and shimmer, but leaves the list's
                // visibility alone. It hands H90.a to the adapter, resets currentPage, pageSize
                // and totalPages to 0, and sets initialLoad back to true.
                if (historyBottomSheetFragment) {
                    ViewExtensions.hide(historyFragment.getBinding().emptyHint)
                    ViewExtensions.show(historyFragment.getBinding().progress)
                    ViewExtensions.hide(historyFragment.getBinding().loadingPlaceholder.shimmerContainer)
                    do {
                        (page.getValue() as RidesHistoryAdapter).b(H90.a)
                        historyFragment.currentPage = 0
                        historyFragment.initialLoad = true
                        historyFragment.pageSize = 0
                        historyFragment.totalPages = 0
                    } while (false)
                } else {
                    // Only Loaded is left at this point; any other state subtype throws.
                    if (state !is HistoryViewModel.State.Loaded) throw NoWhenBranchMatchedException()
                    // An empty result shows only the hint. Its text depends on hasFilters, so an
                    // empty filtered search gets the with-filters message.
                    if (state.items.isEmpty()) {
                        ViewExtensions.hide(historyFragment.getBinding().progress)
                        ViewExtensions.hide(historyFragment.getBinding().historyList)
                        ViewExtensions.hide(historyFragment.getBinding().loadingPlaceholder.shimmerContainer)
                        ViewExtensions.show(historyFragment.getBinding().emptyHint)
                        if (state.hasFilters) historyFragment.getBinding().emptyHint.setText(R.string.history_hint_empty_with_filters) else historyFragment.getBinding().emptyHint.setText(R.string.history_hint_empty)
                    } else {
                        // A non-empty result shows only the list and passes the items to the
                        // adapter obtained from viewModelLazy.
                        ViewExtensions.hide(historyFragment.getBinding().emptyHint)
                        ViewExtensions.hide(historyFragment.getBinding().progress)
                        ViewExtensions.hide(historyFragment.getBinding().loadingPlaceholder.shimmerContainer)
                        ViewExtensions.show(historyFragment.getBinding().historyList)
                        (page.getValue() as RidesHistoryAdapter).b(state.items)
                    }
                }
            }

        } while (false); 12 -> do {
            val uiState: IncorrectDocumentsViewModel.UiState = p1 as IncorrectDocumentsViewModel.UiState
            val fragment: IncorrectDocumentsFragment = b_4 as IncorrectDocumentsFragment
            // Switches from the progress view to the content and fills the title and description
            // from uiState.
            fragment.getBinding().progress.setVisibility(8)
            fragment.getBinding().content.setVisibility(0)
            fragment.getBinding().title.setText(uiState.title)
            // Both buttons are first hidden through FragmentViewHelpers. noPhotoButton's
            // visibility is then set again at 292, while takePhotoButton gets no further
            // visibility call in this branch.
            FragmentViewHelpers.hide(fragment.getBinding().takePhotoButton)
            FragmentViewHelpers.hide(fragment.getBinding().noPhotoButton)
            fragment.getBinding().takePhotoButton.setText(R.string.fragment_incorrect_document_take_photo_button)
            fragment.getBinding().noPhotoButton.setText(R.string.fragment_incorrect_document_no_photo_button)
            fragment.getBinding().description.setText(uiState.description)
            val noImageButton: MaterialButton = fragment.getBinding().noPhotoButton
            // When a photo is required, the skip button is both hidden and disabled. Otherwise it
            // is shown and enabled.
            val canSkipPhoto: Boolean = !uiState.isPhotoRequired
            ViewExtensions.setVisible(noImageButton, canSkipPhoto)
            fragment.getBinding().noPhotoButton.setEnabled(canSkipPhoto)
            // The take-photo click handler captures this uiState, so each new state re-registers
            // the button with current data.
            ViewExtensions.throttleClicks(fragment.getBinding().takePhotoButton, LifecycleBoundScopes.h(fragment.getLifecycle()).b, 0L, null, gp(4, fragment, uiState), 14)

        } while (false); 13 -> do {
            // Same bundle as branch 4, navigated with the info screen's action id.
            val url: String = p1 as String
            val navController: NavControllerAdapter = FragmentExtensions.navController(b_4 as InfoFragment)
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("fine_id", null)
            bundle.putBoolean("is_acceptable_doc", false)
            bundle.putBoolean("ignore_cache", false)
            navController.j(R.id.action_infoFragment_to_pdfViewerFragment, bundle)

        } while (false); 14 -> do {
            // With no connection, vz0.a gets false, light status-bar icons are set, and a
            // notification view is inflated and added over the activity's content with insets
            // applied. With a connection, only vz0.a(activity, true) runs. This branch adds a new
            // view on every false value and removes none itself.
            val isConnected: Boolean = p1 as Boolean
            val activity: PrimaryActivity = b_4 as PrimaryActivity
            if (!isConnected) {
                vz0.a(activity, false)
                FragmentExtensions.setLightStatusBarIcons(activity, true)
                // Inflated with a null parent, so its layout parameters come from the
                // FrameLayout.LayoutParams passed to addContentView.
                val root: View = activity.getLayoutInflater().inflate(R.layout.view_no_internet_connection_notification, null)
                FragmentViewHelpers.applyWindowInsets(root, Ro(18))
                activity.addContentView(root, FrameLayout.LayoutParams(-1, -2))
            } else {
                vz0.a(activity, true)
            }

        } while (false); 15 -> do {
            // Same bundle as branch 4, navigated with the location-correction dialog's action id.
            val url: String = p1 as String
            val navController: NavControllerAdapter = FragmentExtensions.navController(b_4 as LocationCorrectionBannerBottomSheetDialog)
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("fine_id", null)
            bundle.putBoolean("is_acceptable_doc", false)
            bundle.putBoolean("ignore_cache", false)
            navController.j(R.id.action_locationCorrectionBottomSheetDialog_to_pdfViewerFragment, bundle)

        } while (false); 16 -> do {
            val isLoading: Boolean = p1 as Boolean
            // The loader follows isLoading through setVisibleOrInvisible on the object returned by
            // getArgs().
            FragmentViewHelpers.setVisibleOrInvisible((b_4 as LocationCorrectionFragment).getArgs().loader, isLoading)

        } while (false); 17 -> do {
            // The whole active-consents list is handed to the consents block's adapter on every
            // emission.
            val activeConsents: List<*> = p1 as List<*>
            (b_4 as MainMenuFragment).consentsBlock.adapter.b(activeConsents)

        } while (false); 18 -> do {
            val resourceOptions: ResourceOptions.Builder = p1 as ResourceOptions.Builder
            // The Mapbox access token is read from the mapbox_map_views_key string resource
            // through WO0's a field.
            resourceOptions.accessToken((b_4 as WO0).a.getString(R.string.mapbox_map_views_key))

        } while (false); 19 -> do {
            val user: XO1 = p1 as XO1
            val fragment: NavigationFragment = b_4 as NavigationFragment
            // The banner is visible only when user.B() is non-null, and its text is set from the
            // same value each time.
            fragment.getBinding().banner.setVisibility(if (user.B() != null) 0 else 8)
            fragment.getBinding().bannerText.setText(user.B())
            ViewExtensions.throttleClicks(fragment.getBinding().banner, LifecycleBoundScopes.h(fragment.getLifecycle()).b, 0L, null, TC(18, fragment), 14)
            // menuItems is stored on the fragment before being passed to menuView, so the fragment
            // keeps the same list the view shows.
            fragment.menuItems = user.F().s()
            fragment.getBinding().menuView.setItems(fragment.menuItems)
            // Merges the clicks of all menu items and lets through at most one per second
            val menuView: MapMenuView = fragment.getBinding().menuView
            val itemViews = MR1(menuView)
            val mapped = RJ1(itemViews, So(19))
            val clickSources = Cw1.m(RJ1(mapped, ip(20))) as Iterable<*>
            Objects.requireNonNull(clickSources, "source is null")
            val clicks: fZ0 = sZ0(clickSources).g(Pk0.a, Int.MAX_VALUE).l(1L, TimeUnit.SECONDS)
            // Each user emission subscribes a new observer to the throttled menu clicks. The
            // observer is registered with the lifecycle disposer at 359 so it is tied to the
            // fragment's lifecycle.
            val onMenuClick = Vo(17, fragment)
            val observer = ZF0(mp(17, onMenuClick), Pk0.e, Pk0.c)
            clicks.d(observer)
            LifecycleBoundScopes.h(fragment.getLifecycle()).b.h(observer)
            val showBadge: Boolean = user.T()
            // The menu icon's badge follows user.T(). The four dimensions are converted with
            // DisplayUnits.b from 1, 4, 0 and 0.
            DC.a.a(fragment.requireContext(), fragment.getBinding().menuButton.getIcon(), showBadge, DisplayUnits.b(1), DisplayUnits.b(4), DisplayUnits.b(0), DisplayUnits.b(0))

        } while (false); 20 -> do {
            val enabled: Boolean = p1 as Boolean
            val fragment: NotificationsFragment = b_4 as NotificationsFragment
            // Turning notifications on below API 29 first shows a permission screen and waits for
            // a result under PERMISSIONS_REQUEST_KEY. Turning them off, or any value on API 29 and
            // above, is stored and posted at once.
            if (enabled && Build.VERSION.SDK_INT < 29) {
                val parentFragmentManager: FragmentManager = fragment.getParentFragmentManager()
                val resultListener = g61()
                resultListener.a = xN(3, fragment, enabled)
                resultListener.b = lY0(fragment, 1)
                resultListener.c = Nt(15, fragment)
                parentFragmentManager.setFragmentResultListener("PERMISSIONS_REQUEST_KEY", fragment, resultListener)
                PermissionScreenFactory.a.d().show(fragment.getParentFragmentManager(), null)
            } else {
                val viewModel: NotificationsViewModel = fragment.getViewModel()
                // The setting is written before the LiveData is updated. postValue delivers the
                // new value on the main thread later, not synchronously.
                viewModel.notificationSettings.a.A(enabled)
                viewModel.notificationsEnabled.postValue(enabled)
            }

        } while (false); 21 -> do {
            val renderer: PdfRenderer = p1 as PdfRenderer
            val fragment: PDFViewerFragment = b_4 as PDFViewerFragment
            // Page rendering with this renderer is scheduled through runDelayed on the pages view
            // with a 0L delay. The progress view is hidden on the next line.
            ViewExtensions.runDelayed(fragment.getBinding().pages, 0L, E10(2, fragment, renderer), 2)
            fragment.getBinding().progress.setVisibility(8)

        } while (false); 22 -> do {
            val digit: Char = p1 as Char
            val fragment: PinEnrollFragment = b_4 as PinEnrollFragment
            fragment.getViewModel()
            // Each emitted digit is passed to pinView's a() one character at a time.
            fragment.getBinding().pinView.a(digit)

        } while (false); 23 -> do {
            val url: String = p1 as String
            val parentFragment: Fragment? = (b_4 as RideFinesTab).getParentFragment()
            // The PDF opens only when the parent fragment implements RideFinesTab.b. Otherwise the url is
            // dropped without error.
            val pdfOpener: RideFinesTab.b? = parentFragment as? RideFinesTab.b
            pdfOpener?.openPdf(url)

        } while (false); 24 -> do {
            // A null timer returns early and leaves the previous timer text unchanged.
            val refreshTimer: Int? = p1 as Int?
            if (refreshTimer == null) return Unit
            val fragment: RefillInGasStationFragment = b_4 as RefillInGasStationFragment
            // %02d pads to at least two digits in the default locale, so 7 shows as 07 and 120
            // stays 120.
            fragment.getBinding().codeBlock.timer.setText(fragment.getString(R.string.refill_code_update_timer, String.format(Locale.getDefault(), "%02d", refreshTimer)))

        } while (false); 25 -> do {
            val isProcessing: Boolean = p1 as Boolean
            val fragment: RefillProcessingFragment = b_4 as RefillProcessingFragment
            // Both loader and loaderText follow isProcessing together.
            FragmentViewHelpers.setVisibleOrGone(fragment.getBinding().loader, isProcessing)
            FragmentViewHelpers.setVisibleOrGone(fragment.getBinding().loaderText, isProcessing)

        } while (false); 26 -> do {
            val state: Gm1 = p1 as Gm1
            val price: Gm1.i? = state.W()
            val fragment: RentDrivingFragment = b_4 as RentDrivingFragment
            val priceText: CharSequence = if (price != null) Eo1.a(price) else ""
            fragment.getBinding().rentPrice.setText(priceText)
            ViewExtensions.setVisible(fragment.getBinding().rentPrice, priceText.length > 0)
            // Joins the Q() messages with newlines, so ["A", "B"] becomes "A\nB". An empty list
            // gives "", which hides the hint.
            val errors: String = (state.Q() as Iterable<*>).joinToString("\n")
            if (errors.length > 0) {
                fragment.getBinding().hint.setVisibility(0)
                fragment.getBinding().hint.setText(errors)
            } else {
                fragment.getBinding().hint.setVisibility(8)
            }
            val tariff: MaterialTextView = fragment.getBinding().hint
            s11.a(tariff, zO(tariff, fragment, 2))
            var imageUrl: CharSequence = ""
            // A null car photo leaves imageUrl as the empty string, so the view is still tagged
            // and a request is still made when the url changes.
            val carPhoto: CharSequence? = state.D().D().f()
            if (carPhoto != null) imageUrl = carPhoto
            val photoImage: LoaderImageView = fragment.getBinding().photoImage
            val tag: Any? = photoImage.getTag(R.id.image_url)
            // Loads the photo only when the view is not already showing this url
            if ((tag as? String) != imageUrl) {
                // The tag is written before the request so that a later state with the same url
                // skips the reload.
                photoImage.setTag(R.id.image_url, imageUrl)
                val imageLoader: ImageLoader = photoImage.getContext().imageLoader
                val request = ImageRequest.Builder(photoImage.getContext())
                request.data(imageUrl)
                request.target(photoImage)
                request.crossfade(true)
                imageLoader.enqueue(request.build())
            }
            val carName: String = state.D().K()
            fragment.getBinding().carName.setText(carName)
            val car: Gm1.a = state.D()
            MR.a(fragment.getBinding().licensePlate, car.P(), false)
            MR.c(fragment.getBinding().plateInfo, car)
            // The error button and error container are both shown only when car.z() is non-null.
            // The click listener is replaced only then, so a null url leaves the old listener on
            // the hidden button.
            ViewExtensions.setVisible(fragment.getBinding().errorButton, car.z() != null)
            ViewExtensions.setVisible(fragment.getBinding().errorBlock.errorContainer, car.z() != null)
            val errorUrl: String? = car.z()
            if (errorUrl != null) {
                fragment.getBinding().errorButton.setOnClickListener(Ct(7, fragment, errorUrl))
            }
            val taximeter: Gm1.o? = state.V()
            // The taximeter view is shown only for a non-null V() and is given data only in that
            // case.
            ViewExtensions.setVisible(fragment.getBinding().taximeter, taximeter != null)
            if (taximeter != null) {
                fragment.getBinding().taximeter.a(taximeter, rm1(1, fragment, RentDrivingFragment::class.java, "onTaximeterOfferInfoClicked", "onTaximeterOfferInfoClicked(Leu/syvirel/entities/rent/RentEntity\$Taximeter\$ActionAbout;)V", 0))
            }
            // action is null when there is no main button or when its d() is null. Both
            // main-button views are then hidden, but the click handler is still registered with
            // that null action.
            val mainButton: Gm1.e? = state.M()
            var action: Any? = null
            if (mainButton != null) {
                action = mainButton.d()
            }
            ViewExtensions.setVisible(fragment.getBinding().mainButton, action != null)
            ViewExtensions.setVisible(fragment.getBinding().mainButtonBlock.container, action != null)
            ViewExtensions.throttleClicks(fragment.getBinding().mainButton, LifecycleBoundScopes.h(fragment.getLifecycle()).b, 0L, null, Jr(5, fragment, action), 14)

        } while (false); 27 -> do {
            val state: Gm1 = p1 as Gm1
            val price: Gm1.i? = state.W()
            val fragment: RentFinishedFragment = b_4 as RentFinishedFragment
            var priceText: CharSequence = ""
            if (price != null) priceText = Eo1.a(price)
            fragment.getBinding().price.setText(priceText)
            ViewExtensions.setVisible(fragment.getBinding().price, priceText.length > 0)
            val args: RentFinishedArgs = fragment.navArgs.getValue() as RentFinishedArgs
            // wasDriving comes from the navigation arguments, not the state, and only decides
            // whether the ride-duration row is appended.
            val wasDriving: Boolean = args.previousRentState == RentFinishedViewModel.PreviousRentState.DRIVING
            val rentViolations: Gm1.m? = state.S()
            val rulesWithPrices: List<Gm1.k>? = rentViolations?.i()
            // Each rule becomes a Row with rule.f() as its label and Iu.r of the rule's e().e(), "
            // " and e().f() as its value, with the false flag. A null rule list gives null rows.
            val violationRows: Collection<RentDetailsAdapter.Row>? = if (rulesWithPrices != null) {
                val mapped = ArrayList<RentDetailsAdapter.Row>(wU.o(rulesWithPrices, 10))
                for (rule in rulesWithPrices) {
                    mapped.add(RentDetailsAdapter.Row(rule.f(), Iu.r(rule.e().e(), " ", rule.e().f()), false))
                }
                ArrayList(mapped)
            } else {
                null
            }
            // A non-null, non-empty row collection implies rentViolations was non-null, which is
            // what makes the !! below hold. The items are replaced wholesale, and the duration row
            // with its true flag goes last.
            if (violationRows != null && !violationRows.isEmpty()) {
                fragment.getBinding().title.setText(fragment.getString(R.string.rent_poll_canceled_too_fast_rent_title))
                ViewExtensions.show(fragment.getBinding().violationsList)
                val items = fragment.items
                items.clear()
                items.addAll(violationRows)
                if (wasDriving) {
                    items.add(RentDetailsAdapter.Row(fragment.getString(R.string.fragment_rent_finished_ride_duration), fragment.getString(R.string.fragment_rent_finished_ride_duration_minutes, rentViolations!!.k()), true))
                }
                // The whole list was replaced, so the adapter is told that everything changed.
                fragment.itemsAdapter.notifyDataSetChanged()
            } else {
                // With no violation rows, the list is hidden and the plain canceled title is
                // shown. fragment.items is not cleared in this case.
                ViewExtensions.hide(fragment.getBinding().violationsList)
                fragment.getBinding().title.setText(fragment.getString(R.string.rent_poll_canceled_rent_title))
            }
            // The comment is rendered from rentViolations.h() with the fragment's Markwon instance
            // and is hidden when that text is null.
            MarkdownTextUtils.setMarkdown(fragment.getBinding().comment, rentViolations?.h(), fragment.linkStyle.getValue() as Markwon)
            fragment.getBinding().comment.setVisibility(if (rentViolations?.h() != null) 0 else 8)

        } while (false); 28 -> do {
            val isReturned: Boolean = p1 as Boolean
            val fragment: RentParkingFragment = b_4 as RentParkingFragment
            // The return progress and overlay both follow isReturned through
            // setVisibleOrInvisible.
            FragmentViewHelpers.setVisibleOrInvisible(fragment.getBinding().returnProgress, isReturned)
            FragmentViewHelpers.setVisibleOrInvisible(fragment.getBinding().returnOverlay, isReturned)

        } while (false); else -> do {
            // Every a_6 outside 0 to 28 reaches here. The taken-photo list is passed to
            // PhotosTakenContinuation, launched in the view model's scope on Dispatchers.IO.
            val value: List<*> = p1 as List<*>
            val viewModel: RentPrepareViewModel = (b_4 as RentPrepareFragment).getViewModel()
            CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, PhotosTakenContinuation(viewModel, value, null), 2)

        } while (false); }
        // Reached by every branch except 1, whose early return yields a String, and 24's null
        // case, which returns Unit early.
        return Unit
    }

}
