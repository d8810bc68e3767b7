/*
 * Gathers unrelated helpers behind one class whose instances differ only by the flags value that
 * getValue switches on. The companion holds the static helpers: hex and UUID string building, card
 * number spacing, string interleaving, key and enum selection, type resolution, lifecycle disposer
 * caching and progress-drawable setup on a TextView. copyToArray and copyToTypedArray back the
 * toArray methods of IntList2, so a change in their trimming or null-termination reaches every
 * collection that calls them. The progress helpers share the view-keyed maps in
 * com.github.razir.progressbutton.a, and getDisposer shares DisposerRegistry under its lock.
 */
package io.appmetrica.analytics.impl

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.google.android.gms.tasks.Task
import io.card.payment.CardType
import io.sellmair.disposer.internal.LifecycleDisposer
import java.io.IOException
import java.util.UUID
import kotlin.collections.CollectionsKt

/**
 * One instance serves as a value reader, dispose callback and value supplier at once; only
 * getValue depends on flags.
 */
public class CollectionToArrayKt(public val flags: Int) : ValueReader, DisposeCallback, ValueSupplier {

    public override fun extractNotification(task: Task<*>): Any? {
        // The task result is cast to Bundle without a check, so a result of another type throws
        // ClassCastException here instead of returning null.
        val parcelable: Intent? = (task.getResult() as Bundle).getParcelable<Intent>("notification_data")
        if (parcelable != null) {
            return NotificationData(parcelable)
        }
        return null
    }

    @Throws(IOException::class)
    public override fun decodeWithScale(scale: JsonTokenReader, density: Float): Any? {
        // Scaling by density is left to parsePoint; an IOException from reading the token stream
        // propagates to the caller.
        return JsonValueParser.parsePoint(scale, density)
    }

    public override fun getValue(): Any? {
        // Flags 20 to 24 each pick one supplier and method; every other value, including the 6 and
        // 9 of MODE_SIX and MODE_NINE, falls to the readiness branch.
        when (flags) {
            20 -> return (ProviderHolder.supplier.get() as FlagGroup).flagValue()
            // The long flag is narrowed with toInt, so values outside the Int range keep only
            // their low 32 bits.
            21 -> return (ConfigHolder.supplier.get() as ConfigFlags).longFlag().toInt()
            22 -> return (ConfigHolder.supplier.get() as ConfigFlags).valueFlag()
            23 -> return (FeatureHolder.supplier.get() as FeatureFlags).currentValue()
            24 -> return (ConfigHolder.supplier.get() as ConfigFlags).extraFlag()
            else -> return (ReadinessHolder.supplier.get() as ReadinessFlags).isReady()
        }
    }

