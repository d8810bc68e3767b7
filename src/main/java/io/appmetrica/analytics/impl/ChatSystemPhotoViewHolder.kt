/*
 * Holds the view binding for a system photo chat message item, inflated into the parent from its
 * layout.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import eu.syvirel.app.databinding.ViewItemChatMessageSystemPhotoBinding
import ru.belkacar.belkacar.R

class ChatSystemPhotoViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.view_item_chat_message_system_photo) {

    private val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemChatMessageSystemPhotoBinding::class.java)
}
