package io.appmetrica.analytics.impl;

/** Hilt base for CascoStatusFragment: as {@link PaymentMethodsFragmentBase}. */
public abstract class CascoStatusFragmentBase extends PaymentMethodsFragmentBase {
  public CascoStatusFragmentBase(int contentLayoutId, boolean lightStatusBarIcons) {
    super(contentLayoutId, lightStatusBarIcons);
  }
}
