/*
 * Builds and takes apart function types whose argument list is ordered as context receivers,
 * extension receiver, value parameters, then return type. createFunctionType writes that order,
 * marks a receiver with the MB1.a.p annotation, and stores the context receiver count under MB1.e
 * in MB1.a.q. getArity reads that count back and the getters slice Y() by it, so both sides must
 * keep the same layout.
 */
package io.appmetrica.analytics.impl

import java.util.Collections

/**
 * Returns 0 when the MB1.a.q annotation is absent.
 */
fun LF0.getArity(): Int {
    val parameterCountAnnotation =
        annotations.f(MB1.a.q) ?: return 0
    val value = mP0.b(parameterCountAnnotation.j(), MB1.e) as Ny0
    return (value.a_6 as Number).toInt()
}

fun createFunctionType(
    builtIns: tF0,
    annotations: Tv,
    receiverType: LF0?,
    contextReceiverTypes: List<LF0>,
    parameterTypes: ArrayList<LF0>,
    returnType: LF0,
    isSuspendFunction: Boolean
): fz1 {
    val contextReceivers = contextReceiverTypes.size
    // The capacity adds one slot for the return type: 1 context receiver, a receiver and 2
    // parameters give 5.
    val parameterTypesAndReturnType = ArrayList<qL1>(
        contextReceivers + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
    )
    parameterTypesAndReturnType.addAll(contextReceiverTypes.map { qL1(it) })
    ViewGroupBindingDelegate.f(parameterTypesAndReturnType, receiverType?.run { qL1(this) })
    parameterTypes.mapTo(parameterTypesAndReturnType) { qL1(it) }
    parameterTypesAndReturnType.add(qL1(returnType))

    // The arity leaves out the return type, so that example has arity 4 and picks Function4 or
    // builtIns.w(4).
    val arity =
        contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0)
    val functionClass =
        if (isSuspendFunction) builtIns.w(arity) else builtIns.k("Function$arity")

    val enrichedAnnotations = annotations.run {
        if (receiverType != null &&
            (!w(MB1.a.p))
        ) {
            val annotationList = this + JG(builtIns, MB1.a.p, emptyMap())
            if (annotationList.isEmpty()) Tv.a.a else Vv(annotationList)
        } else {
            this
        }
    }.run {
        if (contextReceiverTypes.isNotEmpty() && (!w(MB1.a.q))) {
            val count = contextReceiverTypes.size
            val annotationList = this + JG(
                builtIns, MB1.a.q,
                Collections.singletonMap(MB1.e, Ny0(count))
            )
            if (annotationList.isNotEmpty()) Vv(annotationList) else Tv.a.a
        } else {
            this
        }
    }

    return PF0.b(
        ViewGroupBindingDelegate.r(enrichedAnnotations),
        functionClass.j(),
        parameterTypesAndReturnType,
        false,
        null
    )
}

fun LF0.getFunctionClassId(): MU0? {
    val annotation = annotations.f(MB1.a.r) ?: return null
    // single() requires exactly one annotation argument, and the name is used only if MU0.f
    // accepts it.
    val argument = annotation.j().values.single()
    val s = (argument as? vD1)?.a_6 as String?
    return if (s != null && MU0.f(s)) MU0.e(s) else null
}

fun LF0.getParameterTypes(): List<LF0> {
    isSuspendFunctionType()
    val arity = this.getArity()
    if (arity == 0) {
        return emptyList()
    }
    return Y().subList(0, arity).map {
        it.getType()
    }
}

/**
 * Returns null unless the descriptor is an rS accepted by tF0.J whose classId has d() true and c()
 * false.
 */
fun SS.getFunctionKind(): Mk0? {
    if (this !is rS) {
        return null
    }
    if (!tF0.J(this)) {
        return null
    }

    val classId = B40.g(this)

    if (!classId.d()) {
        return null
    }
    if (classId.c()) {
        return null
    }

    return Nk0.c_3.a(
        classId.g().b(),
        classId.f().b()
    )?.a
}

fun LF0.getExtensionReceiverType(): LF0? {
    isSuspendFunctionType()
    if (annotations.f(MB1.a.p) == null) {
        return null
    }
    val arity = this.getArity()
    // Index arity is the slot right after the context receivers; for example, 2 context receivers
    // put the receiver at index 2.
    return Y()[arity].getType()
}

fun LF0.getValueParameters(): List<oL1> {
    isSuspendFunctionType()
    val argumentsCount = getArity() + (if (this.isSuspendFunctionType() &&
        annotations.f(MB1.a.p) != null
    ) {
        1
    } else 0)
    // Drops the last argument, which is the return type slot, and skips one extra slot only for
    // suspend kinds carrying MB1.a.p.
    return Y().subList(argumentsCount, Y().size - 1)
}

// True when the classifier's function kind is one of the two kinds below.
fun LF0.isSuspendFunctionType(): Boolean {
    // A null descriptor leaves the kind null and the result false.
    val descriptor = G0().b()
    val functionKind = if (descriptor != null) descriptor.getFunctionKind() else null

    if (functionKind == Mk0.a.c) {
        return true
    } else if (functionKind == Mk0.d.c) {
        return true
    }

    return false
}
