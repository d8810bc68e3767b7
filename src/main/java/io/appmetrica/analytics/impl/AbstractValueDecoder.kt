/*
 * Abstract reader in which each indexed element read, such as readIntElement, simply forwards to
 * the matching plain read, so subclasses only supply the plain reads. The short, int, long and
 * byte reads are abstract. The float, double, boolean, char, string and enum reads throw
 * DecodingException through throwUntypedError unless a subclass overrides them. Structure and
 * inline reads return this same instance, so one decoder serves nested values and closing a
 * structure does nothing. The companion object holds one shared MainLooperClient, created lazily
 * under LOCK, plus render properties and a color helper.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Typeface
import android.os.HandlerThread

import java.io.IOException
import java.lang.reflect.InvocationTargetException

import javax.net.ssl.SSLPeerUnverifiedException

abstract class AbstractValueDecoder() : ValueReader2, BinaryReader {

    constructor(i: Int) : this()

    abstract fun encodeTo(link: CollectionTarget)

    abstract fun encodeValue(payload: EventPayload)

    abstract fun encodeSerializable(payload: EventPayload)

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun decodeList(
        paragraph: String,
        collection: List<*>
    ): List<*>

    abstract fun mergeTargets(first: CollectionTarget, second: CollectionTarget)

    abstract fun decodeTag(details: UnresolvedType): ResolvedType

    abstract fun encodeEntry(key: EntryKey, value: EntryValue)

    abstract fun setTypefaceStyle(typeface: Typeface?, enabled: Boolean)

    @Throws(InvocationTargetException::class, IllegalAccessException::class, InstantiationException::class)
    abstract fun createInstance(): Any?

    abstract fun applyInt(value: Int)

    /**
     * By default the whole collection goes to the target in a single addItems call; subclasses may
     * override this to add items another way.
     */
    open fun encodeCollection(ti: CollectionTarget, collection: Collection<*>) {
        ti.addItems(collection)
    }

    abstract fun encodeMarker(m: MarkerData)

    abstract fun decodeNamed(name: String): NamedEntry

    @Throws(IOException::class)
    abstract fun encodeBytes(startPos: Int, endPos: Int, bytes: ByteArray)

    abstract fun decodeMap(): Map<*, *>

    abstract fun decodeName(): String

    abstract override fun readShort(): Short

    abstract override fun readInt(): Int

    abstract override fun readLong(): Long

    abstract override fun readByte(): Byte

    companion object {

        @JvmField
        var imageLoader: MainLooperClient? = null

        @JvmField
        var handlerThread: HandlerThread? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        val textParams = RenderProp<Any>("image-destination")

        @JvmField
        val schemeParam = RenderProp<Any>("image-replacement-text-is-link")

        @JvmField
        val sizeParam = RenderProp<Any>("image-size")

        @JvmStatic
        fun obtainImageLoader(context: Context): MainLooperClient {
            // The check and the creation both happen inside the lock, so callers on several
            // threads still get a single client. The client is built from the application context
            // rather than from the caller's context.
            synchronized(LOCK) {
                if (imageLoader == null) {
                    imageLoader = MainLooperClient(context.applicationContext, context.mainLooper)
                }
            }
            return imageLoader!!
        }

        @JvmStatic
        fun appendChar(b: TextAppender, c: Char) {
            // TextAppender.append may throw the checked IOException. It is rethrown wrapped in an
            // unchecked RuntimeException, so callers need no try block.
            try {
                b.append(c)
            } catch (exception: IOException) {
                throw RuntimeException(exception)
            }
        }

        // Replaces the alpha byte of a color
        @JvmStatic
        fun get(a: Int, b: Int): Int {
            // Example: a = 0x80112233 and b = 0xFF give 0x00112233 or 0xFF000000, which is
            // 0xFF112233. Only the low 8 bits of b survive the shift.
            return a and 0x00FFFFFF or (b shl 24)
        }
    }

    open fun throwUntypedError(): Nothing {
        // The message names the runtime subclass, so the error shows which decoder could not read
        // the value.
        throw DecodingException("${this::class} can't retrieve untyped values")
    }

    /**
     * The strategy drives the whole decode and calls back into this reader for each primitive it
     * needs.
     */
    override fun readSerializable(strategy: ReadStrategy): Any? = strategy.deserialize(this)

    override fun readFloat(): Float = throwUntypedError()

    override fun readShortElement(descriptor: CompositeSchema, index: Int): Short = readShort()

    override fun readDouble(): Double = throwUntypedError()

    /**
     * No child reader is created, so a subclass that tracks position keeps it across nested
     * structures.
     */
    override fun openStructure(descriptor: DataSchema): BinaryReader = this

    override fun readDoubleElement(descriptor: DataSchema, index: Int): Double = readDouble()

    override fun readCharElement(descriptor: CompositeSchema, index: Int): Char = readChar()

    override fun readBoolean(): Boolean = throwUntypedError()

    override fun readChar(): Char = throwUntypedError()

    override fun readSerializableElement(descriptor: DataSchema, index: Int, strategy: ReadStrategy, previousValue: Any?): Any? =
        readSerializable(strategy)

    /**
     * A null is returned without reading anything only when the descriptor is not nullable and
     * readNotNullMark returns false. Because readNotNullMark returns true by default, the default
     * path always reads the value.
     */
    override fun readNullableSerializableElement(descriptor: DataSchema, index: Int, strategy: ReadStrategy, previousValue: Any?): Any? =
        if (!strategy.descriptor.isNullable() && !readNotNullMark()) null else readSerializable(strategy)

    override fun readStringElement(descriptor: DataSchema, index: Int): String = readString()

    override fun readByteElement(descriptor: CompositeSchema, index: Int): Byte = readByte()

    /**
     * The element's own schema is resolved first and passed to readInline, which by default
     * returns this decoder.
     */
    override fun readInlineElement(descriptor: CompositeSchema, index: Int): ValueReader2 =
        readInline(descriptor.elementSchema(index))

    override fun readLongElement(descriptor: DataSchema, index: Int): Long = readLong()

    override fun readBooleanElement(descriptor: DataSchema, index: Int): Boolean = readBoolean()

    override fun readInline(descriptor: DataSchema): ValueReader2 = this

    override fun closeStructure(descriptor: DataSchema) {}

    override fun readString(): String = throwUntypedError()

    /**
     * By default every value is reported as present. A subclass that encodes nulls must override
     * this for null elements to decode as null.
     */
    override fun readNotNullMark(): Boolean = true

    override fun readEnum(descriptor: DataSchema): Int = throwUntypedError()

    override fun readIntElement(descriptor: DataSchema, index: Int): Int = readInt()

    override fun readFloatElement(descriptor: DataSchema, index: Int): Float = readFloat()
}
