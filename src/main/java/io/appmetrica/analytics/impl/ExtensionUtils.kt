/*
 * Reads extension fields from extendable messages and returns null instead of failing when a field
 * is absent or an index is past the end. The repeated-element lookup first asks the private size
 * helper, then reads through the checked helper; both verify the extension type and reject
 * non-repeated extensions with IllegalArgumentException.
 */
package io.appmetrica.analytics.impl

object ExtensionUtils {
    @JvmStatic
    fun <M : LiteMessage.Extendable<M>, T> getFieldIfPresent(extendable: LiteMessage.Extendable<M>, extension: LiteMessage.Extension<M, T>): T? {
        return if (extendable.hasExtension(extension)) extendable.getExtension(extension) else null
    }

    @JvmStatic
    fun <M : LiteMessage.Extendable<M>, T> getRepeatedFieldElement(extendable: LiteMessage.Extendable<M>, extension: LiteMessage.Extension<M, List<T>>, index: Int): T? {
        // With three stored elements, index 3 yields null while index 2 goes on to the checked
        // read.
        return if (index < getRepeatedFieldSize(extendable, extension)) {
            getRepeatedFieldElementChecked(extendable, extension, index)
        } else {
            null
        }
    }

    private fun <M : LiteMessage.Extendable<M>, T> getRepeatedFieldSize(extendable: LiteMessage.Extendable<M>, extension: LiteMessage.Extension<M, List<T>>): Int {
        extendable.verifyExtensionType(extension)
        val descriptor = extension.descriptor
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val value = extendable.extensions.getField(descriptor)
        // An absent field counts as size 0, so any non-negative index returns null.
        return if (value == null) 0 else (value as List<*>).size
    }

    private fun <M : LiteMessage.Extendable<M>, T> getRepeatedFieldElementChecked(extendable: LiteMessage.Extendable<M>, extension: LiteMessage.Extension<M, List<T>>, index: Int): T {
        extendable.verifyExtensionType(extension)
        val descriptor = extension.descriptor
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        // Stored entries go through fromStoredType so the caller gets the extension's declared
        // element type.
        val value = extendable.extensions.getField(descriptor) ?: throw IndexOutOfBoundsException()
        @Suppress("UNCHECKED_CAST")
        return extension.fromStoredType((value as List<*>)[index]) as T
    }
}
