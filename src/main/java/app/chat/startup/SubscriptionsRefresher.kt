/*
 * A suspend wrapper that asks the subscriptions view model to refresh.
 */
package app.chat.startup

import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel

suspend fun refreshSubscriptions(subscriptionsModel: SubscriptionsViewModel) {
    subscriptionsModel.refreshSubscription()
}
