/*
 * Database access object that inserts one DependencyRecord as a row of the Dependency table,
 * pairing a work spec id with the id of its prerequisite.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class DependencyInsertionAdapter extends BaseDao {
    @Override
    @NonNull
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a table constraint instead of failing
        // the statement.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(@NonNull SqlStatement statement, @NonNull Object o) {
        // The cast expects only DependencyRecord objects. Parameter indexes are 1-based and follow
        // the column order in the query.
        DependencyRecord dependencyRecord = (DependencyRecord) o;
        statement.bindString(1, dependencyRecord.workSpecId);
        statement.bindString(2, dependencyRecord.prerequisiteId);
    }

    public DependencyInsertionAdapter(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
