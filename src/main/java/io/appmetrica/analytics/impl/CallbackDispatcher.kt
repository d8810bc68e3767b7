/*
 * Routes one call to one of 29 numbered UI handlers, chosen by the kind the object was built with
 * and run against the target it holds. invoke casts target, and usually the single argument, to
 * the types that kind expects. It then updates views, navigates, starts view-model work or returns
 * mapped data. A kind paired with the wrong target or argument type fails with a
 * ClassCastException at the cast. Several handlers create further dispatcher objects with their
 * own kind numbers and hand them to views, adapters or click helpers, so one handler can lead to
 * later ones. Kind 18 keeps scheduling a check on its view until scrolling stops.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.app.ui.addbankcard.AddBankCardViewModel
import eu.syvirel.app.ui.auth.countrycode.ChooseCountryFragment
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberViewModel
import eu.syvirel.app.ui.auth.phonenumber.SubmitPhoneCoroutine
import eu.syvirel.app.ui.debts.DebtsFragment
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.app.ui.hde.HDEChatFragment
import eu.syvirel.app.ui.hde.HDEFAQFragment
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment
import eu.syvirel.app.ui.internalaccount.details.AccountDetailsFragmentDialog
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.car.OffersScrollView
import eu.syvirel.app.ui.main.map.MapFragment
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.places.PlacesFragment
import eu.syvirel.app.ui.main.radar.model.ModelPageChangeCallback
import eu.syvirel.app.ui.main.radar.model.ModelPagesAdapter
import eu.syvirel.app.ui.main.radar.model.ModelPickerDialogFragment
import eu.syvirel.app.ui.main.radar.model.ModelPickerViewModel
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.notifications.NotificationsFragment
import eu.syvirel.app.ui.onboarding.Onboarding
import eu.syvirel.app.ui.onboarding.OnboardingFragment
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment
import eu.syvirel.app.ui.pinenroll.PinScreenTask
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.ui.profile.statistics.ProfileStatisticsDialogFragment
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse
import ru.belkacar.belkacar.R

/**
 * Pairs an integer kind with the object that kind's handler acts on; both are fixed at
 * construction and exposed as plain JVM fields, so one class can stand in for many different
 * one-argument callbacks.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    /**
     * p1 means something different for each kind, and some kinds ignore it; every branch returns
     * Unit except kind 23, which returns the mapped rent, and the fallback branch, which returns
     * the delegate's Float result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 forces the dialog's bottom sheet fully open; a dialog that is null or not a
        // BottomSheetDialog fails the cast.
        0 -> {
            ((target as AccountDetailsFragmentDialog).dialog as BottomSheetDialog).behavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            // Side-effect branches end in Unit so the when expression still gives invoke a value.
            Unit
        }
        // Kind 1 reports the content view's current y to the listener; toInt truncates toward
        // zero, so a y of 12.7f arrives as 12.
        1 -> {
            val fragment = target as AdCascoFragment
            val listener = fragment.listener
            // With no listener set, the position is read but not sent anywhere.
            if (listener != null) {
                listener.onContentTop(fragment.binding.content.y.toInt())
            }
            Unit
        }
        2 -> {
            // The state is cast as nullable, but a null state matches neither handled case and
            // reaches the throw below.
            val state = p1 as AddBankCardViewModel.ComponentState?
            val fragment = target as AddBankCardFragment
            // While progress is shown, the add button is put into its loading state as well.
            if (state is AddBankCardViewModel.ComponentState.Progress) {
                ButtonLoading.setLoading(fragment.binding.addCardButton, true)
                ui.visible(fragment.binding.progress)
            } else {
                // Only Progress and CardAdded are handled; any other state, null included, throws
                // NoWhenBranchMatchedException.
                if (state !is AddBankCardViewModel.ComponentState.CardAdded) {
                    throw NoWhenBranchMatchedException()
                }
                // The progress indicator is handled before the button's loading state is cleared,
                // the reverse of the Progress branch.
                ui.hidden(fragment.binding.progress)
                ButtonLoading.setLoading(fragment.binding.addCardButton, false)
                // The new card's id and mask travel under the EXTRA_ADDED_CARD_ID and
                // EXTRA_ADDED_CARD_MASK keys, which the receiver must read with the same strings.
                val bundle = BundleFactory.create(
                    arrayOf(
                        Pair("EXTRA_ADDED_CARD_ID", state.cardId),
                        Pair("EXTRA_ADDED_CARD_MASK", state.cardMask),
                    )
                )
                // The bundle goes to the parent fragment manager with the EXTRA_REQUEST_CARD_ADD
                // key before the router exits, so the result is passed on while this fragment is
                // still reachable.
                fragment.parentFragmentManager.c0(bundle, "EXTRA_REQUEST_CARD_ADD")
                (fragment.routerDelegate.value as ScreenRouter).exit()
            }
            Unit
        }
        3 -> {
            val fragment = target as AddressFragment
            // The expanded flag and the progress value are set together; 1.0f marks the fully
            // expanded end of the range.
            fragment.expanded = true
            fragment.expandProgress = 1.0f
            Unit
        }
        4 -> {
            // Kind 4 takes a left margin in pixels from p1.
            val left = p1 as Int
            val content = (target as OffsetContentFragment).binding.content
            // Layouts whose params carry no margins are left unchanged.
            if (content.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = content.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = left
                // Assigning the params back, not just mutating them, makes the view request a new
                // layout with the new margin.
                content.layoutParams = layoutParams
            }
            Unit
        }
        5 -> {
            // Kind 5 replaces the whole country list and shows the empty view only when the new
            // list has no items.
            val countries = p1 as List<*>
            val fragment = target as ChooseCountryFragment
            fragment.binding.emptyView.visibility = if (countries.isEmpty()) View.VISIBLE else View.GONE
            val adapter = fragment.countriesAdapter
            // The old size is captured before clear(), so the removal notice covers every old row;
            // 5 old and 3 new countries give remove(0, 5) followed by insert(0, 3).
            val size = adapter.items.size
            val items = adapter.items
            items.clear()
            adapter.notifyItemRangeRemoved(0, size)
            // The element type is not checked here; whatever the list holds goes into the adapter
            // as is.
            @Suppress("UNCHECKED_CAST")
            items.addAll(countries as Collection<Nothing>)
            adapter.notifyItemRangeInserted(0, items.size)
            Unit
        }
        6 -> {
            // Kind 6 flips the debts details between shown and hidden on each call.
            ViewExtensions.toggleVisibility((target as DebtsFragment).binding.debtsDetails)
            Unit
        }
        7 -> {
            // Kind 7 opens the PDF viewer for the URL in p1, which may be null; fine_id is always
            // null and both flags are always false on this route.
            val url = p1 as String?
            val navController = FragmentNavigation.findNavController(target as EditEmailFragment)
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("fine_id", null)
            bundle.putBoolean("is_acceptable_doc", false)
            bundle.putBoolean("ignore_cache", false)
            navController.navigate(R.id.action_editEmail_to_pdfViewerFragment, bundle)
            Unit
        }
        8 -> {
            // Kind 8 swaps the title text and dims it to 30 percent opacity when filtering is not
            // available.
            val enabled = p1 as Boolean
            val fragment = target as FiltersFragment
            if (enabled) {
                fragment.binding.title.setText(R.string.bottom_sheet_filter_title)
                fragment.binding.title.alpha = 1.0f
            } else {
                fragment.binding.title.setText(R.string.bottom_sheet_not_available_right_now)
                fragment.binding.title.alpha = 0.3f
            }
            Unit
        }
        9 -> {
            (target as HDEChatFragment).binding.webView.loadUrl(p1 as String)
            Unit
        }
        10 -> {
            (target as HDEFAQFragment).binding.webView.loadUrl(p1 as String)
            Unit
        }
        11 -> {
            // Kind 11 fills the holder and bank rows from the account and wires each copy button
            // to its own dispatcher that keeps the same account.
            val account = p1 as InternalAccountEntity
            val fragment = target as InternalAccountFragment
            fragment.binding.holderTitle.text = account.holderDetails.title
            fragment.binding.holderValue.text = account.holderDetails.value
            fragment.binding.holderCaption.text = account.holderDetails.caption
            ui.visible(fragment.binding.holderCopy)
            // The debounced click is bound to the fragment lifecycle's coroutine scope; the holder
            // button uses ClickDispatcher kind 4.
            ui.onDebouncedClick(
                fragment.binding.holderCopy,
                LifecycleScopes.forLifecycle(fragment.lifecycle).coroutineScope,
                0L,
                null,
                ClickDispatcher(4, fragment, account),
                14,
            )
            fragment.binding.bankTitle.text = account.bankDetails.title
            fragment.binding.bankValue.text = account.bankDetails.value
            fragment.binding.bankCaption.text = account.bankDetails.caption
            ui.visible(fragment.binding.bankCopy)
            // The bank button uses ActionDispatcher kind 6 with the same scope and arguments as
            // the holder button.
            ui.onDebouncedClick(
                fragment.binding.bankCopy,
                LifecycleScopes.forLifecycle(fragment.lifecycle).coroutineScope,
                0L,
                null,
                ActionDispatcher(6, fragment, account),
                14,
            )
            Unit
        }
        12 -> {
            // Kind 12 starts location confirmation in the view model's scope with the fixed
            // correction source, then tells the listener the rent status to return to.
            val fragment = target as LocationCorrectionFragment
            val viewModel = fragment.viewModel
            val viewModelScope = viewModel.viewModelScope
            val source = LocationCorrectionFragment.CORRECTION_SOURCE
            CoroutineLaunchers.launch(viewModelScope, null, null, ConfirmLocationCoroutine(viewModel, source, null), 3)
            // The previous rent state maps one to one onto Rent.Status, except UNKNOWN, which
            // becomes null.
            val status = when (fragment.args.previousRentState) {
                LocationCorrectionFragment.PreviousRentState.RESERVE -> Rent.Status.RESERVE
                LocationCorrectionFragment.PreviousRentState.PREPARE -> Rent.Status.PREPARE
                LocationCorrectionFragment.PreviousRentState.DRIVING -> Rent.Status.DRIVING
                LocationCorrectionFragment.PreviousRentState.PARKING -> Rent.Status.PARKING
                LocationCorrectionFragment.PreviousRentState.UNKNOWN -> null
            }
            val rentId = fragment.args.rentId
            // The listener hears nothing when the args carry no rent id or no listener is set.
            if (rentId != null) {
                val listener = fragment.listener
                if (listener != null) {
                    listener.onCorrectionFinished(rentId, status)
                }
            }
            Unit
        }
        13 -> {
            // Kind 13 opens the link from p1 and ignores a null one.
            val url = p1 as String?
            if (url != null) {
                (target as MainFragment).openLink(url, false, null)
            }
            Unit
        }
        14 -> {
            // Kind 14 forwards a map tap only when an interactor is set.
            val interactor = (target as MapFragment).interactor
            if (interactor != null) {
                interactor.onMapClick()
            }
            Unit
        }
        15 -> {
            // Kind 15 builds the model picker from the loaded catalog: a pager of groups with tabs
            // whose titles come from TabTitleDispatcher kind 11.
            val content = p1 as ModelPickerViewModel.Content
            val catalog = content.catalog
            val fragment = target as ModelPickerDialogFragment
            // A limit of 2 keeps up to two pages on each side of the current one created.
            fragment.binding.pager.offscreenPageLimit = 2
            fragment.binding.pager.registerOnPageChangeCallback(ModelPageChangeCallback(catalog, fragment))
            // Selection inside a page goes to SelectionDispatcher kind 2, which keeps the fragment
            // and catalog.
            val pagesAdapter = ModelPagesAdapter(
                catalog.groups,
                content.modelStates,
                SelectionDispatcher(2, fragment, catalog),
            )
            fragment.binding.pager.adapter = pagesAdapter
            // ViewDispatcher kind 15 is queued on the pager with no delay, so it runs after this
            // setup has returned.
            ui.runDelayed(fragment.binding.pager, 0L, ViewDispatcher(15, fragment), 2)
            // The mediator is attached only after the adapter is set; TabLayoutMediator throws if
            // the pager has no adapter when attach is called.
            TabLayoutMediator(
                fragment.binding.tabs,
                fragment.binding.pager,
                TabTitleDispatcher(11, catalog),
            ).attach()
            Unit
        }
        16 -> {
            val fragment = target as NavigationFragment
            // Kind 16 shows the email-verification tooltip next to the profile button; if the
            // builder is null, nothing is shown.
            val builder = Tooltips.create(fragment, R.string.bottom_navigation_email_verification_needed)
            var balloon: Balloon? = null
            val configured = builder
                ?.setArrowOrientation(ArrowOrientation.START)
                ?.setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                ?.setDismissWhenTouchOutside(false)
                ?.setDismissWhenClicked(true)
            if (configured != null) {
                val anchor = fragment.binding.profileButton
                balloon = configured.build()
                balloon.showAlign(BalloonAlign.END, anchor)
            }
            // The field is always overwritten, with null when no tooltip was built.
            fragment.emailTooltip = balloon
            Unit
        }
        17 -> {
            // Kind 17 saves the permission result in settings storage, then publishes it;
            // postValue lets this run off the main thread.
            val granted = p1 as Boolean
            val viewModel = (target as NotificationsFragment).viewModel
            viewModel.settingsRepository.storage.setNotificationsEnabled(granted)
            viewModel.notificationsEnabled.postValue(granted)
            Unit
        }
        18 -> {
            // Re-posts itself until the horizontal scroll position stops changing.
            val view = target as OffersScrollView
            val scrollX = view.scrollX
            // If the position is the same as at the last check, for example 240 then 240,
            // scrolling counts as stopped and the listener is told.
            if (view.lastScrollX - scrollX == 0) {
                val listener = view.scrollStopListener
                if (listener != null) {
                    listener.onScrollStopped(view)
                }
            } else {
                // Otherwise the new position is stored and the same check runs again after 100 ms;
                // if scrollCheck is null, checking stops without notifying anyone.
                view.lastScrollX = view.scrollX
                val check = view.scrollCheck
                if (check != null) {
                    ui.runDelayed(view, 100L, check, 2)
                }
            }
            Unit
        }
        19 -> {
            // Kind 19 shows onboarding page p1; an index outside the pages list throws.
            val index = p1 as Int
            val fragment = target as OnboardingFragment
            val page = (fragment.argsDelegate.value as OnboardingFragmentArgs).onboarding.pages[index] as Onboarding.Page
            // Remote pages load the banner from a URL and set their text directly, while local
            // pages use resource ids.
            if (page is Onboarding.Page.RemotePage) {
                val banner = fragment.binding.banner
                val bannerImgUrl = page.bannerImgUrl
                val imageLoader = ImageLoaders.of(banner.context)
                val requestBuilder = ImageLoadRequest.Builder(banner.context)
                requestBuilder.data = bannerImgUrl
                requestBuilder.into(banner)
                imageLoader.enqueue(requestBuilder.build())
                fragment.binding.title.text = page.title
                fragment.binding.description.text = page.description
                fragment.binding.button.text = page.buttonText
            } else {
                // Only the remote and local page types are handled; any other type throws.
                if (page !is Onboarding.Page.LocalPage) {
                    throw NoWhenBranchMatchedException()
                }
                val banner = fragment.binding.banner
                banner.setImageResource(page.bannerImgRes)
                fragment.binding.title.setText(page.titleRes)
                fragment.binding.description.setText(page.descriptionRes)
                fragment.binding.button.setText(page.buttonTextRes)
            }
            // Both page types then set the status bar icons, move the page indicator and queue
            // LayoutDispatcher kind 18 for when the banner is laid out.
            fragment.setLightStatusBar(page.lightStatusBarIcons)
            fragment.binding.pageIndicator.setPage(index)
            ViewExtensions.doOnLayout(fragment.binding.banner, LayoutDispatcher(18, page))
            Unit
        }
        20 -> {
            // Kind 20 submits the phone number from p1, which may be null, in the view model's
            // scope.
            val phone = p1 as String?
            val viewModel = (target as PhoneNumberFragment).viewModelDelegate.value as PhoneNumberViewModel
            CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, SubmitPhoneCoroutine(viewModel, phone, null), 3)
            Unit
        }
        21 -> {
            // Kind 21 shows the biometric key only when p1 is true, biometrics are available and
            // the screen is unlocking the app.
            val showBioButton = p1 as Boolean
            val fragment = target as PinEnrollFragment
            fragment.binding.keyboard.showBiometricButton = showBioButton &&
                Biometrics.isAvailable(fragment) &&
                fragment.args.task == PinScreenTask.LOCKED_APP
            // The keyboard is told whether the entered code is empty, which is true for a length
            // of 0.
            fragment.binding.keyboard.setCodeEmpty(fragment.binding.codeInput.code.length == 0)
            // The prompt depends only on p1 and the task; availability is checked only for the key
            // above. Success calls closeWithSuccess on the fragment.
            if (showBioButton && fragment.args.task == PinScreenTask.LOCKED_APP) {
                Biometrics.authenticate(
                    fragment,
                    BoundFunctionReference(0, fragment, PinEnrollFragment::class.java, "closeWithSuccess", "closeWithSuccess()V", 0),
                )
            }
            Unit
        }
        22 -> {
            // Kind 22 shows the group's title only if the screen args ask for it, and also handles
            // the progress view.
            val group = p1 as GeozoneGroupEntity
            val fragment = target as PlacesFragment
            fragment.binding.groupTitle.text = group.title
            ui.visibleIf(fragment.binding.groupTitle, (fragment.argsDelegate.value as PlacesFragmentArgs).showGroupTitle)
            ui.invisible(fragment.binding.progress)
            Unit
        }
        // Kind 23 maps the raw rent response with the loader's mapper and returns the result,
        // which may be null.
        23 -> (target as RentLoader).rentMapper.map(p1 as GetRentJsonResponse?) as Rent?
        24 -> {
            (target as PrimaryActivity).onOverlayClick()
            Unit
        }
        25 -> {
            // Kind 25 fills the statistics dialog; each note is hidden when it is null or empty.
            val statistics = p1 as RatingDetailsEntity.Statistics
            val fragment = target as ProfileStatisticsDialogFragment
            fragment.binding.title.text = statistics.title
            fragment.binding.subtitle.text = statistics.subtitle
            val primaryNote = statistics.primaryNote
            fragment.binding.primaryNote.visibility = if (!primaryNote.isNullOrEmpty()) View.VISIBLE else View.GONE
            val secondaryNote = statistics.secondaryNote
            fragment.binding.secondaryNote.visibility = if (secondaryNote.isNullOrEmpty()) View.GONE else View.VISIBLE
            fragment.binding.primaryNote.text = statistics.primaryNote
            fragment.binding.secondaryNote.text = statistics.secondaryNote
            val gridItems: Collection<RatingDetailsEntity.Statistics.GridItem>? = statistics.gridItems
            if (gridItems != null && !gridItems.isEmpty()) {
                val list = statistics.gridItems
                if (list != null) {
                    // The grid gets one column per item, so three items form a single row of three
                    // cells with 8 dp spacing.
                    fragment.binding.grid.layoutManager = GridLayoutManager(fragment.requireContext(), list.size)
                    ListDecorations.addSpacing(fragment.binding.grid, UiUnits.dp(8))
                    fragment.binding.grid.adapter = StatisticsGridAdapter(list)
                }
                ui.visible(fragment.binding.grid)
            } else {
                ui.hidden(fragment.binding.grid)
            }
            val listItems: Collection<RatingDetailsEntity.Statistics.ListItem>? = statistics.listItems
            // The list section follows the same rule as the grid: it is filled and shown only when
            // it has items.
            if (listItems != null && !listItems.isEmpty()) {
                val list = statistics.listItems
                if (list != null) {
                    ListDecorations.addSpacing(fragment.binding.list, UiUnits.dp(8))
                    fragment.binding.list.adapter = StatisticsListAdapter(list)
                }
                ui.visible(fragment.binding.list)
            } else {
                ui.hidden(fragment.binding.list)
            }
            Unit
        }
        26 -> {
            // Kind 26 switches between the empty state and content depending on whether p1 holds a
            // refill model.
            val model = p1 as RefillEntity?
            val fragment = target as RefillInGasStationFragment
            if (model == null) {
                ui.visible(fragment.binding.emptyState)
                ui.hidden(fragment.binding.content)
            } else {
                ui.hidden(fragment.binding.emptyState)
                ui.visible(fragment.binding.content)
                fragment.binding.fuelType.text = model.fuelType2
                fragment.binding.countToRefill.text =
                    fragment.getString(R.string.refill_count_to_refill, Integer.valueOf(model.countToRefill2))
                // A highlighted count is drawn in the theme's error color, otherwise in the normal
                // surface text color.
                val colorAttr = if (model.isHighlightCount2) R.attr.colorError else R.attr.colorOnSurface
                fragment.binding.countToRefill.setTextColor(UiUnits.colorForAttr(fragment.requireActivity(), colorAttr))
                fragment.binding.instruction.text = model.instruction2
                val moreLink = fragment.binding.moreLink
                val fullText = fragment.getString(R.string.refill_more_link)
                // Taps on the "more" link go to LinkDispatcher kind 1 with this fragment and
                // model.
                val linkAction = LinkDispatcher(1, fragment, model)
                TextViewClickable.setClickableText(moreLink, fullText, LinkClickHandler(linkAction))
            }
            Unit
        }
        27 -> {
            (target as RentFragment).dismissPanel()
            Unit
        }
        28 -> {
            // Kind 28 passes the nullable flag unchanged to both parking views.
            val isShowing = p1 as Boolean?
            val fragment = target as RentParkingFragment
            ViewExtensions.setShown(fragment.binding.parkingHint, isShowing)
            ViewExtensions.setShown(fragment.binding.parkingAction, isShowing)
            Unit
        }
        else -> {
            // Any kind outside 0 to 28 treats target as a function and forwards p1 to it as a
            // Float; a non-Float argument or result throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            (target as (Any?) -> Any?).invoke(p1 as Float?) as Float?
        }
    }
}
