package d4

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** TransitionManager under its shrunk name. */
object t_2 {
    /** TransitionManager.beginDelayedTransition: the scene's next layout change runs the transition. */
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: Transition?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
