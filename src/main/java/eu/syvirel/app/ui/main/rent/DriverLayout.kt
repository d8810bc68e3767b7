package eu.syvirel.app.ui.main.rent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import eu.syvirel.app.databinding.UserLayoutBinding
import io.appmetrica.analytics.impl.f
import io.appmetrica.analytics.impl.i
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.s

class DriverLayout(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private val vb by s(UserLayoutBinding::class.java, pQ1.a_6)
    fun setHeader(name: String, bottomText: String) {
        vb.apply {
            // A blank name collapses the header to one line: bottomText takes the name slot rather
            // than leaving an empty title.
            if (name.isNotBlank()) {
                userName.text = name
                userPhone.text = bottomText
                userPhone.i()
            } else {
                userName.text = bottomText
                userPhone.f()
            }
        }
    }
}
