/*
 * Holds a back-stack pop request until run calls popBackStack on the stored manager.
 */
package androidx.fragment.app

/** A pop of the fragment manager's back stack (the top entry when id is negative), run by the manager's [w]. */
class j0_2(private val manager: FragmentManager, private val id: Int, private val flags: Int) {
    fun run() {
        // When id is 0 or more, flags decide whether the entry with that id is popped as well.
        if (id < 0) manager.popBackStack() else manager.popBackStack(id, flags)
    }
}
