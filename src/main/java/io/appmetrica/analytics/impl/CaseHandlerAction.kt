/*
 * Routes one-argument callbacks for many screens through a single function object. The constructor
 * fixes an actionId and a target, and each call to invoke casts its argument and the target to the
 * types that branch expects, then applies them. Most branches push a state value into a fragment's
 * views by setting visibility, text, icons or navigation. Others configure a Mapbox expression or
 * line layer, store a list in a cache, compare two keys, run a zero-argument function or pass a
 * map to a consumer. If actionId does not match the real types of the target or the argument, the
 * first cast in the branch throws.
 */
package io.appmetrica.analytics.impl

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.app.ui.addbankcard.AddBankCardViewModel
import eu.syvirel.app.ui.auth.countrycode.ChooseCountryFragment
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.casco.CascoStatusFragment
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.radar.RadarViewModel
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentViewModel
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.profile.ProfileFragment
import eu.syvirel.app.ui.profile.ProfileViewModel
import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment
import java.time.format.DateTimeFormatter
import ru.belkacar.belkacar.R

/**
 * Single-argument callback shared by many screens; [actionId] selects the action
 * that is applied to [target].
 */
class CaseHandlerAction(
    @JvmField val actionId: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    /**
     * The when is used as a statement, so the value of a branch's last expression is discarded.
     * Only branch 15 and branch 23 return their own result; every other branch, branch 0 included,
     * ends at the final return of Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                // The cast of p1 smart-casts it for the rest of the branch. The nested block is an
                // ExpressionBlockAction built from id 0 and the target cast to MapComponentLayer.
                // It is then cast to the receiver-function type that inExpression takes, and that
                // cast is unchecked, hence the suppression.
                p1 as Expression.ExpressionBuilder
                @Suppress("UNCHECKED_CAST")
                p1.inExpression(
                    ExpressionBlockAction(0, target as MapComponentLayer)
                        as Expression.ExpressionBuilder.() -> Unit,
                )
            }

            1 -> {
                // A value of true means loading. The content view receives the negated flag, so
                // the two views are always asked for opposite states.
                val predicate = p1 as Boolean

                (target as AdCascoFragment).apply {
                    showOrHide(binding.contentView, predicate.not())
                    showOrHide(binding.loadingView, predicate)
                }
            }

            2 -> {
                // The brand may be null. Null matches no enum entry and falls to the else branch,
                // which removes the end icon.
                val brand = p1 as AddBankCardViewModel.CardBrand?
                val fragment = target as AddBankCardFragment
                when (brand) {
                    AddBankCardViewModel.CardBrand.MIR -> fragment.showEndIcon(R.drawable.il_mir)
                    AddBankCardViewModel.CardBrand.VISA -> fragment.showEndIcon(R.drawable.il_visa)
                    AddBankCardViewModel.CardBrand.MASTERCARD -> fragment.showEndIcon(R.drawable.il_mastercard)
                    AddBankCardViewModel.CardBrand.UNKNOWN -> {
                        // An unknown brand shows a scan icon tinted with the theme-resolved gray
                        // instead of a brand logo, and tapping the icon opens the card scanner.
                        val iconColor =
                            fragment.resources.getColor(
                                R.color.color_gray,
                                fragment.context?.theme
                            )

                        fragment.binding.cardNumberLayout.apply {
                            setEndIconDrawable(R.drawable.il_scan_card)

                            isEndIconVisible = true

                            setEndIconTintList(ColorStateList.valueOf(iconColor))

                            setEndIconOnClickListener {
                                fragment.openCardScanFragment()
                            }
                        }
                    }
                    else -> fragment.binding.cardNumberLayout.apply {
                        // The drawable is cleared and the icon hidden together, so a logo from an
                        // earlier brand cannot stay on screen.
                        endIconDrawable = null
                        isEndIconVisible = false
                    }
                }
            }

            3 -> {
                // Each emitted string starts a new address search in the view model.
                p1 as String
                (target as AddressFragment).viewModel.searchAddress(p1)
            }

            4 -> {
                // The sign is flipped so a positive value lifts the controls. For example, 120
                // sets translationY to -120 pixels, and 0 puts the controls back at their laid-out
                // position.
                p1 as Int
                (target as MapLayoutFragmentBase).binding.controlsContainer.translationY = -p1.toFloat()
            }

            5 -> {
                // The title goes to both the toolbar and the heading in the body; subtitle and
                // description are set as given.
                val content = p1 as CarReviewAfterRentViewModel.Content
                (target as CarReviewAfterRentFragment).binding.apply {
                    toolbarTitle.text = content.title
                    titleText.text = content.title
                    subtitleText.text = content.subtitle
                    descriptionText.text = content.description
                }
            }

            6 -> {
                p1 as String
                // Opens the PDF viewer with the received URL. The other three bundle keys are set
                // explicitly to null and false rather than left absent.
                val navController = (target as CascoStatusFragment).findNavController()

                val bundle = Bundle().apply {
                    putString("url", p1)
                    putString("fine_id", null)
                    putBoolean("is_acceptable_doc", false)
                    putBoolean("ignore_cache", false)
                }
                navController.navigate(R.id.action_casco_status_to_pdfViewerFragment, bundle)
            }

            7 -> {
                // The query arrives as a CharSequence and is converted because searchCountry takes
                // a String.
                p1 as CharSequence
                (target as ChooseCountryFragment).viewModel.searchCountry(p1.toString())
            }

            8 -> {
                // The save button is disabled exactly when the progress bar is requested, so a new
                // save cannot start while one is in progress.
                val primarySet = p1 as Boolean

                (target as EditEmailFragment).apply {
                    binding.progressBar.setVisibleBy(primarySet)
                    binding.saveButton.isEnabled = !primarySet
                }
            }

            9 -> {
                p1 as String
                // The parent is cast with as?, so the URL is dropped without error when there is
                // no parent fragment or the parent does not implement PdfOpener.
                val listener = (target as HistoryDetailsTabFragment).parentFragment
                    as? HistoryDetailsTabFragment.PdfOpener
                listener?.openPdf(p1)
            }

            10 -> {
                // The argument is ignored. The container slides to whatever offset the fragment
                // computes now, over 150 ms with an accelerating curve. No start call is needed
                // because a ViewPropertyAnimator starts on its own.
                val fragment = target as FixPackageFragment
                fragment.binding.bottomContainer.animate()
                    .setDuration(150)
                    .setInterpolator(AccelerateInterpolator())
                    .translationY(fragment.getSheetOffset())
            }

            11 -> {
                // When the flag is true, both inputs are cleared before the success view appears,
                // so the form holds no old text if it is shown again. Exactly one of the success
                // and form containers is visible.
                val matchContent = p1 as Boolean

                (target as IncorrectDocumentsFragment).apply {
                    if (matchContent) {
                        binding.messageInput.text = ""
                        binding.descriptionInput.text = ""
                    }

                    binding.successContainer.visibility = if (matchContent) View.VISIBLE else View.GONE
                    binding.formContainer.visibility = if (!matchContent) View.VISIBLE else View.GONE
                }
            }

            12 -> {
                // Builds a line layer that is hidden at creation through Visibility.NONE and has a
                // minimum zoom of 5. Its color comes from the colorOnSurface attribute of the
                // theme passed as target. The filter keeps only features whose zone_type property
                // equals paid_finishing.
                val mapBoxLite = p1 as LineLayerDsl

                mapBoxLite.minZoom(5.0)
                mapBoxLite.lineWidth(1.0)
                mapBoxLite.lineColor(
                    (target as Resources.Theme).resolveThemeAttributeData(R.attr.colorOnSurface)
                )
                mapBoxLite.lineOpacity(1.0)
                mapBoxLite.visibility(Visibility.NONE)
                mapBoxLite.filter(
                    Expression.eq(
                        Expression.get("zone_type"),
                        literal("paid_finishing"),
                    ),
                )
            }

            13 -> {
                // A value of true shows the progress view and false hides it; nothing else on the
                // screen changes.
                val attachedData = p1 as Boolean

                (target as PaymentErrorFragment).apply {
                    if (attachedData) {
                        binding.progressView.show()
                    } else {
                        binding.progressView.hide()
                    }
                }
            }

            14 -> {
                // Code, pattern and number are applied only when non-null, so a null leaves that
                // part of the phone input as it was. The country text is set on every update, and
                // focus is requested only when the state asks for it.
                val state = p1 as AuthViewModel.NumberState

                (target as PhoneNumberFragment).apply {
                    state.code?.let {
                        binding.phoneInput.setCountryCode(it)
                    }

                    state.pattern?.let {
                        binding.phoneInput.setPhoneNumberPattern(it)
                    }

                    state.number?.let {
                        binding.phoneInput.setPhoneNumber(it)
                    }

                    binding.phoneInput.setPickCountryText(state.name)

                    if (state.focus) {
                        binding.phoneInput.focusPhoneInput()
                    }
                }
            }

            15 -> {
                // The list is written to the repository's cache first.
                p1 as List<*>
                (target as PollerCarsRepoImpl).carsCache.store(p1)
                // This branch returns the wrapped list instead of Unit, so the caller receives the
                // result of asCacheable on the same list.
                return p1.asCacheable()
            }

            16 -> {
                val ratingState = p1 as ProfileViewModel.RatingState

                (target as ProfileFragment).apply {
                    // Only Loading and Loaded touch contentContainer. RatingUnavailable and
                    // Failed hide progressBar, leave contentContainer as it was and reveal the
                    // error layout.
                    when (ratingState) {
                        // Loading hides both the error layout and the content, so only the spinner
                        // remains.
                        ProfileViewModel.RatingState.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.errorLayout.container.visibility = View.GONE
                            binding.contentContainer.visibility = View.GONE
                        }
                        is ProfileViewModel.RatingState.RatingUnavailable -> {
                            // RatingUnavailable shows its own title and description and hides the
                            // retry button, since there is nothing to retry.
                            val description = ratingState.description

                            binding.progressBar.visibility = View.GONE
                            binding.errorLayout.container.visibility = View.VISIBLE
                            binding.errorLayout.titleText.text = ratingState.title
                            binding.errorLayout.descriptionText.text = description
                            binding.errorLayout.descriptionText.visibility = View.VISIBLE
                            binding.errorLayout.retryButton.visibility = View.GONE
                        }
                        // Failed shows a fixed error text with a retry button and hides the
                        // description line.
                        ProfileViewModel.RatingState.Failed -> {
                            binding.progressBar.visibility = View.GONE
                            binding.errorLayout.container.visibility = View.VISIBLE
                            binding.errorLayout.titleText.setText(R.string.error_request_data_failed)
                            binding.errorLayout.retryButton.visibility = View.VISIBLE
                            binding.errorLayout.descriptionText.visibility = View.GONE
                        }
                        is ProfileViewModel.RatingState.Loaded -> {
                            // Loaded hides the spinner and the error layout, shows the content,
                            // and then fills the date, the rating or calculation block, the
                            // actions list and the loyalty section.
                            val state = ratingState.rating

                            binding.progressBar.visibility = View.GONE
                            binding.errorLayout.container.visibility = View.GONE
                            binding.contentContainer.visibility = View.VISIBLE

                            // Formats the update date as a two-digit day and a full month name in
                            // the default locale. For example, March 5 becomes "05 March" in
                            // English.
                            binding.updateDateText.text = resources.getString(
                                R.string.profile_update_date,
                                state.updateDateValue.toLocalDate().value.format(
                                    DateTimeFormatter.ofPattern("dd MMMM"),
                                ),
                            )

                            val rat = state.ratingInfoValue.rating

                            // A non-empty rating string selects the gauge view. A null or empty
                            // rating shows the calculation container instead, and the two
                            // containers are always set to opposite visibility.
                            if (!rat.isNullOrEmpty()) {
                                binding.ratingContainer.visibility = View.VISIBLE
                                binding.ratingCalculationContainer.visibility = View.GONE

                                val maxRating = state.ratingInfoValue.maxRating
                                if (maxRating != null) {
                                    binding.ratingProgressView.setEndProgressValue(
                                        maxRating.toInt(),
                                    )
                                }

                                // The rating text is parsed with toInt, so it must hold a whole
                                // number. For example, "87" sets 87 percent, while text such as
                                // "4.5" makes toInt throw.
                                val rating = state.ratingInfoValue.rating
                                if (rating != null) {
                                    binding.ratingProgressView.setPercentWithAnimation(
                                        rating.toInt(),
                                    )
                                }

                                binding.ratingDetailText.text = state.ratingInfoValue.drivenTextDetail

                                // The action button is shown and wired only when there is a
                                // progress action. Each click is debounced within the fragment's
                                // lifecycle coroutine context.
                                val drivenTextProgress = state.ratingInfoValue.drivenTextProgress
                                if (drivenTextProgress != null) {
                                    binding.drivenActionButton.visibility = View.VISIBLE
                                    binding.drivenActionButton.text = drivenTextProgress.title

                                    binding.drivenActionButton.clickWithDebounce(
                                        lifecycle.coroutineScope.coroutineContext,
                                    ) {
                                        onDrivenTextActionClicked(
                                            drivenTextProgress,
                                        )
                                    }
                                }

                                val backgroundColors = state.ratingInfoValue.backgroundColors
                                if (backgroundColors != null) {
                                    // Paints the rating card with a left-to-right linear gradient
                                    // from startColor to endColor. Color.parseColor accepts forms
                                    // such as #RRGGBB or #AARRGGBB and throws
                                    // IllegalArgumentException on other text.
                                    val backgroundData = GradientDrawable().apply {
                                        colors = intArrayOf(
                                            Color.parseColor(backgroundColors.startColor),
                                            Color.parseColor(backgroundColors.endColor),
                                        )
                                        orientation = GradientDrawable.Orientation.LEFT_RIGHT

                                        gradientType = GradientDrawable.LINEAR_GRADIENT
                                        shape = GradientDrawable.RECTANGLE
                                    }
                                    binding.ratingCard.background = backgroundData

                                    // Both detail texts take the color that pickContrastColor
                                    // picks for the two gradient ends. The hex strings are parsed
                                    // again for each call.
                                    binding.ratingDetailText.setTextColor(
                                        pickContrastColor(
                                            Color.parseColor(backgroundColors.startColor),
                                            Color.parseColor(backgroundColors.endColor),
                                        ),
                                    )
                                    binding.progressDetailText.setTextColor(
                                        pickContrastColor(
                                            Color.parseColor(backgroundColors.startColor),
                                            Color.parseColor(backgroundColors.endColor),
                                        ),
                                    )
                                }
                            } else {
                                binding.ratingCalculationContainer.visibility = View.VISIBLE
                                binding.ratingContainer.visibility = View.GONE
                                // A maximum of 100 turns the completion ratio into a percentage.
                                // For example, 0.42 gives progress 42, and 0.427 also gives 42
                                // because the conversion to Int truncates. When the ratio is null,
                                // the bar keeps its previous progress.
                                binding.calculationProgressBar.max = 100

                                val ratioWithinComponent =
                                    state.ratingInfoValue.ratingCalculationCompletion
                                if (ratioWithinComponent != null) {
                                    binding.calculationProgressBar.progress =
                                        (ratioWithinComponent.toDouble() * 100).toInt()
                                }

                                binding.calculationHintText.text =
                                    state.ratingInfoValue.ratingHint
                                // The hint is visible only when its text is non-empty; null or ""
                                // hides it.
                                binding.calculationHintText.visibility =
                                    if (!state.ratingInfoValue.ratingHint.isNullOrEmpty()) View.VISIBLE else View.GONE
                                binding.progressDetailText.text =
                                    state.ratingInfoValue.drivenTextDetail
                            }

                            binding.actionsList.visibility = View.VISIBLE
                            // A new adapter replaces the old one on every Loaded state, and item
                            // clicks are forwarded to onActionClicked.
                            binding.actionsList.adapter = ProfileActionAdapter(
                                items = state.actionsValue,
                                actionConsumer = { onActionClicked(it) },
                            )

                            // The title, subtitle and container of the loyalty section all follow
                            // one rule: visible only when benefits are present.
                            val hasBenefits = state.loyaltyBenefitsValue != null

                            binding.loyaltyTitleText.visibility = if (hasBenefits) View.VISIBLE else View.GONE
                            binding.loyaltySubtitleText.visibility = if (hasBenefits) View.VISIBLE else View.GONE
                            binding.loyaltyContainer.visibility = if (hasBenefits) View.VISIBLE else View.GONE

                            val loyaltyBenefitsValue = state.loyaltyBenefitsValue
                            if (loyaltyBenefitsValue != null) {
                                binding.loyaltyTitleText.text = loyaltyBenefitsValue.title
                                binding.loyaltySubtitleText.text = loyaltyBenefitsValue.subtitle

                                binding.leftBlockTitleText.text = loyaltyBenefitsValue.leftBlock.title

                                // A card becomes clickable, with a debounced click, only when its
                                // block has a link; otherwise clicks are turned off. The card
                                // background uses the light grey-blue color when the block is
                                // enabled and light gray when it is not.
                                if (loyaltyBenefitsValue.leftBlock.link != null) {
                                    binding.leftBlockCard.apply {
                                        clickWithDebounce(lifecycle.coroutineScope.coroutineContext) {
                                            onCardClicked(loyaltyBenefitsValue.leftBlock)
                                        }
                                        isClickable = true
                                    }
                                } else binding.leftBlockCard.isClickable = false

                                if (loyaltyBenefitsValue.leftBlock.isEnabled) {
                                    binding.leftBlockCard.setCardBackgroundColor(
                                        resources.getColor(
                                            R.color.color_light_grey_blue,
                                            requireContext().theme,
                                        ),
                                    )
                                } else {
                                    binding.leftBlockCard.setCardBackgroundColor(
                                        resources.getColor(
                                            R.color.color_light_gray,
                                            requireContext().theme,
                                        ),
                                    )
                                }

                                // The enabled state of the status text follows the block, so its
                                // look can differ between enabled and disabled blocks.
                                binding.leftBlockStatusText.setEnabled(loyaltyBenefitsValue.leftBlock.isEnabled)
                                binding.leftBlockStatusText.text = loyaltyBenefitsValue.leftBlock.statusText

                                // The right block is optional. When it is null, the card is hidden
                                // and its texts and click setup are left untouched.
                                binding.rightBlockCard.visibility =
                                    if (loyaltyBenefitsValue.rightBlock != null) View.VISIBLE else View.GONE

                                val rightBlock = loyaltyBenefitsValue.rightBlock
                                if (rightBlock != null) {
                                    binding.rightBlockTitleText.text = rightBlock.title
                                    if (rightBlock.link != null) {
                                        binding.rightBlockCard.apply {
                                            clickWithDebounce(lifecycle.coroutineScope.coroutineContext) {
                                                onCardClicked(
                                                    rightBlock,
                                                )
                                            }
                                            isClickable = true
                                        }
                                    } else binding.rightBlockCard.isClickable = false

                                    if (rightBlock.isEnabled) {
                                        binding.rightBlockCard.setCardBackgroundColor(
                                            resources.getColor(
                                                R.color.color_light_grey_blue,
                                                requireContext().theme,
                                            ),
                                        )
                                    } else {
                                        binding.rightBlockCard.setCardBackgroundColor(
                                            resources.getColor(
                                                R.color.color_light_gray,
                                                requireContext().theme,
                                            ),
                                        )
                                    }

                                    binding.rightBlockStatusText.setEnabled(
                                        rightBlock.isEnabled,
                                    )
                                    binding.rightBlockStatusText.text =
                                        rightBlock.statusText
                                }
                            }
                        }
                    }
                }
            }

            17 -> {
                // The argument is ignored; everything is read from the fragment and its view
                // model.
                val fragment = target as RadarFragment
                val viewModel = fragment.viewModel

                // Reads the current state once to choose an analytics event. Forbidden, Search and
                // Stg each map to their own name, and any other state, null included, emits
                // nothing.
                val state = viewModel.state.value

                val eventName = when (state) {
                    is RadarViewModel.State.Forbidden -> "radar_forbidden_cld"
                    is RadarViewModel.State.Search -> "radar_search_cld"
                    RadarViewModel.State.Stg -> "radar_stg_cld"

                    else -> null
                }

                if (eventName != null) {
                    viewModel.analytics.emitEvent(eventName)
                }

                // markShown runs before either exit path. If the fragment reports ready, the host
                // is asked to dismiss, which does nothing when callbacks is null. Otherwise the
                // view model closes with CLOSE_RESULT.
                fragment.viewModel.markShown()
                if (fragment.isReady) {
                    fragment.callbacks?.onDismissRequested()
                } else {
                    fragment.viewModel.close(RadarFragment.CLOSE_RESULT)
                }
            }

            18 -> {
                // The loading view and its text always receive the same flag.
                p1 as Boolean

                (target as RefillProcessingFragment).apply {
                    binding.loadingView.setVisibleBy(p1)
                    binding.loadingText.setVisibleBy(p1)
                }
            }

            19 -> {
                p1 as String

                (target as RegistrationChatFragment).openPdfView(p1)
            }

            20 -> {
                // A value of true picks the active chat icon and false picks the plain one.
                p1 as Boolean

                (target as RentDrivingFragment).binding.chatButton.setIconResource(
                    if (p1) {
                        R.drawable.il_chat_primary_active
                    } else {
                        R.drawable.il_chat_primary
                    },
                )
            }

            // The argument is ignored. requireActivity throws IllegalStateException if the
            // fragment is not attached, so this branch must run while the fragment has an
            // activity.
            21 -> {
                (target as RentFragment).apply {
                    val activity = requireActivity()
                    val style = StyledToastStyle.INFO
                    val text = getString(R.string.refill_select_gas_station_description)
                    activity.styledToast(
                        R.drawable.ic_info_round,
                        style.backgroundColor,
                        style.iconTint,
                        text,
                    ).show()
                }
            }

            22 -> {
                // The safe call skips the update when there is no interactor.
                p1 as Boolean

                (target as RentParkingFragment).interactor?.setLoading2(p1)
            }

            23 -> {
                // Returns a Boolean here instead of Unit: whether the two keys are equal under
                // ItemKey's equals.
                return (p1 as ItemKey) == (target as ItemKey)
            }

            // Calls the target as a zero-argument function, discards its result and returns Unit;
            // the argument is ignored.
            24 -> {
                (target as Function0<*>)()
            }

            else -> {
                // Any actionId outside 0 to 24 reaches this branch. The argument must be a
                // HashMap, and it is passed unchanged to the MapConsumer target.
                p1 as HashMap<*, *>
                (target as MapConsumer).accept(p1)
            }
        }
        // This is the shared result for every branch that did not return earlier.
        return Unit
    }
}
