/*
 * Phone entry widget that keeps a country code field and a number field formatted against patterns
 * of X placeholders, shows a country picker label and an error label, and reports digit-only
 * values to a callback. Each field owns a PhoneNumberWatcher. When edited text does not fit the
 * pattern, the watcher rewrites it, and the rewrite re-enters the watcher, which then clears the
 * error and calls onCodeOrPhoneNumberChanged. The text and pattern setters raise editing around
 * their changes so that these calls are skipped. The construction order matters: focus listeners
 * and patterns come first, then styled attributes, then the label setters that read those
 * attributes.
 */
package eu.syvirel.app.ui.commons.views.phone

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import eu.syvirel.app.R
import eu.syvirel.app.databinding.ViewPhoneNumberBinding
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Phone number input made of a country code field and a pattern-formatted phone number field.
 */
class PhoneNumberView : ConstraintLayout {
    private val vb: ViewPhoneNumberBinding by viewBinding(ViewPhoneNumberBinding::class.java, CreateMethod.INFLATE)

    /**
     * Receives the digits of the country code field and then the digits of the number field, after
     * either field's text fits its pattern while editing is false.
     */
    var onCodeOrPhoneNumberChanged: (String, String) -> Unit = { _, _ -> }
    var onPickCountryClickListener: () -> Unit = {}
    var onDoneActionListener: () -> Unit = {}

    /**
     * Chooses which field requestFocusForState focuses; the two focus listeners update it, and the
     * default makes construction focus the number field.
     */
    private var focusState = FOCUS_ON_PHONE
    /**
     * Neither placeholder watcher is ever added to a field; the pattern setters remove them (a
     * no-op) and attach watchers built with the real patterns.
     */
    private var countryCodeWatcher = PhoneNumberWatcher("+")
    private var phoneNumberWatcher = PhoneNumberWatcher("")
    private var pickCountryTextColor: Int = Color.BLACK
    private var pickCountryPlaceholderColor: Int = Color.RED
    private var pickCountryPlaceholder: String = ""
    /**
     * While true, the watchers still reformat text but do not call onCodeOrPhoneNumberChanged.
     */
    var editing = false
    private var clickDisposable: Disposable? = null

    /**
     * A null value shows the placeholder text in the placeholder colour; any other value shows
     * that text in the picker text colour.
     */
    var pickCountryText: String? = null
        set(value) {
            field = value
            vb.pickLabel.text = value ?: pickCountryPlaceholder
            vb.pickLabel.setTextColor(
                ColorStateList.valueOf(if (value != null) pickCountryTextColor else pickCountryPlaceholderColor)
            )
        }

    /**
     * Null hides the error label; a watcher also sets it to null whenever its field's text fits
     * the pattern.
     */
    var phoneNumberErrorText: String? = null
        set(value) {
            field = value
            vb.errorLabel.text = value ?: ""
            vb.errorLabel.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The code field counts as the focus target when it gains focus while the number field
        // does not have it, and it hands back to the number field when it loses focus to that
        // field.
        vb.codeField.setOnFocusChangeListener { _, hasFocus ->
            val phoneNumberIsFocused = vb.numberField.hasFocus()
            if (hasFocus && !phoneNumberIsFocused) {
                focusState = FOCUS_ON_CODE
            } else if (!hasFocus && phoneNumberIsFocused) {
                focusState = FOCUS_ON_PHONE
            }
        }
        // Applying the pattern calls setText and so fires the new watcher; empty text fits the
        // pattern, so without this flag the callback would fire during construction.
        editing = true
        setCountryCodePattern("+XXXXX")
        editing = false

        vb.numberField.setOnFocusChangeListener { _, hasFocus ->
            val countryCodeIsFocused = vb.codeField.hasFocus()
            if (countryCodeIsFocused && !hasFocus) {
                focusState = FOCUS_ON_CODE
            } else if (!countryCodeIsFocused && hasFocus) {
                focusState = FOCUS_ON_PHONE
            }
        }
        // Also sets the hint, here "••• ••• ••• ••• •"; this method raises editing on its own.
        setPhoneNumberPattern("XXX XXX XXX XXX X")

        vb.numberField.setOnEditorActionListener { _, _, _ ->
            onDoneActionListener()
            // The action is left unconsumed, so the field's default action handling still runs
            // after the callback.
            false
        }

        // After a delivered click, throttleFirst drops any further click within 1 ms.
        clickDisposable = vb.pickButton.clicks()
            .throttleFirst(1, TimeUnit.MILLISECONDS)
            .subscribe { onPickCountryClickListener() }

        // The defaults use the system display density, so at density 2.0 the code and number text
        // defaults to 48 px and the picker text to 32 px.
        val density = Resources.getSystem().displayMetrics.density

        var countryCodeSizePx = (24 * density).toInt()
        var countryCodeColor = Color.BLACK

        var phoneNumberSizePx = countryCodeSizePx
        var phoneNumberColor = Color.BLACK
        var phoneNumberHintColor = Color.GRAY

        var pickCountrySizePx = (16 * density).toInt()

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PhoneNumberView, 0, 0)

