/*
 * Feeds a RecyclerView with the registration chat: position 0 is a fixed header row driven by
 * isLoading, photoState and hint, and every later position shows messages[position - 1].
 * refreshHighlights walks the list to recompute per-message display flags (sequence parity,
 * sub-header, active photo request) and notifies the rows whose flags flipped. getItemViewType
 * returns an ordinal of ChatMessage.MessageViewType, onCreateViewHolder maps that ordinal back to
 * a holder class, and onBindViewHolder branches on the holder class to paint colours, Markdown
 * text, photos and upload progress. retryListener and sendListener are called from header-row
 * clicks, while markwon and styleHolder are handed to holder constructors.
 */
package eu.syvirel.app.ui.registrationchat

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView


import coil.imageLoader
import coil.request.ImageRequest
import io.appmetrica.analytics.impl.AP1
import io.appmetrica.analytics.impl.MarkdownTextUtils
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.UO1
import io.appmetrica.analytics.impl.XF1
import io.appmetrica.analytics.impl.XL1
import io.appmetrica.analytics.impl.jG1
import io.appmetrica.analytics.impl.lG1
import io.appmetrica.analytics.impl.nG1
import io.appmetrica.analytics.impl.pP1
import io.appmetrica.analytics.impl.updateProgress

import io.noties.markwon.Markwon
import java.io.File
import java.util.HashMap
import java.util.HashSet

import ru.belkacar.belkacar.R

/**
 * One extra row sits ahead of the messages, so message index i is adapter position i + 1
 * everywhere: in getItemCount, getItemViewType, every message bind branch and the positions
 * collected by refreshHighlights.
 */
