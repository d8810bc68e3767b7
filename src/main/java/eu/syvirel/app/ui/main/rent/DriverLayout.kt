/*
 * A LinearLayout that inflates its user layout into itself and shows a header of one or two lines.
 */
package eu.syvirel.app.ui.main.rent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import eu.syvirel.app.databinding.UserLayoutBinding

class DriverLayout(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private val vb = UserLayoutBinding.inflate(LayoutInflater.from(ctx), this, true)
    fun setHeader(name: String, bottomText: String) {
        vb.apply {
            // A blank name moves the bottom text into the name slot and hides the phone line, so
            // no empty first line is shown.
            if (name.isNotBlank()) {
                userName.text = name
                userPhone.text = bottomText
                userPhone.isVisible = true
            } else {
                userName.text = bottomText
                userPhone.isVisible = false
            }
        }
    }
}
