/*
 * Shows an offer as a dialog with a title, a description rendered from Markdown, a button that
 * opens a link in the browser, and a close button. newInstance packs seven strings into the
 * fragment's arguments. onViewCreated then reads them back through navArgs to fill the views and
 * wire both buttons. The three event names may be null, and only the article button's event is
 * tracked, through the view model's analytics tracker.
 */
package eu.syvirel.app.ui.main.rent.offerdescription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import eu.syvirel.app.databinding.FragmentDialogOfferDescriptionBinding

import io.appmetrica.analytics.impl.MarkdownTextUtils
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.p01
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.r01
import io.appmetrica.analytics.impl.HiltViewModelDialogFragmentBase
import io.appmetrica.analytics.impl.FragmentExtensions

import io.noties.markwon.Markwon
import ru.belkacar.belkacar.R

class OfferDescriptionDialogFragment(): HiltViewModelDialogFragmentBase(
    R.layout.fragment_dialog_offer_description,
    R.style.AppTheme_DayNight_Default,
    true,
    true,
    true
) {
    companion object {
        fun newInstance(
            messageTitle: String,
            messageDescription: String,
            buttonText: String,
            buttonLinkUrl: String,
            onOfferArticleButtonClickEvent: String?,
            onOfferInfoShownEvent: String?,
            onOfferInfoHiddenEvent: String?
        ): OfferDescriptionDialogFragment {
            return OfferDescriptionDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("message_title", messageTitle)
                    putString("message_description", messageDescription)
                    putString("button_text", buttonText)
                    putString("button_link_url", buttonLinkUrl)

                    // A null event name is stored as is, and the click handler skips tracking
                    // whenever its event is null.
                    putString("on_offer_article_button_click_event", onOfferArticleButtonClickEvent)
                    putString("on_offer_info_shown_event", onOfferInfoShownEvent)
                    putString("on_offer_info_hidden_event", onOfferInfoHiddenEvent)
                }
            }
        }
    }

    private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentDialogOfferDescriptionBinding::class.java, EmptyBindingCallback.a_6)

    private val viewModel: r01 by viewModels()
    private val navArgs: p01 by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Markwon instance with default settings is built each time the view is created and
        // handed to setMarkdown, which turns the description's Markdown into styled text.
        val parsingOptions = Markwon.create(requireContext())

        vb.title.text = navArgs.messageTitle
        MarkdownTextUtils.setMarkdown(vb.description, navArgs.messageDescription, parsingOptions)

        vb.moreButton.text = navArgs.buttonText

        ViewExtensions.throttleClicks(vb.moreButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            // The article opens in the browser.
            navArgs.onOfferArticleButtonClickEvent?.let(viewModel.analyticsTracker::trackEvent)
            // The event is sent first, then the link opens in whatever app handles an ACTION_VIEW
            // intent for that URI, and the dialog stays open underneath.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navArgs.buttonLinkUrl)))
        }, 14)

        // Closing only dismisses the dialog, and no analytics event is sent from this handler.
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { dismiss() }, 14)
    }
}
