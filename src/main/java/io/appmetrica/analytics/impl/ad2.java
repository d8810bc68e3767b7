/*
 * Keeps static state: a shared Object, an int starting at 0 and a boolean starting false.
 */
package io.appmetrica.analytics.impl;

public final class ad2 {

    public static final Object a = new Object();

    public static int c;

    public static boolean b;
}
