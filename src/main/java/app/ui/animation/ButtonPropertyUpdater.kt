/*
 * Applies one animated value to a WelritecButton, and kind, fixed at construction, chooses where
 * it goes. Kind 0 sets alpha on the object WelritecButton.m returns. Kind 1 passes an Int to
 * WelritecButton.i, and kind 2 passes an Int to WelritecButton.n. Any other kind sets alpha on the
 * object WelritecButton.h returns.
 */
package app.ui.animation

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton

// kind selects which button property receives the animated value.
class ButtonPropertyUpdater(
    private val button: WelritecButton,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        val button = button
        val kind = kind
        // The value must be a Number, or the cast throws ClassCastException. The branch decides
        // whether it is read as a Float or an Int, so 0.7 becomes 0.7f for kind 0 but 0 for kind 1
        // or 2.
        when (kind) {
            0 -> {
                val value = (p0 as Number).toFloat()
                when (kind) {
                    0 -> WelritecButton.m(
                        button
                    ).alpha = value
                    else -> WelritecButton.h(
                        button
                    ).alpha = value
                }
                return
            }
            1 -> {
                val value = (p0 as Number).toInt()
                when (kind) {
                    1 -> WelritecButton.i(
                        button,
                        value
                    )
                    else -> WelritecButton.n(
                        button,
                        value
                    )
                }
                return
            }
            2 -> {
                val value = (p0 as Number).toInt()
                // Kind is always 2 here, so the value goes to WelritecButton.n.
                when (kind) {
                    1 -> WelritecButton.i(
                        button,
                        value
                    )
                    else -> WelritecButton.n(
                        button,
                        value
                    )
                }
                return
            }
            else -> {
                val value = (p0 as Number).toFloat()
                when (kind) {
                    0 -> WelritecButton.m(
                        button
                    ).alpha = value
                    else -> WelritecButton.h(
                        button
                    ).alpha = value
                }
                return
            }
        }
    }
}
