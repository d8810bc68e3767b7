package io.appmetrica.analytics.impl;

interface h20 {
}
