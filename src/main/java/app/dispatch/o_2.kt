/*
 * A single static helper that turns a d0_2 into NavOptions and then navigates to a route with
 * them.
 */
package app.dispatch

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** NavController.navigate in the form the compiled call sites use. */
object o_2 {
    @JvmStatic
    fun i(navController: NavController, route: String, options: d0_2) {
        val builder = NavOptions.Builder().setLaunchSingleTop(options.a).setRestoreState(options.b)
            .setEnterAnim(options.f).setExitAnim(options.g).setPopEnterAnim(options.h).setPopExitAnim(options.i)
        val popUpToRoute = options.j
        // When j is set, c is ignored. Otherwise c is the destination id to pop up to, with d
        // marking it inclusive and e saving state.
        if (popUpToRoute != null) {
            builder.setPopUpTo(popUpToRoute, options.d, options.e)
        } else {
            builder.setPopUpTo(options.c, options.d, options.e)
        }
        navController.navigate(route, builder.build())
    }
}
