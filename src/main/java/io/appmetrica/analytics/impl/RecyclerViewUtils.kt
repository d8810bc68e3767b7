/*
 * Wraps the holder and the class in a ViewHolderBindingInitializer inside a ViewHolderLazy built
 * with LazyMode.DEFAULT.
 */
package io.appmetrica.analytics.impl

import androidx.recyclerview.widget.RecyclerView

fun viewHolderLazy(holder: RecyclerView.ViewHolder, clazz: Class<*>): ViewHolderLazy<*> =
    ViewHolderLazy(LazyMode.DEFAULT, ViewHolderBindingInitializer(holder, clazz))
