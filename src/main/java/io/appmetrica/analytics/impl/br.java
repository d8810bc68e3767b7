/*
 * Lazily computes one of several values from a stored payload, chosen by an integer kind: invoke
 * casts the payload to the type that kind expects and returns that branch's result. Several
 * branches make a single call on the payload. Kind 3 builds a member scope for a Java class and
 * caches it in a concurrent map reached through the payload. Kind 7 resolves the type of a Java
 * annotation from three sources in turn. Each instance keeps one fixed kind and payload, so
 * repeated invoke calls recompute their result except where the kind 3 cache applies.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class br implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 9 each have a case, and any other value, negative ones
     * included, falls to the default branch, which treats the payload as Hb1.
     */
    public final int a_6;
    /**
     * Cast in invoke to the type the kind expects, so a payload of another type fails with
     * ClassCastException only when invoked, not when constructed.
     */
    public final Object b_4;

    public br(int kind, Object payload) {
        a_6 = kind;
        b_4 = payload;
    }

    @Override
    public final Object invoke() {
        H40 noComponents = null;
        Object payload = this.b_4;
        switch (this.a_6) {
            case 0:
                return new er.a(((er) payload).f());
            case 1:
                {
                    mE0.a holder = (mE0.a) payload;
                    // getClass forces a NullPointerException on a null holder before its lazy
                    // values are read.
                    holder.getClass();
                    ME0<Object>[] kPropertyArr = mE0.a.n;
                    ME0<Object> firstProperty = kPropertyArr[9];
                    Collection first = (Collection) holder.h.invoke();
                    ME0<Object> secondProperty = kPropertyArr[10];
                    // Joins the collection from h with the one from i through CollectionsKt.V,
                    // with h first.
                    return CollectionsKt.V(first, (Iterable) (Collection) holder.i.invoke());
                }
            case 2:
                return pT0.a(((vE0) payload).a());
            case 3:
                {
                    JE0.a holder = (JE0.a) payload;
                    holder.getClass();
                    ME0<Object> kProperty = JE0.a.g[0];
                    // A null Java class skips the cache entirely and returns WQ0.b.b.
                    hl1 javaClass = (hl1) holder.c.invoke();
                    WQ0 scope;
                    if (javaClass != null) {
                        ME0<Object> moduleProperty = vE0.a.b[0];
                        g41 packageCache = ((zs1) holder.a.invoke()).b;
                        ConcurrentHashMap<BS, WQ0> concurrentHashMap = packageCache.c;
                        Class klass = javaClass.a_6;
                        BS classId = Dk1.a(klass);
                        // Scopes are cached per class id from Dk1.a, so the work below runs only
                        // when this class has no entry yet.
                        Object cached = concurrentHashMap.get(classId);
                        if (cached == null) {
                            BS packageClassId = Dk1.a(klass);
                            wF0 header = javaClass.b;
                            wF0.a headerKind = header.a;
                            wF0.a multifileKind = ((wF0.a) null).MULTIFILE_CLASS;
                            b50 deserializer = packageCache.a;
                            List list;
                            // A multifile class gathers one class per part name from header.c; any
                            // other kind uses the class itself as the only member.
                            if (headerKind == multifileKind) {
                                String[] partNames;
                                if (headerKind == multifileKind) {
                                    partNames = header.c;
                                } else {
                                    partNames = null;
                                }
                                List partList;
                                if (partNames != null) {
                                    partList = Arrays.asList(partNames);
                                } else {
                                    partList = null;
                                }
                                // Null part names fall back to H90.a, which is iterated instead.
                                Iterable iterable = (Iterable) (partList == null ? H90.a : partList);
                                ArrayList parts = new ArrayList<>();
                                list = parts;
                                for (String partName : (Iterable<String>) iterable) {
                                    HD0 internalName = HD0.c(partName);
                                    // Slashes in the internal name become dots, so a/b/C turns
                                    // into a.b.C before its parent and short name are taken.
                                    Yi0 fqName = new Yi0(internalName.a.replace('/', '.'));
                                    Yi0 parent = fqName.b();
                                    MU0 shortName = fqName.a.f();
                                    Yi0 root = Yi0.c;
                                    Zi0 relativeName = ((Yi0.a) null).a(shortName).a;
                                    relativeName.c();
                                    H40 components = deserializer.a_6;
                                    if (components == null) {
                                        components = null;
                                    }
                                    components.c.getClass();
                                    MD0 metadataVersion = MD0.g;
                                    il1 classFinder = packageCache.b;
                                    // Dots in the relative name become $ for nested classes, so
                                    // Outer.Inner is looked up as Outer$Inner, with the parent and
                                    // a dot put in front unless parent.a.c() holds.
                                    String className = relativeName.a.replace('.', '$');
                                    if (!parent.a.c()) {
                                        className = parent + "." + className;
                                    }
                                    ClassLoader classLoader = classFinder.a_6;
                                    Class loadedClass = null;
                                    try {
                                        // Passing false loads the class without running its static
                                        // initializers; a ClassNotFoundException leaves it null,
                                        // so this part is skipped.
                                        loadedClass = Class.forName(className, false, classLoader);
                                    } catch (ClassNotFoundException e) {}
                                    hl1 partClass;
                                    uF0.a.b found;
                                    if (loadedClass != null && (partClass = hl1.a.a(loadedClass)) != null) {
                                        found = new uF0.a.b(partClass);
                                    } else {
                                        found = null;
                                    }
                                    hl1 resolved;
                                    if (found != null) {
                                        resolved = found.a;
                                    } else {
                                        resolved = null;
                                    }
                                    // Parts that cannot be loaded or wrapped by hl1.a.a are
                                    // dropped, so parts can be shorter than the list of part
                                    // names.
                                    if (resolved != null) {
                                        parts.add(resolved);
                                    }
                                }
                            } else {
                                list = Collections.singletonList(javaClass);
                            }
                            H40 components;
                            Yi0 packageName;
                            J90 j = new J90(((components = deserializer.a_6) != null ? components : noComponents).b, packageName = packageClassId.a_6);
                            Iterable iterable = (Iterable) list;
                            ArrayList memberScopes = new ArrayList<>();
                            for (CF0 cf0 : (Iterable<CF0>) iterable) {
                                // Each class is deserialized into a member scope with the shared
                                // J90 context; null results are dropped before i0 copies the list.
                                h50 memberScope = deserializer.a(j, cf0);
                                if (memberScope != null) {
                                    memberScopes.add(memberScope);
                                }
                            }
                            List scopes = CollectionsKt.i0(memberScopes);
                            WQ0 created = vQ.a.a("package " + packageName + " (" + javaClass + ")", (Iterable) scopes);
                            // putIfAbsent keeps the first scope stored for this id; if another
                            // thread stored one first, that scope is returned and created is
                            // discarded, so all callers share one scope per class id.
                            cached = concurrentHashMap.putIfAbsent(classId, created);
                            if (cached == null) {
                                cached = created;
                            }
                        }
                        scope = (WQ0) cached;
                    } else {
                        scope = WQ0.b.b;
                    }
                    return scope;
                }
            case 4:
                return ((QE0) payload).B();
            case 5:
                {
                    ZE0 ze0 = (ZE0) payload;
                    return ze0.a(ze0.a);
                }
            case 6:
                {
                    tF0 owner = (tF0) payload;
                    // Returns four results of owner.l().I0, in the order MB1.l, MB1.n, MB1.o,
                    // MB1.m.
                    return Arrays.asList(new j41[]{owner.l().I0(MB1.l), owner.l().I0(MB1.n), owner.l().I0(MB1.o), owner.l().I0(MB1.m)});
                }
            case 7:
                {
                    AG0 annotation = (AG0) payload;
                    Yi0 fqName = annotation.c();
                    sA0 javaAnnotation = annotation.b;
                    fz1 type;
                    // Without a fully qualified name no lookup is tried; nb0.b builds an error
                    // type tagged NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION that carries the
                    // annotation's text.
                    if (fqName == null) {
                        type = nb0.b(mb0.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, javaAnnotation.toString());
                    } else {
                        KG0 context = annotation.a_6;
                        // Resolution tries three sources in order: FragmentViewHelpers.A by name, then the k
                        // resolver on the Java class, then cf0.c with a class id built from the
                        // name's parent and short name.
                        rS descriptor = FragmentViewHelpers.A(fqName, context.a.o.f);
                        if (descriptor == null) {
                            Ok1 javaClass = javaAnnotation.y();
                            lB0 components = context.a;
                            descriptor = ((PA0) components.k.b).a(javaClass);
                            if (descriptor == null) {
                                BS classId = new BS(fqName.b(), fqName.a.f());
                                H40 deserialization = components.d.a_6;
                                OX0 ox0 = (deserialization != null ? deserialization : noComponents).l;
                                descriptor = cf0.c(components.o, classId, ox0);
                            }
                        }
                        // Whichever source found the descriptor, its u() supplies the annotation
                        // type.
                        type = descriptor.u();
                    }
                    return type;
                }
            case 8:
                // k0 copies the result of E() on the payload's o into a list.
                return CollectionsKt.k0((Iterable) ((GG0) payload).o.E());
            case 9:
                {
                    VG0 vg0 = (VG0) payload;
                    uT0 e = vg0.e;
                    // e.P0() is called before e.m is read; kU.G then combines that value with
                    // vg0.f.
                    e.P0();
                    return kU.G((TV) e.m.getValue(), vg0.f);
                }
            default:
                // Any kind outside 0 to 9 applies MB1.l.a to the Hb1 payload's b.
                return MB1.l.a(((Hb1) payload).b);
        }
    }
}
