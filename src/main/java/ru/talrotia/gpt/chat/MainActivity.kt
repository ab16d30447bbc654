/*
 * Hosts the app's Compose UI edge to edge and hands launch intents to the RuStore billing client.
 * onCreate turns off system-window fitting through a helper chosen by API level, then shows a
 * ComposeView that renders MainContent with the view model and a finish callback. The starting
 * intent goes to billing only on a fresh launch, and later intents arrive through onNewIntent.
 * billingClient is lateinit, so reading it before injection throws.
 */
package ru.talrotia.gpt.chat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.consumeWindowInsets
import javax.inject.Inject
import r.MainContent
import ru.rustore.sdk.billingclient.RuStoreBillingClient
import startup.BaseActivity
import v2.WindowApi
import v2.WindowApi30

class MainActivity : BaseActivity() {
    val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var billingClient: RuStoreBillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Let the content draw behind the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowApi30.setDecorFitsSystemWindows(window, false)
        } else {
            WindowApi.setDecorFitsSystemWindows(window, false)
        }

        setContentView(
            ComposeView(this).apply {
                consumeWindowInsets = false
                setContent {
                    MainContent(
                        viewModel = viewModel,
                        finishActivity = ::finish
                    )
                }
            }
        )

        // A null bundle means a fresh launch, because after recreation the activity keeps the same
        // intent and billing would get it a second time.
        if (savedInstanceState == null) {
            billingClient.onNewIntent(intent)
        }
    }

    /**
     * Intents sent to the already running activity reach billing here, not in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        billingClient.onNewIntent(intent)
    }
}
