/*
 * Drives the payment sheet's state manager and finish-code receiver directly, with no screens:
 * each step sets or changes the state, takes the receiver's pendingResult, sends a finish code,
 * then awaits that result and checks which effect it carries. The result is taken before the code
 * is sent, and a new one for each step, because the earlier one has already completed. One test
 * walks through a cancel, a failure and a success in turn.
 */
package payment.flow

import api.ApiException
import command.PurchaseCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.finish.FinishCode
import result.CancelEffect
import result.FailureEffect
import result.PurchaseEffect
import result.PurchaseParams
import result.SuccessEffect
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import androidx.test.core.app.ApplicationProvider
import viewstate.ProcessPurchaseCommand

/** The payment sheet's flow state, as the billing client holds it: errors, commands and finish codes move it. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowStateTest {

    /**
     * Each call builds a new client with the same arguments the purchase tests use.
     */
    private fun sheet() = RuStoreBillingClientImpl(
        ApplicationProvider.getApplicationContext(), app.database.DatabaseBuilder(), null, billing.BillingOptions(4), true,
    ).paymentSheet

    @Test
    fun aBackendErrorFailsThePurchaseAndClosingReportsTheFailureThenCancel() = runBlocking {
        val sheet = sheet()
        val args = PurchaseFlowArgs(null, "pro_month", null, null)
        sheet.sheetStateManager.setState(InvoiceCreatedPurchaseState("inv-1", "pur-1", args))

        // Closing the sheet once the invoice exists: the purchase is cancelled, and the state is cleared.
        val pending = sheet.finishCodeReceiver.pendingResult
        sheet.finishCodeReceiver.onFinishCode(FinishCode.CLOSED_BY_USER)
        val cancelled = (pending.await() as PurchaseEffect).effect
        assertTrue(cancelled is CancelEffect)
        // The params carry the purchase id, invoice id and product; the other fields are null.
        assertEquals(PurchaseParams(null, null, "pur-1", "inv-1", null, "pro_month"), cancelled.params)
        // Closing clears the state back to the single empty instance.
        assertSame(EmptyState.INSTANCE, sheet.sheetStateManager.state)

        // A backend error code while the purchase is started lands in the failed state and in the result.
        sheet.sheetStateManager.setState(StartedPurchaseState(args))
        // The error's code, 40, is kept in the failed state.
        sheet.sheetStateManager.handleError(ApiException("declined", 40))
        assertEquals(FailedPurchaseState(null, null, 40, args), sheet.sheetStateManager.state)
        val next = sheet.finishCodeReceiver.pendingResult
        // Even a success code gives a failure effect while the state is failed.
        sheet.finishCodeReceiver.onFinishCode(FinishCode.SUCCESSFUL_PAYMENT)
        val failed = (next.await() as PurchaseEffect).effect
        assertTrue(failed is FailureEffect)
        assertEquals(40, (failed.params as PurchaseParams).errorCode)

        // A command moves the flow to finishing; a success code then reports success.
        sheet.sheetStateManager.updateState(ProcessPurchaseCommand(PurchaseCommand("inv-2", "pur-2", 1, "pro_month", null, null)))
        assertTrue(sheet.sheetStateManager.state is FinishingPurchaseState)
        val last = sheet.finishCodeReceiver.pendingResult
        sheet.finishCodeReceiver.onFinishCode(FinishCode.SUCCESSFUL_PAYMENT)
        // From the finishing state, a success code gives a success effect.
        assertTrue((last.await() as PurchaseEffect).effect is SuccessEffect)
    }
}
