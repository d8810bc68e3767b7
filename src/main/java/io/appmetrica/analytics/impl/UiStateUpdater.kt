/*
 * Implements one function object of type (Any?) -> Any?: the integer kind picks one of
 * twenty-three handlers (kinds 0 to 21 plus a fallback for any other number), and target is cast
 * to the object that handler drives. Each invoke call casts the incoming value and the target to
 * the types its branch expects, then updates views, view models, navigation, a map expression or a
 * Disposable. Every branch returns Unit except the user-mapping one, which returns a UserEntity.
 * Kind, target and value types must match when the instance is built and used, because a mismatch
 * fails at runtime with ClassCastException.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.viewModelScope

import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.button.MaterialButton
import com.mapbox.maps.extension.style.expressions.generated.Expression

import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.databinding.ViewFiltersOptionsRowBinding
import eu.syvirel.app.databinding.ViewFullscreenDeffectsOverlayBinding
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.app.ui.addbankcard.AddBankCardViewModel
import eu.syvirel.app.ui.carabout.article.ArticleFragment
import eu.syvirel.app.ui.casco.CascoStatusFragment
import eu.syvirel.app.ui.debts.DebtsFragment
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel.RefillState
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsFragment
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment
import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse

import java.io.File
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import ru.belkacar.belkacar.R

import timber.log.Timber
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shared one-argument callback: [kind] selects the handler, [target] is the object it works on.
 */
