/*
 * Packs six Kotlin Function1 lambdas into one class for Kotlin type-system and metadata code,
 * choosing one by caseIndex and taking its extra input from captured. Case 0 pairs a type's
 * parameters with its arguments to build qualifier entries. Case 1 renders one type argument as
 * text. Case 2 parses the serialized function protos stored under a name and loads them. Case 3
 * turns a captured function's result into a string. Case 4 tests whether a declared member's class
 * has a platform mapping. Any other value looks up a built-in class by name.
 */
package io.appmetrica.analytics.impl;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TypeMappingFunction implements Function1 {
    public final int caseIndex;
    /**
     * Its expected type depends on caseIndex: SignatureParts for 0, TypeRenderer for 1,
     * DeserializedScope.Implementation for 2, Function1 for 3, and BuiltInsProvider for the
     * default case. A wrong pairing fails with ClassCastException.
     */
    public final Object captured;

    public TypeMappingFunction(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    // caseIndex selects which mapping is applied to the argument
    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        List list = null;
        Object captured = this.captured;
        switch (this.caseIndex) {
            case 0: {
                ClassicTypeContext context = ClassicTypeContext.INSTANCE;
                SignatureParts.TypeAndQualifiers item = (SignatureParts.TypeAndQualifiers) obj;
                SignatureParts parts = (SignatureParts) captured;
                // A type marker here that is not a KotlinType is rejected with an
                // IllegalArgumentException whose message names the marker's class.
                if (((JavaSignatureParts) parts).skipRawTypeArguments) {
                    TypeMarker marker = item.type;
                    if (marker != null) {
                        if (!(marker instanceof KotlinType)) {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(marker).append(", ");
                            throw new IllegalArgumentException(ClassNameFormatter.appendKotlinClass(ReflectionSupport.factory, marker.getClass(), builder).toString());
                        }
                        // raw types yield no argument entries
                        if (marker instanceof RawKotlinType) {
                            return list;
                        }
                    }
                }
                TypeMarker typeMarker = item.type;
                if (typeMarker != null) {
                    // The same class check is applied in turn to the constructor and to the
                    // argument owner, so any non-classic input fails before pairing begins.
                    ClassicTypeConstructor constructor = context.typeConstructor(typeMarker);
                    if (constructor != null) {
                        if (!(constructor instanceof ClassicTypeConstructor)) {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ");
                            throw new IllegalArgumentException(ClassNameFormatter.appendKotlinClass(ReflectionSupport.factory, constructor.getClass(), builder).toString());
                        }
                        List<TypeParameterDeclaration> parameters = ((ClassicTypeConstructor) constructor).getParameters();
                        if (parameters != null) {
                            Iterable<TypeParameterDeclaration> iterable = (Iterable) parameters;
                            TypeMarker argumentsOwner = item.type;
                            if (!(argumentsOwner instanceof KotlinType)) {
                                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(argumentsOwner).append(", ");
                                throw new IllegalArgumentException(ClassNameFormatter.appendKotlinClass(ReflectionSupport.factory, argumentsOwner.getClass(), builder).toString());
                            }
                            Iterable<TypeArgument> arguments = (Iterable) ((KotlinType) argumentsOwner).getArguments();
                            Iterator<TypeParameterDeclaration> iterator0 = iterable.iterator();
                            Iterator<TypeArgument> iterator1 = arguments.iterator();
                            int parameterCount = CollectionSizes.sizeOrDefault(iterable, 10);
                            int argumentCount = CollectionSizes.sizeOrDefault(arguments, 10);
                            // The capacity is the smaller of the two estimates because the loop
                            // stops when either iterator runs out. For example, 2 parameters and 3
                            // arguments yield 2 entries, and the third argument is ignored.
                            ArrayList arrayList = new ArrayList(Math.min(parameterCount, argumentCount));
                            while (iterator0.hasNext() && iterator1.hasNext()) {
                                Object object0 = iterator0.next();
                                TypeArgumentRef object1 = iterator1.next();
                                TypeParameterRef parameter = (TypeParameterRef) object0;
                                KotlinType argumentType = TypeArgumentResolver.INSTANCE.getTypeOrNull(context, object1);
                                QualifierDefaults defaults = item.defaultQualifiers;
                                SignatureParts.TypeAndQualifiers entry;
                                // An argument with no resolvable type keeps the parent's default
                                // qualifiers unchanged. Otherwise those defaults are merged with
                                // the annotations on the argument's type.
                                if (argumentType == null) {
                                    entry = new SignatureParts.TypeAndQualifiers(null, defaults, parameter);
                                } else {
                                    QualifierDefaults merged = ((JavaSignatureParts) parts).getQualifierResolver().mergeDefaultQualifiers(defaults, argumentType.getAnnotations());
                                    entry = new SignatureParts.TypeAndQualifiers(argumentType, merged, parameter);
                                }
                                arrayList.add(entry);
                            }
                            list = arrayList;
                        }
                    }
                }
                // Returns null, not an empty list, when the type, its constructor or its parameter
                // list is null.
                return list;
            }
            case 1: {
                TypeArgument typeArgument = (TypeArgument) obj;
                if (typeArgument.isStarProjection()) {
                    return "*";
                }
                KotlinType argumentType = typeArgument.getType();
                String rendered = ((TypeRenderer) captured).renderType(argumentType);
                // An invariant argument renders as the type alone. Any other projection renders as
                // the projection kind's string form, a space, and the rendered type.
                return typeArgument.getProjectionKind() == Variance.INVARIANT ? rendered : typeArgument.getProjectionKind() + " " + rendered;
            }
            case 2: {
                Name name = (Name) obj;
                DeserializedScope.Implementation implementation = (DeserializedScope.Implementation) captured;
                LinkedHashMap protoBytes = implementation.functionProtos;
                ProtoParser parser = FunctionProto.PARSER;
                // A name with no stored bytes yields an empty collection, so no functions are
                // loaded, although the scope is still given the empty list below.
                byte[] bytes = (byte[]) protoBytes.get(name);
                DeserializedScope scope = implementation.this$0;
                Collection collection;
                if (bytes != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    // The protos are read one after another from a single stream through a
                    // sequence built on this reader, then gathered into one list.
                    DeserializedScope.Implementation.ProtoReader reader = new DeserializedScope.Implementation.ProtoReader(parser, stream, scope);
                    CaseFunction next = new CaseFunction(2, reader);
                    GeneratingSequence sequence = new GeneratingSequence<>(reader, next);
                    List parsed = SequenceCollector.toList(new OnceSequence<>(sequence));
                    if (parsed != null) {
                        collection = (Collection) parsed;
                    } else {
                        collection = EmptyListHolder.INSTANCE;
                    }
                } else {
                    collection = EmptyListHolder.INSTANCE;
                }
                Iterable iterable = (Iterable) collection;
                ArrayList functions = new ArrayList<>(collection.size());
                for (FunctionProto proto : (Iterable<FunctionProto>) iterable) {
                    functions.add(scope.context.memberDeserializer.loadFunction(proto));
                }
                // The loaded list is handed to the scope before compaction, so whatever the scope
                // adds to it appears in the returned collection.
                scope.addNonDeclaredFunctions(name, functions);
                return (Collection) ListCompaction.compact(functions);
            }
            case 3: {
                KotlinType type = (KotlinType) obj;
                // Applies the captured function and returns its result's toString, so a null
                // result throws NullPointerException.
                return ((Function1) captured).invoke(type).toString();
            }
            case 4: {
                CallableMember member = (CallableMember) obj;
                // Returns true only for a member of kind DECLARATION whose containing class's
                // fully qualified name is a key in the platform class mappings. Every other member
                // gives false.
                if (member.getKind() == CallableMember.Kind.DECLARATION) {
                    ClassDescriptor container = (ClassDescriptor) member.getContainingDeclaration();
                    String mappingTag = PlatformClassMap.mappingTag;
                    UnsafeFqName fqName = DescriptorNames.getFqNameUnsafe(container);
                    if (!PlatformClassMap.classMappings.containsKey(fqName)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            default: {
                Name name = (Name) obj;
                ModuleRef module = ((BuiltInsProvider) captured).getBuiltInsModule();
                QualifiedName packageName = BuiltInNames.PACKAGE_NAME;
                MemberScopeRef scope = module.getPackage(packageName).getMemberScope();
                // A null member scope is reported with code 11, then throw null raises a
                // NullPointerException.
                if (scope == null) {
                    BuiltInsProvider.reportNull(11);
                    throw null;
                }
                LookupOrigin origin = LookupOrigin.FROM_BUILTINS;
                ClassifierDescriptor classifier = ((ClassifierLookupScope) scope).getContributedClassifier(name, origin);
                // The lookup in the built-ins package must find a class. A missing name or a
                // classifier that is not a class fails with an AssertionError naming it.
                if (classifier == null) {
                    throw new AssertionError("Built-in class " + packageName.child(name) + " is not found");
                }
                if (!(classifier instanceof ClassDescriptor)) {
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                }
                return (ClassDescriptor) classifier;
            }
        }
    }
}
