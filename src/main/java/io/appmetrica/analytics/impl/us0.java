package io.appmetrica.analytics.impl;

/** Hilt base for NotificationsFragment: as {@link PaymentMethodsFragmentBase}. */
public abstract class us0 extends PaymentMethodsFragmentBase {
  public us0(int contentLayoutId) {
    super(contentLayoutId);
  }
}
