package defaults

import loyalty.LoyaltyStateHolder

/** The sheet's shared default objects (one provider for every container): the loyalty state the cards screen resets. */
object DefaultsFactory {
    @JvmField
    val instance: nd.a_2 = nd.a_2 { LoyaltyStateHolder() }
}
