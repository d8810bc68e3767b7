/*
 * HashMap from string keys to values of any type, with no extra behaviour.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class StartupParams extends HashMap<String, Object> {
}
