/*
 * Shows a configurable info page built from an InfoConfig passed in the launching intent, and
 * reports the user's choice back to the caller as an Action result. The config is read lazily from
 * the "info" extra and is first touched by onCreate to pick the theme. It is then walked item by
 * item: addInfoItems fills the content area and addActionItems fills the button container. Buttons
 * and presenter callbacks end the screen with RESULT_OK and an "action" extra. Links inside text
 * open a PDF viewer fragment on the back stack, and back presses, including ones relayed through
 * the shared view model's event flow, are ignored when the config is not dismissible.
 */
package eu.syvirel.app.ui.info

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Space

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.commit

import attachment.ActivityAttachment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import eu.syvirel.app.databinding.ActivityInfoBinding
import eu.syvirel.app.ui.info.InfoConfig.InfoItem
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment
import eu.syvirel.app.ui.primary.FragmentsBackStackViewModel

import fonts.FontLoader

import infoscreen.BaseMvpActivity
import infoscreen.InfoPresenter
import infoscreen.InfoView
import infoscreen.SerializableExtras

import insets.applySystemWindowInsets

import io.SettingsIntents

import navargs.PdfViewerArgs

import ru.belkacar.belkacar.R

import scope.ActivityScopes

import textformat.TextFormatter

import io.appmetrica.analytics.impl.DimensionUtils
import util.TextFormatters
import util.collectWhenStarted

import views.ScreenState
import views.setOnDebouncedClickListener
import views.setOnSystemBarInsetsChangedListener
import views.setVisible

class InfoActivity : BaseMvpActivity<InfoView, InfoPresenter>(), InfoView {

    companion object {
        /**
         * Stores the config under the "info" key, the same key the config property reads back,
         * where it is read as a Serializable.
         */
        fun createIntent(context: Context, config: InfoConfig): Intent {
            return Intent(context, InfoActivity::class.java)
                .putExtra("info", config)
        }
    }

    /**
     * Sent back to the caller as the "action" extra of a RESULT_OK result; both ButtonItem actions
     * and presenter callbacks map onto these values.
     */
    enum class Action {
        FINISH_RENT,
        RETRY_ACTION,
        CLOSE,
        START_RENT,
        SHOW_RADAR,
        CONFIRM_ACTION,
        OPEN_PAYMENTS
    }

    val viewModel by viewModels<FragmentsBackStackViewModel>()

    /**
     * Lazy, so the intent is read on first access in onCreate rather than during construction. A
     * missing bundle, a missing key or a value of another type all end in
     * IllegalArgumentException.
     */
    val config: InfoConfig by lazy {
        val extras = intent?.extras
        val info = if (extras == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 33) {
            SerializableExtras.read(extras, "info")
        } else {
            extras.getSerializable("info") as? InfoConfig
        }
        info as? InfoConfig ?: throw IllegalArgumentException("info")
    }

    val viewBinding: ActivityInfoBinding by viewBinding(ActivityInfoBinding::class.java)

    /**
     * Assigned in onCreate before any item is built; TextItem views bind through it, so building
     * items earlier would fail on the uninitialised lateinit.
     */
    lateinit var textFormatter: TextFormatter

    override fun isToolbarVisible(): Boolean = true

    /**
     * When the config is not dismissible the press is dropped entirely, so neither a fragment on
     * the back stack nor the activity is popped.
     */
    override fun onBackPressed() = if (config.isDismissible) super.onBackPressed() else Unit

    override fun openPayments() = finishWithResult(Action.OPEN_PAYMENTS)

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the resource holds the digits,
     * and the "+" prefix is added here.
     */
    override fun callSupport() = startActivity(
        Intent(Intent.ACTION_DIAL)
            .setData(Uri.parse("tel:+${getString(R.string.support_phone)}"))
    )

    override fun showRadar() = finishWithResult(Action.SHOW_RADAR)

    override fun onConfirm() = finishWithResult(Action.CONFIRM_ACTION)

    /**
     * Same result shape as finishWithResult, carrying START_RENT.
     */
    override fun startRent() {
        setResult(Activity.RESULT_OK, Intent().putExtra("action", Action.START_RENT))
        ActivityCompat.finishAfterTransition(this)
    }