    public companion object {

        @JvmField
        public var sharedHolder: SharedHolder? = null

        /**
         * All four FLAG_ constants are 0, so they cannot be told apart by value.
         */
        public const val FLAG_NONE: Int = 0
        public const val FLAG_DEFAULT: Int = 0
        public const val FLAG_EMPTY: Int = 0
        public const val FLAG_UNSET: Int = 0

        /**
         * Shared zero-length array returned by copyToArray for empty input, so callers must not
         * expect a fresh instance.
         */
        @JvmField
        public val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
        @JvmField
        public val HEX_DIGITS_UPPER: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
        @JvmField
        public val HEX_DIGITS_LOWER: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        public val MODE_SIX: CollectionToArrayKt = CollectionToArrayKt(6)
        @JvmField
        public val MODE_NINE: CollectionToArrayKt = CollectionToArrayKt(9)

        @JvmStatic
        public fun createFlow(interval: IntervalConfig): ValueFlow {
            return FlowBuilders.create(IntervalFlowBlock(interval, null))
        }

        @JvmStatic
        public fun toHexString(byteArray: ByteArray): String {
            val size: Int = byteArray.size
            val sb: StringBuilder = StringBuilder(size + size)
            for (i in 0..<size) {
                sb.append(HEX_DIGITS_UPPER[(byteArray[i].toInt() and 0xF0) ushr 4])
                sb.append(HEX_DIGITS_UPPER[byteArray[i].toInt() and 0xF])
            }
            return sb.toString()
        }

        @JvmStatic
        public fun resolveRecursiveType(kotlinType: SimpleTypeModel, hashSet: HashSet<Any?>): SimpleTypeModel? {
            val n0: TypeSystemContext = TypeSystemContext.INSTANCE
            val uk: TypeConstructorModel = n0.typeConstructorOf(kotlinType)
            if (!hashSet.add(uk)) {
                return null
            }
            val q = TypeChecks.INSTANCE.typeParameterOf(uk)
            // A non-null result must be a TypeParameterModel; anything else throws
            // IllegalArgumentException naming the unexpected class.
            if (q != null) {
                if (q !is TypeParameterModel) {
                    val sb: StringBuilder =
                        StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                    sb.append(q)
                    sb.append(", ")
                    val cls: Class<*> = q.javaClass
                    val message = TypeErrorMessages.appendClassName(ReflectionFactoryHolder.factory, cls, sb)
                    throw IllegalArgumentException(message.toString())
                }
                val lf: KotlinTypeModel = ColorInterpolator.representativeType(q)
                // Recurses on the representative type; a null from below propagates as null.
                val resolveRecursiveType = resolveRecursiveType(lf, hashSet)
                if (resolveRecursiveType == null) {
                    return null
                }
                val z: Boolean = (TypeChecks.INSTANCE.isTypeVariable(n0.typeConstructorOf(lf))) ||
                    (lf is BaseMarker && TypeChecks.INSTANCE.isNullableMarker(lf))
                // If both the resolved type and the input carry nullability and z holds, the
                // representative type itself is made nullable instead of the resolved one.
                if (resolveRecursiveType is BaseMarker && TypeChecks.INSTANCE.isNullableMarker(resolveRecursiveType) &&
                    TypeChecks.INSTANCE.isMarkedNullable(kotlinType) && z
                ) {
                    return n0.makeNullable(lf)
                }
                // Otherwise the resolved type is returned, made nullable only when the input is
                // nullable and the result is not already marked nullable.
                return if (TypeChecks.INSTANCE.isMarkedNullable(resolveRecursiveType) || !TypeChecks.INSTANCE.isNullable(kotlinType)) {
                    resolveRecursiveType
                } else {
                    n0.makeNullable(resolveRecursiveType)
                }
            } else if (!TypeChecks.INSTANCE.isTypeVariable(uk)) {
                // A constructor that is neither a type parameter nor a type variable ends the
                // recursion with the input unchanged.
                return kotlinType
            } else {
                if (kotlinType !is KotlinTypeModel) {
                    val sb2: StringBuilder =
                        StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                    sb2.append(kotlinType)
                    sb2.append(", ")
                    val cls2: Class<*> = kotlinType.javaClass
                    val message2 = TypeErrorMessages.appendClassName(ReflectionFactoryHolder.factory, cls2, sb2)
                    throw IllegalArgumentException(message2.toString())
                }
                // A type with no underlying type gives null, as does a failed recursion on that
                // underlying type.
                val g: UnderlyingTypeModel? = InlineClassTypes.underlyingType(kotlinType)
                if (g == null) {
                    return null
                }
                val resolveRecursiveType2 = resolveRecursiveType(g, hashSet)
                if (resolveRecursiveType2 == null) {
                    return null
                }
                // For a marked-nullable input, the input itself is returned when the resolved type
                // is already nullable; otherwise the resolved type is made nullable.
                return if (TypeChecks.INSTANCE.isMarkedNullable(kotlinType)) {
                    if (TypeChecks.INSTANCE.isMarkedNullable(resolveRecursiveType2) ||
                        (resolveRecursiveType2 is BaseMarker && TypeChecks.INSTANCE.isNullableMarker(resolveRecursiveType2))
                    ) {
                        kotlinType
                    } else {
                        n0.makeNullable(resolveRecursiveType2)
                    }
                } else {
                    resolveRecursiveType2
                }
            }
        }

        @JvmStatic
        public fun toProjectionKind(variance: VarianceKind): Direction {
            // Maps by ordinal: 0 to INV, 1 to IN and 2 to OUT; any other ordinal throws.
            val ordinal = variance.ordinal
            if (ordinal == 0) {
                return Direction.INV
            } else if (ordinal == 1) {
                return Direction.IN
            } else {
                if (ordinal == 2) {
                    return Direction.OUT
                } else {
                    throw IllegalStateFailure(0)
                }
            }
        }

        @JvmStatic
        public fun getDisposer(lifecycle: Lifecycle): DisposerPair {
            // The lock spans both the lookup and the insert, so two threads asking for the same
            // lifecycle get the same DisposerPair.
            val lock = DisposerRegistry.lock
            lock.lock()
            try {
                val disposers = DisposerRegistry.disposers
                var disposerPair5 = disposers.get(lifecycle)
                if (disposerPair5 == null) {
                    // Created once per lifecycle with one disposer for each of the six lifecycle
                    // events, then cached in the registry map.
                    disposerPair5 = DisposerPair(
                        LifecycleDisposer(lifecycle, Lifecycle.Event.ON_CREATE),
                        LifecycleDisposer(lifecycle, Lifecycle.Event.ON_START),
                        LifecycleDisposer(lifecycle, Lifecycle.Event.ON_RESUME),
                        LifecycleDisposer(lifecycle, Lifecycle.Event.ON_PAUSE),
                        LifecycleDisposer(lifecycle, Lifecycle.Event.ON_STOP),
                        LifecycleDisposer(lifecycle, Lifecycle.Event.ON_DESTROY)
                    )
                    disposers.put(lifecycle, disposerPair5)
                }
                return disposerPair5 as DisposerPair
            } finally {
                lock.unlock()
            }
        }

        @JvmStatic
        public fun formatCardNumber(
            number: String,
            digitsOnly: Boolean,
            cardType: CardType?
        ): String {
            var result = number
            // The card length comes from the given cardType or, when that is null, from the type
            // detected on the possibly filtered number.
            val number2 = if (digitsOnly) DigitFilter.digitsOnly(number) else number
            val numberLength = (cardType ?: CardType.fromCardNumber(number2)).numberLength()
            // Only exact lengths are reformatted; any other length returns the original input
            // unchanged, without digit filtering.
            if (number2.length == numberLength) {
                if (numberLength == 16) {
                    val sb = StringBuilder()
                    // Sixteen digits are grouped 4-4-4-4, giving "1234 5678 9012 3456".
                    for (i in 0..15) {
                        if (i != 0 && i % 4 == 0) {
                            sb.append(' ')
                        }
                        sb.append(number2[i])
                    }
                    return sb.toString()
                } else if (numberLength == 15) {
                    val sb2 = StringBuilder()
                    // Fifteen digits are grouped 4-6-5, with spaces before index 4 and index 10,
                    // giving "3782 822463 10005".
                    for (i2 in 0..14) {
                        if (i2 == 4 || i2 == 10) {
                            sb2.append(' ')
                        }
                        sb2.append(number2[i2])
                    }
                    result = sb2.toString()
                }
            }
            return result
        }

        @JvmStatic
        public fun randomUuid(): String {
            val p1 = io.sentry.util.r.a.get() as io.sentry.util.p
            val byteArray = ByteArray(16)
            p1.b(byteArray)
            // Per the UUID standard layout, the high nibble of byte 6 is set to 4 (version 4) and
            // the top two bits of byte 8 to binary 10 (the IETF variant).
            byteArray[6] = ((byteArray[6].toInt() and 15) or 0x40).toByte()
            byteArray[8] = ((byteArray[8].toInt() and 63) or 0x80).toByte()
            
            var mostSignificantBits: Long = 0
            var leastSignificantBits: Long = 0
            
            // Bytes 0 to 7 are packed big-endian into the high half and bytes 8 to 15 into the low
            // half.
            for (i in 0..7) {
                mostSignificantBits = (mostSignificantBits shl 8) or (byteArray[i].toLong() and 0xFF)
            }
            for (i2 in 8..15) {
                leastSignificantBits = (leastSignificantBits shl 8) or (byteArray[i2].toLong() and 0xFF)
            }
            val uuid = UUID(mostSignificantBits, leastSignificantBits)
            
            val mostBits = uuid.mostSignificantBits
            val leastBits = uuid.leastSignificantBits
            
            // The output has 32 characters with no dashes; indices 16 to 31 hold the low half,
            // most significant nibble first.
            val buf = CharArray(32)
            io.sentry.util.v.a(buf, mostBits)
            val cArr = io.sentry.util.v.a
            // The -0x1000000000000000L mask selects the top nibble, and ushr keeps the shift from
            // dragging in the sign bit, so the index stays between 0 and 15.
            buf[0x10] = cArr[(leastBits and -0x1000000000000000L).ushr(60).toInt()]
            buf[0x11] = cArr[(leastBits and 0x0F00000000000000).ushr(56).toInt()]
            buf[0x12] = cArr[(leastBits and 0x00F0000000000000).ushr(52).toInt()]
            buf[0x13] = cArr[(leastBits and 0x000F000000000000).ushr(48).toInt()]
            buf[0x14] = cArr[(leastBits and 0x0000F00000000000).ushr(44).toInt()]
            buf[0x15] = cArr[(leastBits and 0x00000F0000000000).ushr(40).toInt()]
            buf[0x16] = cArr[(leastBits and 0x000000F000000000).ushr(36).toInt()]
            buf[0x17] = cArr[(leastBits and 0x0000000F00000000).ushr(32).toInt()]
            buf[0x18] = cArr[(leastBits and 0x00000000F0000000).ushr(28).toInt()]
            buf[0x19] = cArr[(leastBits and 0x000000000F000000).ushr(24).toInt()]
            buf[0x1a] = cArr[(leastBits and 0x0000000000F00000).ushr(20).toInt()]
            buf[0x1b] = cArr[(leastBits and 0x00000000000F0000).ushr(16).toInt()]
            buf[0x1c] = cArr[(leastBits and 0x000000000000F000).ushr(12).toInt()]
            buf[0x1d] = cArr[(leastBits and 0x0000000000000F00).ushr(8).toInt()]
            buf[0x1e] = cArr[(leastBits and 0x00000000000000F0).ushr(4).toInt()]
            buf[0x1f] = cArr[(leastBits and 0x000000000000000F).toInt()]
            
            return String(buf)
        }

        @JvmStatic
        public fun setButtonText(view: TextView, text: String?) {
            com.github.razir.progressbutton.a.b(view)
            // A view that is a key of a_6 gets its text changed through the animated path; null
            // text stays null instead of being wrapped.
            if (com.github.razir.progressbutton.a.a_6.containsKey(view)) {
                val spannableString: SpannableString? = if (text != null) SpannableString(text) else null
                UiUtils.animateTextChange(view, spannableString)
                return
            }
            view.setText(text)
        }

        @JvmStatic
        public fun interleave(str: String, str2: String): String {
            // str must be exactly as long as str2 or one character longer; anything else throws.
            if (str.length - str2.length < 0 || str.length - str2.length > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(str.length + str2.length)
            // Characters alternate, starting from str: "ace" with "bd" gives "abcde", and the last
            // character of str stands alone when it is longer.
            for (i in 0..<str.length) {
                sb.append(str[i])
                if ((str2.length > i)) {
                    sb.append(str2[i])
                }
            }
            return sb.toString()
        }

        @JvmStatic
        public fun selectKeys(map: Map<String, KeyState?>, function1: Function1<String, Boolean>): ArrayList<String> {
            // Keeps only entries whose state is non-null, not disabled and not hidden, in the
            // map's iteration order; LinkedHashMap preserves that order for the second pass.
            val linkedHashMap: LinkedHashMap<String, KeyState?> = LinkedHashMap()
            for (obj in map.entries) {
                val keyState = obj.value
                if (keyState != null && !keyState.disabled && !keyState.hidden) {
                    linkedHashMap.put(obj.key, obj.value)
                }
            }
            val ArrayList: ArrayList<String> = ArrayList()
            // Of the kept keys, only those the predicate accepts are returned, still in the map's
            // order.
            for (obj3 in linkedHashMap.keys) {
                val z: Boolean = java.lang.Boolean.valueOf(function1.invoke(obj3) as Boolean) as Boolean
                if (z) {
                    ArrayList.add(obj3)
                }
            }
            return ArrayList
        }

        @JvmStatic
        public fun pickEnumValue(
            set: Set<Any?>,
            preferred: Enum<*>?,
            fallback: Enum<*>?,
            current: Enum<*>?,
            strict: Boolean
        ): Any? {
            // Strict mode picks preferred if the set holds it, else fallback, else null.
            if (strict) {
                val enum5: Enum<*>?
                if (set.contains(preferred)) {
                    enum5 = preferred
                } else if (set.contains(fallback)) {
                    enum5 = fallback
                } else {
                    enum5 = null
                }
                var copy: Enum<*>? = current
                // If preferred was picked and current equals fallback, the result is null; if
                // current is null, it is the picked value; otherwise current is returned
                // unchanged.
                if (enum5 == preferred && current == fallback) {
                    copy = null
                } else if (current == null) {
                    copy = enum5
                }
                return copy
            }
            var source: Set<*> = set
            // Non-strict mode adjusts the set around current when current is not null, and keeps
            // the whole set if that step yields null.
            if (current != null) {
                val set1 = CollectionsKt.k0(EnumSets.adjust(set, current))
                if (set1 != null) {
                    source = set1
                }
            }
            return CollectionsKt.b0(source)
        }

        @JvmStatic
        public fun startProgressAnimation(view: TextView, configure: Function1<ProgressParams, *>) {
            val obj = ProgressParams()
            configure.invoke(obj)
            view.getContext().getResources()
            // colorRes takes precedence over a raw color; when neither is set the array is empty
            // and the ring keeps its default colors.
            val colorRes: Int? = obj.colorRes
            val color: Int? = obj.color
            val iArr: IntArray = if (colorRes != null) {
                intArrayOf(view.getContext().getColor(colorRes))
            } else if (color != null) {
                intArrayOf(color)
            } else {
                IntArray(0)
            }
            val context = view.getContext()
            val drawable = ProgressDrawable(context)
            val density = drawable.resources.getDisplayMetrics().density
            // The defaults scale with density: 2.5 stroke, 7.5 radius and 10 indicator size in
            // density units, so a density of 2 gives a stroke of 5 and a radius of 15.
            val f = 2.5f * density
            val ring = drawable.ring
            ring.strokeWidth = f
            ring.paint.setStrokeWidth(f)
            ring.centerRadius = 7.5f * density
            ring.setColorIndex(0)
            ring.indicatorSize = (density * 10.0f).toInt()
            drawable.invalidateSelf()
            if (iArr.size != 0) {
                ring.colors = iArr.copyOf()
                ring.setColorIndex(0)
                ring.setColorIndex(0)
                drawable.invalidateSelf()
            }
            // A radius or strokeWidth of -1 means unset; any other value replaces the default and
            // is taken as raw pixels.
            if (obj.radius != -1) {
                ring.centerRadius = obj.radius.toFloat()
                drawable.invalidateSelf()
            }
            if (obj.strokeWidth != -1) {
                ring.strokeWidth = obj.strokeWidth.toFloat()
                val f2 = ring.strokeWidth
                ring.paint.setStrokeWidth(f2)
                drawable.invalidateSelf()
            }
            // The bounds are a square whose side is twice the truncated sum of radius and stroke:
            // 15 plus 5 gives 20, so the side is 40.
            val i = (ring.centerRadius + ring.strokeWidth).toInt() * 2
            drawable.setBounds(0, 0, i, i)
            view.getContext().getResources()
            val gravity: Int = obj.gravity
            val attached = com.github.razir.progressbutton.a.c
            // A view already present in the attached map first goes through a.b before a new
            // drawable is attached.
            if (attached.containsKey(view)) {
                com.github.razir.progressbutton.a.b(view)
            }
            val transformationMethod = view.transformationMethod
            // Both the platform all-caps transformation, matched by class name, and AllCapsMethod
            // are replaced with UppercaseTransformation.
            if (transformationMethod?.javaClass?.name == "android.text.method.AllCapsTransformationMethod" ||
                view.transformationMethod is AllCapsMethod
            ) {
                view.setTransformationMethod(UppercaseTransformation(view.getContext()))
            }
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the gap between the drawable and the text
            // is 10 dp in pixels.
            val applyDimension = TypedValue.applyDimension(1, 10.0f, view.getContext().getResources().getDisplayMetrics()).toInt()
            val containsKey = com.github.razir.progressbutton.a.a_6.containsKey(view)
            
            val marginImageSpan = MarginImageSpan(drawable, containsKey)
            
            // The drawable fills a one-space span; gravity 0 puts the 10 dp gap at the span's end,
            // 1 at its start, 2 adds no gap, and any other value throws.
            val spannableString: SpannableString = when (gravity) {
                0 -> {
                    marginImageSpan.marginEnd = applyDimension
                    SpannableString(" ".plus("")).apply {
                        setSpan(marginImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                1 -> {
                    marginImageSpan.marginStart = applyDimension
                    SpannableString("".plus(" ")).apply {
                        setSpan(marginImageSpan, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                2 -> SpannableString(" ").apply {
                    setSpan(marginImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> throw IllegalArgumentException("Please set the correct gravity")
            }
            
            if (containsKey) {
                UiUtils.animateTextChange(view, spannableString)
            } else {
                view.setText(spannableString)
            }
            
            view.addOnAttachStateChangeListener(com.github.razir.progressbutton.a.e)
            val cb = ViewDrawableCallback(view)
            // The view is recorded with its drawable and callback in the shared map before the
            // drawable is started.
            attached.put(view, DrawableViewData(drawable, cb))
            drawable.setCallback(cb)
            drawable.start()
            drawable.start()
        }

        /**
         * Sizes the array from collection.size but trusts the iterator, trimming when it yields
         * fewer elements and growing when it yields more; a non-empty size with an iterator that
         * yields nothing returns the shared EMPTY_ARRAY.
         */
        @JvmStatic
        public fun copyToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var objectsWithCapacity: Array<Any?> = EMPTY_ARRAY
            if (size != 0) {
                val it: Iterator<*> = collection.iterator()
                if (it.hasNext()) {
                    objectsWithCapacity = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        objectsWithCapacity[i] = it.next()
                        if (next >= objectsWithCapacity.size) {
                            if (!it.hasNext()) {
                                return objectsWithCapacity
                            }
                            // grow by half, capped just below the maximum array size
                            var newSize = (next * 3 + 1).ushr(1)
                            // Growth is 1.5 times: 4 filled slots give (13 ushr 1) = 6. If the
                            // computation overflows, the size is capped at 2147483645, and
                            // OutOfMemoryError is thrown once that cap is already filled.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            objectsWithCapacity = objectsWithCapacity.copyOf(newSize)
                        } else if (!it.hasNext()) {
                            // Fewer elements than announced: the array is trimmed to the count
                            // actually read.
                            return objectsWithCapacity.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return objectsWithCapacity
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun <T> copyToTypedArray(
            collection: Collection<*>,
            os: Array<T>
        ): Array<T> {
            val size = collection.size
            // For empty input the caller's array is returned, with its first slot set to null when
            // it has one, as the Collection.toArray(T[]) contract asks.
            if (size == 0) {
                if (os.size > 0) {
                    os[0] = null as T
                }
                return os
            }
            
            val it: Iterator<*> = collection.iterator()
            if (!it.hasNext()) {
                if (os.size > 0) {
                    os[0] = null as T
                }
                return os
            }
            
            // The caller's array is reused if it is large enough; otherwise a new array with the
            // same component type is created by reflection.
            var os2: Array<T> = if (size <= os.size) {
                os
            } else {
                java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<T>
            }
            
            var i = 0
            while (true) {
                val size2 = i + 1
                os2[i] = it.next() as T
                if (size2 >= os2.size) {
                    if (!it.hasNext()) {
                        return os2
                    }
                    // Same 1.5 times growth and overflow cap as copyToArray.
                    var newSize = (size2 * 3 + 1).ushr(1)
                    if (newSize <= size2) {
                        newSize = 2147483645
                        if (size2 >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    os2 = os2.copyOf(newSize) as Array<T>
                } else if (!it.hasNext()) {
                    // When elements run out inside the caller's array, the slot after the last
                    // element is set to null and that same array is returned; a newly allocated
                    // array is trimmed instead.
                    if (os2 === os) {
                        os[size2] = null as T
                        return os
                    }
                    return os2.copyOf(size2) as Array<T>
                }
                i = size2
            }
        }
    }
}
