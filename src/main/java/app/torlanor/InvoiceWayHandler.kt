/*
 * One class serves as the handler for any payment way: it implements every way's handler
 * interface. The type passed in decides which invoice way it answers for. isEnabled reads the
 * invoice, and handle runs the pay callback, such as SelectionViewModel's opening of the phone
 * number input.
 */
package app.torlanor

import app.model.PaymentWayType
import bistro.BistroWidgetHandler
import cardpay.CardPayWidgetHandler
import invoices.InvoiceHolder
import kotlinx.coroutines.flow.first
import mobile.MobileWidgetHandler
import sbolpay.SbolPayWidgetHandler
import tinkoff.TinkoffWidgetHandler
import webpay.WebPayWidgetHandler

/**
 * The handler of a payment way the invoice offers by [type]: the way is enabled when the invoice
 * lists it, and paying by it runs [pay] (the way's next screen or its payment request).
 */
open class InvoiceWayHandler(
    private val invoiceHolder: InvoiceHolder,
    private val type: PaymentWayType,
    private val pay: suspend () -> Unit,
) : BistroWidgetHandler, CardPayWidgetHandler, MobileWidgetHandler, SbolPayWidgetHandler,
    TinkoffWidgetHandler, WebPayWidgetHandler {

    /**
     * Suspends until the invoice flow gives its first invoice, then checks only that one. An
     * invoice that lists no ways gives false.
     */
    override suspend fun isEnabled(): Boolean =
        invoiceHolder.createInvoiceFlow().first().torlaNor.any { PaymentWayType.of(it) == type }

    /** The row looks the same whether or not it is the only way. */
    override fun refresh(isMobilePaymentMethodMutually: Boolean) = Unit

    override suspend fun handle() = pay()
}
