package je

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app hands work to. */
object h0_2 {
    /** Dispatchers.IO: blocking database and network work. */
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
