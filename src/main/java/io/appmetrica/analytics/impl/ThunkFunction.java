/*
 * Supplies a value on demand for class and callable descriptor work: class data wrapping,
 * companion lookup, member-name collection, class descriptor resolution, caller construction,
 * package metadata reading, member and package-part maps, and scope unwrapping. Selectors 0 to 13
 * each pick one case, and any other selector returns the payload. Each case casts payload to the
 * type it expects, so a payload of the wrong type fails with ClassCastException. Any throwable
 * raised in a case leaves invoke unchanged, without wrapping.
 */
package io.appmetrica.analytics.impl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

// One deferred computation, picked by selector and run on payload.
public final class ThunkFunction implements Function0 {
    /**
     * Fixed at construction, so a given instance always runs the same case.
     */
    public final int selector;
    /**
     * Its runtime type must match what the chosen case casts it to.
     */
    public final Object payload;

    public ThunkFunction(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            Object payload = this.payload;
            switch (selector) {
                case 0:
                    // Wraps the payload's containing class in a new ClassDataWrapper on each call.
                    return new ClassDataWrapper(((ClassContext) payload).getContainingClass());
                case 1: {
                    LazyClassContext lazyClassContext = (LazyClassContext) payload;
                    ProtoClassMessage classProto = lazyClassContext.classProto;
                    Object companion = null;
                    // Bit value 4 of bitField marks a companion name; e.g. bitField 6 gives 6 & 4
                    // == 4 and triggers the lookup, while bitField 3 skips it and the case returns
                    // null.
                    if ((classProto.bitField & 4) == 4) {
                        Name name = NameResolverUtils.getName(lazyClassContext.deserialization.nameResolver,
                                classProto.companionObjectName);
                        // The name is looked up in the class's own scope with the deserialization
                        // lookup location.
                        ClassifierDescriptor classifier = lazyClassContext.getClassScope().findClassifier(name,
                                LookupLocation.FROM_DESERIALIZATION);
                        // A missing classifier, or one that is not a ClassDescriptor, also leaves
                        // the result null.
                        if (classifier instanceof ClassDescriptor) {
                            companion = (ClassDescriptor) classifier;
                        }
                    }
                    return companion;
                }
                case 2: {
                    LazyClassContext.Holder holder = (LazyClassContext.Holder) payload;
                    // Gathers the names of property and function declarations seen through every
                    // supertype plus those declared in the class proto; a name found in both
                    // places is kept once.
                    HashSet names = new HashSet<>();
                    LazyClassContext outer = holder.this$0;
                    // supertypes.compute() is evaluated here and its result is read as a
                    // collection of KotlinType.
                    Iterator supertypes = ((Collection) outer.supertypes.compute()).iterator();
                    while (supertypes.hasNext()) {
                        for (DeclarationDescriptor descriptor : (Collection<DeclarationDescriptor>) ScopeDescriptors.Defaults
                                .getContributedDescriptors(((KotlinType) supertypes.next()).getMemberScope(), null, 3)) {
                            // Only property and function declarations add names; every other
                            // descriptor kind is skipped.
                            if (!(descriptor instanceof PropertyDeclaration) && !(descriptor instanceof FunctionDeclaration)) {
                                continue;
                            }
                            names.add(((NamedDeclaration) descriptor).getName());
                        }
                    }
                    ProtoClassMessage classProto = outer.classProto;
                    DeserializationContext context = outer.deserialization;
                    // Proto names are resolved through the deserialization context's name
                    // resolver, as the companion name is in case 1.
                    for (Object function : (Iterable) classProto.functions) {
                        names.add(NameResolverUtils.getName(context.nameResolver, ((ProtoFunction) function).name));
                    }
                    for (ProtoProperty property : classProto.properties) {
                        names.add(NameResolverUtils.getName(context.nameResolver, property.name));
                    }
                    return SetUtils.union(names, names);
                }
                case 3:
                    // Builds a new ScopeFactory over the ScopeSource payload on each call.
                    return new ScopeFactories.ScopeFactory((ScopeSource) payload);
                case 4: {
                    ReflectMethodHolder reflectMethodHolder = (ReflectMethodHolder) payload;
                    // Pairs the held method's return type with a MethodArgumentProvider over the
                    // same holder.
                    return new ReflectType(reflectMethodHolder.getDescriptor().getReturnType(),
                            new MethodArgumentProvider(reflectMethodHolder, 1));
                }
                case 5: {
                    ReflectClassResolver reflectClassResolver = (ReflectClassResolver) payload;
                    // Resolves a ClassDescriptor for the held Java class, first from existing
                    // descriptors, then by creating one when the class kind allows it.
                    ClassId classId = reflectClassResolver.getClassId();
                    // Reading the LazyDelegate forces the resolver's data, and moduleData.invoke()
                    // then gives the runtime module whose components drive the lookup.
                    DeclarationContainer.Data data =
                            (ReflectClassResolver.Data) ((LazyDelegate) reflectClassResolver.data).getValue();
                    RuntimeModuleData moduleData = (RuntimeModuleData) data.moduleData.invoke();
                    Components components = moduleData.components;
                    Class javaClass = reflectClassResolver.javaClass;
                    ClassDescriptor presentDescriptor;
                    // A local class carrying kotlin.Metadata goes through the deserializer's class
                    // cache keyed by ClassKey(classId, null); any other class is searched in the
                    // module descriptor.
                    if (classId.isLocal && javaClass.isAnnotationPresent(Metadata.class)) {
                        ClassDeserializer deserializer = moduleData.components.classDeserializer;
                        presentDescriptor = (ClassDescriptor) deserializer.classes
                                .invoke(new ClassDeserializer.ClassKey(classId, null));
                    } else {
                        presentDescriptor = ClassFinder.findClass(components.moduleDescriptor, classId);
                    }
                    if (presentDescriptor == null) {
                        // Synthetic classes get a created descriptor without any header being
                        // read.
                        if (javaClass.isSynthetic()) {
                            presentDescriptor = ReflectClassResolver.createDescriptor(classId, moduleData);
                        } else {
                            KotlinClassInfo classInfo = KotlinClassInfo.Factory.create(javaClass);
                            ClassHeader.Kind kind = null;
                            if (classInfo != null) {
                                ClassHeader header = classInfo.classHeader;
                                if (header != null) {
                                    kind = header.kind;
                                }
                            }
                            // A missing class info, header or kind maps to -1; otherwise the
                            // kind's ordinal goes through KIND_MAP. E.g. a non-synthetic class
                            // with no class info reaches -1 and throws ProcessingError with
                            // "Unresolved class".
                            switch (kind == null ? -1
                                    : ReflectClassResolver.WhenMappings.KIND_MAP[kind.ordinal()]) {
                                case -1:
                                case 6:
                                    throw new ProcessingError("Unresolved class: " + javaClass + " (kind = " + kind + ")");
                                // Mapped values 1 to 4 accept the class and create its descriptor,
                                // while 5 reports it as unknown.
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    presentDescriptor = ReflectClassResolver.createDescriptor(classId, moduleData);
                                    break;
                                case 5:
                                    throw new ProcessingError("Unknown class: " + javaClass + " (kind = " + kind + ")");
                                // A mapped value outside -1 to 6 ends in IllegalStateFailure.
                                default:
                                    throw new IllegalStateFailure(0);
                            }
                        }
                    }
                    return presentDescriptor;
                }
                case 6: {
                    ReflectCallable reflectCallable = (ReflectCallable) payload;
                    // Builds a Caller for the callable; the subtype of its computed signature
                    // decides how the Java member is found.
                    Signature signature = KotlinReflectResolver.signatureOf(reflectCallable.getDescriptor());
                    DeclarationContainer container = reflectCallable.container;
                    Executable member;
                    if (signature instanceof Signature.PropertySignature) {
                        // With default arguments, a positional CallableCaller over the Java class
                        // and the parameter names is returned at once, with no member lookup.
                        if (reflectCallable.hasDefaultArgs()) {
                            Class javaClass = container.getJavaClass();
                            Iterable<ReflectParameter> parameters = (Iterable) reflectCallable.getParameters();
                            ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                            for (ReflectParameter parameter : parameters) {
                                names.add(parameter.getName());
                            }
                            return new CallableCaller(javaClass, names, CallableCaller.CallMode.POSITIONAL_CALL);
                        }
                        String desc = ((Signature.PropertySignature) signature).signature.desc;
                        // Otherwise the constructor is found by the parameter types parsed from
                        // the signature's descriptor string.
                        member = DeclarationContainer.findConstructor(container.getJavaClass(),
                                container.parseDescriptor(desc, false).parameterTypes);
                    } else if (signature instanceof Signature.PropertyAccessorSignature) {
                        DeclarationDescriptor descriptor = reflectCallable.getDescriptor();
                        // A primary constructor of an inline class gets a PrimaryConstructorCaller
                        // built from the descriptor string and the value parameters.
                        if (InlineClasses.isInlineClass(descriptor.getContainingDeclaration())
                                && descriptor instanceof ConstructorDescriptor
                                && ((ConstructorDescriptor) descriptor).isPrimary()) {
                            return new ValueClassCallers.PrimaryConstructorCaller(reflectCallable.getDescriptor(), container,
                                    ((Signature.PropertyAccessorSignature) signature).signature.desc,
                                    reflectCallable.getDescriptor().getValueParameters());
                        }
                        MemberSignature.Method methodSignature = ((Signature.PropertyAccessorSignature) signature).signature;
                        // Any other accessor descriptor is matched to a method by name and
                        // descriptor in the container.
                        member = container.findMethod(methodSignature.name, methodSignature.desc);
                    } else if (signature instanceof Signature.MethodSignature) {
                        member = ((Signature.MethodSignature) signature).method;
                    } else {
                        // Past the checks above, only ConstructorSignature and
                        // DeclaredMethodsSignature are accepted; any other signature type throws
                        // IllegalStateFailure.
                        if (!(signature instanceof Signature.ConstructorSignature)) {
                            if (!(signature instanceof Signature.DeclaredMethodsSignature)) {
                                throw new IllegalStateFailure(0);
                            }
                            Signature.DeclaredMethodsSignature declaredMethods = (Signature.DeclaredMethodsSignature) signature;
                            Class javaClass = container.getJavaClass();
                            List<Method> methods = declaredMethods.methods;
                            ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(methods, 10));
                            for (Method method : methods) {
                                names.add(method.getName());
                            }
                            // Declared methods give a positional caller with JAVA origin that
                            // keeps both the method names and the methods.
                            return new CallableCaller(javaClass, names, CallableCaller.CallMode.POSITIONAL_CALL,
                                    CallableCaller.Origin.JAVA, methods);
                        }
                        member = ((Signature.ConstructorSignature) signature).constructor;
                    }
                    Caller caller;
                    // Constructors go to the callable's constructor-caller factory; a member that
                    // is neither a Constructor nor a Method, null included, ends in
                    // ProcessingError naming the descriptor and member.
                    if (member instanceof Constructor) {
                        caller = reflectCallable.createConstructorCaller((Constructor) member, reflectCallable.getDescriptor(), false);
                    } else {
                        if (!(member instanceof Method)) {
                            throw new ProcessingError("Could not compute caller for function: " + reflectCallable.getDescriptor()
                                    + " (member = " + member + ")");
                        }
                        Method method = (Method) member;
                        // Non-static methods get a bound or plain instance caller, the bound one
                        // carrying the receiver built from rawBoundReceiver; static methods marked
                        // with the JvmStatic annotation get a bound or plain static caller; other
                        // static methods fall back to reflectCallable.createCaller.
                        caller = !Modifier.isStatic(method.getModifiers())
                                ? reflectCallable.isBound()
                                        ? new Caller.MethodCaller.BoundInstance(method,
                                                CallerFactory.boundReceiver(reflectCallable.rawBoundReceiver,
                                                        reflectCallable.getDescriptor()))
                                        : new Caller.MethodCaller.Instance(6, method, false)
                                : reflectCallable.getDescriptor().getAnnotations().findAnnotation(JvmStaticNames.JVM_STATIC) != null
                                        ? reflectCallable.isBound()
                                                ? new Caller.MethodCaller.BoundStatic(4, method, false)
                                                : new Caller.MethodCaller.Static(4, method, true)
                                        : reflectCallable.createCaller(method, false);
                    }
                    // Every path that reaches this line passes its caller through
                    // CallerFactory.wrap with the descriptor.
                    return CallerFactory.wrap(caller, reflectCallable.getDescriptor(), false);
                }
                case 7: {
                    PackageContainer.Data data = (PackageContainer.Data) payload;
                    // Reads package metadata only when the class info, its header, and both
                    // header.data and header.strings are non-null; any missing piece gives null.
                    KotlinClassInfo classInfo = (KotlinClassInfo) data.kotlinClass.invoke();
                    Object valueTriple = null;
                    if (classInfo != null) {
                        ClassHeader header = classInfo.classHeader;
                        if (header != null) {
                            String[] headerData = header.data;
                            if (headerData != null) {
                                String[] strings = header.strings;
                                if (strings != null) {
                                    // The pair's first element is the name resolver and its second
                                    // the proto table; both are stored with the header's metadata
                                    // version.
                                    Pair pair = MetadataReader.readPackageData(headerData, strings);
                                    NameResolver nameResolver = (NameResolver) pair.getFirst();
                                    ProtoTable protoTable = (ProtoTable) pair.getSecond();
                                    valueTriple = new ValueTriple<>(nameResolver, protoTable, header.metadataVersion);
                                }
                            }
                        }
                    }
                    return valueTriple;
                }
                case 8:
                    // Cases 8 and 9 only forward: the holder's value, or the ReflectType's type
                    // made non-primitive.
                    return ((SubtypeHolder) payload).getValue();
                case 9:
                    return TypeUtils.toNonPrimitive(((ReflectType) payload).getType());
                case 10: {
                    // Builds a name-to-source map of the active sources only, in their iteration
                    // order.
                    Iterable<TypedSource> sources = (Iterable) ((ClassMembersCollector) payload).source.getAll();
                    ArrayList activeSources = new ArrayList<>();
                    for (Object source : sources) {
                        if (((TypedSource) source).isActive()) {
                            activeSources.add(source);
                        }
                    }
                    int capacity = MapCapacities.mapCapacity(CollectionUtils.collectionSizeOrDefault(activeSources, 10));
                    // The capacity never drops below 16, e.g. a mapCapacity result of 4 still
                    // gives 16. Sources sharing a name keep the key's first position but the last
                    // source as value.
                    Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object source : activeSources) {
                        map.put(((TypedSource) source).getName(), source);
                    }
                    return map;
                }
                case 11: {
                    // Maps each part name found for the package to the Kotlin class info found for
                    // it; parts with no class are left out.
                    ClassFileContext classFileContext = (ClassFileContext) payload;
                    JavaResolverComponents components = classFileContext.context.components;
                    String packageName = classFileContext.packageInfo.name.value;
                    Iterable partNames = components.packagePartProvider.findPackageParts(packageName);
                    ArrayList parts = new ArrayList<>();
                    for (String partName : (Iterable<String>) partNames) {
                        InternalClassName className = InternalClassName.byInternalName(partName);
                        // Internal names use slashes, e.g. "a/b/FooKt" becomes "a.b.FooKt" before
                        // being split into a ClassId of parent and short name.
                        QualifiedName qualifiedName = new QualifiedName(className.internalName.replace('/', '.'));
                        ClassId classId = new ClassId(qualifiedName.parent(), qualifiedName.path.shortName());
                        JavaResolverComponents partComponents = classFileContext.context.components;
                        PartDescriptor partDescriptor = classFileContext.partDescriptor;
                        // A missing finder result and a result without class info both drop the
                        // part.
                        KotlinClassFinder.Result.KotlinClass found = partComponents.kotlinClassFinder.findKotlinClass(classId);
                        KotlinClassInfo classInfo;
                        if (found != null) {
                            classInfo = found.kotlinClass;
                        } else {
                            classInfo = null;
                        }
                        Pair pair;
                        if (classInfo != null) {
                            pair = new Pair<>(partName, classInfo);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            parts.add(pair);
                        }
                    }
                    return MapBuilders.toMap(parts);
                }
                case 12:
                    return ((LazyHolder) payload).compute();
                case 13: {
                    // Runs the payload supplier and returns its scope, unwrapped one level when it
                    // is a DelegatingScope.
                    ScopeHolder identifierScope = (ScopeHolder) ((Function0) payload).invoke();
                    return identifierScope instanceof DelegatingScope
                            ? ((DelegatingScope) identifierScope).getUnwrapped()
                            : identifierScope;
                }
                default:
                    // Any selector outside 0 to 13 returns the payload itself, which must be an
                    // ArrayList.
                    return (ArrayList) payload;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached; it only lets the catch
            // block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and a checked exception leaves invoke without
        // a throws clause.
        throw (T) thrown;
    }
}
