/*
 * Listener interface that fixes StateListener's type to Play Core InstallState and adds no
 * methods.
 */
package io.appmetrica.analytics.impl;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener2 extends StateListener<InstallState> {
}
