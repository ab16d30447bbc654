/*
 * A single shared Function0 whose invoke has no effect at all.
 */
package app.icons

object NoOpAction : Function0<Unit> {

    override fun invoke() {
        // No operation
    }
}
