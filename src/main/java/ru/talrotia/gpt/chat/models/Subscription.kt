/*
 * Closed set of subscription tiers, each a singleton object with an id, a string-resource title, a
 * daily request limit and a trial flag. SubscriptionNone, with id "default", is the only trial
 * tier and its limit is 10. The others allow 15, 100 and 500 requests. A when over Subscription
 * can cover every object and need no else branch.
 */
package ru.talrotia.gpt.chat.models

import androidx.annotation.StringRes
import ru.talrotia.gpt.chat.mobile.R

sealed class Subscription(
    val id: String,
    @StringRes val titleId: Int,
    val dailyRequestLimit: Int,
    val isTrial: Boolean
) {

    object SubscriptionNone : Subscription(
        id = "default",
        titleId = R.string.subscription_default,
        dailyRequestLimit = 10,
        isTrial = true
    )

    object Subscription500 : Subscription(
        id = "subscription_500",
        titleId = R.string.subscription_500,
        dailyRequestLimit = 500,
        isTrial = false
    )

    object Subscription100 : Subscription(
        id = "subscription_100",
        titleId = R.string.subscription_100,
        dailyRequestLimit = 100,
        isTrial = false
    )

    object SubscriptionTest : Subscription(
        id = "subscription_test1",
        titleId = R.string.subscription_test,
        dailyRequestLimit = 15,
        isTrial = false
    )

    companion object {
    }

    /**
     * Leaves out titleId and isTrial, so SubscriptionNone prints as [id=default,
     * dailyRequestLimit=10].
     */
    override fun toString(): String = buildString {
        append("[id=")
        append(id)
        append(", dailyRequestLimit=")
        append(dailyRequestLimit)
        append(']')
    }
}
