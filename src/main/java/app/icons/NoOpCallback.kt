/*
 * Another single Function0 whose invoke likewise does nothing when called.
 */
package app.icons

object NoOpCallback : Function0<Unit> {

    override fun invoke() {
        // No-op
    }
}
