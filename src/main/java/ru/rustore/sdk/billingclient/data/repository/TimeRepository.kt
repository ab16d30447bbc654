/*
 * Passes through elapsed realtime from the data source, read fresh on every property access.
 */
package ru.rustore.sdk.billingclient.data.repository

import ru.rustore.sdk.billingclient.data.datasource.TimeDataSource

class TimeRepository(private val dataSource: TimeDataSource) {

    val elapsedRealtime get() = dataSource.executeGetElapsedRealtime()

}
