/*
 * Declares lookups that return lists of A for each kind of proto-described declaration: types,
 * type parameters, properties and their fields, enum entries, receivers, value parameters,
 * callables and classes. Type and type-parameter lookups take a NameTable. The member lookups take
 * the SourceContainer that holds the declaration, and class lookups take a ClassContainer.
 */
package io.appmetrica.analytics.impl

interface ItemRepository<A> {
    open fun typeItems(type: TypeProto, loginInfo: NameTable): ArrayList<A>
    open fun typeParameterItems(typeParameter: TypeParameterProto, loginInfo: NameTable): ArrayList<A>
    open fun propertyFieldItems(container: SourceContainer, property: PropertyProto): List<A>
    open fun propertyItems(container: SourceContainer, property: PropertyProto): List<A>
    open fun enumEntryItems(container: SourceContainer, enumEntry: EnumEntryProto): List<A>
    open fun receiverItems(container: SourceContainer, message: ProtoMessages.Message, loginId: CallableKind): List<A>
    open fun parameterItems(container: SourceContainer, windowSize: ProtoMessages.Message, loginId: CallableKind, networkEventCount: Int, parameter: ParameterProto): List<A>
    open fun callableItems(container: SourceContainer, windowSize: ProtoMessages.Message, loginId: CallableKind): List<A>
    open fun classItems(container: SourceContainer.ClassContainer): ArrayList<A>
}
