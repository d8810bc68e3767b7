/*
 * Encodes input characters into small values, groups them in threes and packs each group into two
 * output characters. e reads characters from a ba0 context, buffers their values through h and
 * tracks how many codewords would be written. At the end of input it rolls back characters that
 * would leave a partial group; when a different mode is chosen at a group boundary it stops
 * reading early. l then flushes the buffer and closes the segment. The companion holds shared
 * helpers for null and sign checks, clamping, digit filtering, progression ends and flag masks.
 */
package io.appmetrica.analytics.impl

import java.util.Collections

open class yH : W90, sW0, P60 {
  /**
   * Mode number compared with the one ChildFragmentCloser.B picks after each full group;
   * subclasses can override it.
   */
  open fun j(): Int = 1

  override fun a(): Boolean = true

  override fun shutdown() {}

  override fun e(context: ba0) {
    val buffer = kotlin.text.StringBuilder()
    while (context.b()) {
      val c = context.a()
      context.f++
      var lastCharSize = h(c, buffer)
      // Every complete group of three values becomes two codewords, so 7 buffered values count as
      // 4.
      val unwrittenCount = (buffer.length / 3) * 2
      val curCodewordCount = context.e.length + unwrittenCount
      context.c(curCodewordCount)
      // Space left, taken as context.h.b minus the running count.
      val remaining = context.h.b - curCodewordCount
      if (!context.b()) {
        // At the end of input, roll back characters that would leave an incomplete triplet
        val removeEncode = kotlin.text.StringBuilder()
        // With two values in the partial group and not exactly two codewords left, the last
        // character is dropped and f steps back. The previous character's value count is then
        // measured into a scratch buffer, and context.h is cleared.
        if (buffer.length % 3 == 2 && remaining != 2) {
          val lengthBeforeRollback = buffer.length
          buffer.delete(lengthBeforeRollback - lastCharSize, lengthBeforeRollback)
          context.f--
          lastCharSize = h(context.a(), removeEncode)
          context.h = null
        }
        // Characters keep being dropped while one value would dangle, unless the last character
        // used at most 3 values and exactly one codeword is left.
        while (buffer.length % 3 == 1 && (lastCharSize > 3 || remaining != 1)) {
          val lengthBeforeRollback = buffer.length
          buffer.delete(lengthBeforeRollback - lastCharSize, lengthBeforeRollback)
          context.f--
          lastCharSize = h(context.a(), removeEncode)
          context.h = null
        }
        break
      }
      // The mode is only reconsidered on a group boundary; a different choice resets g and stops
      // reading.
      if (buffer.length % 3 == 0) {
        val newMode = ChildFragmentCloser.B(context.a, context.f, j())

        if (newMode != j()) {
          context.g = 0
          break
        }
      }
    }
    l(context, buffer)
  }

  /** @return the number of encoded input chars */
  open fun h(c: kotlin.Char, sb: kotlin.text.StringBuilder): Int {
    // Space gives 3, digits give 4 to 13 and capitals 14 to 39, so '5' gives 53-44=9 and 'A' gives
    // 65-51=14. Other characters below 128 cost a set value of 0, 1 or 2 plus an offset, so ':'
    // gives 1 and then 58-43=15.
    when {
      c == ' ' -> {
        sb.append('\u0003')
        return 1
      }
      c in '0'..'9' -> {
        sb.append((c - 44).toChar())
        return 1
      }
      c in 'A'..'Z' -> {
        sb.append((c - 51).toChar())
        return 1
      }
      c < ' ' -> {
        sb.append('\u0000')
        sb.append(c)
        return 2
      }
      c <= '/' -> {
        sb.append('\u0001')
        sb.append((c - 33).toChar())
        return 2
      }
      c <= '@' -> {
        sb.append('\u0001')
        sb.append((c - 43).toChar())
        return 2
      }
      c <= '_' -> {
        sb.append('\u0001')
        sb.append((c - 69).toChar())
        return 2
      }
      c <= '\u007f' -> {
        sb.append('\u0002')
        sb.append((c - 96).toChar())
        return 2
      }
      else -> {
        // Characters above 127 emit the values 1 and 30, then encode c-128 recursively, adding 2
        // to the count.
        sb.append("""${1.toChar()}${30.toChar()}""")
        return 2 + h((c - 128).toChar(), sb)
      }
    }
  }

