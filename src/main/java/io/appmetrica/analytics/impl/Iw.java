/*
 * Emoji support bound to one EditText. Key listeners and input connections are wrapped in
 * emoji-aware versions, an emoji-enabled style attribute is read, and processing is switched on or
 * off through the shared k90 state.
 */
package io.appmetrica.analytics.impl;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class Iw {
    @NonNull
    public final EditText editText;
    @NonNull
    public final k90 helper;

    public Iw(@NonNull EditText editText) {
        this.editText = editText;
        this.helper = new k90(editText);
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // Number key listeners are returned unchanged.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        this.helper.a.getClass();
        // null stays null, and a listener that is already a p90 is returned as is, so repeated
        // calls never wrap twice. Any other listener is wrapped in a new p90.
        return !(keyListener instanceof p90) ? keyListener == null ? null : !(keyListener instanceof NumberKeyListener) ? new p90(keyListener) : keyListener : keyListener;
    }

    public final void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Index 14 of the Gf1.i styleable array is read as the emoji flag. When the attribute is
        // absent, the flag defaults to true.
        TypedArray obtainStyledAttributes = this.editText.getContext().obtainStyledAttributes(attributeSet, Gf1.i, defStyleAttr, 0);
        boolean enabled = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading throws.
            obtainStyledAttributes.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public final n90 wrapInputConnection(InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
        k90 helper = this.helper;
        // A null connection stays null. An existing n90 is returned unwrapped, so wrapping is
        // idempotent. Anything else is wrapped with the current EditorInfo.
        if (inputConnection == null) {
            helper.getClass();
            inputConnection = null;
        } else {
            k90.a impl = helper.a;
            impl.getClass();
            if (!(inputConnection instanceof n90)) {
                inputConnection = new n90(impl.a, inputConnection, editorInfo);
            }
        }
        return (n90) inputConnection;
    }

    public final void setEmojiEnabled(boolean enabled) {
        t90 emojiState = this.helper.a.b;
        // Work happens only when the state changes. Setting the same value twice is a no-op.
        if (emojiState.c_3 != enabled) {
            if (emojiState.b != null) {
                androidx.emoji2.text.c compat = androidx.emoji2.text.c.a();
                t90.a callback = emojiState.b;
                compat.getClass();
                zD2.m(callback, "initCallback cannot be null");
                // The write lock guards the callback collection b while the old init callback is
                // removed from it.
                compat.a.writeLock().lock();
                try {
                    compat.b.remove(callback);
                } finally {
                    compat.a.writeLock().unlock();
                }
            }
            emojiState.c_3 = enabled;
            if (enabled) {
                // On enabling, t90.a receives the result of b() from the shared emoji2 instance.
                t90.a(emojiState.a, androidx.emoji2.text.c.a().b());
            }
        }
    }
}
