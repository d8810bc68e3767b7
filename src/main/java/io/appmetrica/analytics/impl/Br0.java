package io.appmetrica.analytics.impl;

/** Hilt base for CascoStatusFragment: as {@link Es0}. */
public abstract class Br0 extends Es0 {
  public Br0(int contentLayoutId, boolean lightStatusBarIcons) {
    super(contentLayoutId, lightStatusBarIcons);
  }
}