class RegistrationChatAdapter(
    val markwon: Markwon,
    val retryListener: () -> Unit,
    val sendListener: () -> Unit,
    val styleHolder: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when the header row binds; setting it does not rebind anything by itself, so the
     * header position has to be notified for the typing indicator to appear or disappear.
     */
    var isLoading = false
    /**
     * When non-null the header shows a button labelled from this action, or with an error label
     * for PHOTO_ERROR, whose click calls retryListener; null hides the button.
     */
    var photoState: ChatAction? = null
    /**
     * Text of the header's send button; null collapses it with GONE, non-null shows it and wires
     * its click to sendListener.
     */
    var hint: String? = null
    /**
     * Backs rows 1 to size; the flags on these items are mutated in place by refreshHighlights and
     * read back during binding.
     */
    val messages = ArrayList<ChatMessage>()

    /**
     * One pass over messages keeps three derived flags consistent and records, as adapter
     * positions, each row whose flag actually flipped, so rows that did not change are not
     * rebound.
     */
    fun refreshHighlights() {
        messages.let { list ->
            // Consecutive system messages continue the numbering of the next one
            if (list.size > 1)
                // Only the first pair is linked: list[0] becomes one above list[1], e.g. 4 gives
                // 5, so the two rows always differ in parity.
                if (list[0].sender == ChatMessage.MessageSender.SYSTEM
                    && list[1].sender == ChatMessage.MessageSender.SYSTEM
                ) {
                    list[0].flags.sequenceNumber = list[1].flags.sequenceNumber + 1
                }

            // A set, so a row that flips several flags in one pass is notified once.
            val idsChanged = HashSet<Int>()
            // Latches that turn true at the first qualifying row; from then on every later row has
            // the matching flag cleared.
            var needSubHeader = false
            var needImageHighlight = false

            for (i in list.indices) {
                // isEvenSequence mirrors the parity of sequenceNumber: 6 sets it, 5 clears it, and
                // a negative odd value gives -1 in Kotlin and is treated as odd too.
                if (list[i].flags.sequenceNumber % 2 == 0) {
                    if (!list[i].flags.isEvenSequence) {
                        list[i].flags.isEvenSequence = true
                        // i + 1 turns the list index into the adapter position, skipping the
                        // header row.
                        idsChanged.add(i + 1)
                    }
                } else if (list[i].flags.isEvenSequence) {
                    list[i].flags.isEvenSequence = false
                    idsChanged.add(i + 1)
                }

                if (!needSubHeader) {
                    // Senders with ordinal 0 never get a sub-header; the first sender with ordinal
                    // 1 gets it and sets the latch, and any other ordinal throws, so a new sender
                    // value must be handled here.
                    when (list[i].sender.ordinal) {
                        0 -> {
                            if (list[i].flags.showSubHeader) {
                                list[i].flags.showSubHeader = false
                                idsChanged.add(i + 1)
                            }
                        }
                        1 -> {
                            if (!list[i].flags.showSubHeader) {
                                list[i].flags.showSubHeader = true
                                idsChanged.add(i + 1)
                            }
                            needSubHeader = true
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else if (list[i].flags.showSubHeader) {
                    list[i].flags.showSubHeader = false
                    idsChanged.add(i + 1)
                }

                if (!needImageHighlight) {
                    val message = list[i]
                    // Only a ChatMessageItem sent by SYSTEM whose feedMessage.p() is true
                    // qualifies; the first such row wins, and non-matching rows before it are
                    // cleared as the loop passes them.
                    if (message is ChatMessage.ChatMessageItem
                        && message.sender == ChatMessage.MessageSender.SYSTEM
                        && message.feedMessage.p()
                    ) {
                        if (!message.flags.isActivePhotoRequest) {
                            message.flags.isActivePhotoRequest = true
                            idsChanged.add(i + 1)
                        }
                        needImageHighlight = true
                    } else if (message.flags.isActivePhotoRequest) {
                        message.flags.isActivePhotoRequest = false
                        idsChanged.add(i + 1)
                    }
                } else {
                    // After the first match every later row loses the highlight, leaving at most
                    // one active photo request.
                    if (list[i].flags.isActivePhotoRequest) {
                        list[i].flags.isActivePhotoRequest = false
                        idsChanged.add(i + 1)
                    }
                }
            }

            notifyItemInserted(1)

            // Each changed position rebinds, so the colour and visibility choices in
            // onBindViewHolder pick up the new flags.
            for (id in idsChanged) {
                notifyItemChanged(id)
            }
        }
    }

    /**
     * The extra one is the header row, so an empty message list still yields a count of 1.
     */
    override fun getItemCount(): Int {
        return 1 + messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 holds the typing indicator and the action buttons
        if (position == 0)
            return ChatMessage.MessageViewType.SYSTEM_DOCUMENT.ordinal

        // View types are enum ordinals, which onCreateViewHolder maps back to holder classes.
        return messages[position - 1].viewType().ordinal
    }

    /**
     * Dispatches on the concrete holder class built in onCreateViewHolder; every branch except the
     * header branch reads messages[position - 1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is XF1 -> {
                val item = messages[position - 1]
                // isActivePhotoRequest selects which pair of theme colour attributes tints the
                // bubble and the text.
                val isImportant = item.flags.isActivePhotoRequest
                val theme = holder.a().imageContainer.context.theme
                val background = DisplayUnits.resolveThemeAttr(
                    theme, if (!isImportant) R.attr.appColorChatMessageImportant else R.attr.appColorChatMessage
                )
                val foreground = DisplayUnits.resolveThemeAttr(
                    theme, if (!isImportant) R.attr.appColorChatMessageTextImportant else R.attr.appColorChatMessageText
                )

                // Tint and visibility are set on every bind because recycled holders keep whatever
                // the previous row left.
                holder.a().imageContainer.setBackgroundTintList(ColorStateList.valueOf(background))
                ViewExtensions.setVisible(holder.a().messageSubHeader, item.flags.showSubHeader)

                // Null content renders as an empty Markdown string rather than leaving the
                // previous row's text in place.
                MarkdownTextUtils.setMarkdown(holder.a().messageText, item.content()?.l() ?: "", holder.a)
                holder.a().messageText.setTextColor(foreground)

                // Only ChatMessageItem rows can carry a url; any other message type gets null and
                // hides the placeholder.
                val url = if (item is ChatMessage.ChatMessageItem) (item.feedMessage?.m()) else null

                holder.a().photoPlaceholder.imageTintList = ColorStateList.valueOf(foreground)
                // The placeholder shows only for a url that is neither null nor empty.
                ViewExtensions.setVisible(holder.a().photoPlaceholder, !url.isNullOrEmpty())
                // A click with a null url does nothing; otherwise the url is passed to holder.c.
                holder.a().imageContainer.setOnClickListener { url?.let(holder.c) }
            }

            is nG1 -> {
                val message = messages[position - 1]
                val highlighted = message.flags.isActivePhotoRequest
                val theme = holder.a().imageContainer.context.theme
                val bg = DisplayUnits.resolveThemeAttr(
                    theme, if (!highlighted) R.attr.appColorChatMessageImportant else R.attr.appColorChatMessage
                )
                val fg = DisplayUnits.resolveThemeAttr(
                    theme, if (!highlighted) R.attr.appColorChatMessageTextImportant else R.attr.appColorChatMessageText
                )

                holder.a().imageContainer.setBackgroundTintList(ColorStateList.valueOf(bg))
                ViewExtensions.setVisible(holder.a().messageSubHeader, message.flags.showSubHeader)

                val img = holder.a().photo
                val url = if (message is ChatMessage.ChatMessageItem) (message.feedMessage?.m()) else null

                // In this branch the photo view appears for any non-null url, an empty one
                // included.
                ViewExtensions.setVisible(img, url != null)
                MarkdownTextUtils.setMarkdown(holder.a().messageText, message.content()?.l() ?: "", holder.a)
                holder.a().messageText.setTextColor(fg)
                holder.a().photo.imageTintList = ColorStateList.valueOf(fg)
            }

            is lG1 -> {
                val message = messages[position - 1]
                val binding = holder.a()
                binding.messageSubHeader.visibility = if (message.flags.showSubHeader) View.VISIBLE else View.GONE

                // Coil loads the thumbnail into the view asynchronously, crossfading it in and
                // showing the footnote placeholder until the image arrives.
                val thumb = message.content()?.k()
                val loader = binding.thumbnail.context.imageLoader
                val request = ImageRequest.Builder(binding.thumbnail.context)
                request.data(thumb)
                request.target(binding.thumbnail)
                request.crossfade(true)
                request.placeholder(R.drawable.ic_footnote_placeholder)
                loader.enqueue(request.build())
            }

            is jG1 -> {
                val message = messages[position - 1]
                val highlighted = message.flags.isActivePhotoRequest
                val theme = holder.a().imageContainer.context.theme
                val bg = DisplayUnits.resolveThemeAttr(
                    theme, if (!highlighted) R.attr.appColorChatMessageImportant else R.attr.appColorChatMessage
                )
                val fg = DisplayUnits.resolveThemeAttr(
                    theme, if (!highlighted) R.attr.appColorChatMessageTextImportant else R.attr.appColorChatMessageText
                )
                holder.a().imageContainer.setBackgroundTintList(ColorStateList.valueOf(bg))
                ViewExtensions.setVisible(holder.a().messageSubHeader, message.flags.showSubHeader)
                // This holder type sets no message text here, only colours and sub-header
                // visibility.
                holder.a().messageText.setTextColor(fg)
            }

            is pP1 -> {
                val item = messages[position - 1]
                // Missing content counts as zero photos; the photos container is shown only when
                // there are at least two.
                val photoCount = item.content()?.j()?.size ?: 0
                ViewExtensions.setVisible(holder.a().photos, photoCount > 1)
                val flags = item.flags
                // Three cases: once uploaded, the progress bars are hidden and both done marks
                // shown; a ChatMessageItem not yet uploaded loads its images without progress; any
                // other message shows live progress from flags.uploadProgress.
                if (!flags.isUploaded) {
                    if (item is ChatMessage.ChatMessageItem) {
                        // Only the first two entries are used, one per image slot; any further
                        // entries are ignored.
                        item.content()?.j()?.let { list ->
                            val p1 = list.getOrNull(0)
                            val p2 = list.getOrNull(1)
                            ViewExtensions.hide(holder.a().photoOneProgress)
                            ViewExtensions.hide(holder.a().photoTwoProgress)
                            p1?.let {
                                // A file in the app's filesDir named after h() is preferred; if it
                                // does not exist, the image is loaded from i() instead.
                                val file = File(holder.itemView.context.filesDir, it.h().toString())
                                if (file.exists()) {
                                    val image = holder.a().photoOne
                                    val loader = image.context.imageLoader
                                    val request = ImageRequest.Builder(image.context)
                                    request.data(file)
                                    request.target(image)
                                    request.crossfade(true)
                                    loader.enqueue(request.build())
                                } else {
                                    val image = holder.a().photoOne
                                    val url = it.i()
                                    val loader = image.context.imageLoader
                                    val request = ImageRequest.Builder(image.context)
                                    request.data(url)
                                    request.target(image)
                                    request.crossfade(true)
                                    loader.enqueue(request.build())
                                }
                            }
                            p2?.let {
                                val file = File(holder.itemView.context.filesDir, it.h().toString())
                                if (file.exists()) {
                                    val image = holder.a().photoTwo
                                    val loader = image.context.imageLoader
                                    val request = ImageRequest.Builder(image.context)
                                    request.data(file)
                                    request.target(image)
                                    request.crossfade(true)
                                    loader.enqueue(request.build())
                                } else {
                                    val image = holder.a().photoTwo
                                    val url = it.i()
                                    val loader = image.context.imageLoader
                                    val request = ImageRequest.Builder(image.context)
                                    request.data(url)
                                    request.target(image)
                                    request.crossfade(true)
                                    loader.enqueue(request.build())
                                }
                            }
                        }
                    } else {
                        // The done marks are hidden because this branch shows upload progress in
                        // their place.
                        ViewExtensions.hide(holder.a().photoOneUploaded)
                        ViewExtensions.hide(holder.a().photoTwoUploaded)
                        item.content()?.j()?.let { list ->
                            val p1Url = list.getOrNull(0)?.i()
                            val p2Url = list.getOrNull(1)?.i()
                            // Progress is keyed by the same string that serves as the local file
                            // path below.
                            val progressMap: HashMap<String, Int> = flags.uploadProgress
                            p1Url?.let {
                                // A missing entry counts as 0, so the bar stays visible until a
                                // value of 100 or more arrives; e.g. 40 shows 40, while 100 hides
                                // the bar.
                                val progress = progressMap[it] ?: 0
                                if (progress < 100) {
                                    ViewExtensions.show(holder.a().photoOneProgress)
                                    holder.a().photoOneProgress.updateProgress(progress, false)
                                } else {
                                    ViewExtensions.hide(holder.a().photoOneProgress)
                                }
                                val image = holder.a().photoOne
                                // Here i() is used as a file path rather than a url.
                                val file = File(it)
                                val loader = image.context.imageLoader
                                val request = ImageRequest.Builder(image.context)
                                request.data(file)
                                request.target(image)
                                request.crossfade(true)
                                loader.enqueue(request.build())
                            }
                            p2Url?.let {
                                val progress = progressMap[it] ?: 0
                                if (progress < 100) {
                                    ViewExtensions.show(holder.a().photoTwoProgress)
                                    holder.a().photoTwoProgress.updateProgress(progress, true)
                                } else {
                                    ViewExtensions.hide(holder.a().photoTwoProgress)
                                }
                                val image = holder.a().photoTwo
                                val file = File(it)
                                val loader = image.context.imageLoader
                                val request = ImageRequest.Builder(image.context)
                                request.data(file)
                                request.target(image)
                                request.crossfade(true)
                                loader.enqueue(request.build())
                            }
                        }
                    }
                } else {
                    ViewExtensions.hide(holder.a().photoOneProgress)
                    ViewExtensions.show(holder.a().photoOneUploaded)
                    ViewExtensions.hide(holder.a().photoTwoProgress)
                    ViewExtensions.show(holder.a().photoTwoUploaded)
                }
            }

            is AP1 -> {
                messages[position - 1].let { item ->
                    val binding = holder.b()
                    MarkdownTextUtils.setMarkdown(binding.messageText, item.content()?.l() ?: "", holder.a)
                }
            }

            is UO1 -> {
                val raw = messages[position - 1].content()?.i()?.h() ?: ""
                val masked = holder.itemView.context.getString(
                    R.string.string_activity_registration_chat_bank_card_mask_prefix,
                    raw
                ).trim()
                holder.a().messageText.text = masked
            }

            is XL1 -> {
                // The adapter fields are read once, so each section below works from a single
                // value.
                val isBusy = isLoading
                val button = photoState
                val insight = hint

                if (isBusy)
                    with(holder.a()) {
                        typingIndicator.visibility = View.VISIBLE
                        leftTherapeuticMsg.visibility = View.VISIBLE
                        holder.b()
                    }
                else
                    with(holder.a()) {
                        // removeCallbacks drops any posting of holder.b still queued on this view
                        // before its text is cleared and it is hidden.
                        leftTherapeuticMsg.removeCallbacks(holder.b)
                        leftTherapeuticMsg.text = ""
                        typingIndicator.visibility = View.INVISIBLE
                        leftTherapeuticMsg.visibility = View.INVISIBLE
                    }

                if (button != null)
                    with(holder.a()) {
                        rightTherapeuticMsg.visibility = View.VISIBLE
                        // PHOTO_ERROR swaps the label for a fixed error string; with either label
                        // a click goes to retryListener.
                        if (button.status() == ChatAction.ChatStatus.PHOTO_ERROR)
                            rightTherapeuticMsg.setText(R.string.string_activity_registration_chat_photo_error_button)
                        else rightTherapeuticMsg.text = button.item.j()

                        rightTherapeuticMsg.setOnClickListener { retryListener() }
                    }
                else
                    with(holder.a()) {
                        // INVISIBLE keeps the button's space in the layout, and the empty listener
                        // replaces any retry handler left by an earlier bind.
                        rightTherapeuticMsg.visibility = View.INVISIBLE
                        rightTherapeuticMsg.text = ""
                        rightTherapeuticMsg.setOnClickListener {}
                    }

                if (insight != null)
                    with(holder.a()) {
                        requestManualMsg.visibility = View.VISIBLE
                        requestManualMsg.text = insight
                        requestManualMsg.setOnClickListener { sendListener() }
                    }
                else
                    with(holder.a()) {
                        // GONE removes the send button from the layout entirely, unlike the
                        // INVISIBLE views above.
                        requestManualMsg.visibility = View.GONE
                        requestManualMsg.text = ""
                        requestManualMsg.setOnClickListener {}
                    }
            }
        }
    }

    /**
     * values()[viewType] throws for an unknown ordinal before the when runs, and its ordinal
     * equals viewType, so the when maps ordinals 0 to 7 to holder classes; the three holders that
     * render Markdown receive markwon, and only the ordinal-0 holder receives styleHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ChatMessage.MessageViewType.values()[viewType].ordinal) {
            0 -> XF1(parent, markwon, styleHolder)
            1 -> nG1(parent, markwon)
            2 -> lG1(parent)
            3 -> jG1(parent)
            4 -> pP1(parent)
            5 -> AP1(parent, markwon)
            6 -> UO1(parent)
            7 -> XL1(parent)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
