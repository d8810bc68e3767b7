/*
 * Contract for a reporter's host: it supplies the reporter's context, type and settings, and it
 * accepts an event to use as its listener.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.internal.CounterConfigurationReporterType;

public interface CounterReporterHost {
   void setEventListener(@NonNull CounterEvent event);

   @NonNull
   ReporterSettings getReporterSettings();

   @NonNull
   CounterConfigurationReporterType getReporterType();

   @NonNull
   Context getContext();
}
