/*
 * Two shared option blocks: one sets both animations to 0, and the other makes popping up
 * inclusive.
 */
package navigation

/** The deep-link navigation's option blocks: no enter/exit animation, and pop up to the start inclusively. */
object NavOptionsDefaults {
    /**
     * 0 replaces the builder's -1 default.
     */
    @JvmField
    val ANIM_DEFAULTS: (AnimBuilder) -> Unit = {
        it.enter = 0
        it.exit = 0
    }

    @JvmField
    val POP_UP_DEFAULTS: (PopUpBuilder) -> Unit = { it.inclusive = true }
}