            countryCodeSizePx = ta.getDimensionPixelSize(R.styleable.PhoneNumberView_countryCodeSize, countryCodeSizePx)
            // With no size attribute of its own, the number field takes the country code size,
            // including a size read from the code field's attribute.
            phoneNumberSizePx = ta.getDimensionPixelSize(R.styleable.PhoneNumberView_phoneNumberSize, countryCodeSizePx)
            countryCodeColor = ta.getColor(R.styleable.PhoneNumberView_countryCodeColor, countryCodeColor)

            phoneNumberColor = ta.getColor(R.styleable.PhoneNumberView_phoneNumberColor, phoneNumberColor)
            phoneNumberHintColor = ta.getColor(R.styleable.PhoneNumberView_phoneNumberHintColor, phoneNumberHintColor)

            pickCountrySizePx = ta.getDimensionPixelSize(R.styleable.PhoneNumberView_pickCountrySize, pickCountrySizePx)
            // The picker's text colour is read from the same attribute as the country code colour.
            pickCountryTextColor = ta.getColor(R.styleable.PhoneNumberView_countryCodeColor, pickCountryTextColor)
            pickCountryPlaceholderColor = ta.getColor(R.styleable.PhoneNumberView_pickCountryPlaceholderColor, pickCountryPlaceholderColor)
            pickCountryPlaceholder = ta.getString(R.styleable.PhoneNumberView_pickCountryPlaceholder) ?: ""

