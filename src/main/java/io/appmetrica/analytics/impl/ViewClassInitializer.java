/*
 * Implements Function0 with a switch on index, and every branch returns Unit.INSTANCE. Indexes 0,
 * 2 and 3 do nothing else. Index 1 reads a static property table of HoldForActionButton, index 4
 * one of PhoneNumberView, and any other value one of StreamCaptureFragment. Reading a static field
 * makes the JVM initialize that class first.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.commons.views.HoldForActionButton;
import eu.syvirel.app.ui.commons.views.phone.PhoneNumberView;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op lambdas; some of them only read a class's delegated property table.
 * {@code index} selects which one.
 */
public final class ViewClassInitializer implements Function0 {

  public final int index;

  public ViewClassInitializer(int clazz) {
      this.index = clazz;
  }

  @Override()
  public final Object invoke() {
     switch(index) {
      case 0:
        return Unit.INSTANCE;

      case 1: { // HoldForActionButton
        DelegateProperty<Object>[] id = HoldForActionButton.properties;
        return Unit.INSTANCE; }

      case 2:
        return Unit.INSTANCE;

      case 3:
        return Unit.INSTANCE;

      case 4: { // PhoneNumberView
        DelegateProperty<Object>[] id = PhoneNumberView.delegatedProperties;
        return Unit.INSTANCE; }

      default: { // StreamCaptureFragment
        DelegateProperty<Object>[] id = StreamCaptureFragment.delegatedProperties;
        return Unit.INSTANCE; }
     }
  }
}
