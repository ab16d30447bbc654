/*
 * Supplies a CheckLoyaltyAvailabilityUseCase through the Provider interface, so the graph can
 * request it like any other dependency.
 */
package pooling

import app.pool.CheckLoyaltyAvailabilityUseCase
import javax.inject.Provider

/**
 * A provider of objects made without arguments (Dagger's factory of a class with a no-argument
 * constructor, held once in a static field such as SharedPool.instance); [kind] picks the object.
 * Kind 4 is the use case that tells whether loyalty payment is available (app.pool).
 */
class ObjectPool(@JvmField val kind: Int) : Provider<Any?> {
    /**
     * Each call builds a new anonymous object; none is reused.
     */
    override fun get(): Any? = object : CheckLoyaltyAvailabilityUseCase {}
}