    override fun finishRent() = finishWithResult(Action.FINISH_RENT)

    override fun retry() = finishWithResult(Action.RETRY_ACTION)

    override fun close() = finishWithResult(Action.CLOSE)

    /**
     * If no activity handles the primary settings intent, the fallback intent is tried; a failure
     * of the fallback is not caught and propagates to the caller.
     */
    override fun openAppSettings() = try {
        startActivity(SettingsIntents().create(packageName))
    } catch (e: ActivityNotFoundException) {
        startActivity(SettingsIntents().createFallback(packageName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up; this is also the first access to config, so a bad intent fails here.
        setTheme(config.theme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        ScreenState.setActive(this, true)
        // Links in formatted text hand their URL to this callback, which opens a PDF viewer in
        // pdf_container; adding it to the back stack lets a back press remove it before the
        // activity closes.
        textFormatter = TextFormatters.create(this, R.color.alpha_white_70, 12) { url: String ->
            supportFragmentManager.commit {
                add(
                    R.id.pdf_container,
                    PDFViewerFragment().apply {
                        arguments = PdfViewerArgs(url).toBundle()
                    }
                )
                addToBackStack(null)
            }
        }
        ActivityAttachment(this)
        // The close button takes the system insets as margins, while the content below takes them
        // as padding.
        viewBinding.closeButton.applySystemWindowInsets { margin() }
        viewBinding.closeButton.setVisible(config.showCloseButton)
        viewBinding.closeButton.setOnDebouncedClickListener(ActivityScopes.of(this)) {
            close()
        }
        viewBinding.content.applySystemWindowInsets { padding() }
        viewBinding.content.gravity = config.textGravity
        // Both builders recurse from index 0 and add views in list order; they rely on
        // textFormatter and config already being set above.
        addInfoItems(0)
        addActionItems(0)
        // Only the bottom of the button container follows the system bar insets; the other three
        // sides are forced to 0.
        viewBinding.buttonContainer.setOnSystemBarInsetsChangedListener {
            start = 0
            end = 0
            top = 0
            bottom = it.verticalInset
        }
        // Each event from the shared back-stack view model is treated as a back press, so it
        // passes through the same dismissible check.
        viewModel.eventFlow.collectWhenStarted(this) {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the active flag set in onCreate.
        ScreenState.setActive(this, false)
    }

    /**
     * Builds one view per entry of config.items, recursing with i + 1 after each, so the call
     * stack grows by one frame per item. An empty list has lastIndex -1, so the first call returns
     * at once. Every branch appends to content, so the on-screen order matches the list order.
     */
    fun addInfoItems(i: Int) {
        if (i > config.items.lastIndex) return
        val item = config.items[i]
        when (item) {
            is InfoItem.ImageItem -> {
                val (startMargin, endMargin) = getMargins(item)
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        leftMargin = startMargin
                        rightMargin = endMargin
                    }
                val view = AppCompatImageView(this)
                    .apply {
                        // With a null image the view is still added, taking a row but showing no
                        // drawable.
                        item.image?.let(this::setImageResource)
                    }
                viewBinding.content.addView(view, lp)
                addInfoItems(i + 1)
            }
            is InfoItem.TextItem -> {
                // A literal text wins over the string resource; with neither, an empty string is
                // bound.
                val text = item.text
                    ?: item.textRes?.let(resources::getString)
                    ?: ""

                val (startMargin, endMargin) = getMargins(item)
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        leftMargin = startMargin
                        rightMargin = endMargin
                    }
                val view = MaterialTextView(this, null, item.style)
                    .apply {
                        textFormatter.bind(this, text)
                        gravity = config.textGravity
                    }
                viewBinding.content.addView(view, lp)
                addInfoItems(i + 1)
            }
            is InfoItem.ButtonItem -> {
                // orEmpty applies to the resource lookup, so the result is the title, else the
                // resource string, else an empty string.
                val text = item.title
                    ?: item.titleRes?.let(resources::getString).orEmpty()
                val (startMargin, endMargin) = getMargins(item)
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        leftMargin = startMargin
                        rightMargin = endMargin
                    }
                val button = MaterialButton(this, null, item.style)
                    .apply {
                        this.text = text
                        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        // 0 is passed when the item has no icon.
                        setIconResource(item.icon ?: 0)
                        typeface = FontLoader.load(eu.syvirel.app.R.font.ttnorms_medium, this@InfoActivity)
                        // Tapping the button ends the screen with the item's own Action as the
                        // result.
                        setOnDebouncedClickListener(ActivityScopes.of(this@InfoActivity)) {
                            finishWithResult(item.action)
                        }
                    }
                viewBinding.content.addView(button, lp)
                addInfoItems(i + 1)
            }
            is InfoItem.SpacerItem -> {
                val (startMargin, endMargin) = getMargins(item)
                // Height comes from dp first, then the dimension resource, else 0, which gives a
                // zero-height spacer that still occupies a slot in the list.
                val spacerSize = item.size?.let(DimensionUtils::dpToPx)
                    ?: item.sizeRes?.let(resources::getDimensionPixelSize)
                    ?: 0
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spacerSize)
                    .apply {
                        leftMargin = startMargin
                        rightMargin = endMargin
                    }
                val view = Space(this)
                viewBinding.content.addView(view, lp)
                addInfoItems(i + 1)
            }
        }
    }

