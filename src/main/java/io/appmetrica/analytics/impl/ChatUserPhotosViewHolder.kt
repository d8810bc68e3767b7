/*
 * View holder that inflates the chat user photos layout into the parent and exposes that layout's
 * view binding, created through viewHolderLazy.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import eu.syvirel.app.databinding.ViewItemChatMessageUserPhotosBinding
import ru.belkacar.belkacar.R

class ChatUserPhotosViewHolder(parent: ViewGroup) : BaseViewHolder(
    parent,
    R.layout.view_item_chat_message_user_photos
) {

    val vb: ViewItemChatMessageUserPhotosBinding by viewHolderLazy(ViewItemChatMessageUserPhotosBinding::class.java)
}
