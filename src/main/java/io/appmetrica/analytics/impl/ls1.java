package io.appmetrica.analytics.impl;

public interface ls1 {
}
