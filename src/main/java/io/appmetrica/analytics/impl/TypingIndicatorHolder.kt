/*
 * Shows a chat "typing" row whose text cycles through dots. Its Runnable re-runs animateDots,
 * which updates the text and posts the Runnable again.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import eu.syvirel.app.databinding.ViewItemChatMessageTypingBinding
import ru.belkacar.belkacar.R

class TypingIndicatorHolder(parent: ViewGroup) :
    BaseViewHolder(parent, R.layout.view_item_chat_message_typing) {
    val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemChatMessageTypingBinding::class.java)

    val animator = Runnable { animateDots() }

    // Cycles the text through zero to three dots, re-posting itself every 300 ms
    fun animateDots() {
        // Each step adds one dot. From "..." the count becomes 4, which exceeds 3, so the text
        // resets to "".
        val visible = vb.typingBulletsTextView.text.length + 1
        vb.typingBulletsTextView.text = ".".repeat(if (visible > 3) 0 else visible)

        // Removing a pending run before posting keeps at most one animator queued, so repeated
        // calls do not speed up the cycle.
        vb.typingBulletsTextView.also { it.removeCallbacks(animator) }
            .postDelayed(animator, 300)
    }
}
