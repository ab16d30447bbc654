/*
 * Builds log text for WelritecNativeFragment's lifecycle or, for any other kind, runs its
 * back-press step; the kind given at construction picks which. The fragment passes 0 from
 * onAttach, 1 from onDetach and 2 to its back-press registration.
 */
package app.welritec.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior
import helpers.ViewHelpers

/**
 * Формирует сообщения о событиях жизненного цикла фрагмента (аттач/отсоединение)
 * и скрывает нижнюю шторку по нажатию «назад».
 */
class FragmentStateLogger(
    private val fragment: WelritecNativeFragment,
    private val kind: Int,
) : () -> Any {

    private fun lifecycleMessage(): String {
        return when (kind) {
            // Kind 0 also describes the child fragment factory, which onAttach installs just
            // before it builds this logger.
            0 -> "onAttach: ${ViewHelpers.describe(fragment)} got ${ViewHelpers.describe(fragment.childFragmentManager.fragmentFactory)}"
            else -> "onDetach: ${ViewHelpers.describe(fragment)}"
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> lifecycleMessage()
            1 -> lifecycleMessage()
            else -> {
                val helper = fragment.sheetHelper
                val behavior = helper.n as BottomSheetBehavior<*>?
                if (behavior != null) {
                    // шторка уже скрыта — выполняем действие закрытия, иначе скрываем её
                    if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                        @Suppress("UNCHECKED_CAST")
                        (helper.m as () -> Any?).invoke()
                    } else {
                        // isHideable is set first, since a behavior that is not hideable does not
                        // accept STATE_HIDDEN.
                        behavior.isHideable = true
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
                Unit
            }
        }
    }
}
