/*
 * One click listener serves several views, and type chooses what owner and source are cast to and
 * which action runs. Types 0 and 1 forward the click to static handlers on Balloon and
 * CBRErrorBottomSheetView. Type 2 reports the adapter's current item id together with the holder's
 * position, and type 3 emits a MenuEvent.ItemClick. Any other value runs the context helper and
 * then the NumericKeyboardView's forgot-key listener.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.view.View;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;

import eu.syvirel.app.ui.commons.views.passcode.NumericKeyboardView;
import eu.syvirel.app.ui.mainmenu.MenuAdapter;
import eu.syvirel.app.ui.mainmenu.MenuEvent;

import kotlin.jvm.functions.Function0;

import ru.fendatia.cbr.core.widget.CBRErrorBottomSheetView;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object source;

    public ClickDispatcher2(int type, Object owner, Object source) {
        this.type = type;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts these locals, so the type given at construction must match the classes
        // of owner and source, or a ClassCastException results.
        int type = this.type;
        Object source = this.source;
        Object owner = this.owner;
        switch (type) {
            case 0:
                Balloon.d((OnBalloonClickListener) owner, (Balloon) source, view);
                return;
            case 1:
                CBRErrorBottomSheetView.a((Function0) owner, (CBRErrorBottomSheetView) source, view);
                return;
            case 2:
                // The position is read at click time, so it reflects the holder's current binding
                // rather than its binding when the listener was created.
                int bindingAdapterPosition = ((ItemListAdapter.ItemViewHolder) source).getBindingAdapterPosition();
                ItemListAdapter adapter = (ItemListAdapter) owner;
                ListItem item = adapter.currentItem;
                // With no current item, the click is dropped and the callback is not invoked.
                if (item != null) {
                    adapter.onItemClick.invoke(item.getIdValue(), Integer.valueOf(bindingAdapterPosition));
                    return;
                }
                return;
            case 3:
                ((MenuAdapter) owner).onEvent.invoke((MenuEvent.ItemClick) source);
                return;
            default:
                KProperty[] properties = NumericKeyboardView.delegatedProperties;
                // The context helper runs before the forgot-key listener is invoked.
                ContextHelper.onKeyClick((Context) owner);
                ((NumericKeyboardView) source).onForgotKeyClickListener.invoke();
                return;
        }
    }
}