            // The typed array is recycled only after every attribute has been read from it.
            ta.recycle()
        }
        vb.codeField.setTextSize(TypedValue.COMPLEX_UNIT_PX, countryCodeSizePx.toFloat())
        vb.codeField.setTextColor(ColorStateList.valueOf(countryCodeColor))

        vb.numberField.setTextSize(TypedValue.COMPLEX_UNIT_PX, phoneNumberSizePx.toFloat())
        vb.numberField.setTextColor(ColorStateList.valueOf(phoneNumberColor))
        vb.numberField.setHintTextColor(ColorStateList.valueOf(phoneNumberHintColor))

        vb.pickLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, pickCountrySizePx.toFloat())

        // Assigning null runs both setters, which need the placeholder and colours read above, so
        // the picker shows its placeholder and the error label is hidden.
        pickCountryText = null
        phoneNumberErrorText = null

        requestFocusForState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resubscribes after a detach disposed the click stream.
        if (clickDisposable?.isDisposed != false) {
            clickDisposable = vb.pickButton.clicks()
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe { onPickCountryClickListener() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clickDisposable?.dispose()
    }

    fun moveCursorToEnd() {
        // The selection is applied 100 ms later through the view's message queue and puts the
        // cursor after the last character present at that time.
        vb.numberField.postDelayed({
            vb.numberField.setSelection(vb.numberField.length())
        }, 100)
    }

    /**
     * Requests focus for the field of the current focus state
     */
    private fun requestFocusForState() {
        when (focusState) {
            FOCUS_ON_CODE -> vb.codeField.requestFocus()
            FOCUS_ON_PHONE -> vb.numberField.requestFocus()
        }
    }

    fun setCountryCode(countryCode: String) {
        editing = true
        // The whole text is replaced, and the watcher then reformats it. If the field has no text,
        // nothing changes.
        vb.codeField.text?.replace(0, vb.codeField.text?.length ?: 0, countryCode)
        editing = false
    }

    fun setPhoneNumber(phoneNumber: String) {
        editing = true
        vb.numberField.text?.replace(0, vb.numberField.text?.length ?: 0, phoneNumber)
        editing = false
    }

    private fun setCountryCodePattern(pattern: String) {
        // The current text is kept and set again after the swap, so it is reformatted under the
        // new pattern; callers must raise editing themselves.
        val text = vb.codeField.text.toString()
        vb.codeField.removeTextChangedListener(countryCodeWatcher)
        countryCodeWatcher = PhoneNumberWatcher(pattern)
        vb.codeField.addTextChangedListener(countryCodeWatcher)
        vb.codeField.setText(text)
    }

    fun setPhoneNumberPattern(pattern: String) {
        editing = true
        // The same pattern again leaves the watcher, the text and the hint unchanged.
        if (pattern != phoneNumberWatcher.pattern) {
            val text = vb.numberField.text.toString()
            vb.numberField.removeTextChangedListener(phoneNumberWatcher)
            phoneNumberWatcher = PhoneNumberWatcher(pattern)
            vb.numberField.addTextChangedListener(phoneNumberWatcher)
            vb.numberField.setText(text)
            vb.numberField.hint = pattern.replace(PATTERN_CHAR, HINT_CHAR)
        }
        editing = false
    }

    /**
     * Reformats the edited text to match [pattern] and reports the digits of both fields
     * once the text fits the pattern.
     */
    inner class PhoneNumberWatcher(val pattern: String) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val switchToPhoneNumWithoutPlaceholdersAllowed = pattern.contains(PATTERN_CHAR)
                    || s.length >= pattern.indexOf(PATTERN_CHAR)

            // If the text does not fit, it is rewritten. For pattern "XXX XXX XXX XXX X", typing
            // "1234" fails at index 3 and becomes "123 4". For "+XXXXX", typing "7" becomes "+7".
            // The rewrite fires this method again, and then the text fits.
            if (patternRespect(s.toString(), switchToPhoneNumWithoutPlaceholdersAllowed).not()) {
                val length = s.length
                // The length is taken before the rewrite so the whole current text is replaced.
                replace(s, length, pattern)
            } else {
                phoneNumberErrorText = null
                if (!editing) {
                    // Both fields are read whichever watcher fired, so each report carries the
                    // current code and number together.
                    onCodeOrPhoneNumberChanged(
                        vb.codeField.text?.filter { it.isDigit() }.toString(),
                        vb.numberField.text?.filter { it.isDigit() }.toString()
                    )
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // nothing
        }

        /**
         * Keeps as many digits as the pattern has placeholders and inserts the pattern's
         * fixed characters around them.
         */
        fun replace(source: Editable, length: Int, pattern: String) {
            // Non-digits are dropped and the digits are cut to the number of placeholders, so
            // "+1234567" against "+XXXXX" keeps "12345".
            val replace = source.filter { it.isDigit() }
                .toString()
                .substring(
                    0,
                    source.count { it.isDigit() }.coerceAtMost(pattern.count { it == PATTERN_CHAR })
                )

            val sbReplace = StringBuilder(replace)
            // Going through the pattern in index order, each fixed character lands at its pattern
            // position, but only up to one place past the digits. So "123" becomes "123 " under
            // "XXX XXX", while "1" under "+XXXXX" becomes "+1".
            pattern.forEachIndexed { index, c ->
                if (c != PATTERN_CHAR && index <= sbReplace.length)
                    sbReplace.insert(index, c)
            }
            // Replacing the text fires this watcher again on the rewritten text.
            source.replace(0, length, sbReplace.toString())
        }

        /**
         * Whether [text] fits the pattern: placeholders hold digits and
         * every other character matches the pattern's character.
         */
        private fun patternRespect(text: String, switchToPhoneNumWithoutPlaceholdersAllowed: Boolean): Boolean {
            if (switchToPhoneNumWithoutPlaceholdersAllowed.not())
                return false
            // Text longer than the pattern is rejected, and the rewrite then cuts it to the
            // placeholder count. Empty text passes every check.
            if (text.length > pattern.length)
                return false
            text.forEachIndexed { index, c ->
                if (pattern[index] == PATTERN_CHAR) {
                    // placeholder must hold a digit
                    if (c.isDigit().not()) {
                        return false
                    }
                } else {
                    // fixed pattern character must match
                    if (pattern[index] != text[index]) {
                        return false
                    }
                }
            }
            return true
        }
    }

    companion object {
        /**
         * Placeholder marking a digit position in both patterns; the hint shows it as HINT_CHAR.
         */
        private const val PATTERN_CHAR = 'X'
        private const val HINT_CHAR = '•'
        private const val FOCUS_ON_CODE = 1
        private const val FOCUS_ON_PHONE = 2
    }

}
