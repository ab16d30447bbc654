/*
 * Runs a deferred action chosen by kind. Kind 0 calls l() on a WelritecButton, and any other kind
 * closes a WelritecNativeFragment's sheet. To close it, a Dismissible fragment in the container is
 * asked to dismiss itself when delegateDismissToChild is set. Otherwise the FragmentManager from
 * n() is handed to its own w method with a j0_2 built from that manager, -1 and 0. An
 * IllegalStateException from that call is caught and, if the fragment has a logger, reported
 * wrapped as ActionFunction kind 17, instead of propagating.
 */
package app.ui.animation

import androidx.fragment.app.j0_2
import app.dispatch.ActionFunction
import app.welritec.ui.Dismissible
import app.welritec.ui.WelritecNativeFragment
import app.res.ResIds
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton
import logging.ErrorReporter

// kind 0 refreshes the button icon; otherwise handles the sheet being hidden.
class SheetActionHandler(private val kind: Int, private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() {
        // The receiver must match kind: a WelritecButton for 0, or a WelritecNativeFragment for any
        // other value.
        when (this.kind) {
            0 -> {
                (this.receiver as WelritecButton).l()
            }
            else -> {
                val paymentFragment = this.receiver as WelritecNativeFragment
                if (!paymentFragment.delegateDismissToChild) {
                    try {
                        val parentFragmentManager = paymentFragment.n()
                        parentFragmentManager.w(
                            j0_2(parentFragmentManager, -1, 0),
                            false
                        )
                        return
                    } catch (e: IllegalStateException) {
                        val logger: ErrorReporter? = paymentFragment.logger
                        if (logger != null) {
                            logger.e(null, ActionFunction(17, e))
                        }
                        return
                    }
                }
                // Let the fragment in the container handle dismissal when it can.
                val findFragmentById = paymentFragment.j().B(ResIds.fragmentContainer)
                // A container result that is not Dismissible, including null, falls back to the
                // same FragmentManager path and the same error reporting as the non-delegating
                // case.
                if (findFragmentById is Dismissible) {
                    (findFragmentById as Dismissible).dismiss()
                } else {
                    try {
                        val supportFragmentManager = paymentFragment.n()
                        supportFragmentManager.w(
                            j0_2(supportFragmentManager, -1, 0),
                            false
                        )
                    } catch (e2: IllegalStateException) {
                        val logger2: ErrorReporter? = paymentFragment.logger
                        if (logger2 != null) {
                            logger2.e(null, ActionFunction(17, e2))
                        }
                    }
                }
            }
        }
    }
}
