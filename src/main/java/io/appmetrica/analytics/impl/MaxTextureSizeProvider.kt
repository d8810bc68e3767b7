package io.appmetrica.analytics.impl

import kotlin.random.Random

internal class MaxTextureSizeProvider : () -> Any {
  /**
   * Adding the offset after the bounded draw cannot overflow: 0x7FFEFFFF + 0x10000 is exactly
   * Int.MAX_VALUE.
   */
  override fun invoke(): Any {
    // random value from 0x10000 up to Int.MAX_VALUE
    return Random.nextInt(0x7FFF0000) + 0x10000
  }

  companion object {
    val instance = MaxTextureSizeProvider()
  }
}
