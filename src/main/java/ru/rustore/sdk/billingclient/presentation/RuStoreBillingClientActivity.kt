/*
 * Shows a progress indicator while the view model checks payment availability, then returns the
 * result to its caller. When payments are available, the activity finishes at once. When they are
 * not, it maps the cause to a CheckPaymentError, shows a dialog, and for some errors opens RuStore
 * to install, update or sign in before finishing. Each path that finishes sets RESULT_OK with the
 * result under PURCHASE_AVAILABILITY_RESULT_KEY, so the caller tells success from failure by the
 * result's type, not by the result code.
 */
package ru.rustore.sdk.billingclient.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import ru.rustore.sdk.billingclient.R
import ru.rustore.sdk.billingclient.model.availability.PurchaseAvailabilityResult
import ru.rustore.sdk.billingclient.presentation.state.CheckPaymentError
import ru.rustore.sdk.billingclient.presentation.state.RuStoreBillingClientState
import ru.rustore.sdk.billingclient.utils.CheckPaymentErrorDialogState
import ru.rustore.sdk.core.dialog.RuStoreDialogProvider
import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.exception.RuStoreUserBannedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException
import ru.rustore.sdk.core.util.RuStoreUtils

internal class RuStoreBillingClientActivity : AppCompatActivity(R.layout.activity_ru_store_billing_client) {

    /**
     * The lazy delegate creates the provider on first use in onCreate, after the activity is
     * attached. ViewModelProvider keeps the same instance across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RuStoreBillingClientViewModel::class.java] }

    internal companion object {
        const val APPLICATION_ID_KEY = "APPLICATION_ID_KEY"
        const val PURCHASE_AVAILABILITY_RESULT_KEY = "PURCHASE_AVAILABILITY_RESULT_KEY"
    }

    private fun finishWithResult(result: PurchaseAvailabilityResult?) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(PURCHASE_AVAILABILITY_RESULT_KEY, result)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this activity as the owner, states arrive only while it is started, and observation
        // stops on destroy. Progress visibility is reset on every state, so any state other than
        // Loading hides the indicator.
        viewModel.viewState.observe(this) { state ->
            findViewById<View>(R.id.progressBar).visibility =
                if (state is RuStoreBillingClientState.Loading) View.VISIBLE else View.GONE

            if (state is RuStoreBillingClientState.PurchaseAvailability) {
                when (val availability = state.availability) {
                    is PurchaseAvailabilityResult.Available -> {
                        finishWithResult(availability)
                    }
                    is PurchaseAvailabilityResult.Unavailable -> {
                        // Any cause outside the five listed RuStore exceptions falls to ERROR,
                        // including a plain RuStoreException.
                        val error =
                            when (availability.cause) {
                                is RuStoreNotInstalledException -> CheckPaymentError.NOT_INSTALLED
                                is RuStoreOutdatedException -> CheckPaymentError.OUTDATED
                                is RuStoreUserUnauthorizedException -> CheckPaymentError.USER_UNAUTHORIZED
                                is RuStoreUserBannedException -> CheckPaymentError.USER_BANNED
                                is RuStoreApplicationBannedException -> CheckPaymentError.APPLICATION_BANNED
                                else -> CheckPaymentError.ERROR
                            }

                        RuStoreDialogProvider.show(
                            this,
                            CheckPaymentErrorDialogState(error),
                            { status ->
                                when ((status as CheckPaymentErrorDialogState).error) {
                                    CheckPaymentError.NOT_INSTALLED -> RuStoreUtils.openRuStoreInstallation(this)
                                    CheckPaymentError.OUTDATED -> RuStoreUtils.openRuStoreUpdate(this)
                                    CheckPaymentError.USER_UNAUTHORIZED -> RuStoreUtils.openRuStoreAuthorization(this)
                                    else -> Unit
                                }
                                // The activity finishes right after starting the RuStore screen,
                                // so it does not wait for the install, update or sign-in to
                                // complete.
                                finishWithResult(availability)
                            },
                            {
                                finishWithResult(availability)
                            },
                            // Closing the dialog with back or a tap outside finishes the same way.
                            {
                                finishWithResult(availability)
                            }
                        )
                    }
                    // A null availability leaves the activity open with no result set.
                    null -> Unit
                }
            }
        }
    }
}
