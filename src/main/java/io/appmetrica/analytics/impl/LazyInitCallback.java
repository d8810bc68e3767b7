/*
 * Kotlin Function0 whose variant chooses which view class's delegatedProperties field to read: 0
 * reads HoldForActionButton, 1 reads PhoneNumberView, and anything else reads nothing. Reading a
 * static field makes the JVM initialize that class if needed. Each variant returns Unit.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.commons.views.HoldForActionButton;
import eu.syvirel.app.ui.commons.views.phone.PhoneNumberView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyInitCallback implements Function0 {
	public final int variant;

	public LazyInitCallback(final int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
		case 0: {
			PropertyRef<Object>[] properties = HoldForActionButton.delegatedProperties;
			return Unit.INSTANCE;
		}
		case 1: {
			PropertyRef<Object>[] properties = PhoneNumberView.delegatedProperties;
			return Unit.INSTANCE;
		}
		default:
			return Unit.INSTANCE;
		}
	}
}
