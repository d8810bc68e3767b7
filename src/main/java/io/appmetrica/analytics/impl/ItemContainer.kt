/*
 * Combines read, write and reset abilities with access to a backing store.
 */
package io.appmetrica.analytics.impl

interface ItemContainer : Readable, Writable, Resettable {
    val store: ClassWrapper
}
