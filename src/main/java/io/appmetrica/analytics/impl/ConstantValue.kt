/*
 * Constant kind whose value getter always throws. Callers must use transform or toString instead.
 */
package io.appmetrica.analytics.impl

abstract class ConstantValue(value: Any) : ValueHolder(value) {

    final override val value: Any
        get() {
            throw UnsupportedOperationException()
        }

    /**
     * Error constant that carries only a message, which becomes both its error type and its text.
     */
    class ErrorConstant(val message: String) : ConstantValue(Unit) {

        override fun transform(t: ClassDescriptorModel): LazyKotlinType {
            return ConstantErrors.create(ErrorKind.ERROR_CONSTANT_VALUE, message)
        }

        override fun toString(): String {
            return message
        }
    }
}
