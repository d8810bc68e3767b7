/*
 * Gathers unrelated helpers in one companion object next to an instance type that implements five
 * callback interfaces. The instance is selected by kind: the value getter switches on kind, while
 * the other overrides act the same for every kind. The static helpers fall into several groups.
 * Some decode polymorphic JSON and look up serializers, throwing or returning null when a lookup
 * fails. Some pack bits into fixed-size words, append error-correction words and mark square rings
 * in a BitGrid. Others resolve theme colors, blend alpha values, convert camera rotations and
 * attach pager listeners. The only mutable shared state is registry, which getInstance creates
 * lazily under the class monitor; the preset instances and sentinels are fixed when the class
 * loads.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager
import java.lang.reflect.Type
import java.util.Arrays

/**
 * The kind fixed at construction is read only by the value getter; configure, onComplete,
 * transform and onFailure ignore it, so every instance behaves the same through those four
 * interfaces.
 */
class EncodingRegistry(@JvmField val kind: Int) :
    Configurator,
    TaskContinuation,
    ValueMapper,
    ValueSupplier,
    FailureListener {

    companion object {
        /**
         * Starts null and is created by the first getInstance call while the class monitor is
         * held, so every later call finds and reuses the same LoggerCache.
         */
        @JvmField
        var registry: LoggerCache? = null

        const val zeroI = 0
        const val zeroJ = 0
        const val zeroK = 0
        const val zeroL = 0
        const val zeroM = 0

        @JvmField
        val zeroN: Int = 0

        /**
         * These preset instances have kinds 2, 9 and 20 (defaultInstance, typeNine and
         * typeTwenty). None of these values matches a case in the value getter, so reading value
         * on any of them takes the fallbackValue branch.
         */
        @JvmField
        val defaultInstance: EncodingRegistry = EncodingRegistry(2)

        /**
         * Every entry is one of the five word sizes that encodeReedSolomon maps to a Galois field,
         * so a size read from this table never reaches its unsupported-size exception. The entries
         * never decrease along the array.
         */
        @JvmField
        val wordSizeTable = intArrayOf(
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12,
            12, 12, 12, 12, 12, 12,
        )

        /**
         * Built once when the class loads; each sentinel wraps its own label, so the three are
         * separate objects.
         */
        @JvmField
        val nullSentinel: BracketedString = BracketedString("NULL")

        @JvmField
        val uninitializedSentinel: BracketedString = BracketedString("UNINITIALIZED")

        @JvmField
        val doneSentinel: BracketedString = BracketedString("DONE")

        @JvmField
        val typeNine: EncodingRegistry = EncodingRegistry(9)

        @JvmField
        val typeTwenty: EncodingRegistry = EncodingRegistry(20)

        // Bits 2 and 4 of defaultsMask drop the callback and the listener respectively.
        @JvmStatic
        fun addPageListener(
            pager: MultiTouchViewPager,
            callback: PageCallback?,
            listener: MultiTouchViewPager.a?,
            defaultsMask: Int,
        ): PagerListener {
            // Each bit is tested on its own. A mask of 6 nulls both arguments, so the
            // PagerListener is built from two nulls. A mask of 0 keeps both arguments as passed,
            // and other bits have no effect.
            val pageCallback = if ((defaultsMask and 2) != 0) null else callback
            val pageListener = if ((defaultsMask and 4) != 0) null else listener
            val pagerListener = PagerListener(pageCallback, pageListener)
            // The pager's R list is created on first use. Each call appends a new PagerListener
            // and never checks for an equal one already present, so two calls register two
            // entries. The returned object is the one just appended.
            if (pager.R == null) {
                pager.R = ArrayList()
            }
            pager.R.add(pagerListener)
            return pagerListener
        }

        /**
         * The first DiscriminatorAnnotation found on the descriptor wins. Only when none is
         * present does the key fall back to the format-wide classDiscriminator setting, so an
         * annotated class can use a different key than the rest of the JSON.
         */
        @JvmStatic
        fun resolveDiscriminator(json: JsonFormat, descriptor: DataSchema): String {
            for (annotation in descriptor.annotations) {
                if (annotation is DiscriminatorAnnotation) {
                    return annotation.discriminator
                }
            }
            return json.settings.classDiscriminator
        }

        /**
         * The new alpha scales the color's own alpha and is truncated by integer division. An
         * alpha of 200 with alpha 128 gives 200 * 128 / 255 = 100; alpha 255 leaves it unchanged
         * and 0 makes it fully transparent.
         */
        @JvmStatic
        fun blendAlpha(color: Int, alpha: Int): Int =
            ColorMath.withAlpha(color, Color.alpha(color) * alpha / 255)

        // Decodes using the class discriminator when the deserializer is polymorphic.
        @JvmStatic
        fun decodePolymorphic(decoder: JsonInput, deserializer: DecodingStrategy): Any? {
            // Only polymorphic deserializers go through discriminator resolution. Any other
            // deserializer skips straight to deserialize at the end, and that is also where the
            // recursion below stops.
            if (deserializer is PolymorphicDeserializer) {
                val settings = decoder.json.settings
                val descriptor = deserializer.descriptor
                val discriminator = resolveDiscriminator(decoder.json, descriptor)
                val element = decoder.decodeJsonElement()
                val bodyDescriptor = deserializer.descriptor
                // The element is read whole before its type is known, so the body must be a JSON
                // object. Anything else fails with a decoding error at position -1 that names both
                // the expected and the actual class.
                val body: JsonObjectNode = element as? JsonObjectNode ?: run {
                    val factory = ClassReflection.factory
                    throw JsonErrors.decodingError(
                        -1,
                        "Expected " + factory.kClassOf(JsonObjectNode::class.java) +
                            " as the serialized body of " + bodyDescriptor.serialName +
                            ", but had " + factory.kClassOf(element.javaClass),
                    )
                }
                // The discriminator key may be missing; that gives a null type name, which is
                // still passed to findDeserializer. A value that is present must be a primitive,
                // otherwise IllegalArgumentException is thrown before any lookup.
                val typeElement = body.get(discriminator) as JsonNode?
                val primitive = when (typeElement) {
                    null -> null
                    is JsonPrimitiveNode -> typeElement
                    else -> {
                        val message = "Element " + ClassReflection.factory.kClassOf(typeElement.javaClass) +
                            " is not a JsonPrimitive"
                        throw IllegalArgumentException(message)
                    }
                }
                val typeName = primitive?.content
                val actual = deserializer.findDeserializer(decoder, typeName)
                // When no subtype deserializer is found, the error carries the whole body text as
                // its input. A null type name produces the "missing class discriminator ('null')"
                // wording rather than a quoted name.
                if (actual == null) {
                    val keyDescription = when {
                        typeName == null -> "missing class discriminator ('null')"
                        else -> AppendUtilsKt.wrap('\'', "class discriminator '", typeName)
                    }
                    val message = TextConcat.join("Polymorphic serializer was not found for ", keyDescription)
                    val input = body.toString()
                    throw JsonErrors.decodingErrorWithInput(-1, message, input)
                }
                // Decodes the same body again through a tree input tied to the discriminator key
                // and the chosen subtype's descriptor. If actual is itself polymorphic, the lookup
                // repeats on that body; otherwise this call ends in deserialize.
                return decodePolymorphic(
                    PolymorphicTreeInput(
                        decoder.json,
                        body,
                        discriminator,
                        actual.descriptor,
                    ),
                    actual,
                )
            }
            return deserializer.deserialize(decoder)
        }

        @JvmStatic
        fun setAlignmentPattern(matrix: BitGrid, center: Int, radius: Int) {
            // Draws square rings at even distances 0, 2, 4 and so on below radius, each ring
            // centered on center. With center 5 and radius 3, step 0 sets only (5,5) and step 2
            // sets every cell on the border of the 3..7 square. Odd distances are left unset.
            for (step in 0 until radius step 2) {
                val start = center - step
                var x = start
                while (x <= center + step) {
                    matrix.set(x, start)
                    matrix.set(x, center + step)
                    matrix.set(start, x)
                    matrix.set(center + step, x)
                    x++
                }
            }
            // After the rings, six single cells are set just outside the last ring. Three sit at
            // the top-left corner, two at the top-right and one next to the bottom-right. With
            // center 5 and radius 3, edge is 2 and far is 8, giving (2,2), (3,2), (2,3), (8,2),
            // (8,3) and (8,7).
            val edge = center - radius
            matrix.set(edge, edge)
            val edge1 = edge + 1
            matrix.set(edge1, edge)
            matrix.set(edge, edge1)
            val far = center + radius
            matrix.set(far, edge)
            matrix.set(far, edge1)
            matrix.set(far, far - 1)
        }

        @JvmStatic
        fun encodeReedSolomon(bits: BitBuffer, totalBits: Int, wordSize: Int): BitBuffer {
            // Only whole words count: trailing input bits that do not fill a word are dropped by
            // the integer division. The data words must also fit within totalBits / wordSize, or
            // writing them overruns the words array.
            val dataWords = bits.bitCount / wordSize
            // Only sizes 4, 6, 8, 10 and 12 have a field. Any other size throws
            // IllegalArgumentException before any word is built.
            val field = when (wordSize) {
                4 -> GaloisField.WORD_SIZE_4
                6 -> GaloisField.WORD_SIZE_6
                8 -> GaloisField.WORD_SIZE_8
                10 -> GaloisField.WORD_SIZE_10
                12 -> GaloisField.WORD_SIZE_12
                else -> throw IllegalArgumentException(NumberText.withPrefix(wordSize, "Unsupported word size "))
            }
            val encoder = ErrorCorrector(field)
            val totalWords = totalBits / wordSize
            val words = IntArray(totalWords)
            val dataWordCount = bits.bitCount / wordSize
            for (word in 0 until dataWordCount) {
                var value = 0
                for (bit in 0 until wordSize) {
                    // Bits are packed most significant first. With wordSize 4 and input bits 1, 0,
                    // 1, 1, the word becomes 8 + 0 + 2 + 1 = 11.
                    value = value or (if (bits.getBit(word * wordSize + bit)) 1 shl (wordSize - bit - 1) else 0)
                }
                words[word] = value
            }
            // The number of error-correction words is the gap between the total and the data word
            // counts. encode fills the trailing slots of words in place, which is why words is
            // sized to totalWords rather than dataWords.
            encoder.encode(totalWords - dataWords, words)
            // Bits of totalBits left over after whole words are emitted as leading zeros, so the
            // result is exactly totalBits long. With totalBits 26 and wordSize 6 there are 4 words
            // and 2 padding bits; 12 input bits give 2 data words and 2 error-correction words, 26
            // bits in all.
            val offset = totalBits % wordSize
            val result = BitBuffer()
            result.appendBits(0, offset)
            for (word in 0 until totalWords) {
                result.appendBits(words[word], wordSize)
            }
            return result
        }

        /**
         * When the theme value points at a resource, the color is read through getColor. When
         * resourceId is 0, the raw data of the value is returned instead. The view's canonical
         * class name is passed to resolveRequired along with the attribute.
         */
        @JvmStatic
        fun resolveColorAttr(attr: Int, view: View): Int {
            val context = view.context
            val value = ThemeAttributes.resolveRequired(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) context.getColor(resourceId) else value.data
        }

        /**
         * If ThemeAttributes.resolve returns null, the default is returned. Otherwise the same
         * resource-or-raw-data rule as in resolveColorAttr applies.
         */
        @JvmStatic
        fun resolveColorOrDefault(context: Context, attr: Int, default: Int): Int {
            val value = ThemeAttributes.resolve(context, attr)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) context.getColor(resourceId) else value.data
            } else {
                null
            }
            return color ?: default
        }

        /**
         * Uses the same resource-or-raw-data rule as resolveColorAttr, but the caller supplies the
         * name passed to resolveRequired instead of a view's class name.
         */
        @JvmStatic
        fun resolveThemeColor(context: Context, attr: Int, name: String?): Int {
            val value = ThemeAttributes.resolveRequired(context, attr, name)
            val resourceId = value.resourceId
            return if (resourceId != 0) context.getColor(resourceId) else value.data
        }

        /**
         * The result of the shared DrawableManager lookup is returned unchanged, including null.
         */
        @JvmStatic
        fun resolveDrawable(context: Context, resId: Int): Drawable? = DrawableManager.get().getDrawable(context, resId)

        /**
         * Names always come out in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, whatever the
         * bit values. Flags 7 give "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", flags 3 give
         * "PREVIEW|VIDEO_CAPTURE", and 0 or unknown bits alone give an empty string.
         */
        @JvmStatic
        fun describeCaptureFlags(flags: Int): String {
            val list = ArrayList<String>()
            if ((flags and 4) != 0) list.add("IMAGE_CAPTURE")
            if ((flags and 1) != 0) list.add("PREVIEW")
            if ((flags and 2) != 0) list.add("VIDEO_CAPTURE")
            return list.joinToString("|")
        }

        /**
         * Opposite facing subtracts the destination rotation; adding 360 keeps the result
         * non-negative when both inputs lie in 0..359. Source 90 and destination 270 give (90 -
         * 270 + 360) % 360 = 180 when opposite, and (90 + 270) % 360 = 0 otherwise.
         */
        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean,
        ): Int {
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            // The message is built only when the tag is enabled at level 2, so a disabled log
            // costs one check and no string building.
            if (AppLogger.isEnabled(2, "CameraOrientationUtil")) {
                val sb = MultiFunctionAdapter.buildSizeString(
                    destRotationDegrees,
                    "getRelativeImageRotation: destRotationDegrees=",
                    ", sourceRotationDegrees=",
                    ", isOppositeFacing=",
                    sourceRotationDegrees,
                )
                sb.append(isOppositeFacing)
                sb.append(", result=")
                sb.append(result)
                AppLogger.debug("CameraOrientationUtil", sb.toString())
            }
            return result
        }

        /**
         * Returns false for color 0 whatever its luminance; every other color passes only when its
         * luminance is strictly above 0.5.
         */
        @JvmStatic
        fun isOpaqueEnough(color: Int): Boolean =
            color != 0 && ColorMath.getLuminance(color) > 0.5

        /**
         * The background's alpha is scaled by ratio and rounded before compositing. Ratio 0.5 on
         * alpha 255 gives round(127.5) = 128. The scaled background is the first argument to
         * compositeColors and foreground the second.
         */
        @JvmStatic
        fun blendWithAlpha(ratio: Float, foreground: Int, background: Int): Int =
            ColorMath.compositeColors(
                ColorMath.withAlpha(background, Math.round(Color.alpha(background) * ratio)),
                foreground,
            )

        // Picks a built-in serializer for collection, map, pair, triple and array types.
        @JvmStatic
        fun createSerializer(
            typeDescriptor: TypeDescriptor,
            typeArgs: List<*>,
            serializers: List<*>,
        ): Deserializer<*>? {
            // The cases are tried top to bottom and the first match wins. Element serializers are
            // read by position, so serializers needs at least one entry for lists, sets and
            // arrays, two for maps, entries and pairs, and three for triples. The array case casts
            // typeDescriptor to TypedClassProvider, which throws ClassCastException for any other
            // descriptor that gets that far.
            val factory = ClassReflection.factory
            var ve: Deserializer<*>? = when {
                typeDescriptor == factory.kClassOf(Collection::class.java) ||
                    typeDescriptor == factory.kClassOf(List::class.java) ||
                    typeDescriptor == factory.kClassOf(List::class.java) ||
                    typeDescriptor == factory.kClassOf(ArrayList::class.java) ->
                    ArrayListSerializer(serializers[0] as Deserializer<Any?>)
                typeDescriptor == factory.kClassOf(HashSet::class.java) ->
                    HashSetSerializer(serializers[0] as Deserializer<Any?>)
                typeDescriptor == factory.kClassOf(Set::class.java) ||
                    typeDescriptor == factory.kClassOf(Set::class.java) ||
                    typeDescriptor == factory.kClassOf(LinkedHashSet::class.java) ->
                    LinkedHashSetSerializer(serializers[0] as Deserializer<Any?>)
                typeDescriptor == factory.kClassOf(HashMap::class.java) ->
                    MapSerializer(
                        serializers[0] as Deserializer<Any?>,
                        serializers[1] as Deserializer<Any?>,
                    )
                typeDescriptor == factory.kClassOf(Map::class.java) ||
                    typeDescriptor == factory.kClassOf(Map::class.java) ||
                    typeDescriptor == factory.kClassOf(LinkedHashMap::class.java) ->
                    LinkedHashMapSerializer(
                        serializers[0] as Deserializer<Any?>,
                        serializers[1] as Deserializer<Any?>,
                    )
                typeDescriptor == factory.kClassOf(Map.Entry::class.java) ->
                    MapEntrySerializer(
                        serializers[0] as Deserializer<Any?>,
                        serializers[1] as Deserializer<Any?>,
                    )
                typeDescriptor == factory.kClassOf(Pair::class.java) ->
                    PairSerializer(
                        serializers[0] as Deserializer<Any?>,
                        serializers[1] as Deserializer<Any?>,
                    )
                typeDescriptor == factory.kClassOf(ValueTriple::class.java) ->
                    TripleSerializer(
                        serializers[0] as Deserializer<Any?>,
                        serializers[1] as Deserializer<Any?>,
                        serializers[2] as Deserializer<Any?>,
                    )
                (typeDescriptor as TypedClassProvider).getTargetType().isArray ->
                    ObjectArraySerializer(
                        (typeArgs[0] as TypeReference).classifier as TypeDescriptor,
                        serializers[0] as Deserializer<Any?>,
                    )
                else -> null
            }
            // With no built-in match, the target type and a copy of the given serializers are
            // passed to constructSerializer. The result can still be null, and it is returned as
            // is.
            if (ve == null) {
                val array = (serializers as Collection<Deserializer<*>>).toTypedArray()
                val copy = Arrays.copyOf(array, array.size)
                ve = TaskResultMapper.constructSerializer(
                    (typeDescriptor as TypedClassProvider).getTargetType(),
                    *Arrays.copyOf(copy, copy.size),
                )
            }
            return ve
        }

        @JvmStatic
        fun createSession(name: String, function: FunctionHolder): ManagedSession {
            val defaultDispatcher = DispatcherHolder.defaultDispatcher
            // Each call builds its scope through newCoroutineScope from the IO dispatcher plus the
            // element returned by UtilityFactory.createEmpty. The scope goes to the new
            // ManagedSession together with the name, function and LambdaDispatcher2.contextAction.
            val scope = CoroutineScopes.newCoroutineScope(IoDispatcher.instance.plus(UtilityFactory.createEmpty()))
            return ManagedSession(name, function, LambdaDispatcher2.contextAction, scope)
        }

        /**
         * This is the strict lookup: approximateType is called with true, and a null result
         * becomes a ValidationException naming the class's qualified name.
         */
        @JvmStatic
        fun serializerFor(module: SerializerRegistry, type: TypeReference): Deserializer<*> {
            val serializer = UtilityFactory.approximateType(module, type, true)
            if (serializer == null) {
                val kClass = UiUtils.toKClass(type)
                throw ValidationException(
                    "Serializer for class '" + kClass.getQualifiedName() + "' is not found.\n" +
                        "Mark the class as @Serializable or provide the serializer explicitly."
                )
            }
            return serializer
        }

        /**
         * Works the same as serializerFor but starts from a reflection Type. The error message
         * uses the raw class's simple name, not the qualified one.
         */
        @JvmStatic
        fun serializerForType(module: SerializerRegistry, type: Type): Deserializer<*> {
            val serializer = TypeSerializers.serializerOrNull(module, type, true)
            if (serializer == null) {
                val rawClass = TypeSerializers.rawClass(type)
                throw ValidationException(
                    "Serializer for class '" + rawClass.simpleName + "' is not found.\n" +
                        "Mark the class as @Serializable or provide the serializer explicitly."
                )
            }
            return serializer
        }

        // With failOnMissing a missing serializer throws, otherwise the whole result is null.
        @JvmStatic
        fun serializersOrNull(
            module: SerializerRegistry,
            typeArguments: List<*>,
            failOnMissing: Boolean,
        ): ArrayList<Deserializer<*>>? {
            val result: ArrayList<Deserializer<*>>
            // In the lenient branch, approximateType is called with false, and the first type
            // without a serializer makes the whole result null. Serializers found earlier in the
            // same call are discarded.
            if (!failOnMissing) {
                val types = typeArguments as Iterable<*>
                // The initial capacity comes from CollectionSizes.sizeOrDefault, with 10 passed as
                // the default.
                result = ArrayList(CollectionSizes.sizeOrDefault(types, 10))
                for (type in types as Iterable<TypeReference>) {
                    val serializer = UtilityFactory.approximateType(module, type, false)
                    if (serializer == null) {
                        return null
                    }
                    result.add(serializer)
                }
                return result
            }
            // The strict branch goes through serializerFor, so a missing serializer throws
            // ValidationException instead of returning null. Output order always matches the order
            // of typeArguments.
            val types = typeArguments as Iterable<*>
            result = ArrayList(CollectionSizes.sizeOrDefault(types, 10))
            for (type in types as Iterable<TypeReference>) {
                result.add(serializerFor(module, type))
            }
            return result
        }

        @JvmStatic
        fun packBits(bits: BitBuffer, wordSize: Int): BitBuffer {
            val out = BitBuffer()
            val total = bits.bitCount
            // The mask covers every bit of a word except the lowest. For wordSize 6 it is 62,
            // binary 111110, which lets a word be tested for all-ones or all-zeros in its upper
            // bits.
            val mask = (1 shl wordSize) - 2
            var position = 0
            while (position < total) {
                var word = 0
                for (bit in 0 until wordSize) {
                    val index = position + bit
                    // Positions past the end of the input read as 1. With 8 input bits and
                    // wordSize 6, the second word takes the real bits 6 and 7 followed by four
                    // filler ones.
                    if (index >= total || bits.getBit(index)) {
                        word = word or (1 shl (wordSize - 1 - bit))
                    }
                }
                val masked = word and mask
                // If the upper bits are all ones, the lowest bit is emitted as 0 and the position
                // steps back one, so the real bit there is read again as the first bit of the next
                // word. If they are all zeros, the lowest bit is emitted as 1 with the same step
                // back. So 111111 becomes 111110 and 000000 becomes 000001, each advancing 5 input
                // bits; any other word is copied whole and advances 6.
                if (masked == mask) {
                    out.appendBits(masked, wordSize)
                    position--
                } else if (masked != 0) {
                    out.appendBits(word, wordSize)
                } else {
                    out.appendBits(word or 1, wordSize)
                    position--
                }
                position += wordSize
            }
            return out
        }

        /**
         * Maps quarter-turn codes 0 to 3 onto 0, 90, 180 and 270 degrees. Any other code, negative
         * ones included, throws IllegalArgumentException.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int = when (rotation) {
            0 -> 0
            1 -> 90
            2 -> 180
            3 -> 270
            else -> throw IllegalArgumentException(NumberText.withPrefix(rotation, "Unsupported surface rotation: "))
        }

        /**
         * Counts up within 0..15 and wraps: 14 gives 15, 15 gives 0, and any value outside 0..14,
         * including negatives, gives 0.
         */
        @JvmStatic
        fun plusOne(value: Int): Int = when (value) {
            in 0..14 -> value + 1
            else -> 0
        }

        @JvmStatic
        fun getInstance(libraryName: String?): LibraryLogger {
            // A null libraryName throws NullPointerException before any cache access. The inner
            // block locks the same class monitor again, which the JVM allows for the thread
            // already holding it.
            return synchronized(EncodingRegistry::class.java) {
                if (libraryName == null) {
                    throw NullPointerException("Null libraryName")
                }
                // Both required properties are always marked as set.
                val setFlags: Byte = (1 or 2).toByte()
                if (setFlags.toInt() == 3) {
                    val options = LoggerOptions(libraryName)
                    val logger: LibraryLogger
                    synchronized(EncodingRegistry::class.java) {
                        // The cache is created on first use and then shared. The cast means get
                        // must return a LibraryLogger for these options, or a ClassCastException
                        // escapes.
                        if (registry == null) {
                            registry = LoggerCache()
                        }
                        logger = registry!!.get(options) as LibraryLogger
                    }
                    return logger
                }
                // Each required property whose bit is clear in setFlags adds its name to the
                // message, and the exception lists every missing name in one line.
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
        }
    }

    /**
     * Returns null for every task and never reads the task or the fetched key.
     */
    override fun onComplete(task: Task<*>): Any? {
        val key = ConnectionKeys.defaultKey
        return null
    }

    /**
     * The input must be a DetectedShapes.SquareShape, or the cast throws ClassCastException. A
     * null id becomes an empty string, so the result is never null.
     */
    override fun transform(o: Any?): Any {
        val id = (o as DetectedShapes.SquareShape).id ?: ""
        return id
    }

    /**
     * Registers one encoder per model class, each pairing a class literal with the object held in
     * the static a field of its encoder type. Every registration goes into the same EncoderConfig
     * in the order written. The method keeps no state and does not depend on kind.
     */
    override fun configure(configurator: EncoderConfig<*>) {
        configurator.registerEncoder(GG2::class.java, ow2.a)
        configurator.registerEncoder(jK2::class.java, TC2.a)
        configurator.registerEncoder(JG2::class.java, rw2.a)
        configurator.registerEncoder(fH2::class.java, xw2.a)
        configurator.registerEncoder(bH2::class.java, tw2.a)
        configurator.registerEncoder(dH2::class.java, Aw2.a)
        configurator.registerEncoder(xE2::class.java, Wt2.a)
        configurator.registerEncoder(uE2::class.java, Tt2.a)
        configurator.registerEncoder(RF2::class.java, Iv2.a)
        configurator.registerEncoder(SJ2::class.java, JB2.a)
        configurator.registerEncoder(sE2::class.java, Pt2.a)
        configurator.registerEncoder(qE2::class.java, Lt2.a)
        configurator.registerEncoder(AI2::class.java, Uy2.a)
        configurator.registerEncoder(OK2::class.java, Zu2.a)
        configurator.registerEncoder(AF2::class.java, iv2.a)
        configurator.registerEncoder(eF2::class.java, Vu2.a)
        configurator.registerEncoder(BI2::class.java, Xy2.a)
        configurator.registerEncoder(CJ2::class.java, zB2.a)
        configurator.registerEncoder(PJ2::class.java, CB2.a)
        configurator.registerEncoder(BJ2::class.java, vB2.a)
        configurator.registerEncoder(oH2::class.java, Tw2.a)
        configurator.registerEncoder(NK2::class.java, gs2.a)
        configurator.registerEncoder(qH2::class.java, Vw2.a)
        configurator.registerEncoder(JI2::class.java, yz2.a)
        configurator.registerEncoder(MI2::class.java, Jz2.a)
        configurator.registerEncoder(LI2::class.java, Fz2.a)
        configurator.registerEncoder(KI2::class.java, Cz2.a)
        configurator.registerEncoder(iJ2::class.java, pA2.a)
        configurator.registerEncoder(jJ2::class.java, rA2.a)
        configurator.registerEncoder(lJ2::class.java, wA2.a)
        configurator.registerEncoder(kJ2::class.java, uA2.a)
        configurator.registerEncoder(mH2::class.java, Qw2.a)
        configurator.registerEncoder(mJ2::class.java, yA2.a)
        configurator.registerEncoder(nJ2::class.java, MA2.a)
        configurator.registerEncoder(oJ2::class.java, OA2.a)
        configurator.registerEncoder(pJ2::class.java, SA2.a)
        configurator.registerEncoder(tJ2::class.java, aB2.a)
        configurator.registerEncoder(sJ2::class.java, dB2.a)
        configurator.registerEncoder(hJ2::class.java, cA2.a)
        configurator.registerEncoder(cG2::class.java, Yv2.a)
        configurator.registerEncoder(fJ2::class.java, jA2.a)
        configurator.registerEncoder(RI2::class.java, gA2.a)
        configurator.registerEncoder(gJ2::class.java, mA2.a)
        configurator.registerEncoder(QJ2::class.java, FB2.a)
        configurator.registerEncoder(rK2::class.java, iD2.a)
        configurator.registerEncoder(GD2::class.java, Ds2.a)
        configurator.registerEncoder(BD2::class.java, xs2.a)
        configurator.registerEncoder(AD2::class.java, ss2.a)
        configurator.registerEncoder(DD2::class.java, As2.a)
        configurator.registerEncoder(JD2::class.java, Ns2.a)
        configurator.registerEncoder(HD2::class.java, Is2.a)
        configurator.registerEncoder(MD2::class.java, Ss2.a)
        configurator.registerEncoder(ZD2::class.java, Ws2.a)
        configurator.registerEncoder(bE2::class.java, bt2.a)
        configurator.registerEncoder(dE2::class.java, tt2.a)
        configurator.registerEncoder(fE2::class.java, wt2.a)
        configurator.registerEncoder(Dn2::class.java, Rr2.a)
        configurator.registerEncoder(Mn2::class.java, Yr2.a)
        configurator.registerEncoder(In2::class.java, Vr2.a)
        configurator.registerEncoder(XF2::class.java, Sv2.a)
        configurator.registerEncoder(zE2::class.java, bu2.a)
        configurator.registerEncoder(Rj2::class.java, Wn2.a)
        configurator.registerEncoder(Oj2::class.java, no2.a)
        configurator.registerEncoder(YE2::class.java, Pu2.a)
        configurator.registerEncoder(Yj2::class.java, ro2.a)
        configurator.registerEncoder(Uj2::class.java, uo2.a)
        configurator.registerEncoder(Zk2::class.java, dp2.a)
        configurator.registerEncoder(Wk2::class.java, gp2.a)
        configurator.registerEncoder(gk2::class.java, xo2.a)
        configurator.registerEncoder(ck2::class.java, Ao2.a)
        configurator.registerEncoder(Tl2::class.java, Ap2.a)
        configurator.registerEncoder(wl2::class.java, Ep2.a)
        configurator.registerEncoder(im2::class.java, Wp2.a)
        configurator.registerEncoder(em2::class.java, aq2.a)
        configurator.registerEncoder(yn2::class.java, Jr2.a)
        configurator.registerEncoder(qn2::class.java, Nr2.a)
        configurator.registerEncoder(sm2::class.java, eq2.a)
        configurator.registerEncoder(nm2::class.java, wq2.a)
        configurator.registerEncoder(Cm2::class.java, Bq2.a)
        configurator.registerEncoder(xm2::class.java, Oq2.a)
        configurator.registerEncoder(IK2::class.java, UB2.a)
        configurator.registerEncoder(BK2::class.java, fu2.a)
        configurator.registerEncoder(FK2::class.java, Nw2.a)
        configurator.registerEncoder(EK2::class.java, Lw2.a)
        configurator.registerEncoder(CK2::class.java, cv2.a)
        configurator.registerEncoder(HK2::class.java, RB2.a)
        configurator.registerEncoder(GK2::class.java, NB2.a)
        configurator.registerEncoder(JK2::class.java, XB2.a)
        configurator.registerEncoder(DK2::class.java, Lv2.a)
        configurator.registerEncoder(MK2::class.java, oD2.a)
        configurator.registerEncoder(LK2::class.java, qD2.a)
        configurator.registerEncoder(KK2::class.java, lD2.a)
        configurator.registerEncoder(UJ2::class.java, cC2.a)
        configurator.registerEncoder(UF2::class.java, Ov2.a)
        configurator.registerEncoder(fG2::class.java, aw2.a)
        configurator.registerEncoder(yD2::class.java, ls2.a)
        configurator.registerEncoder(DF2::class.java, xv2.a)
        configurator.registerEncoder(ZF2::class.java, Vv2.a)
        configurator.registerEncoder(bF2::class.java, Su2.a)
        configurator.registerEncoder(CE2::class.java, nu2.a)
        configurator.registerEncoder(EE2::class.java, qu2.a)
        configurator.registerEncoder(BE2::class.java, ju2.a)
        configurator.registerEncoder(HE2::class.java, uu2.a)
        configurator.registerEncoder(jH2::class.java, Hw2.a)
        configurator.registerEncoder(hH2::class.java, Dw2.a)
        configurator.registerEncoder(Lj2::class.java, Rn2.a)
        configurator.registerEncoder(oK2::class.java, bD2.a)
        configurator.registerEncoder(qK2::class.java, gD2.a)
        configurator.registerEncoder(pK2::class.java, dD2.a)
        configurator.registerEncoder(vD2::class.java, ds2.a)
        configurator.registerEncoder(nE2::class.java, Ht2.a)
        configurator.registerEncoder(kE2::class.java, Dt2.a)
        configurator.registerEncoder(hE2::class.java, At2.a)
        configurator.registerEncoder(xI2::class.java, By2.a)
        configurator.registerEncoder(zI2::class.java, Gy2.a)
        configurator.registerEncoder(yI2::class.java, Ey2.a)
        configurator.registerEncoder(Rk2::class.java, Vo2.a)
        configurator.registerEncoder(Mk2::class.java, Zo2.a)
        configurator.registerEncoder(CI2::class.java, az2.a)
        configurator.registerEncoder(FI2::class.java, jz2.a)
        configurator.registerEncoder(DI2::class.java, dz2.a)
        configurator.registerEncoder(EI2::class.java, gz2.a)
        configurator.registerEncoder(il2::class.java, kp2.a)
        configurator.registerEncoder(el2::class.java, op2.a)
        configurator.registerEncoder(aK2::class.java, DC2.a)
        configurator.registerEncoder(ZJ2::class.java, BC2.a)
        configurator.registerEncoder(kK2::class.java, VC2.a)
        configurator.registerEncoder(mK2::class.java, XC2.a)
        configurator.registerEncoder(NI2::class.java, Nz2.a)
        configurator.registerEncoder(QI2::class.java, Yz2.a)
        configurator.registerEncoder(OI2::class.java, Rz2.a)
        configurator.registerEncoder(PI2::class.java, Vz2.a)
        configurator.registerEncoder(JF2::class.java, Ev2.a)
        configurator.registerEncoder(bm2::class.java, Ip2.a)
        configurator.registerEncoder(Xl2::class.java, Sp2.a)
        configurator.registerEncoder(GF2::class.java, Bv2.a)
        configurator.registerEncoder(gF2::class.java, fv2.a)
        configurator.registerEncoder(GI2::class.java, oz2.a)
        configurator.registerEncoder(II2::class.java, uz2.a)
        configurator.registerEncoder(HI2::class.java, qz2.a)
        configurator.registerEncoder(rl2::class.java, sp2.a)
        configurator.registerEncoder(nl2::class.java, wp2.a)
        configurator.registerEncoder(ZH2::class.java, Wx2.a)
        configurator.registerEncoder(aI2::class.java, Xx2.a)
        configurator.registerEncoder(bI2::class.java, ay2.a)
        configurator.registerEncoder(yk2::class.java, Ko2.a)
        configurator.registerEncoder(uk2::class.java, Mo2.a)
        configurator.registerEncoder(TH2::class.java, Mx2.a)
        configurator.registerEncoder(VH2::class.java, Ox2.a)
        configurator.registerEncoder(XH2::class.java, Rx2.a)
        configurator.registerEncoder(pk2::class.java, Eo2.a)
        configurator.registerEncoder(lk2::class.java, Ho2.a)
        configurator.registerEncoder(cI2::class.java, cy2.a)
        configurator.registerEncoder(dI2::class.java, gy2.a)
        configurator.registerEncoder(sI2::class.java, iy2.a)
        configurator.registerEncoder(tI2::class.java, ny2.a)
        configurator.registerEncoder(Hk2::class.java, Po2.a)
        configurator.registerEncoder(Dk2::class.java, So2.a)
        configurator.registerEncoder(XJ2::class.java, dC2.a)
        configurator.registerEncoder(WJ2::class.java, fC2.a)
        configurator.registerEncoder(iG2::class.java, cw2.a)
        configurator.registerEncoder(oG2::class.java, hw2.a)
        configurator.registerEncoder(lG2::class.java, fw2.a)
        configurator.registerEncoder(rG2::class.java, lw2.a)
        configurator.registerEncoder(uJ2::class.java, fB2.a)
        configurator.registerEncoder(vJ2::class.java, iB2.a)
        configurator.registerEncoder(Vm2::class.java, sr2.a)
        configurator.registerEncoder(Qm2::class.java, vr2.a)
        configurator.registerEncoder(bK2::class.java, HC2.a)
        configurator.registerEncoder(qJ2::class.java, VA2.a)
        configurator.registerEncoder(rJ2::class.java, XA2.a)
        configurator.registerEncoder(Lm2::class.java, Tq2.a)
        configurator.registerEncoder(Hm2::class.java, Yq2.a)
        configurator.registerEncoder(YJ2::class.java, iC2.a)
        configurator.registerEncoder(RH2::class.java, jx2.a)
        configurator.registerEncoder(PH2::class.java, Ix2.a)
        configurator.registerEncoder(GH2::class.java, zx2.a)
        configurator.registerEncoder(DH2::class.java, wx2.a)
        configurator.registerEncoder(JH2::class.java, Cx2.a)
        configurator.registerEncoder(MH2::class.java, Gx2.a)
        configurator.registerEncoder(AH2::class.java, sx2.a)
        configurator.registerEncoder(sH2::class.java, gx2.a)
        configurator.registerEncoder(yH2::class.java, px2.a)
        configurator.registerEncoder(vH2::class.java, nx2.a)
        configurator.registerEncoder(vI2::class.java, uy2.a)
        configurator.registerEncoder(PE2::class.java, Fu2.a)
        configurator.registerEncoder(uI2::class.java, qy2.a)
        configurator.registerEncoder(wI2::class.java, xy2.a)
        configurator.registerEncoder(ME2::class.java, Bu2.a)
        configurator.registerEncoder(RE2::class.java, Ju2.a)
        configurator.registerEncoder(TJ2::class.java, ZB2.a)
        configurator.registerEncoder(xJ2::class.java, lB2.a)
        configurator.registerEncoder(fK2::class.java, RC2.a)
        configurator.registerEncoder(zJ2::class.java, tB2.a)
        configurator.registerEncoder(yJ2::class.java, pB2.a)
        configurator.registerEncoder(cK2::class.java, KC2.a)
        configurator.registerEncoder(dn2::class.java, zr2.a)
        configurator.registerEncoder(Zm2::class.java, Er2.a)
        configurator.registerEncoder(dK2::class.java, OC2.a)
        configurator.registerEncoder(KE2::class.java, yu2.a)
    }

    override val value: Any?
        get() {
            // Kinds 21, 22 and 23 pick a specific reading, and every other kind falls to
            // fallbackValue on the logging flags. Kind 21 alone reads the primary flags. Kind 23
            // narrows a long to Int with toInt, which keeps only the low 32 bits.
            when (this.kind) {
                21 -> {
                    val supplier = PrimaryFlagsHolder.supplier
                    val flags = supplier.get() as PrimaryFlags
                    return flags.currentValue()
                }
                22 -> {
                    val supplier = LoggingFlagsHolder.supplier
                    val flags = supplier.get() as LoggingFlags
                    return flags.flagValue()
                }
                23 -> {
                    val supplier = LoggingFlagsHolder.supplier
                    val flags = supplier.get() as LoggingFlags
                    return flags.longValue().toInt()
                }
                else -> {
                    val supplier = LoggingFlagsHolder.supplier
                    val flags = supplier.get() as LoggingFlags
                    return flags.fallbackValue()
                }
            }
        }

    /**
     * Forwards e with a fixed tag and message; this method itself rethrows nothing, so the failure
     * does not propagate from here.
     */
    override fun onFailure(e: Exception) {
        io.sentry.android.core.G.c("OptionalModuleUtils", "Failed to request modules install request", e)
    }
}
