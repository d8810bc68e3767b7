/*
 * View of a class declaration that, beside classifier, declaration-owner and type-parameter roles,
 * exposes its properties, supertypes, constructors, nested class names, companion object, members
 * and kind flags such as inline, data, abstract, enum and sealed.
 */
package io.appmetrica.analytics.impl

import kotlin.sequences.Sequence

internal interface ClassDescriptorApi : ClassifierRef, DeclarationOwner, TypeParameterContainer {

    val properties: Collection<ItemSource>
    val supertypes: Collection<MethodDescriptor>
    val isInline: Boolean
    val visibility: ClassWrapper?
    val annotationList: ArrayList<*>
    val constructors: Collection<ItemInfo>
    val isData: Boolean
    val nestedClassNames: Collection<Name>
    val companionObject: ClassId2?
    val isAbstract: Boolean
    val membersSequence: Sequence<ItemInfo>
    val isEnum: Boolean
    val isSealed: Boolean
    val typeParameters2: Collection<TypedSource>
}
