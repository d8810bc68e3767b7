/*
 * Gathers unrelated helpers: a JSON serializer, empty reset and close, one step of a
 * character-to-codeword encoder, and companion utilities for caller-tagged logging, placeholder
 * formatting, language choice, running collected actions, argument checks and a type test. The
 * encoder works on a shared EncoderState. Each encodeAscii call reads from the state's position,
 * then either writes codewords and advances the position or records a new encoding for the caller
 * to switch to.
 */
package io.appmetrica.analytics.impl

import android.util.Log
import java.io.Serializable
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONObject

@Suppress("SameParameterValue")
class GeneralUtils : JsonSerializer, Resettable, AsciiEncoder {
    companion object {
        @JvmField
        val CODE_A: Int = 0

        @JvmField
        val CODE_B: Int = 0

        @JvmField
        val CODE_C: Int = 0

        @JvmField
        val CODE_D: Int = 0

        @JvmField
        val CODE_E: Int = 0

        @JvmField
        val CODE_F: Int = 0

        @JvmField
        val CODE_G: Int = 0

        @JvmField
        val CODE_H: Int = 0

        @JvmField
        val CODE_I: Int = 0

        @JvmField
        val CODE_J: Int = 0

        @JvmField
        val CODE_K: Int = 0

        @JvmField
        val CODE_L: Int = 0

        @JvmField
        var INSTANCE: GeneralUtils? = null

        fun encodeChar(ch: Char): Byte {
            // Character codes below 126 map through the CharLookup table; all other codes give 0.
            return if (ch.code < 126) CharLookup.values[ch.code].toByte() else 0
        }

        fun logToSentry(serializable: Serializable) {
            io.sentry.android.core.G.b("RootBeer", getCallerInfo() + serializable)
            io.sentry.android.core.G.b("QLog", getCallerInfo() + serializable)
        }

        fun getCallerInfo(): String {
            // Frame 0 is this method and frame 1 is the logging helper that called it, so frame 2
            // is that helper's caller. Calling this from anywhere else reports the wrong frame.
            // The output looks like "Foo: bar() [42] - ".
            val stackTrace = Throwable().stackTrace
            return "${stackTrace[2].className.substringAfterLast('.')}: ${stackTrace[2].methodName}() [${stackTrace[2].lineNumber}] - "
        }

        fun lenientFormat(s: String, vararg args: Any?): String {
            val size = args.size
            // Each argument is replaced in place by its text. A null becomes "null". A toString
            // that throws is logged as a warning, and the argument is replaced by a marker naming
            // its class, identity hash and exception type.
            var mutable: Array<Any?> = args as Array<Any?>
            for (i in mutable.indices) {
                mutable[i] = if (mutable[i] == null) {
                    "null"
                } else {
                    try {
                        mutable[i].toString()
                    } catch (e: Exception) {
                        val o = mutable[i]
                        val s2 = "${o!!.javaClass.name}@${Integer.toHexString(System.identityHashCode(o))}"
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $s2", e)
                        "<" + s2 + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            var length = s.length + size * 16
            val sb = StringBuilder(length)
            var i2 = 0
            var i3 = 0
            // Fills %s placeholders from left to right and stops when either placeholders or
            // arguments run out, so any extra %s text stays as it is.
            while (i3 < size) {
                val indexOf: Int = s.indexOf("%s", i2)
                if (indexOf == -1) {
                    break
                }
                sb.append(s, i2, indexOf)
                sb.append(mutable[i3])
                i2 = indexOf + 2
                i3++
            }
            sb.append(s, i2, s.length)
            // Leftover arguments are appended in brackets: lenientFormat("a %s b", 1, 2) gives "a
            // 1 b [2]".
            if (i3 < size) {
                sb.append(" [")
                sb.append(mutable[i3])
                var i4 = i3 + 1
                while (i4 < size) {
                    sb.append(", ")
                    sb.append(mutable[i4])
                    i4++
                }
                sb.append(']')
            }
            return sb.toString()
        }

        fun logVerbose(s: String) {
            Log.v("RootBeer", getCallerInfo() + s)
        }

        fun pickLanguage(p: LanguageCandidates): String {
            var f: Float
            f = 0.0f
            var language = "und"
            for (item in p) {
                val candidate = item as LanguageCandidate
                // Only a strictly higher confidence replaces the current choice. Ties keep the
                // earlier candidate, candidates at 0 or below never win, and an empty input
                // returns "und". For example, en 0.4, fr 0.7 and de 0.7 pick fr.
                if (!(f >= candidate.confidence())) {
                    f = candidate.confidence()
                    language = candidate.languageTag()
                }
            }
            return language
        }

        // Runs every collected action; the first failure is rethrown with later ones attached as suppressed.
        suspend fun runAllCollectingErrors(list: List<*>, dataUpdater: DataUpdater) {
            val actions = ArrayList<suspend () -> Unit>()
            // Actions are gathered into the list through updateData first and run only afterwards,
            // in the order they were added.
            dataUpdater.updateData(UpdateTransform(list, actions, null))
            var failure: Throwable? = null
            for (action in actions) {
                try {
                    action()
                } catch (th: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = th
                    } else {
                        first.addSuppressed(th)
                    }
                }
            }
            failure?.let { throw it }
        }

        fun addListener(observable: Observable2, function: (Any?) -> Any?) {
            observable.subscribe(ListenerWrapper(Handlers.notImplementedHandler, function))
        }

        fun checkArgument(z: Boolean, s: String, vararg objArr: Any?) {
            if (!z) {
                // Uses String.format, so the message takes %-style specifiers, and a failed check
                // throws IllegalStateException.
                throw IllegalStateException(String.format(s, *objArr) as String)
            }
        }

        fun isRecursiveType(type: TypeInfo): Boolean {
            val descriptor = type.constructorInfo().descriptor()
            // Returns true at once when the descriptor is non-null and either it is a class-like,
            // inline-like type not named KnownNames.excluded or needsMangling holds. Otherwise
            // only a type parameter can still qualify, through its upper bound, recursively.
            if (descriptor == null || (!TypeChecks.isClassLike(descriptor) || !TypeChecks.isInlineLike(descriptor) ||
                        NameUtils.fqNameOf(descriptor as DeclarationInfo).equals(KnownNames.excluded)) &&
                !TypeChecks.needsMangling(type)
            ) {
                val parameter = type.constructorInfo().descriptor() as? TypeParameterInfo
                if (parameter == null || !isRecursiveType(CommonUtils.upperBoundOf(parameter))) {
                    return false
                }
            }
            return true
        }
    }

    override fun toJson(map: HashMap<*, *>): String {
        try {
            return JSONObject(map as Map<Any?, Any?>).toString()
        } catch (e: Exception) {
            // Any exception while converting the map yields an empty string instead of
            // propagating.
            return ""
        }
    }

    override fun reset() {
    }

    override fun close() {
    }

    override fun encodeAscii(state: EncoderState) {
        val start = state.position
        val message = state.message
        val length = message.length
        var end = start
        // Counts the run of consecutive digits that starts at the current position.
        while (end < length && CommonUtils.isDigit(message[end])) {
            ++end
        }
        if (end - start >= 2) {
            val first = message[state.position]
            val second = message[state.position + 1]
            if (!CommonUtils.isDigit(first) || !CommonUtils.isDigit(second)) {
                throw IllegalArgumentException("not digits: " + first + second)
            }
            // two digits are packed into a single codeword
            state.writeCodeword(((second.code - 48) + (first.code - 48) * 10 + 130).toChar())
            state.position += 2
            return
        }
        val current = state.currentChar()
        // When the look-ahead picks another mode, a latch codeword is written and newEncoding is
        // set for the caller, but the position is not advanced.
        val mode = CommonUtils.lookAheadTest(message, state.position, 0)
        if (mode != 0) {
            when (mode) {
                1 -> {
                    state.writeCodeword('\u00e6')
                    state.newEncoding = 1
                }

                2 -> {
                    state.writeCodeword('\u00ef')
                    state.newEncoding = 2
                }

                3 -> {
                    state.writeCodeword('\u00ee')
                    state.newEncoding = 3
                }

                4 -> {
                    state.writeCodeword('\u00f0')
                    state.newEncoding = 4
                }

                5 -> {
                    state.writeCodeword('\u00e7')
                    state.newEncoding = 5
                }

                else -> throw IllegalStateException("Illegal mode: $mode")
            }
        } else if (CommonUtils.isExtendedAscii(current.toChar())) {
            // Extended characters take two codewords: a shift codeword and then the code minus
            // 127, so 200 becomes 73.
            state.writeCodeword('\u00eb')
            state.writeCodeword((current - 127).toChar())
            ++state.position
        } else {
            // Other characters are written as their code plus one, so 'A' (65) becomes 66.
            state.writeCodeword((current + 1).toChar())
            ++state.position
        }
    }
}
