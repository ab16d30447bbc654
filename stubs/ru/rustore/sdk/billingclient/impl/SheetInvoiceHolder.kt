// Part of the billing client stand-in (see PaymentSheetComponent): the invoice holder it gives the payment sheet, the
// sheet's own app.invoice.InvoiceHolderImpl over the sheet's invoice client.
package ru.rustore.sdk.billingclient.impl

import app.config.InvoiceNetworkClientImpl
import app.invoice.InvoiceHolderImpl
import dispatchers.CoroutineDispatchers
import features.DomainFeatureFlags
import logging.LogcatLoggerFactory
import walletimpl.CardsHolderImpl

internal object SheetInvoiceHolder {
    fun create(client: InvoiceNetworkClientImpl, cardsHolder: CardsHolderImpl, loggerFactory: LogcatLoggerFactory): Any =
        InvoiceHolderImpl(cardsHolder, CoroutineDispatchers(), DomainFeatureFlags(), client, loggerFactory)
}
