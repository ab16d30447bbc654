/*
 * Pointer-input block that wraps owner in a PollingCoroutine and passes it with the scope to
 * d_2.d.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope

class CoroutineLauncher(
    private val owner: SizeOwner
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val blockRunner = PollingCoroutine(owner)

        com.bumptech.glide.d_2.d(scope, blockRunner)
    }
}
