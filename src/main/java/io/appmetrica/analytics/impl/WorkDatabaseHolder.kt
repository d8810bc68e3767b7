/*
 * Holds one WorkManager WorkDatabase in a read-only property.
 */
package io.appmetrica.analytics.impl

import androidx.work.impl.WorkDatabase

class WorkDatabaseHolder(val workDatabase: WorkDatabase)
