package io.appmetrica.analytics.impl

/**
 * Базовый класс для адаптации нативных коллекций kotlin, чтобы запретить удаление и добавление элементов
 * @param E type: тип элемента
 */
abstract class ReadOnlyCollection<E> :
    Collection<E> {

    /**
     * Количество элементов в коллекции
     */
    abstract override val size: Int

    /**
     * Проверяет что элемент есть в коллекции
     */
    override operator fun contains(element: E): Boolean {
        // This is a linear scan using equality, so each lookup costs O(n). Subclasses may override
        // it.
        return any { it == element }
    }

    final override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { it in this }
    }

    open override fun isEmpty(): Boolean = size == 0

    /**
     * An element that is this collection prints as a placeholder instead of recursing, e.g. "[1,
     * (this Collection)]".
     */
    final override fun toString(): String = joinToString(separator = ", ", prefix = "[", postfix = "]", transform = { if (it === this) "(this Collection)" else it.toString() })

}
