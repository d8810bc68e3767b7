/*
 * Strategy contract with two char getters, an int getter, a T30 comparison and an operation over
 * two iH1 values and an index.
 */
package io.appmetrica.analytics.impl;

public interface U30 {
    char a();

    int b(T30 first, T30 second);

    int c();

    void d(iH1 target, iH1 source, int index);

    char e();
}
