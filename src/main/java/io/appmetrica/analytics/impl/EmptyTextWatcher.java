/*
 * Since the class is abstract and does not implement afterTextChanged, every concrete subclass
 * must supply it; the two shown callbacks ignore their arguments.
 */
package io.appmetrica.analytics.impl;

import android.text.TextWatcher;

import androidx.annotation.NonNull;

// Provides empty change callbacks; subclasses implement afterTextChanged
abstract public class EmptyTextWatcher implements TextWatcher {
  @Override
  public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {}

  @Override
  public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {}
}
