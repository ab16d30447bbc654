/*
 * Every read of signatures queries the data source anew; nothing is cached here.
 */
package ru.rustore.sdk.billingclient.data.repository

import ru.rustore.sdk.billingclient.data.datasource.SignatureDataSource

internal class SignatureRepository(private val dataSource: SignatureDataSource) {
    val signatures get() = dataSource.getSignatures()
}
