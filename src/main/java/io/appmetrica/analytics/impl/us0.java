package io.appmetrica.analytics.impl;

/** Hilt base for NotificationsFragment: as {@link Es0}. */
public abstract class us0 extends Es0 {
  public us0(int contentLayoutId) {
    super(contentLayoutId);
  }
}
