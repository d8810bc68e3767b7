/*
 * Binds entities of type T onto one statement borrowed through acquire, calls getTimestampMillis
 * on it after each bind, and hands the statement back with release in a finally block. Subclasses
 * supply only bindEntity. Every public method follows the same order: acquire, then a
 * bind-and-call loop, then release. The methods differ only in input shape and in whether the
 * returned longs are dropped or collected. Empty input still acquires and releases once and yields
 * an empty result.
 */
package io.appmetrica.analytics.impl

abstract class BaseDao<T>(database: AppDatabaseBase) : SharedStatement(database) {
    /**
     * Called once per entity, in input order, always on the same statement object, so it must set
     * every value the statement needs for this entity.
     */
    abstract fun bindEntity(statement: TimedCounter, entity: T)

    fun insertAll(entities: Iterable<T>)  {
        // The statement is borrowed once for the whole batch rather than per entity. Release in
        // finally returns it even when bindEntity or the call throws, but entities handled before
        // the failure are not undone here.
        val statement = acquire();
        try {
            for (entity in entities) {
                bindEntity(statement, entity);
                statement.getTimestampMillis();
            }
        } finally {
            release(statement);
        }
    }

    fun insert(entity: T)  {
        val statement = acquire();
        try {
            bindEntity(statement, entity);
            statement.getTimestampMillis();
        } finally {
            release(statement);
        }
    }

    fun insertArray(entities: Array<T>)  {
        val statement = acquire();
        try {
            for (entity in entities) {
                bindEntity(statement, entity);
                statement.getTimestampMillis();
            }
        } finally {
            release(statement);
        }
    }

    fun insertAndReturnId(entity: T): Long {
        val statement = acquire();
        try {
            bindEntity(statement, entity);
            // The return value is computed before finally runs, so release happens after
            // getTimestampMillis but before the caller receives the result.
            return statement.getTimestampMillis();
        } finally {
            release(statement);
        }
    }

    fun insertAllAndGetIds(entities: Collection<T>): LongArray {
        val statement = acquire();
        val array: LongArray;
        try {
            // Slot i holds the value returned for the i-th entity in the collection's iteration
            // order; for example, three entities give a three-element array in that order.
            array = LongArray(entities.size);
            entities.forEachIndexed { index, entity ->
                bindEntity(statement, entity);
                array[index] = statement.getTimestampMillis();
            }
        } finally {
            release(statement);
        }

        return array;
    }

    fun insertArrayAndGetIds(entities: Array<T>): LongArray {
        val statement = acquire();
        val array: LongArray;
        try {
            array = LongArray(entities.size);
            entities.forEachIndexed { index, entity ->
                bindEntity(statement, entity);
                array[index] = statement.getTimestampMillis();
            }
        } finally {
            release(statement);
        }

        return array;
    }

    fun insertAllAndGetIdsBoxed(entities: Collection<T>): Array<Long> {
        val statement = acquire();
        val iterator = entities.iterator();
        val ids: Array<Long>;
        try {
            // Array's initializer runs for indices 0 to size-1 in order, so the shared iterator
            // hands out entities in iteration order. The collection must keep its size between the
            // size read and the loop, or next() runs short or entities are left out.
            ids = Array(entities.size) {
                bindEntity(statement, iterator.next());
                statement.getTimestampMillis();
            };
        } finally {
            release(statement);
        }

        return ids;
    }

    fun insertArrayAndGetIdsBoxed(entities: Array<T>): Array<Long> {
        val statement = acquire();
        val ids: Array<Long>;
        try {
            val iterator = entities.iterator();
            ids = Array(entities.size) {
                bindEntity(statement, iterator.next());
                statement.getTimestampMillis();
            };
        } finally {
            release(statement);
        }

        return ids;
    }

    fun insertAllAndGetIdList(entities: Collection<T>): List<Long> {
        val statement = acquire();
        try {
            // buildList collects values in loop order. If an entity fails, the partly built list
            // is dropped and only the exception leaves, after release.
            return buildList {
                for (entity in entities) {
                    bindEntity(statement, entity);
                    add(statement.getTimestampMillis());
                }
            };
        } finally {
            release(statement);
        }
    }

    fun insertArrayAndGetIdList(entities: Array<T>): List<Long> {
        val statement = acquire();
        try {
            return buildList {
                for (entity in entities) {
                    bindEntity(statement, entity);
                    add(statement.getTimestampMillis());
                }
            };
        } finally {
            release(statement);
        }
    }
}
