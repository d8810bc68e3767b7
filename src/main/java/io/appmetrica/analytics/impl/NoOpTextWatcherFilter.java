/*
 * InputValidator that accepts any input: it reports itself optional and valid, holds no value, and
 * its text-change callbacks do nothing.
 */
package io.appmetrica.analytics.impl;

import android.text.Editable;
import android.text.Spanned;

public final class NoOpTextWatcherFilter implements InputValidator {
    @Override
    public final boolean isOptional() {
        return true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // As in android.text.InputFilter, a null result keeps the proposed text unchanged.
        return null;
    }

    @Override
    public final String getValue() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
