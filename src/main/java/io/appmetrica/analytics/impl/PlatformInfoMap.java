/*
 * HashMap from String keys to Object values, with nothing added to it.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class PlatformInfoMap extends HashMap<String, Object> {
}
