package sms

import android.content.Context
import androidx.lifecycle.ViewModel
import app.router.Navigator
import billing.BillingConfig
import payment.flow.FinishCodeReceiver
import tracking.Analytics

/** The view model of the sheet's SMS confirmation (a key of the graph's view-model map): it closes through the router. */
open class SmsEnvironment(
    val context: Context,
    val billingConfig: BillingConfig?,
    val finishCodeReceiver: FinishCodeReceiver,
    val router: Navigator,
    val smsRetriever: SmsRetriever?,
    val analytics: Analytics?,
) : ViewModel()
