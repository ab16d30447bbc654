/*
 * Each get() builds a new LoyaltyStateHolder, so everyone who shares the provider still gets a
 * separate holder.
 */
package defaults

import javax.inject.Provider
import loyalty.LoyaltyStateHolder

/** The sheet's shared default objects (one provider for every container): the loyalty state the cards screen resets. */
object DefaultsFactory {
    @JvmField
    val instance: Provider<Any?> = Provider { LoyaltyStateHolder() }
}
