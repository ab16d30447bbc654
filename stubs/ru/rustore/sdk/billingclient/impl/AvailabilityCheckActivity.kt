// Stand-in for the RuStore billing SDK's own launcher of its availability screen (part of artifact
// ru.rustore.sdk:billingclient, not obtainable here): a transparent activity with no view that opens the billing
// client's RuStoreBillingClientActivity for its result with the app's id, reads the result back
// (androidx.activity.p_2.getPurchaseAvailabilityResult) and hands it to the check waiting for it.
package ru.rustore.sdk.billingclient.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.p_2
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import ru.rustore.sdk.billingclient.model.availability.PurchaseAvailabilityResult
import ru.rustore.sdk.billingclient.presentation.RuStoreBillingClientActivity

class AvailabilityCheckActivity : ComponentActivity() {

    private val screen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pending?.complete(result.data?.extras?.let(p_2::getPurchaseAvailabilityResult) as PurchaseAvailabilityResult?)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            screen.launch(
                Intent(this, RuStoreBillingClientActivity::class.java)
                    .putExtra(RuStoreBillingClientActivity.APPLICATION_ID_KEY, packageName)
            )
        }
    }

    companion object {
        @Volatile
        private var pending: CompletableDeferred<PurchaseAvailabilityResult?>? = null

        /** Opens the availability screen and waits for its answer (none when it closed without one). Off the main thread. */
        internal fun check(context: Context): PurchaseAvailabilityResult? {
            val answer = CompletableDeferred<PurchaseAvailabilityResult?>().also { pending = it }
            context.startActivity(
                Intent(context, AvailabilityCheckActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return runBlocking { answer.await() }
        }
    }
}
