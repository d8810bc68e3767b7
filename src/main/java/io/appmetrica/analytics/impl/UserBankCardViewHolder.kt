/*
 * List view holder for a user's bank-card chat message that inflates that layout and exposes its
 * view binding through a delegate.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import eu.syvirel.app.databinding.ViewItemChatMessageUserBankCardBinding
import ru.belkacar.belkacar.R

class UserBankCardViewHolder(
    parent: ViewGroup
) : BaseViewHolder(
    parent = parent,
    holderId = R.layout.view_item_chat_message_user_bank_card
) {
    val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemChatMessageUserBankCardBinding::class.java)
}
