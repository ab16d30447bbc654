/*
 * Differences between two readings stay correct when the user changes the wall clock.
 */
package ru.rustore.sdk.billingclient.data.datasource

import android.os.SystemClock

/**
 * The device's monotonic clock (milliseconds since boot, sleep included), which tokens' lifetimes are measured on.
 */
class TimeDataSource {

    fun executeGetElapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
