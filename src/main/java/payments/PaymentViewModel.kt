/*
 * Runs a purchase in the ViewModel's scope. Success is decided by whether the current
 * subscription's id equals the product's id, and the result is published as a localized message
 * naming the product.
 */
package payments

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.mobile.R
import ru.talrotia.gpt.chat.models.ProductModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/** Buys a product from the subscriptions screen and says how the purchase ended. */
class PaymentViewModel(private val context: Context) : ViewModel() {
    /** What the last purchase came to; empty before any. */
    val message = MutableStateFlow("")

    fun purchase(subscriptions: SubscriptionsViewModel, product: ProductModel) {
        // viewModelScope cancels the purchase when the ViewModel is cleared, and message then
        // keeps its previous value.
        viewModelScope.launch {
            subscriptions.applyPurchase(product.productId)
            // Checked after applyPurchase returns, so it reads the subscription that step left.
            val bought = subscriptions.subscriptionFlow.value.id == product.productId
            message.value = context.getString(
                if (bought) R.string.purchase_completed else R.string.purchase_not_completed, product.title
            )
        }
    }
}
