package io.appmetrica.analytics.impl

import com.pushwoosh.exception.PushwooshException
import com.pushwoosh.richmedia.RichMedia
import com.pushwoosh.richmedia.RichMediaManager
import com.pushwoosh.richmedia.RichMediaPresentingDelegate
import java.util.concurrent.locks.ReentrantLock

/**
 * Shows one non-lock-screen rich media at a time. The others wait in the queue until the current
 * one closes or fails.
 */
class RichMediaPresenter : RichMediaPresentingDelegate {

    private val queue = ItemQueue<RichMedia>()
    private val lock = ReentrantLock()
    private var currentMedia: RichMedia? = null

    private fun presentNext() {
        with(lock) {
            try {
                lock()
                // An empty queue leaves currentMedia null, so the next shouldPresent call presents
                // at once.
                currentMedia = queue.pollFirst()
                val nextMedia = currentMedia

                if (nextMedia != null) {
                    RichMediaManager.present(nextMedia)
                }
            } finally {
                unlock()
            }
        }
    }

    override fun onClose(richMedia: RichMedia) {
        presentNext()
    }

    override fun onError(richMedia: RichMedia, e: PushwooshException) {
        presentNext()
    }

    override fun onPresent(richMedia: RichMedia) {

    }

    /**
     * If the rich media is for the lock screen then show it immediately, otherwise show it only when
     * nothing else is presented and keep it in the queue to show it later.
     */
    override fun shouldPresent(richMedia: RichMedia): Boolean {
        with(lock) {
            // Show lock screen rich media immediately
            if (richMedia.isLockScreen()) {
                // Lock-screen media skip the queue and never become currentMedia.
                return true
            }

            try {
                lock()
                if (currentMedia == null) {
                    currentMedia = richMedia
                } else {
                    // Deferred here; presentNext shows it after the current one closes or errors.
                    queue.addLast(richMedia)
                    return false
                }
            } finally {
                unlock()
            }

            return true
        }
    }
}
