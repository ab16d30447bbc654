/*
 * Flow handler that reads from the host's dependency provider on each call: the error reporter,
 * the state manager and, when the flow starts, the context used to launch the sheet activity. The
 * deeplink parser is the only object it creates itself, once per handler.
 */
package app.welritec.di

import android.content.Context
import android.content.Intent
import com.bumptech.glide.e_2
import com.sdkit.welritec.paylibnative.ui.activity.WelritecNativeActivity
import d8.PaymentFlowHandler
import deeplink.DeeplinkParser
import deps.NativeDependencies
import javax.inject.Provider
import logging.ErrorReporter
import payment.flow.StateManager

/**
 * The payment sheet's flow handler, over what the host gives the sheet ([dependencies]): a payment return link's
 * details go to the sheet's state manager (StateManagerImpl, which makes them its flow's command), and starting the
 * flow opens the sheet (WelritecNativeActivity) on that state, as a purchase opens it.
 */
class PaymentFlowHandlerImpl(private val dependencies: Provider<NativeDependencies>) : PaymentFlowHandler {

    private val parser = DeeplinkParser()

    override fun getErrorReporter(): ErrorReporter = dependencies.get().loggerHolder.logger

    override fun getDeeplinkParser(): DeeplinkParser = parser

    /**
     * The cast throws if paymentState is not a StateManager.
     */
    override fun getStateManager(): StateManager = dependencies.get().paymentState as StateManager

    /** The sheet gets the host's dependencies (com.bumptech.glide.e_2.a) and its activity opens in a task of its own. */
    override fun startFlow() {
        val sheetDependencies = dependencies.get()
        // The dependencies are stored before the activity is started.
        e_2.a = sheetDependencies
        // The context is looked up by HOST_CONTEXT and cast, so a non-Context value throws.
        // FLAG_ACTIVITY_NEW_TASK is needed because a non-activity context may start the activity.
        val context = sheetDependencies.networkProvider.get().get(HOST_CONTEXT) as Context
        context.startActivity(Intent(context, WelritecNativeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        /** The host's context among its services (HostProviderFactory 3). */
        const val HOST_CONTEXT = 3
    }
}
