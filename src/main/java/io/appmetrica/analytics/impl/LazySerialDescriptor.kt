/*
 * Wraps a SerialDescriptor that is created on first use, and forwards the name, kind, element
 * count and every per-element query to it.
 */
package io.appmetrica.analytics.impl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.SerialDescriptor

internal class LazySerialDescriptor(producer: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * lazy uses its default synchronized mode, so producer runs once even across threads; if it
     * throws, the next access tries again.
     */
    private val lazyDescriptor by lazy(producer)
    val descriptor: SerialDescriptor
        get() = lazyDescriptor

    override val serialName: String
        get() = descriptor.serialName

    override fun getElementIndex(name: String): Int = descriptor.getElementIndex(name)

    override val elementsCount: Int
        get() = descriptor.elementsCount
    override val kind: SerialKind
        get() = descriptor.kind

    override fun getElementName(index: Int): String = descriptor.getElementName(index)

    override fun getElementAnnotations(index: Int): List<Annotation> = descriptor.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = descriptor.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = descriptor.isElementOptional(index)

}
