/*
 * Collects disposables and disposes them in batches, putting back any that still report not
 * disposed afterwards. lock guards the list itself, while disposeLock wraps a whole dispose pass,
 * so two dispose calls never interleave.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class DisposableRegistry : Disposable2 {

    private val lock = ReentrantLock()
    private val disposables = mutableListOf<Disposable>()
    /**
     * Held for the whole pass, separately from lock, so registering stays possible from other
     * threads until the snapshot step needs lock.
     */
    private val disposeLock = ReentrantLock()

    override fun register(disposable: TextWatcherAdapter) {
        lock.withLock {
            disposables += disposable
        }
    }

    /**
     * The registry itself never reports disposed, so register keeps working after dispose.
     */
    override fun isDisposed() = false

    override fun dispose() {
        disposeLock.withLock {
            // Taking a snapshot and emptying the list first means disposables registered during
            // the pass land in the fresh list, not the one being walked.
            val disposablesCopy = lock.withLock {
                disposables.toTypedArray().toList().also { disposables.clear() }
            }

            // The sequence is lazy: each dispose runs only when forEach consumes it; lock is
            // reentrant, so taking it here cannot deadlock.
            disposablesCopy
                .asSequence()
                .onEach { it.dispose() }
                .filterNot { it.isDisposed() }
                .also { seq ->
                    lock.withLock {
                        // Each item is disposed while lock is held, and only those whose
                        // isDisposed still returns false are added back.
                        seq.forEach { disposables.add(it) }
                    }
                }
        }
    }
}
