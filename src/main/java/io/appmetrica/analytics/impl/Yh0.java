/*
 * Wraps an upstream source and maps every item before it reaches the downstream. Subscribers of
 * type kW get wrapper a, which also supports the boolean b(T) path; every other subscriber gets
 * wrapper b. Both wrappers refuse null mapper results. A mapper failure in c or b calls J, cancels
 * b and sends the error through onError, while poll lets it propagate.
 */
package io.appmetrica.analytics.impl;

import java.util.Objects;

// Maps each upstream item with a mapper function
public final class Yh0<T, U> extends Qp<T, U> {

    /**
     * Must return non-null for every item; a null result is turned into a NullPointerException and
     * handled like any other mapper failure.
     */
    public final ok0<? super T, ? extends U> c;

    public Yh0(Ph0<T> source, ok0<? super T, ? extends U> c) {
        super(source);
        this.c = c;
    }

    @Override
    public final void c(ei0 subscriber) {
        // The instanceof test decides the wrapper, so a kW subscriber always gets the path that
        // can report acceptance per item.
        boolean conditional = subscriber instanceof kW;
        ok0<? super T, ? extends U> mapper = this.c;
        Ph0<T> upstream = this.b_4;
        if (conditional) {
            upstream.b(new a<>((kW) subscriber, mapper));
        } else {
            upstream.b(new b<>(subscriber, mapper));
        }
    }

    public static final class a<T, U> extends PD<T, U> {

        public final ok0<? super T, ? extends U> e;

        public a(kW<? super U> downstream, ok0<? super T, ? extends U> e) {
            super(downstream);
            this.e = e;
        }

        @Override
        public final boolean b(T t) {
            // Once d is set, further items are refused by returning false without calling the
            // mapper.
            if (this.d) {
                return false;
            }
            Object mapped;
            try {
                mapped = this.e.apply_2(t);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
            } catch (Throwable error) {
                ChildFragmentCloser.J(error);
                this.b.cancel();
                onError(error);
                return true;
            }
            // Otherwise the result is whatever the downstream's own b returns for the mapped item.
            return this.a.b((U) mapped);
        }

        @Override
        public final void c(T t) {
            // Items arriving after d is set are dropped silently.
            if (this.d) {
                return;
            }
            ei0 downstream = this.a;
            Object mapped;
            try {
                mapped = this.e.apply_2(t);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
            } catch (Throwable error) {
                ChildFragmentCloser.J(error);
                this.b.cancel();
                onError(error);
                return;
            }
            downstream.c(mapped);
        }

        @Override
        public final U poll() throws Exception {
            // A null from c passes through as null, so an empty queue stays empty; unlike c(T),
            // mapper exceptions here propagate to the caller of poll.
            T value = this.c.poll();
            Object mapped;
            if (value != null) {
                mapped = this.e.apply_2(value);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
            } else {
                mapped = null;
            }
            return (U) mapped;
        }

        @Override
        public final int g() {
            // Always answers 0 whatever mode is requested.
            return 0;
        }
    }

    /**
     * Same mapping as a for subscribers that are not kW, with only the c(T) path and no boolean
     * per-item result.
     */
    public static final class b<T, U> extends RD<T, U> {

        public final ok0<? super T, ? extends U> e;

        public b(ei0 downstream, ok0 e) {
            super(downstream);
            this.e = e;
        }

        @Override
        public final void c(T t) {
            // Items that arrive after d is set are ignored.
            if (this.d) {
                return;
            }
            ei0 downstream = this.a;
            Object mapped;
            try {
                mapped = this.e.apply_2(t);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
            } catch (Throwable error) {
                ChildFragmentCloser.J(error);
                this.b.cancel();
                onError(error);
                return;
            }
            downstream.c(mapped);
        }

        @Override
        public final U poll() throws Exception {
            // A null item stays null, and mapper exceptions propagate from poll without the cancel
            // and onError handling.
            T value = this.c.poll();
            Object mapped;
            if (value != null) {
                mapped = this.e.apply_2(value);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
            } else {
                mapped = null;
            }
            return (U) mapped;
        }

        @Override
        public final int g() {
            return 0;
        }
    }
}
