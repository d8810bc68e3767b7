package io.appmetrica.analytics.impl

/**
 * Exposes a bound isEqual reference as a two-argument predicate over LF0 values.
 */
class ReceiverFunction2 :
    FunctionReferenceAdapter, (LF0, LF0) -> Boolean {
    /**
     * Constructs a new instance of [ReceiverFunction2].
     *
     * @param arity the arity of the referenced function.
     * @param receiver the bound receiver of the reference.
     * @param owner the class that owns the referenced function.
     * @param name the name of the referenced function.
     * @param signature the signature of the referenced function.
     * @param flags flags of the reference.
     */
    public constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags,
    )

    override operator fun invoke(param0: LF0, param1: LF0): Boolean {
        // The bound receiver must be an LW0, or the cast throws.
        return (receiver as LW0).isEqual(param0, param1)
    }

}
