package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemChatMessageSystemDocumentBinding
import eu.syvirel.app.databinding.ViewItemChatMessageSystemPhotoBinding
import eu.syvirel.app.databinding.ViewItemChatMessageSystemTextBinding
import eu.syvirel.app.databinding.ViewItemChatMessageSystemTextPhotoErrorBinding
import eu.syvirel.app.databinding.ViewItemChatMessageTypingBinding
import eu.syvirel.app.databinding.ViewItemChatMessageUserBankCardBinding
import eu.syvirel.app.databinding.ViewItemChatMessageUserTextBinding
import eu.syvirel.app.databinding.ViewItemChatMessageUserPhotosBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import io.noties.markwon.Markwon

// The registration chat's rows: each holds its layout's views under the names the chat adapter binds.

private fun ViewGroup.inflater() = LayoutInflater.from(context)

/** A system message's views: its bubble, the avatar over a group (sub-header), its text and picture. */
class ChatRowViews(
    val imageContainer: View,
    val messageSubHeader: View,
    val messageText: TextView,
    val photoPlaceholder: ImageView,
) {
    val photo get() = photoPlaceholder
}

/** A system text message; a tap on a linked one opens its document (c). */
class XF1(parent: ViewGroup, @JvmField val a: Markwon, val c: (String) -> Unit) : RecyclerView.ViewHolder(
    ViewItemChatMessageSystemTextBinding.inflate(parent.inflater(), parent, false).root
) {
    private val vb = ViewItemChatMessageSystemTextBinding.bind(itemView)
    private val views = ChatRowViews(vb.cardView, vb.avatar, vb.message, vb.tapAction)
    fun a() = views
}

/** The app's message that a photo was not sent. */
class nG1(parent: ViewGroup, @JvmField val a: Markwon) : RecyclerView.ViewHolder(
    ViewItemChatMessageSystemTextPhotoErrorBinding.inflate(parent.inflater(), parent, false).root
) {
    private val vb = ViewItemChatMessageSystemTextPhotoErrorBinding.bind(itemView)
    private val views = ChatRowViews(vb.cardView, vb.avatar, vb.message, ImageView(parent.context))
    fun a() = views
}

/** A system photo. */
class lG1(parent: ViewGroup) : RecyclerView.ViewHolder(
    ViewItemChatMessageSystemPhotoBinding.inflate(parent.inflater(), parent, false).root
) {
    class Views(val messageSubHeader: View, val thumbnail: ImageView)

    private val vb = ViewItemChatMessageSystemPhotoBinding.bind(itemView)
    fun a() = Views(vb.avatar, vb.image)
}

/** A system document. */
class jG1(parent: ViewGroup) : RecyclerView.ViewHolder(
    ViewItemChatMessageSystemDocumentBinding.inflate(parent.inflater(), parent, false).root
) {
    private val vb = ViewItemChatMessageSystemDocumentBinding.bind(itemView)
    private val views = ChatRowViews(vb.cardView, vb.avatar, vb.title, vb.tapAction)
    fun a() = views
}

/** An upload's progress over a photo. */
/** An upload's progress on its indicator. */
fun CircularProgressIndicator.updateProgress(value: Int, animate: Boolean) = setProgressCompat(value, animate)

/** The user's document photos (two at most), with their upload progress. */
class pP1(parent: ViewGroup) : RecyclerView.ViewHolder(
    ViewItemChatMessageUserPhotosBinding.inflate(parent.inflater(), parent, false).root
) {
    /** The second photo's card shows only for two photos; the marks over the photos show once they are uploaded. */
    class Views(vb: ViewItemChatMessageUserPhotosBinding) {
        val photos = vb.cardView2
        val photoOne = vb.photo1
        val photoTwo = vb.photo2
        val photoOneProgress = vb.loader1
        val photoTwoProgress = vb.loader2
        val photoOneUploaded = vb.error1
        val photoTwoUploaded = vb.error2
    }

    private val views = Views(ViewItemChatMessageUserPhotosBinding.bind(itemView))

    fun a() = views
}

/** The user's text. */
class AP1(parent: ViewGroup, @JvmField val a: Markwon) : RecyclerView.ViewHolder(
    ViewItemChatMessageUserTextBinding.inflate(parent.inflater(), parent, false).root
) {
    class Views(val messageText: TextView)

    private val vb = ViewItemChatMessageUserTextBinding.bind(itemView)
    fun b() = Views(vb.message)
}

/** The user's bank card. */
class UO1(parent: ViewGroup) : RecyclerView.ViewHolder(
    ViewItemChatMessageUserBankCardBinding.inflate(parent.inflater(), parent, false).root
) {
    class Views(val messageText: TextView)

    private val vb = ViewItemChatMessageUserBankCardBinding.bind(itemView)
    fun a() = Views(vb.message)
}

/** The header row: the typing indicator, the action button and the hint under it. */
class XL1(parent: ViewGroup) : RecyclerView.ViewHolder(
    ViewItemChatMessageTypingBinding.inflate(parent.inflater(), parent, false).root
) {
    class Views(val typingIndicator: View, val leftTherapeuticMsg: TextView, val rightTherapeuticMsg: TextView, val requestManualMsg: TextView)

    private val vb = ViewItemChatMessageTypingBinding.bind(itemView)
    private val views = Views(vb.typingBulletsTextView, vb.typingTextView, vb.nextButton, vb.skipButton)
    private var dots = 0

    /** Steps the typing dots while the bot types. */
    @JvmField val b: Runnable = object : Runnable {
        override fun run() {
            dots = dots % 3 + 1
            views.leftTherapeuticMsg.text = ".".repeat(dots)
            views.leftTherapeuticMsg.postDelayed(this, 400)
        }
    }

    fun a() = views
    fun b() {
        views.leftTherapeuticMsg.removeCallbacks(b)
        views.leftTherapeuticMsg.post(b)
    }
}
