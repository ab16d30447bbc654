/*
 * A click callback for a product card. Invoking it starts a purchase of the held product through
 * the payment view model and passes the subscriptions view model along.
 */
package content

import payments.PaymentViewModel
import ru.talrotia.gpt.chat.models.ProductModel
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

/** The click on a product card ([kind] 11): buys the product. */
class UiActions(
    private val paymentViewModel: PaymentViewModel,
    private val subscriptions: SubscriptionsViewModel,
    private val product: ProductModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        paymentViewModel.purchase(subscriptions, product)
    }
}
