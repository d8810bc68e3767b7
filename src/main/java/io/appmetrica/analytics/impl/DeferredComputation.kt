/*
 * Acts as a zero-argument function whose result depends on kind: 0 renders an annotation as text,
 * 1 builds an abstract interface descriptor, 2 copies a Java class descriptor with rebuilt
 * resolver components, and any other value builds the constructor descriptors of a Java class.
 * owner and argument are cast inside each branch to the types that branch needs, so a mismatched
 * pair fails with ClassCastException when invoke runs, not when the object is created. Nothing is
 * cached here, so each invoke repeats the whole computation and returns a new value.
 */
package io.appmetrica.analytics.impl

import java.util.Collections

/**
 * Deferred computation; [kind] selects which value is built from [owner] and [argument].
 */
class DeferredComputation(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // joinTo always writes the prefix and postfix, so owner Foo with canonical name a.Foo
            // and an empty map gives "@a.Foo()"; each map entry is rendered by
            // ArgumentEntryFormatter.INSTANCE and entries are separated by ", ".
            0 -> {
                // '@' + annotation class name + its arguments in parentheses
                val builder = StringBuilder()
                builder.append('@')
                // canonicalName is null for local and anonymous classes, and StringBuilder then
                // appends the text "null".
                builder.append((owner as Class<*>).canonicalName)
                (argument as Map<*, *>).entries.joinTo(
                    builder,
                    ", ",
                    "(",
                    ")",
                    transform = ArgumentEntryFormatter.INSTANCE
                )
                builder.toString()
            }
            1 -> {
                // Abstract built-in interface extending the "any" type
                val factory = owner as BuiltInInterfaceFactory
                // The container is computed from the factory's module first because the descriptor
                // needs its containing declaration at construction time.
                val container = factory.computeContainer(factory.module)
                val storageManager = argument as StorageManager
                // The only supertype is the "any" type of the module's built-ins.
                val classDescriptor = SimpleClassDescriptor(
                    container,
                    BuiltInInterfaceFactory.CLASS_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(factory.module.builtIns.anyType),
                    storageManager
                )
                // The scope takes the descriptor itself as an argument, so it can only be attached
                // in this separate step after construction.
                classDescriptor.initialize(
                    BuiltInInterfaceScope(storageManager, classDescriptor),
                    emptySet(),
                    null
                )
                classDescriptor
            }
            2 -> {
                // Copy of the class descriptor with a fresh set of resolver components
                val descriptor = owner as JavaClassDescriptor
                val context = descriptor.context
                val components = context.components
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.propertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.typeEnhancementState,
                    components.javaModuleResolver
                )
                // Only the components are replaced; the type parameter resolver and default
                // qualifiers are taken from the original context.
                val copiedContext = ResolverContext(
                    copiedComponents,
                    context.typeParameterResolver,
                    context.defaultQualifiers
                )
                // The jClass and containing declaration come from the source descriptor, and
                // argument, cast to ClassDescriptor, is passed as the last constructor argument.
                JavaClassDescriptor(
                    copiedContext,
                    descriptor.containingDeclaration,
                    descriptor.jClass,
                    argument as ClassDescriptor
                )
            }
            else -> {
                // Constructors of the scope's class, plus record / annotation constructors
                val scope = owner as ClassMemberScope
                // One descriptor is built per declared Java constructor, and the list is pre-sized
                // to that count.
                val javaConstructors = scope.jClass.constructors
                val constructors = ArrayList<JavaConstructorDescriptor>(javaConstructors.size)
                for (javaConstructor in javaConstructors) {
                    // Declared constructors pass false as the third flag, while the record and
                    // annotation constructors built below pass true.
                    val constructorDescriptor = JavaConstructorDescriptor.createJavaConstructor(
                        scope.ownerDescriptor,
                        scope.context.resolveAnnotations(javaConstructor),
                        false,
                        scope.context.components.sourceElementFactory.source(javaConstructor)
                    )
                    // The child context scopes type resolution to this constructor, using the
                    // class's declared type parameter count and the scope's default qualifiers.
                    val constructorContext = scope.context.childContext(
                        constructorDescriptor,
                        javaConstructor,
                        scope.ownerDescriptor.declaredTypeParameters.size,
                        scope.context.defaultQualifiers
                    )
                    val valueParameters = ScopeBase.resolveValueParameters(
                        constructorContext,
                        constructorDescriptor,
                        javaConstructor.valueParameters
                    )
                    // The class's type parameters come first and the constructor's own follow, so
                    // class <T> with constructor <U> gives [T, U].
                    val typeParameters = scope.ownerDescriptor.declaredTypeParameters +
                        javaConstructor.typeParameters.map {
                            constructorContext.typeParameterResolver.resolveTypeParameter(it)
                        }
                    constructorDescriptor.initializeWithTypeParameters(
                        valueParameters.descriptors,
                        javaConstructor.visibility.toDescriptorVisibility(),
                        typeParameters
                    )
                    constructorDescriptor.setStableParameterNames(false)
                    // Whether parameter names are synthesized is taken from the value parameter
                    // resolution, while stable names stay false for declared constructors.
                    constructorDescriptor.setSynthesizedParameterNames(valueParameters.hasSynthesizedNames)
                    constructorDescriptor.setReturnType(scope.ownerDescriptor.defaultType)
                    constructors.add(constructorDescriptor)
                }
                val jClass = scope.jClass
                val emptyAnnotations = Annotations.EMPTY
                // Two contexts are in play: scope.context resolves types and sources, while this
                // argument context drives synthetic parts and signature enhancement.
                val context = argument as ResolverContext
                if (jClass.isRecord) {
                    val recordConstructor = JavaConstructorDescriptor.createJavaConstructor(
                        scope.ownerDescriptor,
                        emptyAnnotations,
                        true,
                        scope.context.components.sourceElementFactory.source(jClass)
                    )
                    val recordComponents = jClass.recordComponents
                    val recordParameters = ArrayList<ValueParameterImpl>(recordComponents.size)
                    val attributes = TypeUsage.COMMON.toAttributes(false)
                    // The index counts from 0 in declaration order, so parameter i matches record
                    // component i.
                    var index = 0
                    for (component in recordComponents) {
                        val type = scope.context.typeResolver.transformJavaType(component.type, attributes)
                        recordParameters.add(
                            ValueParameterImpl(
                                recordConstructor,
                                null,
                                index,
                                emptyAnnotations,
                                component.name,
                                type,
                                false,
                                false,
                                false,
                                null,
                                scope.context.components.sourceElementFactory.source(component)
                            )
                        )
                        index++
                    }
                    recordConstructor.setSynthesizedParameterNames(false)
                    val visibility = scope.ownerDescriptor.visibility
                    recordConstructor.initialize(
                        recordParameters,
                        if (visibility == JavaVisibilities.PROTECTED_AND_PACKAGE) JavaVisibilities.PROTECTED_STATIC else visibility
                    )
                    recordConstructor.setStableParameterNames(false)
                    recordConstructor.setReturnType(scope.ownerDescriptor.defaultType)
                    // Only add the canonical record constructor if no declared one has the same signature
                    val recordSignature = recordConstructor.computeJvmDescriptor(false)
                    // For example, record Point(int x, int y) that declares its own (int, int)
                    // constructor gives an equal descriptor, so the generated one is dropped; a
                    // declared (int) constructor leaves it in.
                    if (constructors.none { it.computeJvmDescriptor(false) == recordSignature }) {
                        constructors.add(recordConstructor)
                    }
                }
                // This runs after record handling and before the emptiness check, so whatever the
                // provider leaves in the mutable list counts as a constructor below.
                context.components.syntheticPartsProvider.generateConstructors(
                    scope.ownerDescriptor,
                    constructors,
                    context
                )
                val components = context.components
                // A default constructor is considered only when the list is empty; for a
                // non-annotation class the result is then the empty list from listOfNotNull(null).
                val result = if (constructors.isEmpty()) {
                    val isAnnotation = jClass.isAnnotationType
                    jClass.isInterface
                    val defaultConstructor = if (!isAnnotation) {
                        null
                    } else {
                        val descriptor = JavaConstructorDescriptor.createJavaConstructor(
                            scope.ownerDescriptor,
                            emptyAnnotations,
                            true,
                            scope.context.components.sourceElementFactory.source(jClass)
                        )
                        val parameters = if (isAnnotation) {
                            // Annotation members become constructor parameters, "value" first
                            val methods = jClass.methods
                            val annotationParameters = ArrayList<ValueParameterImpl>(methods.size)
                            val attributes = TypeUsage.COMMON.toAttributes(true)
                            // partition keeps source order within each group, so members name(),
                            // value(), id() become parameters value at 0, name at 1 and id at 2.
                            val (valueMethods, otherMethods) = methods.partition {
                                it.name == AnnotationNames.DEFAULT_VALUE
                            }
                            valueMethods.size
                            val valueMethod = valueMethods.firstOrNull()
                            val typeResolver = scope.context.typeResolver
                            if (valueMethod != null) {
                                val returnType = valueMethod.returnType
                                // An array-typed value member becomes a vararg: String[] value()
                                // gives an array-of-String parameter type with String as the
                                // vararg element type.
                                val (parameterType, varargElementType) = if (returnType is JavaArrayType) {
                                    typeResolver.transformArrayType(returnType, attributes, true) to
                                        typeResolver.transformJavaType(returnType.componentType, attributes)
                                } else {
                                    typeResolver.transformJavaType(returnType, attributes) to null
                                }
                                scope.addAnnotationValueParameter(
                                    annotationParameters,
                                    descriptor,
                                    0,
                                    valueMethod,
                                    parameterType,
                                    varargElementType
                                )
                            }
                            // The other members shift by one only when a value member took index
                            // 0, so indices stay contiguous.
                            val offset = if (valueMethod != null) 1 else 0
                            var index = 0
                            for (method in otherMethods) {
                                scope.addAnnotationValueParameter(
                                    annotationParameters,
                                    descriptor,
                                    index + offset,
                                    method,
                                    typeResolver.transformJavaType(method.returnType, attributes),
                                    null
                                )
                                index++
                            }
                            annotationParameters
                        } else {
                            Collections.emptyList()
                        }
                        descriptor.setSynthesizedParameterNames(false)
                        val visibility = scope.ownerDescriptor.visibility
                        descriptor.initialize(
                            parameters,
                            if (visibility == JavaVisibilities.PROTECTED_AND_PACKAGE) JavaVisibilities.PROTECTED_STATIC else visibility
                        )
                        descriptor.setStableParameterNames(true)
                        descriptor.setReturnType(scope.ownerDescriptor.defaultType)
                        descriptor
                    }
                    listOfNotNull(defaultConstructor)
                } else {
                    constructors
                }
                // Enhancement runs over whichever list was chosen (declared, record, synthetic or
                // default), and toList returns the result as a List.
                components.signatureEnhancement.enhanceSignatures(context, result).toList()
            }
        }
    }
}
