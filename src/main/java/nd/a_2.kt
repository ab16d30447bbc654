/*
 * A Provider with one method, so a lambda can supply a dependency.
 */
package nd

import javax.inject.Provider

/** A provider of one dependency of the payment sheet's graph, as the billing client's stand-in hands them in. */
fun interface a_2 : Provider<Any?> {
    override fun get(): Any?
}
