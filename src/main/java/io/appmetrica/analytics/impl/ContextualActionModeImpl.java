/*
 * Implements an action mode shown in an ActionBarContextView that reports to a wrapped callback.
 * Changes to the title, subtitle, custom view and title-optional setting are passed on to that
 * view. Menu item clicks and menu preparation are passed to the callback. The public menu, view,
 * context and callback fields must be set before the mode is used, because the methods use them
 * without null checks.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextualActionModeImpl extends BaseActionMode implements MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView actionBarView;
    public CompatDelegate.ActionModeCallbackWrapper callback;
    public boolean finished;
    public WeakReference<View> viewRef;
    public MenuBuilder menu;

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem menuItem) {
        // The click goes straight to the wrapped callback, with this mode as the action mode, and
        // its boolean answer is returned as the handled flag.
        return this.callback.wrapped.onActionItemClicked(this, menuItem);
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final void onMenuModeChange(@NonNull MenuBuilder menu) {
        // Running onPrepareActionMode first lets the callback update the menu before l() is called
        // on the view's field d. That call is skipped when d is null.
        invalidate();
        androidx.appcompat.widget.a presenter = this.actionBarView.d;
        if (presenter != null) {
            presenter.l();
        }
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void finish() {
        // The finished flag means onDestroyActionMode reaches the callback at most once per mode,
        // however often finish is called.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final View getCustomView() {
        WeakReference<View> weakReference = this.viewRef;
        if (weakReference != null) {
            // Returns null both when no custom view was ever set and when the weakly held view has
            // been garbage-collected.
            return weakReference.get();
        }
        return null;
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, bound to the context view's own context rather
        // than to the context field.
        return new CompatMenuInflater(this.actionBarView.getContext());
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void invalidate() {
        MenuBuilder menuBuilder = this.menu;
        this.callback.onPrepareActionMode(this, menuBuilder);
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final boolean isTitleOptional() {
        return this.actionBarView.s;
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Only a weak reference is kept, so this mode alone does not keep the custom view alive.
        // Passing null clears it.
        this.viewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void setSubtitle(int i) {
        // The resource id is resolved through the context field and then goes down the
        // CharSequence path.
        setSubtitle(this.context.getString(i));
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override // io.appmetrica.analytics.impl.BaseActionMode
    public final void setTitleOptional(boolean z) {
        this.titleOptionalHint = z;
        this.actionBarView.setTitleOptional(z);
    }
}
