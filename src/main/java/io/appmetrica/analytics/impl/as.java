/*
 * Abstract image request that keeps its target ImageView only through a weak reference tied to the
 * queue from options.j, so the view can be collected while the request lives. Subclasses supply
 * b() and c(); a() sets flag g, and d() returns the view, or null when none was given or it was
 * collected.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class as<T> {

    public final as e;
    public boolean f;
    public boolean g;
    public final T61 a;
    public final Rp1 b;
    public final String d;
    public final a c;

    public abstract void b(Bitmap bitmap, int i);

    public abstract void c();

    public as(T61 options,
            ImageView view,
            Rp1 callback,
            String key) {
        this.a = options;
        this.b = callback;
        this.c = view == null ? null : new a<>(this, view, options.j);
        this.d = key;
        this.e = this;
    }

    public void a() {
        g = true;
    }

    public final T d() {
        Reference target = this.c;
        return target == null ? null : (T) target.get();
    }

    /**
     * Weak reference to the view that also keeps its owning request.
     */
    public static final class a<M> extends WeakReference<M> {
        public final as a;

        public a(as request, ImageView view, ReferenceQueue queue) {
            super((M) view, queue);
            this.a = request;
        }
    }
}
