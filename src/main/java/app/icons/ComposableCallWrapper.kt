package app.icons

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import w.d1_2

class ComposableCallWrapper(
    private val changed: Any?,
    private val flags: Int,
    private val content: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * kind 0 needs changed to be a Modifier, otherwise the cast throws. Other kinds treat it as a
     * Function0. flags always gets bit 0 set.
     */
    override fun invoke(composer: Composer, value: Int) {
        when (kind) {
            0 -> {
                pd.l_2.ComposableAction(
                    changed as Modifier, composer, d1_2.H(flags or 1), content
                )
                return
            }
            else -> {
                pd.l_2.ComposableIcon(
                    changed as Function0<Unit>, composer, d1_2.H(flags or 1), content
                )
                return
            }
        }
    }
}
