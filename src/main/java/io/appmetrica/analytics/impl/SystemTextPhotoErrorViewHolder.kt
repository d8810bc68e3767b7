/*
 * View holder for a system chat message with a photo error; it inflates that layout through
 * BaseViewHolder and exposes its binding as vb.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import eu.syvirel.app.databinding.ViewItemChatMessageSystemTextPhotoErrorBinding
import ru.belkacar.belkacar.R

class SystemTextPhotoErrorViewHolder(
    parent: ViewGroup,
) : BaseViewHolder(
    parent,
    R.layout.view_item_chat_message_system_text_photo_error
) {

    val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemChatMessageSystemTextPhotoErrorBinding::class.java)
}
