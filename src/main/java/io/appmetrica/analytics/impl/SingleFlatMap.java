/*
 * Single-value flat map: once the source succeeds, the mapper turns the value into a second
 * SingleSource, and that source's result or error goes to the downstream observer. FlatMapObserver
 * subscribes to the source, and its InnerObserver subscribes to the mapped source. The observer
 * keeps one Disposable reference that first holds the source's subscription and is then handed the
 * inner one, so a downstream dispose reaches whichever is current.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMap<T, R> extends ListUtils<R> {
    public final MapperFunction<? super T, ? extends SingleSource<? extends R>> mapper;
    public final ListUtils source;

    public SingleFlatMap(ListUtils source, MapperFunction mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> observer) {
        // Nothing runs before this subscribe; the downstream is told of the parent observer only
        // from its onSubscribe.
        FlatMapObserver parent = new FlatMapObserver<>(observer, this.mapper);
        this.source.subscribe(parent);
    }

    public static final class FlatMapObserver<T, R> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
        private static final long serialVersionUID = 3258103020495908596L;
        public final SingleObserver<? super R> downstream;
        public final MapperFunction<? super T, ? extends SingleSource<? extends R>> mapper;

        public FlatMapObserver(SingleObserver<? super R> downstream, MapperFunction<? super T, ? extends SingleSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // The downstream gets onSubscribe only when DisposableHelper.setOnce returns true.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onSuccess(T t) {
            SingleObserver<? super R> s = this.downstream;
            SingleSource single;
            try {
                // Mapper exceptions and a null mapped source both land in the catch and go to
                // onError after ColorInterpolator.throwIfFatal.
                Object mapped = this.mapper.apply(t);
                Preconditions.requireNonNull(mapped, "The single returned by the mapper is null");
                single = (SingleSource) mapped;
            } catch (Throwable e) {
                ColorInterpolator.throwIfFatal(e);
                s.onError(e);
                return;
            }
            // If disposed after mapping, the mapped source is never subscribed and the downstream
            // receives nothing more.
            if (!isDisposed()) {
                single.subscribe(new InnerObserver<>(this, s));
            }
        }

        /**
         * Forwards the mapped source's result or error straight to the downstream, bypassing the
         * parent.
         */
        public static final class InnerObserver<R> implements SingleObserver<R> {
            public final FlatMapObserver parent;
            public final SingleObserver<? super R> downstream;

            public InnerObserver(FlatMapObserver parent, SingleObserver downstream) {
                this.parent = parent;
                this.downstream = downstream;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                // The inner subscription goes through DisposableHelper.replace on the parent, the
                // reference that dispose and isDisposed work on.
                DisposableHelper.replace(this.parent, d);
            }

            @Override
            public final void onError(Throwable t) {
                this.downstream.onError(t);
            }

            @Override
            public final void onSuccess(R r) {
                this.downstream.onSuccess(r);
            }
        }
    }
}
