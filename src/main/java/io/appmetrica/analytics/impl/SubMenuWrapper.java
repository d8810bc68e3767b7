/*
 * Merges the platform SubMenu with ExtendedMenu into one type, adding nothing.
 */
package io.appmetrica.analytics.impl;

import android.view.SubMenu;

public interface SubMenuWrapper extends ExtendedMenu, SubMenu {
}
