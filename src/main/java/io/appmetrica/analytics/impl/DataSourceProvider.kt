/*
 * A BaseComponent that hands out a DataSource through a single getter.
 */
package io.appmetrica.analytics.impl

interface DataSourceProvider : BaseComponent {
    fun getDataSource(): DataSource
}
