package chat.ui.screens

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import com.bumptech.glide.e_2
import listing.ListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** spring() in its compiled form: bit 1 of [mask] leaves the damping ratio at no bounce, bit 4 the threshold unset. */
fun e_2.Companion.I0(dampingRatio: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> = spring(
    if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
    Spring.StiffnessMedium,
    if (mask and 4 != 0) null else visibilityThreshold,
)

/** animateScrollBy on the list, run with the caller's continuation: the suspend marker, or the pixels scrolled. */
fun e_2.Companion.P(state: ListState, value: Float, spec: AnimationSpec<Float>, completion: Continuation<Any?>): Any? =
    (suspend { state.lazyState.animateScrollBy(value, spec) }).startCoroutineUninterceptedOrReturn(completion)

/** Resumes with a plain value, as the compiled state machines do. */
fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))
