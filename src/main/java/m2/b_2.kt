/*
 * Two static bridges for callers that pass a Composer explicitly: one resolves a painter through a
 * composable lambda, the other sends a debug line to an ErrorReporter.
 */
package m2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Merged static holder. */
object b_2 {

    /** painterResource(id). */
    @JvmStatic
    fun Y(id: Int, composer: Composer): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        // A composable lambda can be called as a function of the composer and a changed-bits int;
        // 0 marks no argument as known unchanged.
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> Painter)(composer, 0)
    }

    /** A debug line of the payment sheet's logger (the message built only when written). */
    @JvmStatic
    fun y(logger: logging.ErrorReporter, message: () -> Any?) {
        // toString is called on a nullable result, so a null message is written as "null".
        logger.d(null) { message().toString() }
    }
}