    /**
     * Only buttons and spacers are placed in the button container; any other item kind is skipped,
     * but the recursion still moves on. For example, actionItems of [TextItem, ButtonItem] adds
     * just the button.
     */
    fun addActionItems(i: Int) {
        if (i > config.actionItems.lastIndex) return
        val item = config.actionItems[i]
        when (item) {
            is InfoItem.ButtonItem -> {
                val text = item.title
                    ?: item.titleRes?.let(resources::getString).orEmpty()
                val (startMargin, endMargin) = getMargins(item)
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        leftMargin = startMargin
                        rightMargin = endMargin
                    }
                val button = MaterialButton(this, null, item.style)
                    .apply {
                        this.text = text
                        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        setIconResource(item.icon ?: 0)
                        typeface = FontLoader.load(eu.syvirel.app.R.font.ttnorms_medium, this@InfoActivity)
                        setOnDebouncedClickListener(ActivityScopes.of(this@InfoActivity)) {
                            finishWithResult(item.action)
                        }
                    }
                viewBinding.buttonContainer.addView(button, lp)
                addActionItems(i + 1)
            }
            is InfoItem.SpacerItem -> {
                val (startMargin, endMargin) = getMargins(item)
                val spacerSize = item.size?.let(DimensionUtils::dpToPx)
                    ?: item.sizeRes?.let(resources::getDimensionPixelSize)
                    ?: 0
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spacerSize)
                    .apply {
                        leftMargin = startMargin
                        rightMargin = endMargin
                    }
                val view = Space(this)
                viewBinding.buttonContainer.addView(view, lp)
                addActionItems(i + 1)
            }
            else -> {
                addActionItems(i + 1)
            }
        }
    }

    // Dp values take precedence over dimension resources; a missing margin is 0.
    fun getMargins(item: InfoItem): Pair<Int, Int> {
        // Start and end are resolved independently: marginStartDp null with marginStartRes set
        // gives that resource's pixel size, while both null gives 0.
        val startMarginDp = item.marginStartDp
        val startMarginRes = item.marginStartRes
        val startMargin = startMarginDp?.let(DimensionUtils::dpToPx)
            ?: startMarginRes?.let(resources::getDimensionPixelSize)
            ?: 0
        val endMarginDp = item.marginEndDp
        val endMarginRes = item.marginEndRes
        val endMargin = endMarginDp?.let(DimensionUtils::dpToPx)
            ?: endMarginRes?.let(resources::getDimensionPixelSize)
            ?: 0
        // The pair is (start, end); callers destructure it in that order into leftMargin and
        // rightMargin.
        return Pair(startMargin, endMargin)
    }

    /**
     * Reports the action with RESULT_OK under the "action" extra, then finishes through
     * finishAfterTransition, which lets an exit transition run where supported before the activity
     * closes.
     */
    fun finishWithResult(action: Action) {
        setResult(Activity.RESULT_OK, Intent().putExtra("action", action))
        ActivityCompat.finishAfterTransition(this)
    }

}