  open fun l(context: ba0, buffer: kotlin.text.StringBuilder) {
    val unwrittenCount = (buffer.length / 3) * 2
    val rest = buffer.length % 3

    val curCodewordCount = context.e.length + unwrittenCount
    context.c(curCodewordCount)
    val remaining = context.h.b - curCodewordCount
    // Two leftover values get a zero pad to complete the group. One leftover value with exactly
    // one codeword left is not written, and f steps back. A full flush appends 254 when room or
    // input remains. One leftover value in any other case raises IllegalStateException.
    when {
      rest == 2 -> {
        buffer.append('\u0000') // Shift 1 pad
        while (buffer.length >= 3) {
          o(context, buffer)
        }
        if (context.b()) {
          context.d('\u00fe')
        }
      }
      remaining == 1 && rest == 1 -> {
        while (buffer.length >= 3) {
          o(context, buffer)
        }
        if (context.b()) {
          context.d('\u00fe')
        }
        context.f--
      }
      rest == 0 -> {
        while (buffer.length >= 3) {
          o(context, buffer)
        }
        if (remaining > 0 || context.b()) {
          context.d('\u00fe')
        }
      }
      else -> throw kotlin.IllegalStateException("Unexpected case. Please report!")
    }
    // Every path that does not throw resets g to 0.
    context.g = 0
  }

  companion object {
    const val a = 0
    const val b = 0
    const val c = 0
    const val d = 0
    const val e = 0
    const val f = 0
    const val g = 0
    const val h = 0
    const val i = 0
    const val j = 0
    const val k = 0
    const val l = 0
    const val m = 0
    const val n = 0
    const val o = 0

    @JvmStatic
    fun o(context: ba0, buffer: kotlin.text.StringBuilder) {
      // Packs a group as 1600*a+40*b+c+1 and splits it into two bytes, so values 14, 15 and 16
      // give 23017, written as 89 and 233.
      val value = 1600 * buffer[0].code + 40 * buffer[1].code + buffer[2].code + 1
      context.e.append(kotlin.String(charArrayOf((value / 256).toChar(), (value % 256).toChar())))
      buffer.delete(0, 3)
    }

    @JvmStatic
    suspend fun iI1.b(action: Function3, exception: Throwable?) {
      try {
        // Calls action with the receiver and the exception. If action throws something other than
        // the passed exception, Lb0.a receives both before the new one is rethrown.
        action.invoke(this, exception)
      } catch (e: Throwable) {
        if (exception != null && exception != e) {
          Lb0.a(e, exception)
        }
        throw e
      }
    }

    @JvmStatic
    fun c(key: kotlin.Any?, value: kotlin.Any?) {
      // Rejects a null key or value with a message naming the entry.
      if (key == null) throw NullPointerException("null key in entry: null=${value}")
      if (value == null) throw NullPointerException("null value in entry: ${key}=null")
    }

    @JvmStatic
    fun d(value: Int, name: kotlin.String) {
      // Negative values fail with a message that uses the given name.
      if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
    }

    @JvmStatic
    fun Float.f(minVal: Float, maxVal: Float): Float {
      // Clamps into the range, so 5 with bounds 0 and 3 gives 3.
      if (this < minVal) return minVal
      return if (this > maxVal) maxVal else this
    }

    @JvmStatic
    fun Int.g(minVal: Int, maxVal: Int): Int {
      if (this < minVal) return minVal
      return if (this > maxVal) maxVal else this
    }

    @JvmStatic
    fun kotlin.String.i(): kotlin.String {
      // Keeps only characters that Character.isDigit accepts, so a1-2b3 becomes 123.
      val digits = kotlin.text.StringBuilder()
      for (ch in toCharArray()) {
        if (java.lang.Character.isDigit(ch)) {
          digits.append(ch)
        }
      }

      return digits.toString()
    }

    @JvmStatic
    fun Int.k(other: Int, point: Int): Int {
      // Returns the last value reached when stepping from this toward other by point: 0 to 10 by 3
      // gives 9, and 10 to 0 by -3 gives 1. If this is not before other in the step's direction,
      // other is returned.
      if (point > 0) {
        var r = other
        if (this < other) {
          r = other - java.lang.Math.floorMod(
              java.lang.Math.floorMod(other, point) - java.lang.Math.floorMod(this, point), point)
        }
        return r
      }
      if (point >= 0) {
        // A zero step is rejected.
        throw IllegalArgumentException("Step is zero.")
      }
      var r = other
      if (this > other) {
        r = other + java.lang.Math.floorMod(
            java.lang.Math.floorMod(this, -point) - java.lang.Math.floorMod(other, -point), -point)
      }
      return r
    }

    @JvmStatic
    fun kotlin.Double.m(): kotlin.Double = uQ0.a(this * 100000) / 100000.0

    @JvmStatic
    fun n(kind: BL1, flag: Boolean, bound: SG0?, mask: Int): sB0 {
      // Bit 1 forces the first flag to false, bit 2 makes the second flag false and bit 4 drops
      // the bound, so mask 5 gives false, true and no bound. A kept bound is wrapped in a
      // one-element set.
      val firstFlag = if (mask and 1 != 0) false else flag
      val secondFlag = mask and 2 == 0
      val upperBound = if (mask and 4 != 0) null else bound
      val visited = if (upperBound != null) Collections.singleton(upperBound) else null
      return sB0(kind, secondFlag, firstFlag, visited, 34)
    }
  }
}
