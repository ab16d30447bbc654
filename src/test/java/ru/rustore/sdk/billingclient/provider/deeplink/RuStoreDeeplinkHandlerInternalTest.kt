package ru.rustore.sdk.billingclient.provider.deeplink

import android.content.Intent
import android.net.Uri
import deeplink.serialization.DeeplinkDetailsJson
import deeplink.serialization.FirstSourceState
import deeplink.serialization.SbpWay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.billingclient.impl.RuStoreBillingClientImpl
import ru.talrotia.gpt.chat.MainActivity

/** A payment's return link, delivered to the running MainActivity, moves the payment flow on. */
@RunWith(RobolectricTestRunner::class)
class RuStoreDeeplinkHandlerInternalTest {

    @Test
    fun aPaymentReturnLinkReachesThePaymentFlowAndOtherIntentsDoNot() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val paymentSheet = (controller.get().billingClient as RuStoreBillingClientImpl).paymentSheet

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/?deeplinkDetails=x")))
        assertNull(paymentSheet.stateManager.state)

        val details = """{"sourceState":{"type":"invoice","invoiceId":"inv-7"},"paymentWay":{"type":"sbp"},"paymentResult":true}"""
        val link = Uri.Builder().scheme("gptchatpay").authority("ru.rustore.sdk.billingclient.back")
            .appendQueryParameter("deeplinkDetails", details).build()
        controller.newIntent(Intent(Intent.ACTION_VIEW, link))

        val state = paymentSheet.stateManager.state as DeeplinkDetailsJson
        assertEquals("inv-7", (state.sourceState as FirstSourceState).invoiceId)
        assertSame(SbpWay, state.paymentWay)
        assertEquals(true, state.paymentResult)
        assertEquals(1, paymentSheet.flowsStarted)
        controller.pause().stop().destroy()
        // Lets Compose's pending frame run, so the next test's frames are not left waiting behind it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }
}
