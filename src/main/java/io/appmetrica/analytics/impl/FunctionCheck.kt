/*
 * Pairs one function selector (a name, a regex or a name collection) with validation rules and a
 * describer for a FunctionDescriptor; the secondary constructors set only the name or the
 * collection and leave the other selectors null.
 */
package io.appmetrica.analytics.impl

class FunctionCheck(
    val name: Name?,
    val nameRegex: Regex?,
    val nameCollection: Collection<Name>?,
    val describer: (FunctionDescriptor) -> String,
    vararg val checks: ValidationRule2
) {

    constructor(
        name: Name,
        checks: Array<ValidationRule2>,
        describer: (FunctionDescriptor) -> String
    ) : this(name, null, null, describer, *checks)

    constructor(
        nameCollection: Collection<Name>,
        checks: Array<ValidationRule2>,
        describer: (FunctionDescriptor) -> String
    ) : this(null, null, nameCollection, describer, *checks)

}
