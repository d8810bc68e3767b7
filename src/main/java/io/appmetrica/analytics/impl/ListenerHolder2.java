/*
 * Keeps a listener together with the executor that will notify it and a key that identifies it by
 * object identity plus a name. notifyListener hands the notifier to the executor inside a
 * TaskRunner. clear drops both listener and key. Both fields are volatile, so other threads see
 * the cleared values.
 */
package io.appmetrica.analytics.impl;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ListenerHolder2<L2> {
    public final Executor executor;
    public volatile Object listener;
    public volatile ListenerKey listenerKey;

    /**
     * Two keys are equal only when they hold the very same listener object (compared with ==, not
     * equals) and equal names. hashCode uses identityHashCode to match.
     */
    public static final class ListenerKey<L1> {

        public final Object listenerObject;
        public final String name;

        public ListenerKey(L1 listener, String str) {
            this.listenerObject = listener;
            this.name = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<L1> listenerKey = (ListenerKey<L1>) obj;
            return this.listenerObject == listenerKey.listenerObject && this.name.equals(
                listenerKey.name
            );
        }

        public final int hashCode() {
            return (System.identityHashCode(this.listenerObject) * 31) + this.name.hashCode();
        }

        @NonNull
        public final String describe() {
            // For the name loc this gives loc@ followed by the listener's identity hash, for
            // example loc@12345.
            return this.name + "@" + System.identityHashCode(this.listenerObject);
        }
    }

    public ListenerHolder2(@NonNull Object obj, @NonNull String str, @NonNull Executor executor) {
        Preconditions2.checkNotNull(executor, "Executor must not be null");
        this.executor = executor;
        Preconditions2.checkNotNull(obj, "Listener must not be null");
        this.listener = obj;
        Preconditions2.checkNotEmpty(str);
        this.listenerKey = new ListenerKey<>(obj, str);
    }

    public ListenerHolder2(@NonNull Looper looper, @NonNull L2 obj, @NonNull String str) {
        // This constructor builds its executor from the looper instead of taking one, and does not
        // null-check the looper.
        this.executor = new LooperExecutor(looper);
        Preconditions2.checkNotNull(obj, "Listener must not be null");
        this.listener = obj;
        Preconditions2.checkNotEmpty(str);
        this.listenerKey = new ListenerKey<>(obj, str);
    }

    public final void clear() {
        this.listener = null;
        this.listenerKey = null;
    }

    public final void notifyListener(@NonNull Notifier<? super L2> notifier) {
        // The notifier is not run here but queued on the executor, and each call creates a new
        // TaskRunner.
        this.executor.execute(new TaskRunner(1, this, notifier));
    }

    public interface Notifier<L1> {
        void onNotify(@NonNull L1 listener);
    }
}
