/*
 * Packs several unrelated one-argument functions into one class. The constructor's integer picks
 * the branch that invoke runs, and the second value is the object that branch reads, cast to the
 * type that branch expects, so a mismatched pair fails with a ClassCastException on the first
 * call. Branches 1 and 6 are filters that return a Boolean. Branch 0 updates its argument and
 * returns Unit, and branch 2 rebuilds a type alias from serialized bytes. The other branches build
 * or look up a value, and any selector outside 0 to 6 falls to the last branch.
 */
package io.appmetrica.analytics.impl

import java.io.ByteArrayInputStream
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.Objects

/**
 * a_6 is fixed at construction, so a given instance runs the same branch on every call.
 */
class dr(@JvmField val a_6: Int, @JvmField val b: Any?) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val target = b
        when (a_6) {
            0 -> {
                val state = arg as er.a
                val owner = target as er
                // filter.a receives state.a before the emptiness test, and the test reads that
                // same collection, so whatever filter.a leaves in it decides whether the fallback
                // is used.
                val filter = owner.h()
                val current = state.a
                filter.a(current)
                var items: Collection<*> = current
                if (items.isEmpty()) {
                    // Nothing left: fall back to the owner's single default entry, if any.
                    val fallback = owner.g()
                    val single = if (fallback != null) Collections.singletonList(fallback) else null
                    // When g() returns null, H90.a is taken as the collection instead.
                    items = (single ?: H90.a) as Collection<*>
                }
                // A List is passed on as is, and any other collection is copied into one;
                // owner.j's result replaces state.b.
                val list = items as? List<*> ?: items.toList()
                state.b = owner.j(list)
                return Unit
            }
            1 -> {
                val member = arg as aB0
                var result = true
                // Members that qS.b's predicate rejects return false without the Object-member
                // check.
                if ((target as qS).b.invoke(member)) {
                    // Interface redeclarations of Object's equals, hashCode and toString are left out.
                    val redeclaresObjectMember = if (member.n().a.isInterface) {
                        when (member.name.b()) {
                            "equals" -> {
                                // singleOrNull gives null for zero or several parameters, so
                                // equals counts only with exactly one parameter whose type
                                // resolves to the class id java.lang.Object.
                                val type = (member.g().singleOrNull() as DB0?)?.type
                                if (type is JA0) {
                                    val descriptor = type.j()
                                    val classId = if (descriptor is DA0) descriptor.c() else null
                                    classId != null && classId.a.a == "java.lang.Object"
                                } else {
                                    false
                                }
                            }
                            "hashCode", "toString" -> member.g().isEmpty()
                            else -> false
                        }
                    } else {
                        false
                    }
                    if (redeclaresObjectMember) {
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }
            2 -> {
                val key = arg as MU0
                val holder = target as d50.b
                // With no bytes stored under the key, or when parsing yields null, the branch
                // returns null.
                val bytes = (holder.c as Map<*, *>)[key] as ByteArray?
                if (bytes != null) {
                    val stream = ByteArrayInputStream(bytes)
                    val outer = holder.`this$0`
                    val registry = outer.b.a.p
                    val proto = Bd1.p.c(stream, registry) as Bd1?
                    if (proto != null) {
                        val deserializer = outer.b.i
                        val entries = proto.k as Iterable<ld1>
                        val converted = ArrayList<Any?>(wU.o(entries, 10))
                        val context = deserializer.a_6
                        // Each entry is converted by deserializer.b against the context's name
                        // resolver; with no entries the empty Tv.a.a is used instead of a Vv.
                        for (entry in entries) {
                            converted.add(deserializer.b.a(entry, context.b))
                        }
                        val group: Tv = if (converted.isEmpty()) Tv.a.a else Vv(converted)
                        // A null flag maps to -1, which falls to the default case, so a missing
                        // visibility gives E40.a_6, the same result as switch value 2.
                        val visibilityFlag = yg0.d.c(proto.d) as Hd1?
                        val visibility: v30 = when (
                            if (visibilityFlag == null) -1
                            else Md1.a.`$SwitchMap$io$appmetrica$analytics$impl$TI$a`[visibilityFlag.ordinal]
                        ) {
                            1 -> E40.d_3
                            2 -> E40.a_6
                            3 -> E40.b_4
                            4 -> E40.c_3
                            5 -> E40.e_3
                            6 -> E40.f_3
                            else -> E40.a_6
                        }
                        val storage = context.a.a_6
                        val resolvedName = PU0.b(context.b, proto.e)
                        val typeTable = context.d
                        val versionTable = context.e
                        val container = context.c
                        val nameResolver = context.b
                        val source = context.g
                        val alias = k50(
                            storage, container, group, resolvedName, visibility,
                            proto, nameResolver, typeTable, versionTable, source
                        )
                        // The child context from I40.b carries proto.f's type parameters, so the
                        // underlying and expanded types below are resolved inside it.
                        val child = I40.b(context, alias, proto.f).h
                        val typeParameters = child.b()
                        // Bit 4 of proto.c means the type sits inline in proto.g. Otherwise bit 8
                        // must be set, and proto.h indexes the type table; with neither bit set,
                        // the branch throws. For example, c = 8 reads typeTable.a(proto.h).
                        val underlying: Ad1 = if ((proto.c and 4) == 4) {
                            proto.g
                        } else {
                            if ((proto.c and 8) != 8) {
                                throw IllegalStateException("No underlyingType in ProtoBuf.TypeAlias")
                            }
                            typeTable.a(proto.h)
                        }
                        val underlyingType = child.d(underlying, false)
                        // The expanded type follows the same scheme: bit 0x10 reads proto.i, and
                        // bit 0x20 reads proto.j through the type table.
                        val expanded: Ad1 = if ((proto.c and 0x10) == 16) {
                            proto.i
                        } else {
                            if ((proto.c and 0x20) != 32) {
                                throw IllegalStateException("No expandedType in ProtoBuf.TypeAlias")
                            }
                            typeTable.a(proto.j)
                        }
                        // The alias is completed only after both types resolve, so an exception
                        // above means it is never returned.
                        alias.R0(typeParameters, underlyingType, child.d(expanded, false))
                        return alias
                    }
                }
                return null
            }
            3 -> {
                val source = arg as sA0
                xA0.a_6
                val settings = target as BG0
                return xA0.b(source, settings.a_6, settings.c)
            }
            4 -> {
                val id = arg as Yi0
                return J90((target as OX0).b_4, id)
            }
            5 -> {
                val id = arg as Yi0
                val all = (target as yY0).b as Map<*, *>
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in all.entries) {
                    val entryKey = entry.key as Yi0
                    // An entry matches when its key equals id or, unless id.a.c() is true, when it
                    // equals id.b().
                    if (id != entryKey && (if (id.a.c()) null else id.b()) != entryKey) {
                        continue
                    }
                    matching[entry.key] = entry.value
                }
                val candidates = if (matching.isEmpty()) null else matching
                if (candidates != null) {
                    // Among the matching entries, the first one with the shortest derived name wins.
                    val closest = candidates.entries.minByOrNull { aj0.a(it.key as Yi0, id).a.a.length }
                    if (closest != null) {
                        return closest.value
                    }
                }
                // When no entry matches, the result is null.
                return null
            }
            6 -> {
                val method = arg as Method
                var result = true
                // Synthetic methods are rejected first, and for classes that are not enums every
                // other method passes.
                if (!method.isSynthetic) {
                    // The generated values() and valueOf(String) of enums are skipped.
                    if ((target as Ok1).a.isEnum) {
                        // valueOf counts only with a single String parameter, so overloads with
                        // other parameters are kept.
                        val isEnumHelper = when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                            else -> false
                        }
                        if (isEnumHelper) {
                            result = false
                        }
                    }
                } else {
                    result = false
                }
                return result
            }
            else -> {
                // The delay from rr1 is taken as milliseconds and passed to QZ0 with RxJava's
                // computation scheduler.
                val delay = (target as rr1).a.a()
                val unit = TimeUnit.MILLISECONDS
                val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // Negative delays are clamped to zero.
                return QZ0(Math.max(delay, 0L), unit, scheduler)
            }
        }
    }
}
