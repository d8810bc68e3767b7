/*
 * Acts as one function object whose integer a picks which computation runs on the values held in b
 * and c. Cases 0 to 4 each cast b and c to the types they expect and build a result: an AD0 value,
 * a list of bF0 wrappers, one member matched by JVM signature, a loaded facade class, or a list of
 * type projections. Any other value of a falls through to the last branch, which returns a set
 * built from a KG0. If b or c does not have the type the chosen case expects, the cast fails with
 * ClassCastException.
 */
package io.appmetrica.analytics.impl

import kotlin.reflect.KTypeProjection

class yD0(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    kotlin.jvm.functions.Function0<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    when (a) {
      0 -> {
        val thisLocal = b as zD0
        val type = thisLocal.l()
        val computation = xp(6, thisLocal)
        return AD0(type, c as CK0, computation)
      }
      1 -> {
        // Wraps each parameter from b in a bF0 tied to the owner in c, keeping their order.
        val parameters = (b as mE0.a).a().v() as Iterable<iL1>
        return parameters.map { bF0(c as mE0, it) }
      }
      2 -> {
        val thisLocal = b as xE0
        val probablyJvmConstructor = thisLocal.g
        val probablyJvmConstructorName = c as String
        val jvmSignature = thisLocal.h
        val members: Collection<*>
        val possibleJvmConstructors: List<Any?>
        // Constructors are searched among the members returned by w(); named functions are looked
        // up by name through x().
        if (probablyJvmConstructorName == "<init>") {
          members = probablyJvmConstructor.w().toList()
          possibleJvmConstructors =
              members.filter { member ->
                val constructor = member as iX
                val memberSignature =
                    if (constructor.A() && Zx0.c(constructor.d())) {
                      val signature = Bs1.c(constructor).a()
                      if (!signature.contains("constructor-impl") || !signature.endsWith(")V")) {
                        throw IllegalArgumentException("Invalid signature of " + constructor + ": " + signature)
                      }
                      // swaps the trailing V for another return type descriptor
                      signature.removeSuffix("V") + FS.b(C40.f(constructor.d()).b())
                    } else {
                      Bs1.c(constructor).a()
                    }
                memberSignature == jvmSignature
              }
        } else {
          members = probablyJvmConstructor.x(MU0.e(probablyJvmConstructorName))
          possibleJvmConstructors = members.filter { Bs1.c(it as Fk0).a() == jvmSignature }
        }
        // Exactly one match is required; none or several raise HF0, which lists every candidate on
        // its own line or says that no members were found.
        if (possibleJvmConstructors.size != 1) {
          val candidate = members.joinToString("\n", transform = yR.d)
          throw HF0(
              "Function '" +
                  probablyJvmConstructorName +
                  "' (JVM signature: " +
                  jvmSignature +
                  ") not resolved in " +
                  probablyJvmConstructor +
                  ':' +
                  (if (candidate.isEmpty()) " no members found" else "\n" + candidate))
        }
        return possibleJvmConstructors.single() as Fk0
      }
      3 -> {
        val thisLocal = b as JE0.a
        val kotlinClass = thisLocal.c.invoke() as hl1?
        val facadeName =
            if (kotlinClass != null) {
              val header = kotlinClass.b
              if (header != null && header.a == wF0.a.MULTIFILE_CLASS_PART) {
                header.f
              } else null
            } else null
        // Only a non-empty facade name from a multifile class part is loaded, with slashes turned
        // into dots, so a/b/C loads a.b.C through the class loader of c.b; otherwise the result is
        // null.
        return if (facadeName != null && facadeName.length > 0) {
          (c as JE0).b.classLoader.loadClass(facadeName.replace('/', '.'))
        } else null
      }
      4 -> {
        val thisLocal = b as ZE0
        val javaTypeParameters = thisLocal.a.Y()

        // With no type parameters an empty list is returned and the lazy arguments are never
        // created.
        return if (javaTypeParameters.isEmpty()) {
          emptyList<Any?>()
        } else {
          val lazyArguments = lazy(dH0.PUBLICATION, wp(9, thisLocal))
          javaTypeParameters.mapIndexed { index, javaTypeParameter ->
            if (javaTypeParameter.c()) KTypeProjection.STAR
            else {
              // Each argument type gets a lazy argument source only when c is non-null.
              val type =
                  ZE0(
                      javaTypeParameter.type,
                      if (c as Function0<*>? != null) YE0(thisLocal, index, lazyArguments) else null)
              // Variance ordinals 0, 1 and 2 map to invariant, in and out projections.
              when (javaTypeParameter.a().ordinal) {
                0 -> KTypeProjection.invariant(type)
                1 -> KTypeProjection(dF0.IN, type)
                2 -> KTypeProjection(dF0.OUT, type)
                else -> throw NoWhenBranchMatchedException()
              }
            }
          }
        }
      }
    }

    // Reached for every value of a outside 0 to 4.
    val thisLocal = b as KG0
    return thisLocal.a.x.c((c as GG0).n, thisLocal).toSet()
  }
}
