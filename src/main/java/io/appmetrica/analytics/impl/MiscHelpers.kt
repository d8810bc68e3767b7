/*
 * Collects unrelated helpers behind one class whose instance behaviour depends on the integer kind
 * given at construction. Kind picks the flag source in getValue and the text in toString, while
 * the descriptor error callbacks throw whatever the kind. The companion holds stateless static
 * helpers covering future awaiting, Play services status wrapping, serial-descriptor lookup and
 * hashing, and phone-string handling. It also covers audio sample arithmetic, byte escaping,
 * location priority checks and built-in class lookup. These helpers share no mutable state, so
 * they can be called in any order.
 */
package io.appmetrica.analytics.impl

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class MiscHelpers(
    @JvmField val kind: Int,
) : DescriptorErrorReporter, TaskResultHandler, FlagSupplier {
    constructor(errorReporter: ErrorReporter) : this(19)

    override
    fun onTaskResult(task: Task<*>): Any? {
        val clientKey = ClientKeys.clientKey
        return null
    }

    /**
     * Errors are not collected here. Both report methods throw IllegalStateException at once, so
     * the caller's resolution stops at the first problem.
     */
    override
    fun reportUninferableVisibility(descriptor: MemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override
    fun reportIncompleteHierarchy(classDescriptor: ClassDescriptor, moreUnresolved: ArrayList<*>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${classDescriptor.name}, unresolved classes $moreUnresolved"
        )
    }

    /**
     * Kind 22 reads the primary source as a long and narrows it to Int, which keeps only the low
     * 32 bits. Kind 23 reads the extra source. Any other kind reads the primary flag value. Each
     * cast throws ClassCastException if the supplier yields another type.
     */
    override
    fun getValue(): Any? =
        when (kind) {
            22 -> (FlagSource.supplier.get() as FlagValues).getLongValue().toInt()
            23 -> (ExtraFlagSource.supplier.get() as ExtraFlagValues).getFlagValue()
            else -> (FlagSource.supplier.get() as FlagValues).getFlagValue()
        }

    /**
     * Only kind 8 has custom text. Every other kind falls back to the default Object
     * representation.
     */
    override
    fun toString(): String =
        when (kind) {
            8 -> "SharingStarted.Lazily"
            else -> super.toString()
        }

    companion object {
        const val UNSET_FLAG_C = 0
        const val UNSET_FLAG_D = 0
        const val UNSET_FLAG_E = 0
        @JvmField
        val UNSET_FLAG_F = 0
        const val UNSET_FLAG_G = 0
        const val UNSET_FLAG_H = 0

        @JvmField
        val SEVEN_INSTANCE: MiscHelpers = MiscHelpers(7)
        @JvmField
        val TWENTY_ONE_INSTANCE: MiscHelpers = MiscHelpers(21)

        /**
         * Returns at once without suspending when the future is already done. Otherwise it
         * suspends the coroutine until the registered completion listener, which receives the
         * continuation, is triggered.
         */
        @JvmStatic
        suspend fun await(future: PendingFuture): Any? {
            try {
                if (future.isDone()) {
                    return FutureResults.getDone(future)
                }
            } catch (e: ExecutionException) {
                // A failed future rethrows its underlying cause rather than the ExecutionException
                // wrapper. A failure with no cause becomes a NullPointerException.
                throw e.cause ?: throw NullPointerException()
            }
            return suspendCancellableCoroutine { continuation ->
                future.addListener(
                    FutureCompletionListener(future, continuation),
                    ImmediateExecutor.INSTANCE
                )
                // Cancelling the suspended coroutine hands the future to a CancellationListener,
                // so the cancellation reaches the pending work.
                continuation.invokeOnCancellation(CancellationListener(1, future))
            }
        }

        /**
         * A status that carries a resolution becomes the resolvable subtype, so callers can check
         * for it and start the resolution. All other statuses get the plain exception.
         */
        @JvmStatic
        fun wrapStatus(status: Status): ApiExceptionBase {
            if (status.resolution != null) {
                return ResolvableStatusException(status)
            }
            return ApiExceptionBase(status)
        }

        /**
         * Unwraps any number of nullable layers recursively until a context-aware descriptor
         * yields its captured type. Any other descriptor gives null.
         */
        @JvmStatic
        fun resolveOwner(descriptor: SerialDescriptor): TypeDescriptor? {
            if (descriptor is ContextAwareDescriptor) {
                return (descriptor as ContextAwareDescriptor).capturedType
            }
            if (descriptor is NullableSerialDescriptor) {
                return resolveOwner((descriptor as NullableSerialDescriptor).original)
            }
            return null
        }

        /**
         * Climbs the containing declarations and returns the one sitting directly inside a package
         * fragment. Example: for method m in class Inner nested in Outer in package p, the call
         * recurses from m to Inner, sees that Outer's container is p, and returns Outer.
         */
        @JvmStatic
        fun findEnclosingClass(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
            val container = descriptor.containingDeclaration
            if (container == null || descriptor is PackageFragment) {
                return null
            }
            if (container.containingDeclaration !is PackageFragment) {
                return findEnclosingClass(container)
            }
            return container as? ClassifierDescriptor
        }

        @JvmStatic
        fun combinedHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // The hash is built as ((31·serialNameHash + typeParamsHash)·31 + namesHash)·31 +
            // kindsHash. With zero elements, namesHash and kindsHash both stay 1.
            val result = 31 * descriptor.serialName.hashCode() + typeParams.contentHashCode()
            var i = descriptor.elementsCount
            var namesHash = 1
            // The countdown indexes elements as elementsCount − i, so the elements are visited in
            // ascending order 0..count−1. A null name or kind adds 0.
            while (i > 0) {
                namesHash = (namesHash * 31) +
                    (descriptor.getElementDescriptor(descriptor.elementsCount - i).serialName?.hashCode() ?: 0)
                --i
            }
            var j = descriptor.elementsCount
            var kindsHash = 1
            while (j > 0) {
                kindsHash = (31 * kindsHash) +
                    (descriptor.getElementDescriptor(descriptor.elementsCount - j).kind?.hashCode() ?: 0)
                --j
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun isAsciiDigit(c: Char): Boolean =
            c in '0'..'9'

        @JvmStatic
        fun buildConfig(function: (FeatureFlagsBuilder) -> Unit): FeatureFlags2 {
            val config = FeatureFlagsBuilder()
            function.invoke(config)
            val backoffConfig = config.backoffConfig
            return FeatureFlags2(
                config.primaryFlag,
                config.secondaryFlag,
                config.level,
                false,
                config.tertiaryFlag,
                backoffConfig.first,
                backoffConfig.second,
                -1,
                -1
            )
        }

        /**
         * Returns s unchanged unless it is at least minLength+12 long, starts with '+' or '-', and
         * has its next '-' at index 12 or later. Zeros right after the sign are counted, and if
         * that count brings the dash offset below 12, i−1−10 characters are dropped after the
         * sign. Example: "+000000000000-1" has its dash at 13 and 12 zeros, so i becomes 3 and the
         * result is "+0000000000-1".
         */
        @JvmStatic
        fun normalizePhoneNumber(minLength: Int, s: String): String {
            val sb2: CharSequence
            if (s.length >= minLength + 12 && "+-".contains(s[0])) {
                var i = s.indexOf('-', 1)
                if (i >= 12) {
                    var i2 = 0
                    while (s[i2 + 1] == '0') {
                        i2++
                    }
                    if (i - i2 < 12) {
                        i -= 10
                        if (i < 1) {
                            throw IndexOutOfBoundsException("End index ($i) is less than start index (1).")
                        } else if (i == 1) {
                            sb2 = s.subSequence(0, s.length)
                        } else {
                            val sb = StringBuilder(s.length - (i - 1))
                            sb.append(s, 0, 1)
                            sb.append(s, i, s.length)
                            sb2 = sb
                        }
                        return sb2.toString()
                    }
                }
            }
            return s
        }

        @JvmStatic
        fun dialPhone(fragment: Fragment, s: String) {
            // Prepends '+' to s, so s is expected without its own plus. ACTION_DIAL only opens the
            // dialer with the number filled in and places no call.
            fragment.startActivity(Intent("android.intent.action.DIAL").setData(Uri.parse("tel:+$s")))
        }

        @JvmStatic
        fun checkNotNullElements(count: Int, array: Array<Any?>) {
            for (i in 0 until count) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        @JvmStatic
        fun samplesToNanos(sampleRate: Int, samples: Long): Long {
            TaskResultMapper.checkArgument("sampleRate must be greater than 0.", sampleRate > 0)
            // Multiplies before dividing to keep precision: 48000 samples at 48000 Hz gives
            // 1,000,000,000 ns. The product overflows Long once samples exceeds about 9.2 billion.
            return TimeUnit.SECONDS.toNanos(1L) * samples / sampleRate.toLong()
        }

        @JvmStatic
        fun bytesToFrames(bytesPerFrame: Int, bytes: Long): Long {
            TaskResultMapper.checkArgument("bytesPerFrame must be greater than 0.", bytesPerFrame > 0)
            // Integer division truncates any partial frame, so 10 bytes at 4 bytes per frame gives
            // 2.
            return bytes / bytesPerFrame.toLong()
        }

        @JvmStatic
        fun escapeBytes(bytes: ByteSequence): String {
            val sb = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val dChar = bytes.byteAt(i).toInt()
                if (dChar == '\r'.code) {
                    sb.append("\\r")
                } else if (dChar == '\t'.code) {
                    sb.append("\\t")
                } else if (dChar == '\b'.code) {
                    sb.append("\\b")
                } else if (dChar == 11) {
                    sb.append("\\v")
                } else if (dChar == '\n'.code) {
                    sb.append("\\n")
                } else if (dChar == 7) {
                    sb.append("\\a")
                } else if (dChar == 12) {
                    sb.append("\\f")
                } else if (dChar == '\\'.code) {
                    sb.append("\\\\")
                } else if (dChar == '\''.code) {
                    sb.append("\\\'")
                } else if (dChar == '\"'.code) {
                    sb.append("\\\"")
                } else if (dChar in 32..126) {
                    sb.append(dChar.toChar())
                } else {
                    // Three-digit octal escape
                    sb.append('\\')
                    // The masks keep only the low eight bits, so a negative byte is rendered from
                    // its unsigned value: -1 becomes \377 and 0 becomes \000.
                    sb.append((((dChar ushr 6) and 3) + 48).toChar())
                    sb.append((((dChar ushr 3) and 7) + 48).toChar())
                    sb.append(((dChar and 7) + 48).toChar())
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun checkPriority(priority: Int) {
            var z = true
            if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
                z = false
            }
            Preconditions2.checkArgument(z, "priority %d must be a Priority.PRIORITY_* constant", priority)
        }

        @JvmStatic
        fun isUtf8LeadByte(b: Byte): Boolean {
            return b > -65
        }

        @JvmStatic
        fun priorityName(priority: Int): String {
            when (priority) {
                100 -> return "HIGH_ACCURACY"
                102 -> return "BALANCED_POWER_ACCURACY"
                104 -> return "LOW_POWER"
                105 -> return "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun findBuiltinSuperclass(module: ModuleView, fqName: QualifiedName): ClassDescriptor? {
            val location = LookupLocation.FROM_BUILTINS
            if (fqName.unsafeName.isRoot()) {
                return null
            } else {
                val path = fqName.parent()
                val scope = module.getPackage(path).memberScope as DelegatingScope
                val s = fqName.unsafeName
                val shortName = s.shortName()
                val found = scope.getClassifier(shortName, location) as? ClassDescriptor
                if (found != null) {
                    return found
                } else {
                    // When the package has no such class, the parent name is resolved recursively
                    // as a class and the short name is searched among its inner classes. This
                    // handles nested names such as a.B.C, where a.B is itself a class.
                    val inner = findBuiltinSuperclass(module, path)?.innerClassesScope()?.getClassifier(s.shortName(), location)
                    return inner as? ClassDescriptor
                }
            }
        }
    }
}
