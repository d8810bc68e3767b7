/*
 * View holder for one chat row built from the view_item_chat_message_user_text layout, keeping
 * callbacks and getting its binding through the viewHolderLazy delegate.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import eu.syvirel.app.databinding.ViewItemChatMessageUserTextBinding
import ru.belkacar.belkacar.R

class ChatMessageUserTextViewHolder(
    parent: ViewGroup,
    val callbacks: ChatMessageCallbacks
) : BaseViewHolder(parent, R.layout.view_item_chat_message_user_text) {

    private val vb by viewHolderLazy<ViewItemChatMessageUserTextBinding>()
}
