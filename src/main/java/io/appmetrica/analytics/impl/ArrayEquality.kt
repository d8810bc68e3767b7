/*
 * Compares two object arrays element by element and descends into nested arrays. The only entry
 * point is deepEquals in the companion, which Java can call statically. It recurses on nested
 * Array elements and passes primitive arrays and the four collection types to contentEquals on
 * their contents. Every other element falls back to equals. The class adds nothing to
 * ArrayEqualityBase beyond passing it 0.
 */
package io.appmetrica.analytics.impl

/**
 * Предоставляет технику проверки массивов на равенство.
 */
public open class ArrayEquality: ArrayEqualityBase(0) {

    // Параметр не используется
    public constructor(i: Int) : this()

    public companion object {
        /**
         * Компаратор для рекурсивной проверки объектов [Array] на равенство.
         * Сравнивает содержимое вложенных массивов, в том числе примитивных
         * и обёрток над ними.
         */
        @JvmStatic
        public fun deepEquals(
            first: Array<*>,
            second: Array<*>,
        ): Boolean {
            // Two references to the same array are equal without reading any element.
            return if (first === second) {
                true
            } else {
                // Different lengths return false before any element is read. Two empty arrays pass
                // this check, the loop below does nothing, and the result is true.
                if (first.size != second.size) {
                    false
                } else {
                    val size = first.size
                    for (i in 0..<size) {
                        val firstValue = first[i]
                        val secondValue = second[i]
                        // Identical references, including both being null, need no further check,
                        // so the loop moves on to the next index.
                        if (firstValue !== secondValue) {
                            // If exactly one side is null at this point, the arrays are unequal.
                            if (firstValue == null || secondValue == null) {
                                return false
                            }
                            when {
                                // Nested object arrays recurse. Each level of nesting adds one
                                // stack frame.
                                firstValue is Array<*> && secondValue is Array<*> -> {
                                    if (!deepEquals(firstValue, secondValue)) {
                                        return false
                                    }
                                }

                                // Each primitive array type is matched only against the same type.
                                // When the contents are equal, the when ends and the loop
                                // continues with the next index.
                                firstValue is ByteArray && secondValue is ByteArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                firstValue is ShortArray && secondValue is ShortArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                firstValue is IntArray && secondValue is IntArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                firstValue is LongArray && secondValue is LongArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                firstValue is FloatArray && secondValue is FloatArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                firstValue is DoubleArray && secondValue is DoubleArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                firstValue is CharArray && secondValue is CharArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                firstValue is BooleanArray && secondValue is BooleanArray -> {
                                    if (!firstValue.contentEquals(secondValue)) {
                                        return false
                                    }
                                }

                                // These four collection types are compared by the contents of
                                // their storage, not by their own equals.
                                firstValue is ByteArrayCollection && secondValue is ByteArrayCollection -> {
                                    if (!firstValue.storage.contentEquals(secondValue.storage)) {
                                        return false
                                    }
                                }

                                firstValue is ShortArrayCollection && secondValue is ShortArrayCollection -> {
                                    if (!firstValue.storage.contentEquals(secondValue.storage)) {
                                        return false
                                    }
                                }

                                firstValue is IntList && secondValue is IntList -> {
                                    if (!firstValue.storage.contentEquals(secondValue.storage)) {
                                        return false
                                    }
                                }

                                firstValue is ULongArrayCollection && secondValue is ULongArrayCollection -> {
                                    if (!firstValue.storage.contentEquals(secondValue.storage)) {
                                        return false
                                    }
                                }

                                // This branch is reached by any pair that matches no branch above,
                                // including mismatched kinds. For arrays equals means identity,
                                // and identity was already ruled out, so such pairs are unequal.
                                // For example, an IntArray [1, 2] against an Array [1, 2] returns
                                // false here.
                                firstValue != secondValue -> {
                                    return false
                                }
                            }
                        }
                    }
                    // Every index matched. For example, [intArrayOf(1, 2), "a"] against a separate
                    // [intArrayOf(1, 2), "a"] gives true: contentEquals matches index 0 and equals
                    // matches index 1.
                    true
                }
            }
        }
    }
}
