/*
 * Packs several unrelated lazily run computations into one Function0. The integer a_6 picks a
 * branch, and b carries the single object that the branch casts and reads. Each call runs the
 * chosen branch again from the start, and the class keeps no state between calls. Any a_6 outside
 * 0..8 falls to the last branch, which needs b to be an hC1. A b of the wrong type for its branch
 * fails with ClassCastException.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Type
import kotlin.jvm.functions.Function0

class Xq(@JvmField val a_6: Int, @JvmField val b: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (a_6) {
        // Builds one HK1 per element of outerType.l() and returns H90.a instead of a list when s()
        // is null. An element is skipped when its container, the type from call.b or the result of
        // Hk0.T0 is null, so the list can be shorter than the source.
        0 -> run {
            val cls = b as Zq
            val args = cls as k50
            val outerType = args.s()
            if (outerType == null) {
                H90.a
            } else {
                val calls = outerType.l() as Iterable<mS>
                val result1 = ArrayList<HK1>()
                for (call in calls) {
                    val container = (if (args.s() == null) null else xL1.d(args.R())) ?: continue
                    val containerType = call.b(container) ?: continue
                    val callAnnotations = call.annotations
                    val container2 = cls.g
                    val options1 = call.f()
                    val constructor = cls.i()
                    // The entity is created before its parts exist because Hk0.T0 and o40.h take
                    // it as an argument. U0 then completes it with everything computed below.
                    val entity = HK1(container2, cls, containerType, null, callAnnotations, options1, constructor)
                    val args1 = Hk0.T0(entity, call.g(), container, false, false, null)
                        ?: continue
                    val reduceResult = nB1.c(Ls2.o(containerType.returnType.M0()), args.u())
                    val reduceResult1 = call.e0()?.let {
                        o40.h(
                            entity,
                            container.h(it.type, FQ1.INVARIANT),
                            Tv.a.a
                        )
                    }
                    // One synthetic parameter per context receiver, named by its position
                    val result2 = args.s()?.let { outer ->
                        (call.p0() as Iterable<*>).mapIndexed { i, obj ->
                            val lf = container.h((obj as Pi1).type, FQ1.INVARIANT)
                            val mu = (obj.value as Sw0).a()
                            val cx = CX(outer, lf, mu)
                            val str = QU0.b
                            // Names are QU0.b plus the receiver's position, so two receivers get
                            // suffixes _0 and _1 and never clash.
                            val name = MU0.e("${str}_$i")
                            Qi1(outer, cx, Tv.a.a, name)
                        }
                    }
                    // result2 is null only if args.s() became null during the loop, and then H90.a
                    // is passed in its place.
                    entity.U0(reduceResult1, null, result2 ?: H90.a, cls.v(), args1, reduceResult, eT0.FINAL, cls.h)
                    result1.add(entity)
                }
                result1
            }
        }
        1 -> (b as T40).l.a.e.h(b.w).toList()
        2 -> {
            val result2 = listOf(
                Rv.a(
                    (b as AD0).a_6.f,
                    "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                    "",
                    "WARNING"
                )
            )
            // The list built just above holds one warning entry, so it is wrapped in Vv.
            if (result2.isNotEmpty()) {
                Vv(result2)
            } else {
                Tv.a.a
            }
        }
        3 -> {
            val result4 = (b as dE0<*>).parameters as Iterable<*>
            // An empty collection returns false without iterating. A parameter whose type.a is
            // null counts as not matching instead of throwing.
            if (result4 !is Collection<*> || !result4.isEmpty()) {
                result4.any {
                    Zx0.f((it as KE0).type.a ?: return@any false)
                }
            } else {
                false
            }
        }
        4 -> {
            val container = b as mE0
            container.z(container.descriptor.u().r(), vE0.c.INHERITED)
        }
        5 -> {
            b as GE0
            GE0.a(b)
        }
        6 -> run {
            b as LE0
            val member = b.a()
            var owner = b.a
            if (member is Pi1) {
                val descriptor = owner.x()
                // This handles a FAKE_OVERRIDE whose K0() receiver is the requested member. Its
                // Java type comes from kQ1.i on d_4(), and a null result throws HF0 instead of
                // falling through to the index lookup below.
                if ((if (descriptor.e0() != null) (descriptor.d_4() as rS).K0() else null) == member &&
                    owner.x().f() == TI.a.FAKE_OVERRIDE
                ) {
                    return@run kQ1.i(owner.x().d_4() as rS)
                        ?: throw HF0("Cannot determine receiver Java type of inherited declaration: $member")
                }
            }
            val u = owner.u()
            var typeArguments1: Any = if (u is vQ1) {
                // When owner.A() is true, slot b.b + 1 is read and shifted left by the end of slot
                // 0 plus one. For example, slot 0 at 0..1 and the target slot at 4..5 give
                // beginIndex 2 and the sublist 2..3.
                val typeArguments = if (owner.A()) {
                    val index = b.b + 1
                    val range = u.d(index)
                    val beginIndex = u.d(0).last + 1
                    val range1 = IntRange(range.first - beginIndex, range.last - beginIndex)
                    if (range1.isEmpty()) H90.a else u.b.a().subList(range1.first, range1.last + 1).toList()
                } else {
                    val range2 = u.d(b.b)
                    if (range2.isEmpty()) H90.a else u.b.a().subList(range2.first, range2.last + 1).toList()
                }
                (typeArguments as Collection<Type>).toTypedArray()
            } else if (u is vQ1.b) {
                (u.d[b.b] as Collection<Class<*>>).toTypedArray()
            } else {
                u.a()[b.b] as Type
            }
            // A slot that yields an array is reduced to one Type: zero entries throw IF0, one
            // entry goes through qy.t, and several go through LE0.a.
            if (typeArguments1 is Array<*>) {
                val elements1 = typeArguments1.size
                typeArguments1 = when {
                    elements1 == 0 -> throw IF0("Expected at least 1 type for compound type")
                    elements1 != 1 -> LE0.a(typeArguments1 as Array<Type>)
                    else -> qy.t(typeArguments1 as Array<Type>) as Type
                }
            }
            typeArguments1
        }
        7 -> {
            b as TE0.b
            // Falls back to o40.c when the descriptor has no getter.
            b.C().x().getter ?: o40.c(b.C().x(), Tv.a.a)
        }
        8 -> {
            val holder = b as pu1
            // Applies the stored function holder.b to holder.c, and the result must be a WQ0.
            holder.b.invoke(holder.c) as WQ0
        }
        else -> {
            b as hC1
            // o40.e(b.b) is wrapped by vU.i only when b.c is true, and H90.a is returned
            // otherwise.
            if (b.c) vU.i(o40.e(b.b)) else H90.a
        }
    }
}