class UiStateUpdater(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    /**
     * Dispatch is a plain when on kind. Any value outside 0 to 21, negatives included, falls
     * through to onDisposeError, so the fallback disposes target. Example: kind 14 returns the
     * mapped UserEntity, while kind 3 returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> applyHiddenIdsFilter(value)
            1 -> applyLiteralFilter(value)
            2 -> onCardValidation(value)
            3 -> onArticleRated(value)
            4 -> onInfoAction(value)
            5 -> onWorkInfo(value)
            6 -> onCascoLoading(value)
            7 -> onGasStationLoading(value)
            8 -> onDebtsLoading(value)
            9 -> onFiltersState(value)
            10 -> onInternalAccountLoading(value)
            11 -> onPdfFile(value)
            12 -> onEditCard(value)
            13 -> onPinSymbol(value)
            14 -> mapUser(value)
            15 -> onLayoutReady(value)
            16 -> onRefillState(value)
            17 -> onRefillStatus(value)
            18 -> onChatMessage(value)
            19 -> onDrivingMessage(value)
            20 -> onRentFinishedState(value)
            21 -> onInsets(value)
            else -> onDisposeError(value)
        }
    }

    /**
     * Appends two arguments to a Mapbox expression builder: a get of the property named by
     * PropertyKeyBlock(0), then one literal string made by turning each of the layer's hiddenIds
     * into text with IdLabelTransform(0) and joining the results with single spaces. Example: two
     * ids whose labels are A and B give the literal "A B".
     */
    internal fun applyHiddenIdsFilter(value: Any?) {
        val builder = value as Expression.ExpressionBuilder
        builder.get(PropertyKeyBlock(0))
        // The get call comes before the literal because the builder keeps its arguments in call
        // order.
        builder.literal((target as GeoMapLayer).hiddenIds.joinToString(" ", transform = IdLabelTransform(0)))
    }

    /**
     * Has the same shape as applyHiddenIdsFilter, but the key comes from LayerKeyBlock(2) and the
     * literal is target itself, cast to String.
     */
    internal fun applyLiteralFilter(value: Any?) {
        val builder = value as Expression.ExpressionBuilder
        builder.get(LayerKeyBlock(2))
        builder.literal(target as String)
    }

    /**
     * Shows card field errors from a ValidationState. Both flags are compared with false, so a
     * null flag counts the same as true. A card-number flag of null or true shows the CVV and date
     * fields and clears the number error.
     */
    internal fun onCardValidation(value: Any?) {
        val state = value as AddBankCardViewModel.ValidationState
        val fragment = target as AddBankCardFragment
        // An invalid number passes the CVV and date layouts to makeInvisible and sets the number
        // error. The date layout's error is not changed in this branch.
        if (state.validAndEmptyCardNumber == false) {
            ViewAnimations.makeInvisible(fragment.binding.cvvLayout)
            ViewAnimations.makeInvisible(fragment.binding.dateLayout)
            fragment.binding.cardNumberLayout
                .setError(fragment.getString(R.string.payments_bank_card_error_luna))
        } else {
            ViewAnimations.show(fragment.binding.cvvLayout)
            ViewAnimations.show(fragment.binding.dateLayout)
            fragment.binding.cardNumberLayout.setError(null)
            // The date is checked only after the number passes. False sets the date error, while
            // null or true clears it.
            if (state.validAndEmptyDate == false) {
                fragment.binding.dateLayout
                    .setError(fragment.getString(R.string.payments_bank_card_error_date))
            } else {
                fragment.binding.dateLayout.setError(null)
            }
        }
    }

    /**
     * Turns a rating into an ArticleEvent for the article id in the view model's args. True maps
     * to POSITIVE and false maps to NEGATIVE, and the event is passed to the view model's tracker.
     */
    internal fun onArticleRated(value: Any?) {
        val isPositive = value as Boolean
        val viewModel = (target as ArticleFragment).viewModel
        val event = ArticleEvent(
            viewModel.args.articleId,
            if (isPositive) ArticleEvent.Kind.POSITIVE else ArticleEvent.Kind.NEGATIVE
        )
        viewModel.tracker.track(event)
    }

    /**
     * Only RETRY_ACTION reloads the view model; null and every other action do nothing. The target
     * must be a CarFragment, although the action type is declared in InfoFragment.
     */
    internal fun onInfoAction(value: Any?) {
        val action = value as InfoFragment.Action?
        if (action == InfoFragment.Action.RETRY_ACTION) {
            (target as CarFragment).viewModel.reload()
        }
    }

    /**
     * A non-null work info starts UpdateWorkStatusCoroutine through CoroutineLauncher.launchBlock.
     * The coroutine runs in the review view model's viewModelScope on the IO dispatcher, so it is
     * tied to that view model's lifetime. A null work info is only logged.
     */
    internal fun onWorkInfo(value: Any?) {
        val workInfo = value as lU1?
        if (workInfo != null) {
            val model = (target as CarReviewAfterRentFragment).viewModel
            CoroutineLauncher.launchBlock(model.viewModelScope, Dispatchers.IO, null, UpdateWorkStatusCoroutine(workInfo, model, null), 2)
        } else {
            Timber.a.b("workInfo is null")
        }
    }

    /**
     * Passes the same nullable loading flag to both the submit button and the content layout, so
     * the two always receive the same state. How null is treated is left to FragmentResultBridge.
     */
    internal fun onCascoLoading(value: Any?) {
        val loading = value as Boolean?
        val fragment = target as CascoStatusFragment
        FragmentResultBridge.setLoading(fragment.binding.submitButton, loading)
        FragmentResultBridge.lockWhileLoading(fragment.binding.contentLayout, loading)
    }

    /**
     * Does the same as onCascoLoading, but only for the confirm button.
     */
    internal fun onGasStationLoading(value: Any?) {
        val loading = value as Boolean?
        FragmentResultBridge.setLoading((target as ChooseGasStationFragment).binding.confirmButton, loading)
    }

    /**
     * The flag is cast to non-null Boolean, so a null value throws here. True shows the progress
     * overlay at once. False starts a 100 ms fade-out and hands FragmentCallback(6, fragment) to
     * the fade.
     */
    internal fun onDebtsLoading(value: Any?) {
        val loading = value as Boolean
        val fragment = target as DebtsFragment
        if (loading) {
            FragmentResultBridge.showView(fragment.binding.progressOverlay)
        } else {
            ViewAnimations.fadeOut(fragment.binding.progressOverlay, 100L, FragmentCallback(6, fragment))
        }
    }

    /**
     * Makes the container's child count equal the number of groups, then binds each group to the
     * child at the same index. The reset and close buttons are set from the whole filter set at
     * the end.
     */
    internal fun onFiltersState(value: Any?) {
        val filterSet = value as FilterSet
        val groups: List<FiltersGroup> = filterSet.groups
        val fragment = target as FiltersFragment
        // The first child of the container is not a group row, so rows are added and removed at index 1
        if (fragment.binding.rowsContainer.childCount > groups.size) {
            // Example: 5 children and 3 groups give 2 extra rows, so the child at index 1 is
            // removed twice, leaving 3.
            val extraRows = fragment.binding.rowsContainer.childCount - groups.size
            for (index in 0 until extraRows) {
                fragment.binding.rowsContainer.removeViewAt(1)
            }
        } else if (fragment.binding.rowsContainer.childCount < groups.size) {
            // Example: 2 children and 4 groups give 2 missing rows. Each new MODEL row is inserted
            // at index 1, which pushes the earlier rows down.
            val missingRows = groups.size - fragment.binding.rowsContainer.childCount
            for (index in 0 until missingRows) {
                fragment.binding.rowsContainer.addView(fragment.createRow(FilterRowAdapter.RowType.MODEL), 1)
            }
        }
        groups.forEachIndexed { index, item ->
            val group = FiltersGroup(item)
            val row: View = fragment.binding.rowsContainer.getChildAt(index)
            // A group with a non-zero position is bound through the models-row binding, with
            // title, reset and counter. A group at position 0 is bound through the options-row
            // binding and only gets its adapter updated.
            if (group.position != 0) {
                val rowBinding = ViewFiltersModelsRowBinding.bind(row)
                val title = rowBinding.title
                // The title width is reset to WRAP_CONTENT and a layout is requested before the
                // text changes, so a width from an earlier bind does not carry over to the new
                // title.
                title.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                title.requestLayout()
                title.setText(group.title)
                val reset = rowBinding.reset
                ViewAnimations.show(reset)
                // Only groups with a non-zero id get the selection counter and the clear or
                // select-all label. Example: with 2 of 5 filters selected, the counter shows "2"
                // and reset reads clear. With 0 selected, the counter is hidden and reset reads
                // select all.
                if (group.id != 0) {
                    val selectedCount = group.filters.count { it.isSelected }
                    val counter = rowBinding.counter
                    ViewAnimations.showOrHide(counter, selectedCount > 0)
                    counter.setText(selectedCount.toString())
                    ViewAnimations.show(reset)
                    reset.setText(
                        if (group.filters.any { it.isSelected }) {
                            R.string.bottom_sheet_filter_clear
                        } else {
                            R.string.bottom_sheet_filter_select_all
                        }
                    )
                }
                // A new ClickHandler holding the current group is set on every bind. It replaces
                // the listener from the previous bind of that row.
                reset.setOnClickListener(ClickHandler(2, fragment, group))
                (rowBinding.options.adapter as FilterRowAdapter).bindGroup(group)
            } else {
                (ViewFiltersOptionsRowBinding.bind(row).options.adapter as FilterRowAdapter).bindGroup(group)
            }
        }
        // Reset and close are never shown together: a selection shows reset, and no selection
        // shows close.
        ViewAnimations.showOrHide(fragment.binding.resetButton, filterSet.hasSelection())
        ViewAnimations.showOrHide(fragment.binding.closeButton, !filterSet.hasSelection())
    }

    /**
     * True hides the error layout, shows both cards and their progress views, and calls e() on the
     * six text fields. False only hides the two progress views and leaves everything else as it
     * is.
     */
    internal fun onInternalAccountLoading(value: Any?) {
        val loading = value as Boolean
        val fragment = target as InternalAccountFragment
        if (loading) {
            ViewAnimations.hide(fragment.binding.errorLayout.container)
            ViewAnimations.show(fragment.binding.accountCard)
            ViewAnimations.show(fragment.binding.operationsCard)
            fragment.binding.balanceText.e()
            fragment.binding.currencyText.e()
            fragment.binding.accountText.e()
            ViewAnimations.show(fragment.binding.accountProgress)
            fragment.binding.operationsTitle.e()
            fragment.binding.operationsDate.e()
            fragment.binding.operationsAmount.e()
            ViewAnimations.show(fragment.binding.operationsProgress)
        } else {
            ViewAnimations.hide(fragment.binding.accountProgress)
            ViewAnimations.hide(fragment.binding.operationsProgress)
        }
    }

    /**
     * isAcceptableDoc chooses which button is shown, accept or save. The chosen button gets a
     * debounced click whose action holds the loaded file, using a scope taken from the fragment's
     * lifecycle through LifecycleBoundScopes.h. The other button's visibility is not changed here.
     */
    internal fun onPdfFile(value: Any?) {
        val file = value as File
        val fragment = target as PDFViewerFragment
        if (fragment.args.isAcceptableDoc) {
            ViewAnimations.show(fragment.binding.acceptButton)
            ViewAnimations.debounceClick(
                fragment.binding.acceptButton,
                LifecycleBoundScopes.h(fragment.lifecycle).b,
                0L,
                null,
                ViewWrappers(2, fragment, file)
            )
        } else {
            ViewAnimations.show(fragment.binding.saveButton)
            ViewAnimations.debounceClick(
                fragment.binding.saveButton,
                LifecycleBoundScopes.h(fragment.lifecycle).b,
                0L,
                null,
                PdfFileAction(4, fragment, file)
            )
        }
    }

    /**
     * The result listener for EXTRA_REQUEST_KEY_EDIT_CARD is registered before navigating, so it
     * is in place when the edit dialog returns a result. That result is then handled together with
     * this card. The dialog itself receives only the card number, under the key cardNumber.
     */
    internal fun onEditCard(value: Any?) {
        val card = value as PaymentCards.CardDetails
        val fragment = target as PaymentMethodsFragment
        FragmentResultBridge.setResultListener(
            fragment,
            "EXTRA_REQUEST_KEY_EDIT_CARD",
            EditCardResultHandler(1, fragment, card)
        )
        val navController: NavControllerAdapter = FragmentExtensions.navController(fragment)
        val cardNumber = card.cardNumber
        val bundle = Bundle()
        bundle.putString("cardNumber", cardNumber)
        navController.j(R.id.action_paymentsFragment_to_editBankCardDialogFragment, bundle)
    }

    /**
     * Every entered symbol sets the locked status text and appends that char to the pin indicator.
     */
    internal fun onPinSymbol(value: Any?) {
        val symbol = value as Char
        val fragment = target as PinFragment
        fragment.binding.statusText.setText(R.string.pin_auth_locked_text)
        fragment.binding.pinIndicator.addSymbol(symbol)
    }

    /**
     * This is the only handler that returns a value. The possibly null response goes to the
     * repository's mapper, and the result is cast to UserEntity, which throws if the mapper
     * returns another type.
     */
    internal fun mapUser(value: Any?): UserEntity {
        val response = value as GetUserJsonResponse?
        return (target as PollerUserRepoImpl).mapper.map(response) as UserEntity
    }

    /**
     * The value is only cast, so the cast checks that it is a FrameLayout. The activity then
     * refreshes its visible fragments.
     */
    internal fun onLayoutReady(value: Any?) {
        value as FrameLayout
        (target as PrimaryActivity).refreshVisibleFragments()
    }

    /**
     * A Code state shows the code panel, hides the message panel and then handles one of five
     * content kinds. A Message state does the reverse.
     */
    internal fun onRefillState(value: Any?) {
        val state = value as RefillState
        val fragment = target as RefillInGasStationFragment
        when (state) {
            is RefillState.Code -> {
                ViewAnimations.show(fragment.binding.codeLayout.container)
                ViewAnimations.hide(fragment.binding.messageLayout.container)
                when (val content = state.content) {
                    is RefillState.Code.Content.Image -> {
                        // Image content shows only the image view. It loads content.data with Coil
                        // and a crossfade, passing 16 dp, converted to pixels, four times to Wr1.
                        ViewAnimations.hide(fragment.binding.codeLayout.errorGroup)
                        ViewAnimations.hide(fragment.binding.codeLayout.codeGroup)
                        ViewAnimations.show(fragment.binding.codeLayout.image)
                        val image = fragment.binding.codeLayout.image
                        val imageLoader: ImageLoader = image.context.imageLoader
                        val request = ImageRequest.Builder(image.context)
                        request.data(content.data)
                        request.target(image)
                        request.crossfade(true)
                        val radius: Float = DimensionUtils.dpToPxFloat(16)
                        request.g = go.a(arrayOf<PJ1>(Wr1(radius, radius, radius, radius)).toList())
                        // enqueue returns without waiting for the load, so the action button is
                        // reset and relabelled before the image appears.
                        imageLoader.enqueue(request.build())
                        FragmentResultBridge.resetLoading(fragment.binding.actionButton)
                        fragment.binding.actionButton.setText(content.buttonText)
                    }
                    RefillState.Code.Content.Loading -> {
                        // Loading shows the code group with d() and e() applied to its views, and
                        // puts the action button into loading.
                        ViewAnimations.hide(fragment.binding.codeLayout.errorGroup)
                        ViewAnimations.show(fragment.binding.codeLayout.codeGroup)
                        ViewAnimations.hide(fragment.binding.codeLayout.image)
                        fragment.binding.codeLayout.codeImage.d()
                        fragment.binding.codeLayout.codeCaption.e()
                        fragment.binding.codeLayout.codeHint.e()
                        FragmentResultBridge.setLoading(fragment.binding.actionButton, true)
                    }
                    is RefillState.Code.Content.Barcode -> {
                        ViewAnimations.hide(fragment.binding.codeLayout.errorGroup)
                        ViewAnimations.show(fragment.binding.codeLayout.codeGroup)
                        ViewAnimations.hide(fragment.binding.codeLayout.image)
                        // The code is encoded at the code image's current pixel size, with a hint
                        // map that sets Q90.MARGIN to 0.
                        val width = fragment.binding.codeLayout.codeImage.width
                        val height = fragment.binding.codeLayout.codeImage.height
                        var bitmap: Bitmap? = null
                        try {
                            val matrix: VE = FragmentResultBridge(17).encode(
                                content.value,
                                content.format,
                                width,
                                height,
                                Collections.singletonMap(Q90.MARGIN, 0)
                            )
                            val matrixWidth = matrix.a
                            val matrixHeight = matrix.b
                            // Set modules are drawn black on a white background
                            val pixels = IntArray(matrixWidth * matrixHeight)
                            for (y in 0 until matrixHeight) {
                                val offset = y * matrixWidth
                                for (x in 0 until matrixWidth) {
                                    pixels[offset + x] = if (matrix.a(x, y)) Color.BLACK else Color.WHITE
                                }
                            }
                            // The ARGB_8888 bitmap has the matrix's size. A stride of matrixWidth
                            // copies the whole pixel array into it.
                            val created = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
                            created.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
                            bitmap = created
                        } catch (e: Exception) {
                            Timber.a.d(e, "failed to generate code image")
                        }
                        if (bitmap != null) {
                            fragment.binding.codeLayout.codeImage.setImageBitmap(bitmap)
                        }
                        val caption = fragment.binding.codeLayout.codeCaption
                        val captionText = content.caption
                        caption.setText(captionText)
                        // The caption is shown only when content.caption is non-null.
                        ViewAnimations.showOrInvisible(fragment.binding.codeLayout.codeCaption, captionText != null)
                        FragmentResultBridge.resetLoading(fragment.binding.actionButton)
                        fragment.binding.actionButton.setText(R.string.refill_finish_button)
                    }
                    is RefillState.Code.Content.Error -> {
                        // Error and Unsupported both show the error group with their own message
                        // and hide the code and image views. Error takes its button text from the
                        // content, while Unsupported uses the cancel label.
                        ViewAnimations.show(fragment.binding.codeLayout.errorGroup)
                        fragment.binding.codeLayout.errorText.setText(R.string.refill_code_load_error)
                        ViewAnimations.hide(fragment.binding.codeLayout.codeGroup)
                        ViewAnimations.hide(fragment.binding.codeLayout.image)
                        FragmentResultBridge.resetLoading(fragment.binding.actionButton)
                        fragment.binding.actionButton.setText(content.buttonText)
                    }
                    RefillState.Code.Content.Unsupported -> {
                        ViewAnimations.show(fragment.binding.codeLayout.errorGroup)
                        fragment.binding.codeLayout.errorText.setText(R.string.refill_code_load_error_unsupported)
                        ViewAnimations.hide(fragment.binding.codeLayout.codeGroup)
                        ViewAnimations.hide(fragment.binding.codeLayout.image)
                        FragmentResultBridge.resetLoading(fragment.binding.actionButton)
                        fragment.binding.actionButton.setText(R.string.refill_cancel_button)
                    }
                }
            }
            is RefillState.Message -> {
                // Message relabels the action button but does not call resetLoading on it.
                ViewAnimations.hide(fragment.binding.codeLayout.container)
                ViewAnimations.show(fragment.binding.messageLayout.container)
                fragment.binding.messageLayout.messageText.setText(state.text)
                fragment.binding.actionButton.setText(R.string.refill_finish_button)
            }
        }
    }

    internal fun onRefillStatus(value: Any?) {
        // The possibly null Int is passed to setStatusText without a check.
        val statusText = value as Int?
        (target as RefillProcessingFragment).setStatusText(statusText)
    }

    internal fun onChatMessage(value: Any?) {
        // The value is cast to non-null String, so a null value throws before sendMessage is
        // called.
        val text = value as String
        (target as RegistrationChatFragment).sendMessage(text)
    }

    internal fun onDrivingMessage(value: Any?) {
        // Shows the title and description from the user data in the HUD view.
        val userData = value as RentDrivingViewModel.UserData
        (target as RentDrivingFragment).binding.hudView.showMessage(userData.title, userData.description)
    }

    /**
     * NewAppSurvey shows the survey title and buttons and adds a CheckedChangeListener to each
     * child, which must be a MaterialButton. ContentState chooses the finished or cancelled title
     * and replaces the adapter's items.
     */
    internal fun onRentFinishedState(value: Any?) {
        val state = value as RentFinishedViewModel.ViewState
        val fragment = target as RentFinishedFragment
        when (state) {
            RentFinishedViewModel.ViewState.NewAppSurvey -> {
                fragment.binding.pollTitle.setText(R.string.rent_poll_new_app_survey_title)
                fragment.binding.pollTitle.visibility = View.VISIBLE
                fragment.binding.surveyButtons.visibility = View.VISIBLE
                val buttons: ViewGroup = fragment.binding.surveyButtons
                var index = 0
                while (index < buttons.childCount) {
                    // The index advances inside the getChildAt call, so the loop visits 0 to
                    // childCount - 1. A null child is turned into IndexOutOfBoundsException.
                    val child = buttons.getChildAt(index++) ?: throw IndexOutOfBoundsException()
                    (child as MaterialButton).addOnCheckedChangeListener(CheckedChangeListener(fragment))
                }
            }
            is RentFinishedViewModel.ViewState.ContentState -> {
                if (state.isFinished) {
                    fragment.binding.pollTitle.setText(R.string.rent_poll_finished_details_title)
                } else {
                    fragment.binding.pollTitle.setText(R.string.rent_poll_canceled_rent_title)
                }
                val items: List<ItemWrapper> = state.items
                // The title is shown only when there are items. For example, an empty list hides
                // it even though its text was just set.
                ViewAnimations.showOrHide(fragment.binding.pollTitle, items.isNotEmpty())
                val adapter = fragment.pollAdapter
                // Each item is wrapped in PollItemWrapper and the whole list is replaced, so
                // notifyDataSetChanged redraws every row.
                adapter.items = items.map { PollItemsAdapter.PollItemWrapper(it) }
                adapter.notifyDataSetChanged()
            }
        }
    }

    internal fun onInsets(value: Any?) {
        val insets = value as WindowInsetsData
        val binding = target as ViewFullscreenDeffectsOverlayBinding
        // Only the top inset is applied, and the other three paddings are set to zero. Example: a
        // top inset of 48 px gives padding (0, 48, 0, 0).
        binding.overlayContent.setPadding(0, insets.top, 0, 0)
        binding.overlayContent.requestLayout()
    }

    internal fun onDisposeError(value: Any?) {
        // This is the fallback for any unlisted kind. The throwable is only type-checked and is
        // not logged, and then target is disposed.
        value as Throwable?
        (target as Disposable).dispose()
    }
}
