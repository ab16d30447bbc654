/*
 * An array factory that always returns null instead of an array.
 */
package me

/** The combine operator's array factory under its shrunk name (k): makes no array (null). */
class u0_2 : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null

    companion object {
        /**
         * One shared instance, reached statically as k.
         */
        @JvmField
        val k = u0_2()
    }
}
