/*
 * A single-method callback that places a child within the given placement context.
 */
package placement

import layout.PlacementContext

/** A child that places itself in the placement scope. */
fun interface Listener {
    fun place(scope: PlacementContext)
}
