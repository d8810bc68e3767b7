/*
 * Collects free-text feedback on offers and hands it back to the launching screen. Tapping submit
 * shows a success toast, sets RESULT_OK with the typed text under EXTRA_OFFERS_FEEDBACK, and
 * closes the screen.
 */
package eu.syvirel.app.ui.main.rent.finished

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.ActivityOffersFeedbackBinding
import ru.belkacar.belkacar.R
import scopes.lifecycleScope
import toast.ToastHelper
import toast.ToastType
import views.setOnThrottleStartedClickListener

class OffersFeedbackActivity : BaseActivity() {

    companion object {
        const val EXTRA_OFFERS_FEEDBACK = "EXTRA_OFFERS_FEEDBACK"
    }

    private val vb by viewBinding(ActivityOffersFeedbackBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before vb is first read in the lines below.
        setContentView(R.layout.activity_offers_feedback)

        vb.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            setNavigationOnClickListener { onBackPressed() }
        }

        // Focus starts in the feedback field.
        vb.feedback.requestFocus()

        vb.submitButton.setOnThrottleStartedClickListener(lifecycleScope) {
            ToastHelper.showToast(
                context = this,
                type = ToastType.SUCCESS,
                textId = R.string.rent_poll_finished_details_submit_button_toast
            )

            setResult(
                RESULT_OK,
                Intent().apply {
                    // If the field's text is null, the extra holds a null string, so the caller
                    // must handle a missing value.
                    putExtra(EXTRA_OFFERS_FEEDBACK, vb.feedback.text?.toString())
                }
            )

            finishAfterTransition()
        }
    }
}
