/*
 * Keeps a growable boolean array; getResult copies out only the first currentSize entries.
 */
package io.appmetrica.analytics.impl

class BooleanBuffer : Bb1<BooleanArray>() {

	@JvmField
	var buffer = BooleanArray(0)
	@JvmField
	var currentSize = 0

	override fun getBuffer() = currentSize

	override fun getResult() = buffer.copyOf(currentSize)

	/**
	 * Grows to at least value, doubling when that is larger: size 4 and value 5 give 8, size 0
	 * gives exactly value.
	 */
	override fun setBufferSize(value: Int) {
		if (buffer.size < value) {
			val newSize = buffer.size * 2
			buffer = buffer.copyOf(if (value < newSize) newSize else value)
		}
	}
}
