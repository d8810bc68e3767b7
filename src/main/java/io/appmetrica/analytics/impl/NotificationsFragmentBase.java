package io.appmetrica.analytics.impl;

/** Hilt base for NotificationsFragment: as {@link PaymentMethodsFragmentBase}. */
public abstract class NotificationsFragmentBase extends PaymentMethodsFragmentBase {
  public NotificationsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
