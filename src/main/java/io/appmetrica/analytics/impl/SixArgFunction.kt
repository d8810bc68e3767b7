package io.appmetrica.analytics.impl

/** A function of six arguments.
 */
interface SixArgFunction<P1, P2, P3, P4, P5, P6, R : Any?> : Function<R> {

    /**
     * Parameter names p0 to p5 count from zero, while type parameters P1 to P6 count from one.
     */
    operator fun invoke(p0: P1, p1: P2, p2: P3, p3: P4, p4: P5, p5: P6): R
}
