/*
 * Returns its argument unchanged, so the one shared instance holds no state.
 */
package app.animation

class IdentityFunction : Function1<Any?, Any?> {

    override fun invoke(identity: Any?): Any? {
        return identity
    }

    companion object {
        val instance = IdentityFunction()
    }
}
