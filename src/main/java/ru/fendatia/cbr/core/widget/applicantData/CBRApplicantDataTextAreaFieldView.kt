/*
 * Multi-line text field for applicant data, built on the shared base field view. The init block
 * reads styled attributes to choose a layout, inflates it into this view and configures the editor
 * and its TextInputLayout. It then hands control to onInitializationFinished. Any edit clears a
 * shown validation error. The enabled state and the label are routed to the inner input layout and
 * the tvLabel view.
 */
package ru.fendatia.cbr.core.widget.applicantData

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.common.setLabelText

class CBRApplicantDataTextAreaFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cbr_applicantDataTextAreaFieldViewStyle,
    defStyleRes: Int = R.style.Widget_CBRApplicantDataTextAreaFieldView,
) : CBRApplicantDataBaseFieldView(context, attrs, defStyleAttr) {

    init {
        // Attributes resolve from the XML attrs first, then the theme attribute defStyleAttr, then
        // the fallback style defStyleRes.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CBRApplicantDataTextAreaFieldView,
            defStyleAttr,
            defStyleRes,
        )

        // The layout can be swapped through the styleable attribute and defaults to the text-area
        // layout; attachToRoot true makes its views children of this field.
        LayoutInflater.from(context).inflate(
            styledAttributes.getResourceId(
                R.styleable.CBRApplicantDataTextAreaFieldView_cbr_applicantDataTextAreaFieldLayout,
                R.layout.cbr_layout_applicant_data_text_area_field,
            ),
            this,
            true
        )

        // Recycled as soon as the layout id has been read, since the TypedArray must not be
        // touched afterwards.
        styledAttributes.recycle()

        findViewById<TextInputEditText>(R.id.cbr_editor)?.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        inputLayout = findViewById<TextInputLayout>(R.id.cbr_editor_layout)?.apply {
            isHintEnabled = false
        }
        inputLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Typing anything removes the error text and collapses the error area, so a validation
            // error vanishes on the first edit.
            override fun afterTextChanged(s: Editable?) {
                inputLayout?.error = null
                inputLayout?.isErrorEnabled = false
            }
        })


        // Called only after inflation, view lookups and the watcher are in place.
        onInitializationFinished()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwarded explicitly because View.setEnabled does not cascade to child views.
        inputLayout?.isEnabled = enabled
    }

    override var label: CharSequence?
        get() {
            // Yields an empty string, not null, when there is no label view.
            return tvLabel?.text ?: ""
        }
        set(value) {
            tvLabel?.setLabelText(value)
        }
}
