/*
 * View holder for a system document chat message. It inflates
 * view_item_chat_message_system_document through GroupContainer and exposes the matching binding
 * as vb.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import eu.syvirel.app.databinding.ViewItemChatMessageSystemDocumentBinding
import ru.belkacar.belkacar.R

class ChatSystemDocumentViewHolder(
    parent: ViewGroup,
    private val callbacks: ChatMessageCallbacks,
    private val listener: UiStateUpdater
) : GroupContainer(
    parent,
    R.layout.view_item_chat_message_system_document
) {

    /**
     * The binding is built by viewHolderLazy on first access.
     */
    val vb by viewHolderLazy(ViewItemChatMessageSystemDocumentBinding::class.java)
}
