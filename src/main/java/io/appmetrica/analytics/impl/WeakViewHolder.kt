/*
 * Base for holders that keep their view only through a weak reference and run work in a scope on
 * the immediate main dispatcher.
 */
package io.appmetrica.analytics.impl

import java.lang.ref.WeakReference

abstract class WeakViewHolder<View : PresenterView>
{

    @JvmField
    val scope: ContextCoroutineScope;

    @JvmField
    var viewRef: WeakReference<View?>;

    init {
        val dispatcher = DispatcherRegistry.defaultDispatcher;
        // newCoroutineScope adds a fresh job here, so the scope can be cancelled as a whole.
        scope = newCoroutineScope(MainDispatchers.dispatcher.immediate);
        viewRef = WeakReference<View?>(null);
    }

    /**
     * Returns null before setView and after the view has been garbage collected, so callers must
     * check every time.
     */
    fun getView(): View? {
        return viewRef.get();
    }

    fun setView(view: View) {
        viewRef = WeakReference<View?>(view);
    }
}
